// Plain stand-in for Minecraft's ZombifiedPiglin.
package net.minecraft.world.entity.monster.zombie;

import net.minecraft.world.entity.LivingEntity;

public class ZombifiedPiglin extends LivingEntity {
    /**
     * Nothing sets angry, so isAngry is always false in this stub, unlike Minecraft, where it
     * follows the piglin's anger timer.
     */
    private boolean angry;

    public boolean isAngry() {
        return angry;
    }
}
