// Minecraft server stand-in: loads the mod and plays each situation it changes.
package net.minecraft.server;

import com.solbetia.better_hardcore.BetterHardcore;
import java.util.List;
import net.minecraft.util.RandomSource;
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
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Main {
    private static Level level;
    private static RandomSource random;

    /**
     * Minecraft's server main starts a dedicated server; this one instead takes a difficulty name
     * and a numeric seed, sets up one level and one server at that difficulty before loading the
     * mod, then posts each event the mod handles once and prints the resulting state.
     */
    public static void main(String[] args) throws Exception {
        Difficulty difficulty = Difficulty.valueOf(args[0]);
        level = new Level(difficulty, false);
        random = RandomSource.create(Long.parseLong(args[1]));
        ServerLifecycleHooks.currentServer = new MinecraftServer(difficulty);
        ModLoader.load(BetterHardcore.class);
        EventBus bus = MinecraftForge.EVENT_BUS;

        for (int i = 0; i < 9; i++) {
            Mob mob = spawn(i < 3 ? new Zombie() : i < 6 ? new AbstractSkeleton() : new EnderMan());
            bus.post(new MobSpawnEvent.FinalizeSpawn(mob));
            System.out.println(mob.getClass().getSimpleName() + ": " + mob.equipment + " " + mob.dropChances + " " + mob.effects);
        }
        System.out.println("silverfish xp cancelled: " + bus.post(new LivingExperienceDropEvent(spawn(new Silverfish()))));
        Player player = spawn(new Player());
        for (Entity killer : List.of(player, new Zombie())) {
            ItemEntity drop = new ItemEntity(new ItemStack(Items.f_42416_, 3));
            bus.post(new LivingDropsEvent(spawn(new IronGolem()), new DamageSource("generic", killer), List.of(drop)));
            System.out.println("golem killed by " + killer.getClass().getSimpleName() + " drops " + drop.m_32055_());
        }
        player.m_6469_(new DamageSource("mob", new Phantom()), 15.0F);
        System.out.println("phantom hit for 15: health 20 -> " + player.m_21223_() + ", " + player.effects);
        for (int use = 0; use < 2; use++) {
            System.out.println("totem cancelled: " + bus.post(new LivingUseTotemEvent(player)) + " " + player.m_36335_());
        }
        bus.post(new PlayerWakeUpEvent(player));
        System.out.println("wakes: " + player.effects + " " + player.m_36335_());
        player.f_36078_ = 30;
        player.onEnchantmentPerformed(new ItemStack(Items.f_42468_), 3);
        System.out.println("enchanting for 3: levels 30 -> " + player.f_36078_);
        MerchantOffer offer = new MerchantOffer(new ItemStack(Items.f_42616_, 5), new ItemStack(Items.f_42690_));
        System.out.println("book for 5 emerald costs " + offer.getCostA());
    }

    private static <T extends Entity> T spawn(T entity) {
        entity.level = level;
        entity.random = random;
        return entity;
    }
}
