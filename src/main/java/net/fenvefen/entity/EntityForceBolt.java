/*
 * A throwable projectile whose damage, knockback strength and blindness flag are set by its
 * four-argument constructor; it launches along a normalized, jittered aim, keeps its yaw and pitch
 * in line with its motion, and on an entity hit deals its damage, pushes living targets along its
 * flight direction and can add two potion effects. The server removes it on any impact.
 */
package net.fenvefen.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityForceBolt extends EntityThrowable {
    /**
     * Damage dealt on an entity hit; stays 0 unless the four-argument constructor is used, as do
     * knockback and blindness.
     */
    public float boltDamage;
    public double knockback;
    public boolean blindness;
    public EntityForceBolt(World world)
	{
		super(world);
	}
    
	public EntityForceBolt(World world, EntityLivingBase thrower)
	{
		super(world, thrower);
		
	}
    
	public EntityForceBolt(World world, double x, double y, double z)
	{
		super(world, x, y, z);
		
	}
	
	public EntityForceBolt(World world, EntityLivingBase thrower, float amount, double kb, boolean blind)
	{
		super(world, thrower);
		boltDamage = amount;
		knockback = kb;
		blindness = blind;
	}
	
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Normalizing before scaling makes velocity the final speed: aim (0, 0, 2) becomes (0, 0,
		// 1), so velocity 1.5 gives motion (0, 0, 1.5) when inaccuracy is 0.
		float length = MathHelper.func_76133_a(x*x + y*y + z*z);
		     x   /= length;
		     y   /= length;
		     z   /= length;
		     // Gaussian noise times 0.0075 times inaccuracy is added per axis; the random sign
		     // flip keeps it symmetric.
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
		// Only while both previous pitch and yaw are zero is the rotation derived from the
		// incoming motion.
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
			movingObjectPosition.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.boltDamage);
        	if(movingObjectPosition.field_72308_g instanceof EntityLivingBase)
        	{
        		// Dividing horizontal motion by its length gives a unit direction, so the push
        		// does not grow with bolt speed: motion (0.6, 0, 0.8) has speed 1, and knockback 2
        		// yields a push of (0.72, 0.1, 0.96).
        		float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
        		movingObjectPosition.field_72308_g.func_70024_g(field_70159_w * this.knockback * 0.6F / speed, 0.1D, field_70179_y * this.knockback * 0.6F / speed);
        		// Both effects last 100 ticks at amplifier 0.
        		if(this.blindness)
        		{
        			((EntityLivingBase) movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 100, 0));
                	((EntityLivingBase) movingObjectPosition.field_72308_g).func_70690_d(new PotionEffect(Potion.field_76439_r.field_76415_H, 100, 0));
                }
        	}
    	}
    	// Removal is server-side only.
    	if (!field_70170_p.field_72995_K)
    	{
    		func_70106_y();
    	}
	}
}
