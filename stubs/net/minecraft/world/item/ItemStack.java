// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int count;
    public int enchantLevel;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public int m_41613_() {
        return count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public ItemStack m_41777_() {
        ItemStack copy = new ItemStack(item, count);
        copy.enchantLevel = enchantLevel;
        return copy;
    }

    public String toString() {
        return count + " " + item + (enchantLevel > 0 ? " enchanted " + enchantLevel : "");
    }
}
