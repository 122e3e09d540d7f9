/*
 * Gives zombies and skeletons, including any subclass of Zombie or AbstractSkeleton, a chance at
 * random armor when their spawn is finalized, but only while the level's difficulty is HARD.
 * onMobSpawn checks difficulty, type and a 0.4 roll. equipRandomArmor then rolls each of the four
 * slots on its own and picks one of three items for each slot that passes. equipSlot builds the
 * stack, may enchant it, puts it in the slot and sets its drop chance. Every roll uses the
 * RandomSource taken from the mob, passed down through both helpers.
 */
package com.solbetia.better_hardcore;

import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BetterHardcore.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ArmoredMobSpawnEvent {

    @SubscribeEvent
    public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Level level = event.getEntity().m_9236_();
        if (level.m_46791_() != Difficulty.HARD) return;

        Mob mob = event.getEntity();
        // instanceof also matches subclasses, so mob types derived from Zombie or AbstractSkeleton
        // are covered too.
        if (mob instanceof Zombie || mob instanceof AbstractSkeleton) {
            RandomSource random = mob.m_217043_();
            if (random.m_188501_() < 0.4F) { // 40% chance to be armored
                equipRandomArmor(mob, random);
            }
        }
    }

    /**
     * Each slot gets its own 0.8 roll, so an armored mob can end up with anything from no pieces
     * to a full set. The item index is drawn only after a slot passes its roll.
     */
    private static void equipRandomArmor(Mob mob, RandomSource random) {
        // Three armor choices per slot
        Item[] helmets = {Items.f_42407_, Items.f_42464_, Items.f_42468_};
        Item[] chestplates = {Items.f_42408_, Items.f_42465_, Items.f_42469_};
        Item[] leggings = {Items.f_42462_, Items.f_42466_, Items.f_42470_};
        Item[] boots = {Items.f_42463_, Items.f_42467_, Items.f_42471_};

        // Randomly equip some pieces, not all
        if (random.m_188501_() < 0.8F) {
            equipSlot(mob, EquipmentSlot.HEAD, helmets[random.m_188503_(helmets.length)], random);
        }
        if (random.m_188501_() < 0.8F) {
            equipSlot(mob, EquipmentSlot.CHEST, chestplates[random.m_188503_(chestplates.length)], random);
        }
        if (random.m_188501_() < 0.8F) {
            equipSlot(mob, EquipmentSlot.LEGS, leggings[random.m_188503_(leggings.length)], random);
        }
        if (random.m_188501_() < 0.8F) {
            equipSlot(mob, EquipmentSlot.FEET, boots[random.m_188503_(boots.length)], random);
        }
    }

    private static void equipSlot(Mob mob, EquipmentSlot slot, Item item, RandomSource random) {
        ItemStack armorPiece = new ItemStack(item);

        // Randomly enchant sometimes
        if (random.m_188501_() < 0.5F) {
            // The bound 21 gives offsets 0 to 20, and the base of 10 shifts them into the noted
            // range; for example, an offset of 7 gives level 17.
            int enchantLevel = 10 + random.m_188503_(21); // 10-30
            EnchantmentHelper.m_220292_(random, armorPiece, enchantLevel, false);
        }

        mob.m_8061_(slot, armorPiece);
        // The drop chance is set only for the slot just filled, so slots left empty keep whatever
        // chance the mob already had.
        mob.m_21409_(slot, 0.05F); // 5% chance to drop
    }
}
