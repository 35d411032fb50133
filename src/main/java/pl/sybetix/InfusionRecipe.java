/*
 * Defines one shapeless crafting recipe per infusion type that combines a single weapon with one
 * matching blood item. It outputs the weapon with that type's level raised. Matching and crafting
 * both go through findParts, so they enforce the same slot rules and the same level and type caps
 * from InfusionType.
 */
package pl.sybetix;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.registries.IForgeRegistryEntry;

final class InfusionRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    private final InfusionType type;

    InfusionRecipe(InfusionType type) {
        this.type = type;
        // Each type gets its own name, e.g. sybetix:fire_infusion, so the three registered recipes
        // do not collide.
        setRegistryName(new ResourceLocation(SybeTix.MODID, type.id + "_infusion"));
    }

    @Override
    public boolean func_77569_a(InventoryCrafting crafting, World world) {
        return findParts(crafting) != null;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting crafting) {
        ItemStack[] parts = findParts(crafting);
        if (parts == null) {
            return ItemStack.field_190927_a;
        }

        ItemStack result = parts[0].func_77946_l();
        result.func_190920_e(1);
        type.write(result);
        return result;
    }

    /**
     * Returns {weapon, blood} or null. Every non-empty slot must be either this type's blood or
     * the first weapon seen. A second blood of this type, a second weapon, another type's blood or
     * any other item rejects the grid.
     */
    private ItemStack[] findParts(InventoryCrafting crafting) {
        ItemStack weapon = ItemStack.field_190927_a;
        ItemStack blood = ItemStack.field_190927_a;
        for (int index = 0; index < crafting.func_70302_i_(); index++) {
            ItemStack stack = crafting.func_70301_a(index);
            if (stack.func_190926_b()) {
                continue;
            }

            if (type.isBlood(stack)) {
                if (!blood.func_190926_b()) {
                    return null;
                }
                blood = stack;
            } else if (weapon.func_190926_b() && !InfusionType.isAnyBlood(stack) && isWeapon(stack)) {
                weapon = stack;
            } else {
                return null;
            }
        }

        if (weapon.func_190926_b() || blood.func_190926_b()) {
            return null;
        }
        // Rejects a weapon already at MAX_LEVEL, or one where this type is new and MAX_TYPES types
        // are already present. Example: a sword with fire and ice cannot take lightning blood, but
        // it can still take more fire or ice.
        int currentLevel = type.getLevel(weapon);
        if (currentLevel >= InfusionType.MAX_LEVEL) {
            return null;
        }
        if (currentLevel == 0 && InfusionType.countAppliedTypes(weapon) >= InfusionType.MAX_TYPES) {
            return null;
        }

        return new ItemStack[] {weapon, blood};
    }

    private boolean isWeapon(ItemStack stack) {
        Item item = stack.func_77973_b();
        if (item.func_77639_j() == 1 && stack.func_77984_f()) {
            return true;
        }
        ResourceLocation name = item.getRegistryName();
        if (name == null) {
            return false;
        }
        // This fallback matches on substrings of the registry path, so any path containing one of
        // the words qualifies, e.g. "pickaxe" contains "axe". func_77639_j must still return 1.
        String path = name.func_110623_a().toLowerCase();
        return item.func_77639_j() == 1
            && (path.contains("sword")
            || path.contains("axe")
            || path.contains("saber")
            || path.contains("rapier")
            || path.contains("halberd")
            || path.contains("pike")
            || path.contains("spear")
            || path.contains("nunchaku")
            || path.contains("scythe")
            || path.contains("glaive")
            || path.contains("mace"));
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        // The grid needs at least two slots to hold the weapon and the blood.
        return width * height >= 2;
    }

    @Override
    public ItemStack func_77571_b() {
        return ItemStack.field_190927_a;
    }

    @Override
    public NonNullList<ItemStack> func_179532_b(InventoryCrafting crafting) {
        NonNullList<ItemStack> remainingItems = NonNullList.func_191197_a(
            crafting.func_70302_i_(), ItemStack.field_190927_a);
        for (int index = 0; index < remainingItems.size(); index++) {
            // Each slot's leftover comes from ForgeHooks.getContainerItem, so the list is as long
            // as the grid's slot count.
            remainingItems.set(index, ForgeHooks.getContainerItem(crafting.func_70301_a(index)));
        }
        return remainingItems;
    }

    @Override
    public boolean func_192399_d() {
        return true;
    }
}
