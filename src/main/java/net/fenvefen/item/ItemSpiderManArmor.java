/*
 * Armor set item whose effects apply only when the mask, chest, pants and boots slots all hold the
 * matching FenveFen items. A Suit integer kept in each stack's tag picks one of ten texture
 * variants and, in onArmorTick, which extra effects and movement apply. The inventory update seeds
 * that tag with 0, and changeSuit advances it on all four pieces at once. getArmorModel sets up a
 * model from the proxy for the slot being drawn, and the client overlay method covers the screen
 * while a mob is near.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemSpiderManArmor extends ItemPointArmor
{
	/**
	 * Base of the path built in getArmorTexture; a variant name and a _1 or _2 suffix are appended
	 * to it.
	 */
	public String textureName;

	/**
	 * Texture stretched over the whole scaled screen in renderHelmetOverlay.
	 */
	public static final ResourceLocation spiderSenseOverlay = new ResourceLocation("fenvefen", "textures/gui/spiderSenseOverlay.png");

	public ItemSpiderManArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int val)
	{
		super(armorMaterial, type, val);
		this.textureName = textureName;
		this.func_77655_b(unlocalizedName);
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("FenveFen:" + unlocalizedName);
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		// Suit values 0 to 9 each pick a variant name, and any other value gives the same path as
		// 0. The file ends in "_2" only when field_77881_a is 2, else "_1". For example,
		// textureName "x", Suit 3 and field_77881_a 2 give "FenveFen:armor/xSensational_2.png".
		// A stack with no tag draws suit 0.
		switch(stack.func_77942_o() ? stack.field_77990_d.func_74762_e("Suit") : 0)
		{
			case 0:
				return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 1:
				return "FenveFen:armor/" + this.textureName + "Black_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 2:
				return "FenveFen:armor/" + this.textureName + "BigTime_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 3:
				return "FenveFen:armor/" + this.textureName + "Sensational_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 4:
				return "FenveFen:armor/" + this.textureName + "FF_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 5:
				return "FenveFen:armor/" + this.textureName + "Iron_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 6:
				return "FenveFen:armor/" + this.textureName + "Classic_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 7:
				return "FenveFen:armor/" + this.textureName + "Superior_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 8:
				return "FenveFen:armor/" + this.textureName + "ScarletI_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			case 9:
				return "FenveFen:armor/" + this.textureName + "ScarletII_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
			default:
				return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		// Fallback returned unchanged when the stack is null or holds another item; if the proxy
		// returns null for index 2, null is returned instead.
		ModelBiped armorModel = new ModelBiped();

		if(itemStack != null)
		{
			if(itemStack.func_77973_b() instanceof ItemSpiderManArmor)
			{
				armorModel = FenveFen.proxy.getModel(2);

				if(armorModel != null)
				{
					// Each armorSlot shows its own parts. Slot 0 shows field_78116_c and
					// field_78114_d; 1 shows field_78115_e, field_78112_f and field_78113_g; 2
					// shows field_78115_e, field_78123_h and field_78124_i; 3 shows only
					// field_78123_h and field_78124_i. All seven flags are assigned on every call,
					// so the result depends only on armorSlot and not on what the model held
					// before.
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
					// field_78120_m starts at 1 when func_70694_bm() returns a stack and 0
					// otherwise; the block below can raise it to 3.
					armorModel.field_78120_m = entityLiving.func_70694_bm() != null
							? 1 : 0;

					// Only a player with func_71057_bx() above 0 is checked for an item action.
					// The block action sets field_78120_m to 3 and the bow action sets
					// field_78118_o; any other action keeps the values set above.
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
        // Calls super first, then gives an untagged stack a tag holding Suit 0, so the suit is
        // stored from the first update on.
        super.func_77663_a(stack, world, entity, slot, selected);
        
        if(!stack.func_77942_o())
		{
			NBTTagCompound tag = new NBTTagCompound();

			stack.func_77982_d(tag);
			stack.field_77990_d.func_74768_a("Suit", 0);
		}
    }

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack)
	{
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		// Read from the stack passed in, not the chest. changeSuit writes one value to all four
		// pieces, so any piece gives the same suit. A piece with no tag yet counts as suit 0.
		int suit = stack.func_77942_o() ? stack.field_77990_d.func_74762_e("Suit") : 0;

		// All four slots must hold the FenveFen set items; a missing or different piece in any
		// slot skips every effect below, including the reset of field_70143_R.
		if(mask != null && mask.func_77973_b().equals(FenveFen.itemSpiderManMask))
		{
			if(chest != null && chest.func_77973_b().equals(FenveFen.itemSpiderManChest))
			{
				if(pants != null && pants.func_77973_b().equals(FenveFen.itemSpiderManPants))
				{
					if(boots != null && boots.func_77973_b().equals(FenveFen.itemSpiderManBoots))
					{
						// Each effect lasts 10 and is re-added on every call, so it ends soon
						// after the set is broken. The amplifier is one below the level shown, so
						// 7 gives level 8.
						player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 7, true));
						player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));

						// Suits 1 and 5 use amplifier 19 for the third effect and every other suit
						// uses 14; suit 5 alone adds a fourth effect and gliding.
						if(suit == 1)
						{
							player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 19, true));
						}
						else if(suit == 5)
						{
							player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 19, true));
							player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 0, true));
							
							// Gliding: sneaking while falling slows the descent and pushes forward along the head's facing
							if(!player.field_70122_E && player.func_70093_af() && !player.field_70123_F && player.field_70181_x < 0)
							{
								final double push = .05;
								final double damping = .99;

								// Each call keeps 99% of the downward speed, so -1.0 becomes
								// -0.99, and adds a 0.05 push in the horizontal plane.
								player.field_70181_x *= damping;
								// Adding 90 degrees turns the head angle into the forward
								// direction. With field_70759_as at 0, x is cos(90°)×0.05 ≈ 0 and
								// z is sin(90°)×0.05 = 0.05, so the whole push goes into
								// field_70179_y.
								double x = Math.cos(Math.toRadians(player.field_70759_as + 90)) * push;
								double z = Math.sin(Math.toRadians(player.field_70759_as + 90)) * push;
								player.field_70159_w += x;
								player.field_70179_y += z;
							}
						}
						else
						{
							player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 14, true));
						}
						
						// Wall climbing: sneaking clings, otherwise climbs up
						if(player.field_70123_F)
						{
							// Both branches overwrite field_70181_x rather than add to it, so
							// against a wall the earlier speed is dropped: 0 holds the wearer
							// still and 0.2 gives a fixed climb.
							if(player.func_70093_af())
							{
								player.field_70181_x = 0;
							}
							else
							{
								player.field_70181_x = 0.2;
							}
						}

						// Reset on every call while the full set is worn, whatever the suit, so
						// field_70143_R does not build up across calls.
						player.field_70143_R = 0;
					}
				}
			}
		}
	}
	
	public static void changeSuit(EntityPlayer player)
	{
		// The tag edits run only when the player's world has field_72995_K false.
		if(!player.field_70170_p.field_72995_K)
		{
			ItemStack mask = player.func_82169_q(3);
			ItemStack chest = player.func_82169_q(2);
			ItemStack pants = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);

			if(mask != null && mask.func_77973_b().equals(FenveFen.itemSpiderManMask))
			{
				if(chest != null && chest.func_77973_b().equals(FenveFen.itemSpiderManChest))
				{
					if(pants != null && pants.func_77973_b().equals(FenveFen.itemSpiderManPants))
					{
						if(boots != null && boots.func_77973_b().equals(FenveFen.itemSpiderManBoots))
						{
							// Gives the chest a tag with Suit 0 if it has none, so the read below
							// finds a compound, and the other pieces an empty one for the writes.
							if(!mask.func_77942_o()) mask.func_77982_d(new NBTTagCompound());
							if(!pants.func_77942_o()) pants.func_77982_d(new NBTTagCompound());
							if(!boots.func_77942_o()) boots.func_77982_d(new NBTTagCompound());
							if(!chest.func_77942_o())
							{
								NBTTagCompound tag = new NBTTagCompound();

								chest.func_77982_d(tag);
								chest.field_77990_d.func_74768_a("Suit", 0);
							}
							// The chest alone supplies the current suit, and the new value is then
							// written to all four pieces, so they match afterwards even if their
							// old values differed.
							int suit = chest.field_77990_d.func_74762_e("Suit");
							// Values of 8 and below advance by one and anything above 8 wraps to
							// 0. The cycle is therefore 0 through 9, matching the ten named cases
							// of getArmorTexture: 3 becomes 4, 9 becomes 0 and 15 becomes 0.
							if(suit <= 8)
							{
								suit++;
							}
							else
							{
								suit = 0;
							}
							// A negative stored value still advanced by one above, so -5 would
							// have become -4; this clamp turns any such result into 0.
							if(suit < 0)
							{
								suit = 0;
							}
							mask.field_77990_d.func_74768_a("Suit", suit);
							chest.field_77990_d.func_74768_a("Suit", suit);
							pants.field_77990_d.func_74768_a("Suit", suit);
							boots.field_77990_d.func_74768_a("Suit", suit);
						}
					}
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack stack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
    {
		// The same four-slot check as onArmorTick must pass before any mob scan is made.
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		if(mask != null && mask.func_77973_b().equals(FenveFen.itemSpiderManMask))
		{
			if(chest != null && chest.func_77973_b().equals(FenveFen.itemSpiderManChest))
			{
				if(pants != null && pants.func_77973_b().equals(FenveFen.itemSpiderManPants))
				{
					if(boots != null && boots.func_77973_b().equals(FenveFen.itemSpiderManBoots))
					{
						// The search box is the wearer's box grown by 16 on each axis, and only
						// EntityMob instances inside it are listed.
						AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(16.0D, 16.0D, 16.0D);
						List mobs = player.field_70170_p.func_72872_a(EntityMob.class, axisalignedbb);

						if(mobs != null && !mobs.isEmpty())
						{
							Iterator iterator = mobs.iterator();

							while (iterator.hasNext())
							{
								EntityMob entitymob = (EntityMob) iterator.next();
								double distance = player.func_70068_e(entitymob);

								// A distance under 32 counts as near; a mob at 32 or more is passed
								// over and the scan goes on.
								if(distance < 32)
								{
									// While hasScreen is true nothing is drawn, though the scan
									// still runs.
									if(!hasScreen)
									{
										// Blending by source alpha lets the texture's transparent
										// parts show the world behind. Depth test, alpha test and
										// depth writes are turned off, so the flat quad is not
										// hidden and leaves no depth values behind.
										GL11.glEnable(GL11.GL_BLEND);
										GL11.glClearDepth(1.0);
										GL11.glDisable(GL11.GL_DEPTH_TEST);
										GL11.glDisable(GL11.GL_ALPHA_TEST);
										GL11.glDepthMask(false);
										GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
										GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

										Minecraft.func_71410_x().func_110434_K().func_110577_a(spiderSenseOverlay);

										Tessellator tessellator = Tessellator.field_78398_a;
										tessellator.func_78382_b();
										// The vertices run from bottom-left round to top-left at
										// depth -90. They span (0,0) to (func_78326_a(),
										// func_78328_b()) with texture coordinates 0 to 1, so the
										// whole texture stretches over that rectangle.
										tessellator.func_78374_a(0.0D, resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
										tessellator.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
										tessellator.func_78374_a(resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
										tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
										tessellator.func_78381_a();
										// Puts back the states changed above. GL state outlives
										// this method, and later drawing would otherwise run with
										// depth testing off and blending on.
										GL11.glDepthMask(true);
										GL11.glEnable(GL11.GL_DEPTH_TEST);
										GL11.glEnable(GL11.GL_ALPHA_TEST);
										GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
										GL11.glDisable(GL11.GL_BLEND);
									}
								}
							}
						}
					}
				}
			}
		}
    }
}
