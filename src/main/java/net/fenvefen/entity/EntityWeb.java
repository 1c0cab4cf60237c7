/*
 * A thrown projectile that deals 0.5 damage to any entity it hits. If that entity is an
 * EntityLivingBase, it also places Blocks.field_150321_G in the entity's block and the block
 * above, and applies a 100-tick potion effect at amplifier 0. Whatever it hits, the projectile
 * removes itself only where field_72995_K is false.
 */
package net.fenvefen.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityWeb extends EntityThrowable {

	public EntityWeb(World world) {
		super(world);
	}

	/**
	 * The thrower passed here is what func_85052_h returns when the damage source is built on
	 * impact.
	 */
	public EntityWeb(World world, EntityLivingBase entityLivingBase) {
		super(world, entityLivingBase);
	}

	public EntityWeb(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObjectPosition) {
		if (movingObjectPosition.field_72308_g != null) {

			movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 0.5F);
			if (movingObjectPosition.field_72308_g instanceof EntityLivingBase) {
				// Positions are floored, so an entity at y 64.7 gets blocks at 64 and 65.
				movingObjectPosition.field_72308_g.field_70170_p.func_147449_b(MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70165_t), MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70163_u), MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70161_v), Blocks.field_150321_G);
				movingObjectPosition.field_72308_g.field_70170_p.func_147449_b(MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70165_t), MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70163_u) + 1, MathHelper.func_76128_c(movingObjectPosition.field_72308_g.field_70161_v), Blocks.field_150321_G);
				((EntityLivingBase)movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 0));
			}
		}
		// Damage, blocks and the potion effect above run without this check; only the removal
		// depends on field_72995_K.
		if (!this.field_70170_p.field_72995_K) {
			this.func_70106_y();

		}
	}
}
