// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.world;

/** The overworld of the stand-in: dimension 0, server side, all air. */
public class WorldServer extends World {
    public WorldServer() {
    }
}
