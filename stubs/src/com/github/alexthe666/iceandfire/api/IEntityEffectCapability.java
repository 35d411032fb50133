// Stand-in for Ice and Fire's IEntityEffectCapability, not the real interface.
package com.github.alexthe666.iceandfire.api;

public interface IEntityEffectCapability {
    void setFrozen(int ticks);

    int getFrozen();
}
