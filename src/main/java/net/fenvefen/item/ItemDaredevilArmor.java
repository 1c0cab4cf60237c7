/*
 * Defines one armor set whose pieces share a texture name, a custom biped model and a full-set
 * check. onArmorTick and billyClub only act when slots func_82169_q(3) down to (0) hold
 * itemDaredevilMask, Chest, Pants and Boots in that order. onArmorTick then reapplies short
 * effects each call, and billyClub puts an itemBillyClub into inventory slot 0. func_77663_a gives
 * each untagged stack a compound with Suit 0. On the client, getArmorModel fills proxy model 6
 * with the wearer's pose, and renderHelmetOverlay stretches daredevilOverlay over the screen while
 * the mask is worn.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

public class ItemDaredevilArmor extends ItemPointArmor
{
	/**
	 * Base name put into the path built by getArmorTexture, between "armor/" and the layer suffix.
	 */
	public String	textureName;

	/**
	 * Texture that renderHelmetOverlay stretches over the whole scaled screen.
	 */
	public static final ResourceLocation	daredevilOverlay	= new ResourceLocation("fenvefen", "textures/gui/daredevilOverlay.png");

	public ItemDaredevilArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int value)
	{
		super(armorMaterial, type, value);
		this.textureName = textureName;
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("FenveFen:" + unlocalizedName);
	}

	@Override
	public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type)
	{
		// Layer "_2" is used only when field_77881_a is 2, otherwise "_1". For example,
		// textureName "daredevil" with value 2 gives "FenveFen:armor/daredevil_2.png".
		return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot)
	{
		// A null stack, or one whose item is not an ItemDaredevilArmor, gets this plain
		// ModelBiped. Otherwise it is replaced by proxy model 6, and if the proxy gives null, null
		// is returned.
		ModelBiped armorModel = new ModelBiped();
		if ((itemstack != null) && (itemstack.func_77973_b() instanceof ItemDaredevilArmor))
		{
			armorModel = FenveFen.proxy.getModel(6);
			if (armorModel != null)
			{
				// Each slot shows only its own parts. Slot 0 turns on field_78116_c and
				// field_78114_d. Slot 1 turns on field_78115_e, field_78112_f and field_78113_g.
				// Slot 2 turns on field_78115_e, field_78123_h and field_78124_i, and slot 3 turns
				// on only the last two.
				armorModel.field_78116_c.field_78806_j = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j = (armorSlot == 1) || (armorSlot == 2);
				armorModel.field_78112_f.field_78806_j = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				armorModel.field_78124_i.field_78806_j = (armorSlot == 2) || (armorSlot == 3);
				armorModel.field_78117_n = entityLiving.func_70093_af();
				armorModel.field_78093_q = entityLiving.func_70115_ae();
				armorModel.field_78091_s = entityLiving.func_70631_g_();
				// Both use flags are reset here before the check below, so they reflect only this
				// wearer's state on this call. field_78120_m becomes 1 when func_70694_bm is
				// non-null, otherwise 0.
				armorModel.field_78118_o = false;
				armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
				// Only a player with func_71057_bx above 0 gets here. EnumAction.block raises
				// field_78120_m to 3, EnumAction.bow sets field_78118_o, and any other action
				// leaves both as set above.
				if ((entityLiving instanceof EntityPlayer) && (((EntityPlayer) entityLiving).func_71057_bx() > 0))
				{
					EnumAction enumaction = ((EntityPlayer) entityLiving).func_71011_bu().func_77975_n();
					if (enumaction == EnumAction.block)
					{
						armorModel.field_78120_m = 3;
					}
					else if (enumaction == EnumAction.bow)
					{
						armorModel.field_78118_o = true;
					}
				}
				return armorModel;
			}
		}
		return armorModel;
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean held)
	{
		super.func_77663_a(itemstack, world, entity, slot, held);
		// A stack that already has a tag is left as it is, whatever "Suit" holds. Only an untagged
		// stack gets a new compound with Suit 0.
		if (!itemstack.func_77942_o())
		{
			final NBTTagCompound nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);
			itemstack.field_77990_d.func_74768_a("Suit", 0);
		}
	}

	/**
	 * Nothing happens unless all four slots hold the matching pieces, so a piece worn with any
	 * other item does nothing. Both effects last only 10 ticks and are applied again on each call
	 * (amplifiers 4 and 1, last argument true), so they run out soon after the set comes off.
	 */
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		final ItemStack mask = player.func_82169_q(3);
		final ItemStack chest = player.func_82169_q(2);
		final ItemStack pants = player.func_82169_q(1);
		final ItemStack boots = player.func_82169_q(0);

		if ((mask != null) && mask.func_77973_b().equals(FenveFen.itemDaredevilMask)
				&& (chest != null) && chest.func_77973_b().equals(FenveFen.itemDaredevilChest)
				&& (pants != null) && pants.func_77973_b().equals(FenveFen.itemDaredevilPants)
				&& (boots != null) && boots.func_77973_b().equals(FenveFen.itemDaredevilBoots))
		{
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 4, true));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));

			// While func_70093_af and field_70123_F are both true, each call multiplies
			// field_70181_x by 0.9. For example, 0.5 becomes 0.45, then 0.405 on the next call.
			if (player.func_70093_af() && player.field_70123_F)
			{
				player.field_70181_x *= 0.9;
			}

			// Reset to 0 on every call while the full set is worn.
			player.field_70143_R = 0;
		}
	}

	/**
	 * Adds a new itemBillyClub only when func_70301_a(0) is null. An occupied slot 0, even one
	 * already holding a club, is left untouched, so calling this again never replaces anything.
	 */
	public static void billyClub(EntityPlayer player)
	{
		final ItemStack mask = player.func_82169_q(3);
		final ItemStack chest = player.func_82169_q(2);
		final ItemStack pants = player.func_82169_q(1);
		final ItemStack boots = player.func_82169_q(0);

		if ((mask != null) && (mask.func_77973_b() == FenveFen.itemDaredevilMask) && (chest != null) && (chest.func_77973_b() == FenveFen.itemDaredevilChest) && (pants != null) && (pants.func_77973_b() == FenveFen.itemDaredevilPants) && (boots != null) && (boots.func_77973_b() == FenveFen.itemDaredevilBoots)
				&&(player.field_71071_by.func_70301_a(0) == null))
		{
			player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemBillyClub));
		}

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHelmetOverlay(ItemStack stack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
		// Draws only when no screen is open, the stack is the mask and the
		// FenveFen.daredevilOverlay flag is set.
		if (!hasScreen && (stack.func_77973_b() == FenveFen.itemDaredevilMask) && FenveFen.daredevilOverlay)
		{
			// Blending is enabled, and depth test, alpha test and depth writes are turned off, so
			// the quad draws over the scene using its texture alpha. Each of these states is set
			// back after the draw, with blending turned off again.
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glClearDepth(1.0D);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			GL11.glDisable(GL11.GL_ALPHA_TEST);
			GL11.glDepthMask(false);

			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			Minecraft.func_71410_x().func_110434_K().func_110577_a(daredevilOverlay);
			final Tessellator tess = Tessellator.field_78398_a;
			tess.func_78382_b();
			// Four vertices at z -90 run from (0,0) to (func_78326_a, func_78328_b), with UVs from
			// 0 to 1, so the whole texture is stretched to fit. For example, with values 427 and
			// 240 the corners are (0,240), (427,240), (427,0) and (0,0).
			tess.func_78374_a(0, resolution.func_78328_b(), -90D, 0, 1);
			tess.func_78374_a(resolution.func_78326_a(), resolution.func_78328_b(), -90D, 1, 1);
			tess.func_78374_a(resolution.func_78326_a(), 0, -90D, 1, 0);
			tess.func_78374_a(0, 0, -90D, 0, 0);

			tess.func_78381_a();

			GL11.glDepthMask(true);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glEnable(GL11.GL_ALPHA_TEST);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
}
