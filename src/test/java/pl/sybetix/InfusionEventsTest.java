/*
 * Checks the mod's tooltip and melee-hit listeners by posting events on the shared
 * MinecraftForge.EVENT_BUS, with the mod loaded through Example. Weapons come from
 * InfusionRecipeTest.infused, which writes levels straight into the tag, or from Example.craft.
 * After each hit the test compares the event's amount with the victim's fire ticks, effects,
 * motion, frozen ticks and recorded strikes.
 */
package pl.sybetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import com.github.alexthe666.iceandfire.api.ChainLightningUtils;
import com.github.alexthe666.iceandfire.api.InFCapabilities;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import org.junit.Test;
import pl.sybetix.example.Example;

public class InfusionEventsTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with a fresh victim
     * that has no fire and no effects, which assertUntouched relies on.
     */
    private final EntityLivingBase attacker = new EntityLivingBase(Example.SERVER, 0, 0);
    private final EntityLivingBase victim = new EntityLivingBase(Example.SERVER, 0, 2);

    private static void assertEffect(PotionEffect effect) {
        assertEquals(100, effect.duration);
        assertEquals(2, effect.amplifier);
    }

    @Test
    public void tooltipShowsEachTypeWithItsColourAndHearts() {
        // Expects one line per type, in fire, ice, lightning order, each behind a § colour code.
        // The hearts shown are the level minus one: level 2 gives 1 and level 4 gives 3, so level
        // 1 shows no bonus.
        assertEquals(Arrays.asList(
            "\u00a7cFire Dragon Blood Infusion Lv. 2/10 (bonus: +1 heart)",
            "\u00a7bIce Dragon Blood Infusion Lv. 1/10",
            "\u00a7eLightning Dragon Blood Infusion Lv. 4/10 (bonus: +3 hearts)"),
            Example.tooltip(InfusionRecipeTest.infused("fire:2,ice:1,lightning:4")));
        assertTrue(Example.tooltip(Example.sword()).isEmpty());
    }

    @Test
    public void meleeHitAddsBonusDamageAndEachEffect() {
        // Starts at 7 so that the 100 checked below shows the burn is set outright, not added to.
        victim.fireTicks = 7;
        // By the tooltip's rule this is 5 plus 2 per bonus heart: 2 hearts for fire 3 and 1 for
        // ice 2, which gives 11.
        assertEquals(5 + 2 * (2 + 1), Example.hit(attacker, victim, InfusionRecipeTest.infused("fire:3,ice:2")), 0);
        assertEquals(100, victim.fireTicks);
        assertEffect(victim.effects.get(MobEffects.field_76421_d));
        assertEffect(victim.effects.get(MobEffects.field_76419_f));
        // func_70653_a sets motion to minus the unit (x, z) vector times strength, so (0, 1) is a
        // push straight away from the attacker at strength 1.
        assertEquals(0, victim.motionX, 1e-9);
        assertEquals(1, victim.motionZ, 1e-9);
    }

    @Test
    public void otherHitsAreLeftAlone() {
        attacker.heldItem = InfusionRecipeTest.infused("fire:3,ice:1");
        Entity arrow = new Entity(Example.SERVER, 0, 0);
        assertUntouched(victim, new DamageSource(attacker, arrow));
        assertUntouched(victim, new DamageSource(arrow, arrow));
        // Only the victim is in a client world here, made by World(true); the attacker stays in
        // SERVER.
        assertUntouched(new EntityLivingBase(new World(true), 0, 2), new DamageSource(attacker, attacker));
        attacker.heldItem = Example.sword();
        assertUntouched(victim, new DamageSource(attacker, attacker));
    }

    private static void assertUntouched(EntityLivingBase victim, DamageSource source) {
        LivingHurtEvent event = new LivingHurtEvent(victim, source, 5);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(5, event.getAmount(), 0);
        assertEquals(0, victim.fireTicks);
        assertTrue(victim.effects.isEmpty());
    }

    @Test
    public void iceFreezesAndLightningChainsThroughIceAndFire() {
        // STRIKES is static and also grows in other tests, so only its growth from this point is
        // checked.
        int strikes = ChainLightningUtils.STRIKES.size();
        victim.fireTicks = 40;
        Example.hit(attacker, victim, Example.craft(Example.sword(), Example.blood("ice")));
        assertEquals(200, InFCapabilities.getEntityEffectCapability(victim).getFrozen());
        assertEquals(0, victim.fireTicks);
        assertEquals(strikes, ChainLightningUtils.STRIKES.size());

        Example.hit(attacker, victim, Example.craft(Example.sword(), Example.blood("lightning")));
        assertEquals(strikes + 1, ChainLightningUtils.STRIKES.size());
        assertArrayEquals(new Object[] {attacker.field_70170_p, attacker, victim}, ChainLightningUtils.STRIKES.get(strikes));
    }
}
