/*
 * Checks the three recipes that Example collects at start-up: their names and order, the stack
 * each crafting returns, which grids they refuse, and what stays in the grid. Example.grid fills
 * slots from 0 in argument order, and Example.craft returns the first matching recipe's result, or
 * EMPTY.
 */
package pl.sybetix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import org.junit.Test;
import pl.sybetix.example.Example;

public class InfusionRecipeTest {
    /**
     * Builds a weapon by writing levels straight into the infusion sub-compound in the
     * "type:level,..." form, for example "fire:3,ice:2", without crafting. The other test classes
     * use it too.
     */
    static ItemStack infused(String levels) {
        ItemStack sword = Example.sword();
        sword.func_190925_c(InfusionType.ROOT_TAG).func_74778_a(InfusionType.LEVELS_TAG, levels);
        return sword;
    }

    @Test
    public void registersOneRecipePerDragonBlood() {
        List<String> names = new ArrayList<>();
        for (IRecipe recipe : Example.RECIPES) {
            names.add(recipe.getRegistryName().toString());
        }
        // The order matters, because other tests take RECIPES.get(0) as the fire recipe.
        assertEquals(Arrays.asList("sybetix:fire_infusion", "sybetix:ice_infusion", "sybetix:lightning_infusion"), names);
    }

    @Test
    public void craftingRaisesTheLevelOfACopyOfTheWeapon() {
        ItemStack sword = Example.sword();
        sword.count = 2;
        ItemStack blood = Example.blood("fire");
        ItemStack result = Example.craft(sword, blood);

        assertNotSame(sword, result);
        assertSame(sword.func_77973_b(), result.func_77973_b());
        assertEquals(1, result.count);
        assertEquals(40, result.damage);
        assertEquals(1, InfusionType.FIRE.getLevel(result));
        // Crafting the result again gives level 2 while result itself stays at 1, so the recipe
        // works on a copy. The sword, its count and the blood are also left unchanged.
        assertEquals(2, InfusionType.FIRE.getLevel(Example.craft(result, Example.blood("fire"))));
        assertEquals(1, InfusionType.FIRE.getLevel(result));
        assertFalse(sword.func_77942_o());
        assertEquals(2, sword.count);
        assertEquals(1, blood.count);
    }

    @Test
    public void craftingRefusesAnyOtherGrid() {
        ItemStack sword = Example.sword();
        ItemStack fire = Example.blood("fire");
        ItemStack stick = new ItemStack(Example.item("minecraft", "stick", 64, 0), 1);
        // Each grid here is refused: a lone weapon, a third stack, two weapons, a stick in place
        // of the weapon, a type already at 10, and a third type on a weapon that already has two.
        ItemStack[][] refused = {
            {sword},
            {sword, fire, Example.blood("fire")},
            {sword, Example.sword(), fire},
            {sword, fire, stick},
            {stick, fire},
            {infused("fire:10"), fire},
            {infused("fire:1,ice:1"), Example.blood("lightning")},
        };
        for (ItemStack[] stacks : refused) {
            assertTrue(Example.craft(stacks).func_190926_b());
        }
        // Each recipe takes only its own blood, so the fire recipe refuses ice blood.
        assertFalse(Example.RECIPES.get(0).func_77569_a(Example.grid(sword, Example.blood("ice")), Example.SERVER));

        assertEquals(2, InfusionType.FIRE.getLevel(Example.craft(infused("fire:1,ice:1"), fire)));
        // The rapier has no durability yet is accepted, so durability alone is not what the recipe
        // requires of a weapon.
        ItemStack rapier = new ItemStack(Example.item("mod", "silver_rapier", 1, 0), 1);
        assertEquals(1, InfusionType.FIRE.getLevel(Example.craft(rapier, fire)));
    }

    @Test
    public void remainingItemsAreContainerItemsAndTheRecipeNeedsTwoSlots() {
        Item bottle = Example.item("minecraft", "glass_bottle", 64, 0);
        ItemStack blood = Example.blood("fire");
        // Each Example.item call makes a new Item, so this container item applies only to this one
        // blood stack.
        blood.func_77973_b().containerItem = bottle;
        IRecipe recipe = Example.RECIPES.get(0);

        NonNullList<ItemStack> remaining = recipe.func_179532_b(Example.grid(Example.sword(), blood));
        // There is one entry per slot of the 3x3 grid: the weapon's slot is left empty and the
        // blood's slot gets its bottle.
        assertEquals(9, remaining.size());
        assertTrue(remaining.get(0).func_190926_b());
        assertSame(bottle, remaining.get(1).func_77973_b());
        assertFalse(recipe.func_194133_a(1, 1));
        assertTrue(recipe.func_194133_a(1, 2));
    }
}
