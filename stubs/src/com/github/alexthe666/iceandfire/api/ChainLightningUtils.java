// Stand-in for Ice and Fire's ChainLightningUtils, not the real class: it only remembers each strike.
package com.github.alexthe666.iceandfire.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class ChainLightningUtils {
    /** Each strike: the world and the two entities, in call order. */
    public static final List<Object[]> STRIKES = new ArrayList<>();

    public static void createChainLightningFromTarget(World world, EntityLivingBase source, EntityLivingBase target) {
        STRIKES.add(new Object[] {world, source, target});
    }
}
