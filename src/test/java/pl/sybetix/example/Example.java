/*
 * Loads the mod on first use of the class by doing Forge's start-up steps by hand, so that every
 * recipe the mod registers ends up in RECIPES in registration order. The helpers build items,
 * stacks and 3x3 grids, then drive the recipes and the single static EVENT_BUS as the game would.
 * The tests and main share all of this, including the SERVER world.
 */
package pl.sybetix.example;

import java.util.ArrayList;
import java.util.List;

import com.github.alexthe666.iceandfire.api.ChainLightningUtils;
import com.github.alexthe666.iceandfire.api.InFCapabilities;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import pl.sybetix.RecipeRegistration;
import pl.sybetix.SybeTix;

/**
 * The mod's start: does Forge's part (and no more), as no Forge runs here, then runs each feature.
 * Kept out of the mod's jar; the tests join the mod through it too.
 */
public final class Example {
    /** The recipes that the mod registered. */
    public static final List<IRecipe> RECIPES = new ArrayList<>();
    /**
     * isRemote is false here, so recipes are matched against a server-side world and the test
     * entities live in it.
     */
    public static final World SERVER = new World(false);

    static {
        // What Forge does: pre-init, then the @Mod.EventBusSubscriber class on the bus, then the
        // recipe registry's event.
        new SybeTix().preInit(new FMLPreInitializationEvent());
        // This must come before the post, since the bus calls only listeners that are already
        // registered; posting first would leave RECIPES empty.
        MinecraftForge.EVENT_BUS.register(RecipeRegistration.class);
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<IRecipe>(RECIPES::add));
    }

    private Example() {
    }

    /**
     * Each call makes a new Item, so stacks from separate calls never share an Item instance, and
     * recipe matching across calls cannot depend on Item identity.
     */
    public static Item item(String namespace, String path, int stackLimit, int maxDamage) {
        Item item = new Item();
        item.setRegistryName(new ResourceLocation(namespace, path));
        item.maxStackSize = stackLimit;
        item.maxDamage = maxDamage;
        return item;
    }

    /** An iron sword with some damage. */
    public static ItemStack sword() {
        ItemStack sword = new ItemStack(item("minecraft", "iron_sword", 1, 250), 1);
        // The damage of 40 lets tests check that it is carried into a crafted result.
        sword.damage = 40;
        return sword;
    }

    public static ItemStack blood(String type) {
        // For example, blood("fire") gives one stack of iceandfire:fire_dragon_blood.
        return new ItemStack(item("iceandfire", type + "_dragon_blood", 64, 0), 1);
    }

    public static InventoryCrafting grid(ItemStack... stacks) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        // Stacks fill slots 0, 1, 2 and so on in order, and the rest stay EMPTY. Passing more than
        // 9 stacks throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < stacks.length; index++) {
            grid.setSlot(index, stacks[index]);
        }
        return grid;
    }

    /** The result of the registered recipe that matches the stacks, or EMPTY. */
    public static ItemStack craft(ItemStack... stacks) {
        InventoryCrafting grid = grid(stacks);
        // Recipes are tried in registration order, and the first one that matches gives the
        // result.
        for (IRecipe recipe : RECIPES) {
            if (recipe.func_77569_a(grid, SERVER)) {
                return recipe.func_77572_b(grid);
            }
        }
        return ItemStack.field_190927_a;
    }

    public static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        // Listeners add their lines to this list, so a stack that no listener handles gives an
        // empty list.
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, lines));
        return lines;
    }

    /** A melee hit of 5 by the attacker holding the weapon; returns the amount after the mod. */
    public static float hit(EntityLivingBase attacker, EntityLivingBase victim, ItemStack weapon) {
        // The held item stays set after the call, so each later hit by this attacker passes its
        // own weapon.
        attacker.heldItem = weapon;
        // The attacker is both the true and the immediate source, which makes this a direct melee
        // hit.
        LivingHurtEvent event = new LivingHurtEvent(victim, new DamageSource(attacker, attacker), 5);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getAmount();
    }

    public static void main(String[] args) {
        System.out.println("recipes: " + RECIPES.size());
        ItemStack result = craft(sword(), blood("fire"));
        print("sword + fire blood", result);
        result = craft(result, blood("fire"));
        print("that + fire blood", result);
        result = craft(result, blood("ice"));
        print("that + ice blood", result);

        System.out.println("tooltip:");
        for (String line : tooltip(result)) {
            System.out.println("  " + line);
        }

        EntityLivingBase attacker = new EntityLivingBase(SERVER, 0, 0);
        EntityLivingBase victim = new EntityLivingBase(SERVER, 3, 4);
        System.out.println("melee hit of 5 with it: amount " + hit(attacker, victim, result)
            + ", burning " + victim.fireTicks + " ticks, slowness " + victim.effects.get(MobEffects.field_76421_d)
            + ", mining fatigue " + victim.effects.get(MobEffects.field_76419_f)
            + ", knockback motion (" + victim.motionX + ", " + victim.motionZ + ")"
            + ", frozen " + InFCapabilities.getEntityEffectCapability(victim).getFrozen() + " ticks");

        // The victim still carries the fire, effects and freeze from the previous hit.
        float amount = hit(attacker, victim, craft(sword(), blood("lightning")));
        // Reads the newest strike, so it expects the lightning hit to have recorded one.
        Object[] strike = ChainLightningUtils.STRIKES.get(ChainLightningUtils.STRIKES.size() - 1);
        System.out.println("melee hit of 5 with a lightning sword: amount " + amount + ", strikes "
            + ChainLightningUtils.STRIKES.size() + ", in the attacker's world " + (strike[0] == attacker.field_70170_p)
            + ", from the attacker " + (strike[1] == attacker) + " to the victim " + (strike[2] == victim));
    }

    private static void print(String what, ItemStack stack) {
        // Prints the tag compound, or null for a stack that has none.
        System.out.println(what + ": " + stack.func_77978_p() + ", count " + stack.count + ", damage " + stack.damage);
    }
}
