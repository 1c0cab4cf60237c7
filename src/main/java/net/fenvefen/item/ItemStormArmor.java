/*
 * Armor set item for a second four-piece set. When the mask, chest, pants and boots slots hold the
 * matching FenveFen items, onArmorTick applies effects on each call and slows falls through an
 * airTime counter kept in each worn stack's tag. The inventory update seeds a Suit tag, and the
 * texture does not depend on it. The static rainstorm, clearWeather and lightningStrike methods
 * need only a player, not a worn set: the first two change the server's first world, and the last
 * acts on the block the player looks at.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;

public class ItemStormArmor extends ItemPointArmor
{
	public String textureName;

	public ItemStormArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int val)
	{
		super(armorMaterial, type, val);
		this.textureName = textureName;
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("FenveFen:" + unlocalizedName);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		// Any Suit value is ignored and only field_77881_a matters. For example, textureName "x"
		// with field_77881_a 2 gives "FenveFen:armor/x_2.png", and any other value gives "_1".
		return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		ModelBiped armorModel = new ModelBiped();

		if(itemStack != null)
		{
			if(itemStack.func_77973_b() instanceof ItemStormArmor)
			{
				// Same slot-to-part setup as the spider armor's model, but taken from proxy index
				// 5; a null from the proxy is returned as is.
				armorModel = FenveFen.proxy.getModel(5);

				if(armorModel != null)
				{
					armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
					armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
					armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
					armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
					armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
					armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
					armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
					armorModel.field_78117_n = entityLiving.func_70093_af();
					armorModel.field_78093_q = entityLiving.func_70115_ae();
					armorModel.field_78091_s = entityLiving.func_70631_g_();
					armorModel.field_78118_o = false;
					armorModel.field_78120_m = entityLiving.func_70694_bm() != null
							? 1 : 0;

					if(entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_71057_bx() > 0)
					{
						EnumAction enumaction = ((EntityPlayer) entityLiving).func_71011_bu().func_77975_n();

						if(enumaction == EnumAction.block)
						{
							armorModel.field_78120_m = 3;
						}
						else if(enumaction == EnumAction.bow)
						{
							armorModel.field_78118_o = true;
						}
					}
				}
			}
		}

		return armorModel;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected)
    {
        // Only the Suit key is seeded here, and this class never reads it; the airTime key is
        // handled in onArmorTick.
        super.func_77663_a(stack, world, entity, slot, selected);
        
        if(!stack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();

			stack.func_77982_d(tag);
			stack.field_77990_d.func_74768_a("Suit", 0);
		}
    }
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		if(mask != null && mask.func_77973_b().equals(FenveFen.itemStormMask))
		{
			if(chest != null && chest.func_77973_b().equals(FenveFen.itemStormChest))
			{
				if(pants != null && pants.func_77973_b().equals(FenveFen.itemStormPants))
				{
					if(boots != null && boots.func_77973_b().equals(FenveFen.itemStormBoots))
					{
						
						// Both effects last 10 and are re-added on every call, so they end soon
						// after any piece comes off.
						player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 4, true));
						player.func_70690_d(new PotionEffect(FenveFen.potionFlight.field_76415_H, 10, 0, true));

						// Only an untagged stack gets airTime stored here. A stack already tagged
						// by the inventory update has no airTime key, and reading a missing key
						// below gives 0, so both start from 0.
						if(!stack.func_77942_o())
						{
							NBTTagCompound tag = new NBTTagCompound();

							stack.func_77982_d(tag);
							stack.field_77990_d.func_74768_a("airTime", 0);
						}
						
						int airTime = stack.field_77990_d.func_74762_e("airTime");
						
						// A tick is counted only while field_70122_E is false, the wearer is
						// moving down, and neither field_75100_b nor field_75098_d is set. Each
						// worn stack keeps its own count.
						if(!player.field_70122_E && player.field_70181_x < 0 && !player.field_71075_bZ.field_75100_b && !player.field_71075_bZ.field_75098_d)
						{
							airTime = airTime + 1;
						}
						
						// After a few ticks of falling, slow the descent and cancel fall damage
						if(airTime > 8 && stack == chest)
						{
							// Starts on the ninth counted tick. Only the chest damps, so each such
							// tick keeps 90% of the downward speed: -1.0 becomes -0.9.
							player.field_70181_x *= 0.9;
							player.field_70143_R = 0;
						}
						
						// The reset comes after the damping check. A landing call whose count is
						// still above 8 therefore damps and zeroes field_70143_R once more before
						// the count returns to 0.
						if(player.field_70122_E || player.field_71075_bZ.field_75100_b || player.field_71075_bZ.field_75098_d)
						{
							airTime = 0;
						}
						
						// Writing the count back is what carries it to the next call; without
						// this, each call would start again from the stored value.
						stack.field_77990_d.func_74768_a("airTime", airTime);
						
					}
				}
			}
		}
	}
	
	public static void rainstorm(EntityPlayer player)
	{
		// Changes the first entry of the server's world array whichever world the player is in;
		// the player supplies only the random source.
		WorldServer worldserver = MinecraftServer.func_71276_C().field_71305_c[0];
		WorldInfo worldinfo = worldserver.func_72912_H();
		worldinfo.func_76080_g(3600);
		worldinfo.func_76084_b(true);
		
		// nextInt(4) returns 0 to 3, so the second pair of settings is applied on about one call
		// in four.
		if (player.field_70170_p.field_73012_v.nextInt(4) == 0)
		{
			worldinfo.func_76090_f(3600);
            worldinfo.func_76069_a(true);
        }
	}
	
	public static void clearWeather(EntityPlayer player)
	{
		// Sets both durations to 0 and both flags to false on the same first server world that
		// rainstorm changes.
		WorldServer worldserver = MinecraftServer.func_71276_C().field_71305_c[0];
		WorldInfo worldinfo = worldserver.func_72912_H();
		worldinfo.func_76080_g(0);
        worldinfo.func_76090_f(0);
		worldinfo.func_76084_b(false);
        worldinfo.func_76069_a(false);
	}
	
	// Strikes lightning at the block the player is looking at, up to 100 blocks away
	public static void lightningStrike(EntityPlayer player)
	{
		// A partialTicks of 1 makes each interpolation return the current value: pitch =
		// field_70127_C + (field_70125_A - field_70127_C) × 1 = field_70125_A.
		float partialTicks = 1;
		float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
        // Adding 1.62 and subtracting field_70129_M starts the ray at eye height instead of at the
        // feet.
        double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + 1.62D - player.field_70129_M;
        double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
        Vec3 start = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        // 0.017453292 is π/180, which turns degrees into radians. At yaw 0 and pitch 0, yawCos is
        // cos(-π) = -1, yawSin is 0, pitchCos is -1 and pitchSin is 0. The look vector is then (0,
        // 0, 1), and the ray ends 100 blocks along +z.
        float yawCos = MathHelper.func_76134_b(-yaw * 0.017453292F - (float)Math.PI);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.017453292F - (float)Math.PI);
        float pitchCos = -MathHelper.func_76134_b(-pitch * 0.017453292F);
        float pitchSin = MathHelper.func_76126_a(-pitch * 0.017453292F);
        // These components form a unit direction, so scaling by reach makes the ray reach 100 blocks.
        float lookX = yawSin * pitchCos;
        float lookY = pitchSin;
        float lookZ = yawCos * pitchCos;
        double reach = 100.0D;
        Vec3 end = start.func_72441_c(lookX * reach, lookY * reach, lookZ * reach);
        MovingObjectPosition movingobjectposition = player.field_70170_p.func_72901_a(start, end, false);
		// A null result (nothing hit within 100 blocks) and any hit type other than BLOCK are both
		// ignored, so only a block hit spawns a bolt.
		if(movingobjectposition != null && movingobjectposition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
            int x = movingobjectposition.field_72311_b;
            int y = movingobjectposition.field_72312_c;
            int z = movingobjectposition.field_72309_d;
            // The bolt spawns at the hit block's integer coordinates, its corner, rather than at
            // its centre.
            player.field_70170_p.func_72942_c(new EntityLightningBolt(player.field_70170_p, (float) x, (float) y, (float) z));
        }
	}
}
