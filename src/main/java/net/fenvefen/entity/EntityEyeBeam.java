/*
 * A throwable projectile that flies along a normalized, jittered aim, keeps its yaw and pitch in
 * line with its motion, and on hitting an entity deals 4 damage, then removes itself.
 */
package net.fenvefen.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityEyeBeam extends EntityThrowable {

	public EntityEyeBeam(World world)
	{
		super(world);
	}
    
	public EntityEyeBeam(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		
	}
    
	public EntityEyeBeam(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		
	}
	
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Normalizing first makes velocity the final speed: aim (3, 0, 4) has length 5 and becomes
		// (0.6, 0, 0.8), so with velocity 2 and no jitter the motion is (1.2, 0, 1.6).
		float length = MathHelper.func_76133_a(x*x + y*y + z*z);
		     x   /= length;
		     y   /= length;
		     z   /= length;
		     // Each axis gets Gaussian noise times 0.0075 times inaccuracy; the random sign keeps
		     // the spread symmetric, and inaccuracy 0 adds none.
		     x   += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075F * inaccuracy;
		     y   += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075F * inaccuracy;
		     z   += field_70146_Z.nextGaussian() * (field_70146_Z.nextBoolean() ? -1 : 1) * 0.0075F * inaccuracy;
		     x   *= velocity;
		     y   *= velocity;
		     z   *= velocity;
		     field_70159_w = x;
		     field_70181_x = y;
		     field_70179_y = z;
		     float horizontal = MathHelper.func_76133_a(x*x + z*z);
		     // Yaw comes from atan2(x, z) and pitch from atan2(y, horizontal), in degrees, with
		     // the previous-rotation fields set to match.
		     field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / Math.PI);
		     field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / Math.PI);
	}
	
	/**
	 * Sets the position and rotation without bounding the rotation.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
		func_70107_b(x, y, z);
	    func_70101_b(yaw, pitch);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70016_h(double x, double y, double z) 
	{
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		// Rotation is taken from the new motion only while both previous pitch and yaw are still
		// zero.
		if(field_70127_C == 0.0F && field_70126_B == 0.0F)
		{
				float horizontal = MathHelper.func_76133_a(x*x + z*z);
				field_70126_B = field_70177_z = (float)((Math.atan2(x, z) * 180D) / Math.PI);
				field_70127_C = field_70125_A = (float)((Math.atan2(y, horizontal) * 180D) / Math.PI);
				field_70127_C = field_70125_A;
				field_70126_B = field_70177_z;
				func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, field_70125_A);
		}
	}

	@Override
	protected void func_70184_a(MovingObjectPosition movingObjectPosition) 
	{
		if(movingObjectPosition.field_72308_g != null)
    	{
			movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 4);
        	// A living target then has a 1 in 8 chance of func_70015_d(2), drawn from the target
        	// world's random.
        	if(movingObjectPosition.field_72308_g instanceof EntityLivingBase && movingObjectPosition.field_72308_g.field_70170_p.field_73012_v.nextInt(8) == 0)
        	{
        		movingObjectPosition.field_72308_g.func_70015_d(2);
        	}
    	}
    	else
    	{
    		// A block hit removes the beam on either side.
    		func_70106_y();
    	}
    	if (!field_70170_p.field_72995_K)
    	{
    		func_70106_y();
    	}
}
}
