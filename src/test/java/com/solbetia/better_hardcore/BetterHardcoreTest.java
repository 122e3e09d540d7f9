/*
 * Posts single Forge events and calls game hooks to check, by exact printed text, what the mod's
 * listeners change. Helpers give each entity a level and a fixed random roll, post on the shared
 * static bus, and return equipment, effects, drops, health, levels or prices as strings.
 * Enchanting and trading read a static current server, which serve replaces before each call. The
 * other tests read the entity's own level.
 */
package com.solbetia.better_hardcore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingExperienceDropEvent;
import net.minecraftforge.event.entity.living.LivingUseTotemEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BetterHardcoreTest {
    static final Level HARD = new Level(Difficulty.HARD, false);
    static final Level NORMAL = new Level(Difficulty.NORMAL, false);

    @BeforeAll
    static void load() throws Exception {
        // Puts the mod's FORGE-bus subscribers on the static bus; without it, every post below
        // reaches no listener.
        ModLoader.load(BetterHardcore.class);
    }

    /**
     * Every float draw returns roll, so roll-based choices are fixed; m_188503_ scales it, so roll
     * 0.1 with bound 4 gives (int) 0.4 = 0.
     */
    static <T extends Entity> T spawn(T entity, Level level, float roll) {
        entity.level = level;
        entity.random = () -> roll;
        return entity;
    }

    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    static Mob spawned(Mob mob, Level level) {
        post(new MobSpawnEvent.FinalizeSpawn(spawn(mob, level, 0.1F)));
        return mob;
    }

    @Test
    void zombiesAndSkeletonsSpawnArmoured() {
        Mob skeleton = spawned(new AbstractSkeleton(), HARD);
        // ItemStack.toString prints the enchant level (12 here) after the item, and the slots
        // print in EnumMap order, HEAD to FEET.
        assertEquals("{HEAD=1 leather_helmet enchanted 12, CHEST=1 leather_chestplate enchanted 12, LEGS=1 leather_leggings"
                + " enchanted 12, FEET=1 leather_boots enchanted 12}", skeleton.equipment.toString());
        assertEquals("[0.05, 0.05, 0.05, 0.05]", skeleton.dropChances.values().toString());
        Mob normal = spawned(new Zombie(), NORMAL);
        // These are three empty results: a HARD enderman gets no armour, and a NORMAL zombie gets
        // neither armour nor effects.
        assertEquals("{}{}[]", spawned(new EnderMan(), HARD).equipment + "" + normal.equipment + normal.effects);
    }

    @Test
    void spawnsGetEndlessEffects() {
        assertEquals("[speed level 0 for 999999]", spawned(new Zombie(), HARD).effects.toString());
        assertEquals("[regeneration level 0 for 999999]", spawned(new EnderMan(), HARD).effects.toString());
    }

    @Test
    void silverfishDropNoExperience() {
        assertTrue(post(new LivingExperienceDropEvent(spawn(new Silverfish(), HARD, 0))));
        assertFalse(post(new LivingExperienceDropEvent(spawn(new Silverfish(), NORMAL, 0))));
        assertFalse(post(new LivingExperienceDropEvent(spawn(new Zombie(), HARD, 0))));
    }

    static String wake(Level level, float health) {
        Player player = spawn(new Player(), level, 0);
        player.health = health;
        post(new PlayerWakeUpEvent(player));
        return player.effects.toString();
    }

    @Test
    void wakingAtLowHealthOnTheServerBlinds() {
        assertEquals("[blindness level 0 for 200]", wake(HARD, 6));
        // Health 6 blinds but 7 does not; NORMAL and a client-side HARD level never blind, even at
        // health 1.
        assertEquals("[][][]", wake(HARD, 7) + wake(NORMAL, 1) + wake(new Level(Difficulty.HARD, true), 1));
    }

    @Test
    void totemsCoolDownUntilWaking() {
        Player player = spawn(new Player(), HARD, 0);
        assertFalse(post(new LivingUseTotemEvent(player)));
        assertEquals(24000, player.m_36335_().get(Items.f_42747_));
        // The ItemCooldowns map never counts down, so the second use stays cancelled, and only the
        // wake event in between lets the third use through.
        assertTrue(post(new LivingUseTotemEvent(player)));
        post(new PlayerWakeUpEvent(player));
        assertFalse(post(new LivingUseTotemEvent(player)));
        Player normal = spawn(new Player(), NORMAL, 0);
        // With ||, the second post runs only if the first was not cancelled.
        assertFalse(post(new LivingUseTotemEvent(normal)) || post(new LivingUseTotemEvent(normal)));
    }

    static String golemDrops(Level level, Entity killer) {
        // List.of is immutable, so a listener can only swap the stacks inside these ItemEntity
        // objects; adding or removing entries would throw.
        List<ItemEntity> drops = List.of(new ItemEntity(new ItemStack(Items.f_42416_, 3)),
                new ItemEntity(new ItemStack(Items.f_42616_)));
        post(new LivingDropsEvent(spawn(new IronGolem(), level, 0), new DamageSource("generic", killer), drops));
        return drops.stream().map(ItemEntity::m_32055_).toList().toString();
    }

    @Test
    void golemsNotKilledByPlayersDropNuggets() {
        // Only a HARD golem killed by a non-player turns its 3 ingots into 3 nuggets; the emerald
        // stays as it is.
        assertEquals("[3 iron_nugget, 1 emerald]", golemDrops(HARD, new Zombie()));
        assertEquals("[3 iron_ingot, 1 emerald]", golemDrops(HARD, new Player()));
        assertEquals("[3 iron_ingot, 1 emerald]", golemDrops(NORMAL, new Zombie()));
    }

    static String hit(Level level, Entity attacker) {
        Player player = spawn(new Player(), level, 0);
        player.m_6469_(new DamageSource("mob", attacker), 5);
        // Players start at 20 health in LivingEntity, so 15.0 means the 5 damage landed exactly
        // once.
        return player.m_21223_() + " " + player.effects;
    }

    @Test
    void phantomHitsPoisonAndLandOnce() {
        assertEquals("15.0 [poison level 0 for 100]", hit(HARD, new Phantom()));
        assertEquals("15.0 [] 15.0 []", hit(HARD, new Zombie()) + " " + hit(NORMAL, new Phantom()));
    }

    static void serve(Difficulty difficulty) {
        // The field is static and outlives each call, so every helper sets it first instead of
        // relying on test order; null means no server.
        ServerLifecycleHooks.currentServer = difficulty == null ? null : new MinecraftServer(difficulty);
    }

    static Player enchant(Difficulty difficulty, int levels) {
        serve(difficulty);
        Player player = new Player();
        player.f_36078_ = levels;
        player.f_36080_ = 100;
        player.onEnchantmentPerformed(new ItemStack(Items.f_42468_), 3);
        return player;
    }

    @Test
    void enchantingCostsThriceOnHard() {
        // On HARD, 30 levels lose 3 × 3 = 9 to reach 21; with 5 levels, fewer than 9, f_36080_
        // ends at 0. NORMAL or no server charge the plain 3, so 30 - 3 = 27.
        assertEquals(21, enchant(Difficulty.HARD, 30).f_36078_);
        assertEquals(0, enchant(Difficulty.HARD, 5).f_36080_);
        assertEquals(27 + 27, enchant(Difficulty.NORMAL, 30).f_36078_ + enchant(null, 30).f_36078_);
    }

    static int price(Difficulty difficulty, int count, Item currency, Item result) {
        serve(difficulty);
        ItemStack cost = new ItemStack(currency, count);
        int price = new MerchantOffer(cost, new ItemStack(result)).getCostA().m_41613_();
        // The price must come back as a separate stack, because the offer's own cost stack keeps
        // its original count.
        assertEquals(count, cost.m_41613_());
        return price;
    }

    @Test
    void enchantedBooksCostSixteenEmeraldsOnHard() {
        // Only emeralds paid for an enchanted book on HARD rise: 5 becomes 16 and 20 stays 20.
        // Other currency, another result, NORMAL or no server keep 5.
        assertEquals(16, price(Difficulty.HARD, 5, Items.f_42616_, Items.f_42690_));
        assertEquals(20, price(Difficulty.HARD, 20, Items.f_42616_, Items.f_42690_));
        assertEquals(5, price(Difficulty.HARD, 5, Items.f_42416_, Items.f_42690_));
        assertEquals(5, price(Difficulty.HARD, 5, Items.f_42616_, Items.f_42747_));
        assertEquals(5, price(Difficulty.NORMAL, 5, Items.f_42616_, Items.f_42690_));
        assertEquals(5, price(null, 5, Items.f_42616_, Items.f_42690_));
    }
}
