/*
 * Checks how InfusionType clamps and parses levels, reads a type that is named only in TYPE_TAG or
 * TYPES_TAG, and merges id lists.
 */
package pl.sybetix;

import static org.junit.Assert.assertEquals;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import org.junit.Test;
import pl.sybetix.example.Example;

public class InfusionTypeTest {
    @Test
    public void levelsAreClampedAndANonNumericLevelReadsZero() {
        // A level above the cap of 10 reads as 10, and a negative or non-numeric level reads as 0.
        assertEquals(10, InfusionType.levelFromString("fire:1,ice:15", "ice"));
        assertEquals(0, InfusionType.levelFromString("fire:-2", "fire"));
        assertEquals(0, InfusionType.levelFromString("fire:x", "fire"));
    }

    @Test
    public void aTypeKnownOnlyFromATypeTagReadsLevelOneAndKeepsIt() {
        for (String typeTag : new String[] {InfusionType.TYPE_TAG, InfusionType.TYPES_TAG}) {
            ItemStack sword = Example.sword();
            sword.func_190925_c(InfusionType.ROOT_TAG).func_74778_a(typeTag, "lightning");
            assertEquals(1, InfusionType.LIGHTNING.getLevel(sword));

            // Adding fire writes both types at level 1. TYPE_TAG keeps lightning when that was the
            // tag given; otherwise it is set to fire.
            NBTTagCompound tag = Example.craft(sword, Example.blood("fire")).func_190925_c(InfusionType.ROOT_TAG);
            assertEquals("fire:1,lightning:1", tag.func_74779_i(InfusionType.LEVELS_TAG));
            assertEquals("fire,lightning", tag.func_74779_i(InfusionType.TYPES_TAG));
            assertEquals(typeTag.equals(InfusionType.TYPE_TAG) ? "lightning" : "fire",
                tag.func_74779_i(InfusionType.TYPE_TAG));
        }
        // Duplicate ids collapse, and fire comes before ice even though the input starts with ice.
        assertEquals("fire,ice", InfusionType.mergeIds("ice,fire,ice", "fire", "ice"));
    }
}
