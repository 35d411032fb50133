// Stand-in for Minecraft 1.12.2's EntityLivingBase, not the real class.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public ItemStack heldItem = ItemStack.field_190927_a;
    public final Map<Potion, PotionEffect> effects = new HashMap<>();
    public double motionX;
    public double motionZ;

    public EntityLivingBase(World world, double x, double z) {
        super(world, x, z);
    }

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca() {
        return heldItem;
    }

    /** addPotionEffect */
    public void func_70690_d(PotionEffect effect) {
        effects.put(effect.potion, effect);
    }

    /** knockBack: horizontal motion away from the (x, z) direction, scaled by strength. */
    public void func_70653_a(Entity source, float strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        if (length > 0) {
            // Replaces motion; Minecraft halves the old motion, then subtracts this.
            motionX = -x / length * strength;
            motionZ = -z / length * strength;
        }
    }
}
