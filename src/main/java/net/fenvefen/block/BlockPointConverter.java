/*
 * Defines a half-height block that turns item entities holding an ItemPointArmor into an
 * EntityPoint at its centre and removes the item. Icons are loaded in func_149651_a and picked by
 * side, and the collision box matches the half-height bounds set in the constructor. Conversion
 * runs only when world.field_72995_K is false and no face touches another
 * FenveFen.blockPointConverter.
 */
package net.fenvefen.block;

import java.util.Random;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityPoint;
import net.fenvefen.item.ItemPointArmor;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPointConverter extends Block {
	
	private IIcon topTexture;
	private IIcon sideTexture;
	
	Random random;
	
	public BlockPointConverter() {
		super(Material.field_151576_e);
		this.func_149647_a(FenveFen.fenveFenTab);
		this.func_149663_c("pointConverter"); // Unlocalized name
		this.func_149658_d("FenveFen:" + "pointConverter"); // Texture name
		random = new Random();
		// The bounds cover the full block width but only y 0 to 0.5, the same height the collision
		// box below returns.
		func_149676_a(0.0f, 0.0f, 0.0f, 1.0F, 0.5F, 1.0F); //Used for rendering and collision (AABB)
		
		field_149783_u = true;
	}
	
	public void func_149651_a(IIconRegister iconRegister) { //registerIcons
		topTexture = iconRegister.func_94245_a("fenvefen:" + "pointConverterTop");
		sideTexture = iconRegister.func_94245_a("fenvefen:" + "pointConverterSide");
	}
	
	public IIcon func_149691_a(int side, int meta) { //getIcon
		// Sides 0 and 1 get the top texture, and any other side value gets the side texture.
		if (side == 0 || side == 1) {
			return topTexture;
		}
		return sideTexture;
	}
	
	@Override
	public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) {
		return false;
	}
	
	@Override
	protected boolean func_149700_E() {
		return false;
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) { //getCollisionBoundingBoxFromPool
		float cut = 0.5F;
		// With cut 0.5, a block at y=10 gives a box from 10 to 10.5.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - cut, z + 1);
	}
	
	@Override
	public boolean func_149686_d() { //renderAsNormalBlock
        return false;
    }
	
	@Override
	public boolean func_149662_c() { //isOpaqueCube
        return false;
    }
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity) {
		if (entity instanceof EntityItem) {
			ItemStack itemstack = ((EntityItem)entity).func_92059_d();
			// Neighbours are compared by identity with the single instance in
			// FenveFen.blockPointConverter, so a converter with a neighbour on any of the six
			// faces never converts.
			if (!(world.field_72995_K) && !(world.func_147439_a(x + 1, y, z) == FenveFen.blockPointConverter || world.func_147439_a(x - 1, y, z) == FenveFen.blockPointConverter || world.func_147439_a(x, y, z + 1) == FenveFen.blockPointConverter || world.func_147439_a(x, y, z - 1) == FenveFen.blockPointConverter || world.func_147439_a(x, y + 1, z) == FenveFen.blockPointConverter || world.func_147439_a(x, y - 1, z) == FenveFen.blockPointConverter)) { //Only if no other converter is adjacent
				if (itemstack.func_77973_b() instanceof ItemPointArmor) {
					// The point spawns at the middle of the converter.
					EntityPoint point = new EntityPoint(world, x + 0.5D, y + 0.5D, z + 0.5D, ((ItemPointArmor) itemstack.func_77973_b()).getArmorValue());
					// The item entity is removed whatever its stack size, so a stack of several
					// armor pieces still yields one point.
					world.func_72838_d(point);
					((EntityItem)entity).func_70106_y();
				}
			}
		}
	}
	
}
