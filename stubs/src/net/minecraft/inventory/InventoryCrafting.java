// Stand-in for Minecraft 1.12.2's InventoryCrafting, not the real class.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class InventoryCrafting {
    private final ItemStack[] slots;

    public InventoryCrafting(int width, int height) {
        slots = new ItemStack[width * height];
        Arrays.fill(slots, ItemStack.field_190927_a);
    }

    /** getSizeInventory */
    public int func_70302_i_() {
        return slots.length;
    }

    /** getStackInSlot */
    public ItemStack func_70301_a(int index) {
        // An index past the end throws here, whereas Minecraft returns EMPTY for it.
        return slots[index];
    }

    public void setSlot(int index, ItemStack stack) {
        slots[index] = stack;
    }
}
