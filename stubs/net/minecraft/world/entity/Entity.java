// Plain stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

/**
 * Holds position in public fields, unlike Minecraft's Entity, which exposes it through getX(),
 * getY() and getZ().
 */
public class Entity {
    public double x, y, z;

    public double distanceToSqr(Entity other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }
}
