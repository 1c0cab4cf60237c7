// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.world;

public class WorldProvider {
    public World field_76579_a;
    public int field_76574_g; // dimensionId
}
