// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false, false); // air
    public static final Material field_151576_e = new Material(true, false); // rock
    public static final Material field_151586_h = new Material(false, true); // water
    public static final Material field_151587_i = new Material(false, true); // lava
    public static final Material field_151569_G = new Material(false, false); // web

    private final boolean solid;
    private final boolean liquid;

    public Material(boolean solid, boolean liquid) {
        this.solid = solid;
        this.liquid = liquid;
    }

    /** blocksMovement */
    public boolean func_76230_c() {
        return solid;
    }

    /** isLiquid */
    public boolean func_76224_d() {
        return liquid;
    }
}
