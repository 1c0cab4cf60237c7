// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    protected final Material field_149764_J;
    public float field_149765_K = 0.6F; // slipperiness
    protected boolean field_149783_u; // useNeighborBrightness
    protected double field_149759_B, field_149760_C, field_149754_D;
    protected double field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
    private CreativeTabs field_149772_a;
    private String field_149770_b;
    protected String field_149768_d;
    protected IIcon field_149761_L;

    public Block(Material material) {
        field_149764_J = material;
    }

    public Block func_149647_a(CreativeTabs tab) {
        field_149772_a = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    /** getUnlocalizedName */
    public String func_149739_a() {
        return "tile." + field_149770_b;
    }

    public Block func_149658_d(String texture) {
        field_149768_d = texture;
        return this;
    }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX;
        field_149760_C = minY;
        field_149754_D = minZ;
        field_149755_E = maxX;
        field_149756_F = maxY;
        field_149757_G = maxZ;
    }

    public void func_149651_a(IIconRegister register) {
        // Passes the texture name as set, even null; Minecraft's Block falls back to a
        // missing-icon name when none is set.
        field_149761_L = register.func_94245_a(field_149768_d);
    }

    public IIcon func_149691_a(int side, int meta) {
        return field_149761_L;
    }

    protected boolean func_149700_E() {
        return func_149686_d();
    }

    /** Collision box at x, y, z: the block's bounds when its material blocks movement, else none. */
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // Minecraft's Block returns the box for any material, leaving null to subclasses such as
        // liquids; this stub returns none when the material does not block movement.
        if (!field_149764_J.func_76230_c()) return null;
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    public boolean func_149686_d() {
        return true;
    }

    public boolean func_149662_c() {
        return true;
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
        return field_149764_J.func_76230_c();
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return field_149764_J == Material.field_151579_a;
    }
}
