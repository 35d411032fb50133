// Stand-in for Forge 14.23.5's ForgeHooks, not the real class.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
    /** What stays in the grid after crafting: the item's container item, else EMPTY. */
    public static ItemStack getContainerItem(ItemStack stack) {
        if (stack.func_190926_b() || stack.func_77973_b().containerItem == null) {
            return ItemStack.field_190927_a;
        }
        return new ItemStack(stack.func_77973_b().containerItem, 1);
    }
}
