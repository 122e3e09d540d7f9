// Minecraft stand-in.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42407_ = new Item("leather_helmet");
    public static final Item f_42408_ = new Item("leather_chestplate");
    public static final Item f_42462_ = new Item("leather_leggings");
    public static final Item f_42463_ = new Item("leather_boots");
    public static final Item f_42464_ = new Item("chainmail_helmet");
    public static final Item f_42465_ = new Item("chainmail_chestplate");
    public static final Item f_42466_ = new Item("chainmail_leggings");
    public static final Item f_42467_ = new Item("chainmail_boots");
    public static final Item f_42468_ = new Item("iron_helmet");
    public static final Item f_42469_ = new Item("iron_chestplate");
    public static final Item f_42470_ = new Item("iron_leggings");
    public static final Item f_42471_ = new Item("iron_boots");
    public static final Item f_42416_ = new Item("iron_ingot");
    public static final Item f_42749_ = new Item("iron_nugget");
    public static final Item f_42616_ = new Item("emerald");
    public static final Item f_42690_ = new Item("enchanted_book");
    public static final Item f_42747_ = new Item("totem_of_undying");
}
