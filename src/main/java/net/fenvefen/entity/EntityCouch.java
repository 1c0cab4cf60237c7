package net.fenvefen.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * Seat entity that exists only while ridden. It removes itself on any tick without a rider, and it
 * gives a rider wearing the full Ms Marvel set an effect each tick.
 */
public class EntityCouch extends Entity {

	/**
	 * Set only through setIsEmpty. While true, the client eases toward server positions instead of
	 * running its own movement.
	 */
	private boolean isEmpty = true;

	private int couchPosRotationIncrements;
	private double couchX;
	private double couchY;
	private double couchZ;
	private double couchYaw;
	private double couchPitch;

	@SideOnly(Side.CLIENT)
	private double velocityX;
	@SideOnly(Side.CLIENT)
	private double velocityY;
	@SideOnly(Side.CLIENT)
	private double velocityZ;

	public EntityCouch(World world)
	{
			super(world);
					field_70156_m = true;
					func_70105_a(0.7F, 0.2F);
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	protected void func_70088_a()
	{
			// Slots 17 and 19 back the hit timer and the damage getters and setters, so these ids
			// must match those methods.
			field_70180_af.func_75682_a(17, new Integer(0));
			field_70180_af.func_75682_a(18, new Integer(1));
			field_70180_af.func_75682_a(19, new Float(0.0F));
	}

	/**
	 * Returns a boundingBox used to collide the entity with other entities and blocks. This enables the entity to be
	 * pushable on contact, like boats or minecarts.
	 */
	public AxisAlignedBB func_70114_g(Entity entity)
	{
			return entity.field_70121_D;
	}

	/**
	 * Returns the collision bounding box for this entity
	 */
	public AxisAlignedBB func_70046_E()
	{
			return field_70121_D;
	}

	/**
	 * Returns whether this entity can be pushed by other entities; the couch never can.
	 */
	public boolean func_70104_M()
	{
			return false;
	}

	public EntityCouch(World world, double x, double y, double z)
	{
			this(world);
			func_70107_b(x, y, z);
			field_70159_w = 0.0D;
			field_70181_x = 0.0D;
			field_70179_y = 0.0D;
			field_70169_q = x;
			field_70167_r = y;
			field_70166_s = z;
	}

	/**
	 * Returns the Y offset from the entity's center
	 */
	public double func_70042_X()
	{
			return field_70131_O;
	}

	/**
	 * Called when the entity is attacked.
	 */
	public boolean func_70097_a(DamageSource damageSource, float amount)
	{
			if (func_85032_ar())
			{
					return false;
			}
			else if (!field_70170_p.field_72995_K && !field_70128_L)
			{
					setTimeSinceHit(10);
					// Each hit adds ten times its amount. Damage only decays by 1 per tick, so any
					// hit above 0.001 passes the 0.01 threshold at once: a 1-point hit gives 10
					// and breaks the couch.
					setDamageTaken(getDamageTaken() + amount * 10.0F);
					func_70018_K();
					boolean isCreative = damageSource.func_76346_g() instanceof EntityPlayer && ((EntityPlayer)damageSource.func_76346_g()).field_71075_bZ.field_75098_d;

					if (isCreative || getDamageTaken() > 0.01F)
					{
							// The rider is released before the couch is removed.
							if (field_70153_n != null)
							{
									field_70153_n.func_70078_a(this);
							}

							// Creative-mode breaks make no sound.
							if (!isCreative)
							{
									func_85030_a("dig.cloth", 1.0F, 1.0F + (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.4F);
							}

							func_70106_y();
					}

					return true;
			}
			else
			{
					return true;
			}
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Plays the hurt animation on the couch
	 */
	public void func_70057_ab()
	{
			setTimeSinceHit(10);
			// Starting from 0 damage, this leaves damage at 0, so only the timer changes.
			setDamageTaken(getDamageTaken() * 11.0F);
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	public boolean func_70067_L()
	{
			return !field_70128_L;
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Sets the position and rotation. Only difference from the other one is no bounding on the rotation. Args: posX,
	 * posY, posZ, yaw, pitch
	 */
	public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments)
	{
			if (isEmpty)
			{
					// Spreads the move over five extra ticks. For example, 3 increments become 8
					// ticks of easing.
					couchPosRotationIncrements = increments + 5;
			}
			else
			{
					double dx = x - field_70165_t;
					double dy = y - field_70163_u;
					double dz = z - field_70161_v;
					double distanceSq = dx * dx + dy * dy + dz * dz;

					// While ridden, corrections of 1 block or less (squared distance ≤ 1) are
					// dropped. Larger ones are eased in over 3 ticks.
					if (distanceSq <= 1.0D)
					{
							return;
					}

					couchPosRotationIncrements = 3;
			}

			couchX = x;
			couchY = y;
			couchZ = z;
			couchYaw = yaw;
			couchPitch = pitch;
			// Restores the last velocity given to func_70016_h, which is kept in the client-only
			// fields.
			field_70159_w = velocityX;
			field_70181_x = velocityY;
			field_70179_y = velocityZ;
	}

	@SideOnly(Side.CLIENT)

	/**
	 * Sets the velocity to the args. Args: x, y, z
	 */
	public void func_70016_h(double x, double y, double z)
	{
			field_70159_w = x;
			velocityX = x;
			field_70181_x = y;
			velocityY = y;
			field_70179_y = z;
			velocityZ = z;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_()
	{
			super.func_70071_h_();
			// The rider must be an EntityPlayer or null, or this cast throws.
			EntityPlayer player = (EntityPlayer)field_70153_n;

			// The rest of this tick still runs after the couch removes itself.
			if(field_70153_n == null) func_70106_y();

			if (field_70153_n != null)
			{
					ItemStack armorMask = player.func_82169_q(3);
					ItemStack armorChest = player.func_82169_q(2);
					ItemStack armorPants = player.func_82169_q(1);
					ItemStack armorBoots = player.func_82169_q(0);

					// All four pieces must be present and from the set. The effect lasts 10 ticks
					// and is renewed every tick, so it ends shortly after a piece comes off or the
					// rider leaves.
					if(armorMask != null && armorMask.func_77973_b().equals(FenveFen.itemMsMarvelMask) && 
					   armorChest != null && armorChest.func_77973_b().equals(FenveFen.itemMsMarvelChest) && 
				 	   armorPants != null && armorPants.func_77973_b().equals(FenveFen.itemMsMarvelPants) && 
					   armorBoots != null && armorBoots.func_77973_b().equals(FenveFen.itemMsMarvelBoots)) {
						player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 10, 0, true));
					}
			}

			if (getTimeSinceHit() > 0)
			{
					setTimeSinceHit(getTimeSinceHit() - 1);
			}

			if (getDamageTaken() > 0.0F)
			{
					// A value of 10 clears in 10 ticks.
					setDamageTaken(getDamageTaken() - 1.0F);
			}

			field_70169_q = field_70165_t;
			field_70167_r = field_70163_u;
			field_70166_s = field_70161_v;
			// Always zero: the couch is never treated as floating, so it is pulled down each tick
			double submerged = 0.0D;

			double horizontalSpeed = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);

			if (field_70170_p.field_72995_K && isEmpty)
			{
					if (couchPosRotationIncrements > 0)
					{
							// Each tick covers 1/n of the remaining gap. With n = 4, the couch
							// moves 1/4, then 1/3, 1/2 and finally all of what is left.
							double newX = field_70165_t + (couchX - field_70165_t) / couchPosRotationIncrements;
							double newY = field_70163_u + (couchY - field_70163_u) / couchPosRotationIncrements;
							double newZ = field_70161_v + (couchZ - field_70161_v) / couchPosRotationIncrements;
							double yawChange = MathHelper.func_76138_g(couchYaw - field_70177_z);
							field_70177_z = (float)(field_70177_z + yawChange / couchPosRotationIncrements);
							field_70125_A = (float)(field_70125_A + (couchPitch - field_70125_A) / couchPosRotationIncrements);
							--couchPosRotationIncrements;
							func_70107_b(newX, newY, newZ);

							func_70101_b(field_70177_z, field_70125_A);
					}
					else
					{
							double newX = field_70165_t + field_70159_w;
							double newY = field_70163_u + field_70181_x;
							double newZ = field_70161_v + field_70179_y;
							func_70107_b(newX, newY, newZ);

							if (field_70122_E)
							{
									field_70159_w *= 0.5D;
									field_70181_x *= 0.5D;
									field_70179_y *= 0.5D;
							}

							// Free movement loses 1% horizontal and 5% vertical speed per tick,
							// after halving on the ground.
							field_70159_w *= 0.9900000095367432D;
							field_70181_x *= 0.949999988079071D;
							field_70179_y *= 0.9900000095367432D;
					}
			}

			else
			{

					// With submerged at 0, lift is -1, so vertical speed drops by 0.04 each tick
					// and the else branch is never taken.
					if (submerged < 1.0D)
					{
							double lift = submerged * 2.0D - 1.0D;
							field_70181_x += 0.03999999910593033D * lift;
					}
					else
					{
							if (field_70181_x < 0.0D)
							{
									field_70181_x /= 2.0D;
							}

							field_70181_x += 0.007000000216066837D;
					}

					// Caps horizontal speed at 0.35 and keeps its direction. For example, a speed
					// of 0.7 scales both axes by 0.5.
					if (horizontalSpeed > 0.35D)
					{
							double scale = 0.35D / horizontalSpeed;
							field_70159_w *= scale;
							field_70179_y *= scale;
							horizontalSpeed = 0.35D;
					}

					if (field_70122_E)
					{
							field_70159_w *= 0.5D;
							field_70181_x *= 0.5D;
							field_70179_y *= 0.5D;
					}

					func_70091_d(field_70159_w, field_70181_x, field_70179_y);

					field_70125_A = 0.0F;

					double targetYaw = field_70177_z;
					double dx = field_70169_q - field_70165_t;
					double dz = field_70166_s - field_70161_v;


					// Faces the direction of travel only after moving about 0.032 blocks (√0.001)
					// since the last tick.
					if (dx * dx + dz * dz > 0.001D)
					{
							targetYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI);
					}

					double yawDelta = MathHelper.func_76138_g(targetYaw - field_70177_z);

					// Turning is limited to 20 degrees per tick.
					if (yawDelta > 20.0D)
					{
							yawDelta = 20.0D;
					}

					if (yawDelta < -20.0D)
					{
							yawDelta = -20.0D;
					}

					field_70177_z = (float)(field_70177_z + yawDelta);


					func_70101_b(field_70177_z, field_70125_A);

					if (!field_70170_p.field_72995_K)
					{

							List<?> entityList = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));

							if (entityList != null && !entityList.isEmpty())
							{
									for (int i = 0; i < entityList.size(); ++i)
									{
											Entity entity = (Entity)entityList.get(i);

											if (entity != field_70153_n && entity.func_70104_M() && entity instanceof EntityCouch)
											{
													entity.func_70108_f(this);
											}
									}
							}

							// Drops the reference to a rider that has died.
							if (field_70153_n != null && field_70153_n.field_70128_L)
							{
									field_70153_n = null;
							}
					}
			}
	}

	/**
	 * Moves the rider to sit on top of the couch.
	 */
	public void func_70043_V()
	{
			if (field_70153_n != null)
			{
					// The rider sits at the couch's Y plus its mounted offset plus the rider's own
					// offset.
					field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
			}
	}

	/**
	 * Nothing is saved or loaded. A reloaded couch has no rider and removes itself on its next
	 * tick.
	 */
	protected void func_70014_b(NBTTagCompound tagCompound) {}

	protected void func_70037_a(NBTTagCompound tagCompound) {}
	@SideOnly(Side.CLIENT)

	/**
	 * Size of the shadow; the couch casts none
	 */
	public float func_70053_R()
	{
			return 0.0F;
	}

	/**
	 * Called when a player interacts with a mob. e.g. gets milk from a cow, gets into the saddle on a pig.
	 */
	public boolean func_130002_c(EntityPlayer player)
	{
			// While another player is riding, the interaction is used up and nothing changes.
			if (field_70153_n != null && field_70153_n instanceof EntityPlayer && field_70153_n != player)
			{
					return true;
			}
			else
			{
					if (!field_70170_p.field_72995_K)
					{
							player.func_70078_a(this);
					}

					return true;
			}
	}

	/**
	 * Sets the damage taken from the last hit.
	 */
	public void setDamageTaken(float damage)
	{
			field_70180_af.func_75692_b(19, Float.valueOf(damage));
	}

	/**
	 * Gets the damage taken from the last hit.
	 */
	public float getDamageTaken()
	{
			return field_70180_af.func_111145_d(19);
	}

	/**
	 * Sets the time to count down from since the last time entity was hit.
	 */
	public void setTimeSinceHit(int hitTime)
	{
			field_70180_af.func_75692_b(17, Integer.valueOf(hitTime));
	}

	/**
	 * Gets the time since the last hit.
	 */
	public int getTimeSinceHit()
	{
			return field_70180_af.func_75679_c(17);
	}

	@SideOnly(Side.CLIENT)
	public void setIsEmpty(boolean b) {
		isEmpty = b;
	}
}
