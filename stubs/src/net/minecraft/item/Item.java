// Stand-in for Minecraft 1.12.2's Item, not the real class.
package net.minecraft.item;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    public int maxStackSize = 64;
    public int maxDamage;
    public Item containerItem;

    /** getItemStackLimit */
    public int func_77639_j() {
        return maxStackSize;
    }
}
