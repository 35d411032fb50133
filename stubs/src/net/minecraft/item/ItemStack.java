// Stand-in for Minecraft 1.12.2's ItemStack, not the real class.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    public int count;
    public int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /** isEmpty */
    public boolean func_190926_b() {
        // Lacks Minecraft's checks for the air item and for out-of-range damage.
        return this == field_190927_a || item == null || count <= 0;
    }

    /** getItem */
    public Item func_77973_b() {
        return item;
    }

    /** hasTagCompound */
    public boolean func_77942_o() {
        return tag != null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p() {
        return tag;
    }

    /** getOrCreateSubCompound */
    public NBTTagCompound func_190925_c(String key) {
        if (tag == null) {
            tag = new NBTTagCompound();
        }
        if (!tag.func_150297_b(key, 10)) {
            tag.values.put(key, new NBTTagCompound());
        }
        return tag.func_74775_l(key);
    }

    /** copy */
    public ItemStack func_77946_l() {
        if (this == field_190927_a) {
            return this;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.damage = damage;
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    /** setCount */
    public void func_190920_e(int count) {
        this.count = count;
    }

    /** isItemStackDamageable */
    public boolean func_77984_f() {
        // Ignores the Unbreakable tag, which Minecraft checks.
        return !func_190926_b() && item.maxDamage > 0;
    }
}
