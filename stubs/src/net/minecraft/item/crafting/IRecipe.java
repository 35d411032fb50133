// Stand-in for Minecraft 1.12.2's IRecipe, not the real interface.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Every method is abstract here; Minecraft gives getRemainingItems and isDynamic default bodies.
 */
public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    /** matches */
    boolean func_77569_a(InventoryCrafting crafting, World world);

    /** getCraftingResult */
    ItemStack func_77572_b(InventoryCrafting crafting);

    /** canFit */
    boolean func_194133_a(int width, int height);

    /** getRecipeOutput */
    ItemStack func_77571_b();

    /** getRemainingItems */
    NonNullList<ItemStack> func_179532_b(InventoryCrafting crafting);

    /** isDynamic */
    boolean func_192399_d();
}
