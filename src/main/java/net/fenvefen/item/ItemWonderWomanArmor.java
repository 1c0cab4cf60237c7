/*
 * Armor pieces of a four-piece suit whose shared state is the integer "Suit" in each stack's tag:
 * func_77663_a seeds it as 0, rage flips it between 0 and 1 on all four worn pieces, and
 * getArmorTexture and onArmorTick read it to pick the texture and the strength of effects.
 * onArmorTick, spawnSword and rage each act only when slots 3, 2, 1 and 0 hold the mask, chest,
 * pants and boots items in that order. rage reads the chest's value as the source, so the chest
 * decides the state for the whole suit.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The armor material, type and pointLevel go straight to ItemPointArmor; only textureName is kept
 * here.
 */
public class ItemWonderWomanArmor extends ItemPointArmor {
	/**
	 * Used as the prefix of every texture path built in getArmorTexture.
	 */
	public String textureName;

	public ItemWonderWomanArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int pointLevel) {
		super(armorMaterial, type, pointLevel);
		this.textureName = textureName;
		func_77655_b(unlocalizedName);
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("FenveFen:" + unlocalizedName);
	}

	/** This is for armor texture */
	public String getArmorTexture(ItemStack armor, Entity entity, int slot, String type) {
		// Suit 1 picks the Rage texture: textureName "wonderWoman" with field_77881_a of 2 gives
		// "FenveFen:armor/wonderWomanRage_2.png". A value of 0, and every other value, falls back
		// to the plain texture, as does a stack with no tag.
		int suit = armor.func_77942_o() ? armor.field_77990_d.func_74762_e("Suit") : 0;
		switch (suit) {
		case 0:
			// Case 0 and default build the same path, so only Suit 1 changes the file name.
			return "FenveFen:armor/" + this.textureName + "_" + ((this.field_77881_a == 2) ? "2" : "1") + ".png";
		case 1:
			return "FenveFen:armor/" + this.textureName + "Rage" + "_" + ((this.field_77881_a == 2) ? "2" : "1") + ".png";
		default:
			return "FenveFen:armor/" + this.textureName + "_" + ((this.field_77881_a == 2) ? "2" : "1") + ".png";
		}
	}

	/** This is for armor model*/
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		// Returned as is when the stack is not this class; if getModel(10) gives null, that null
		// is what gets returned.
		ModelBiped armorModel = new ModelBiped();
		if (itemStack != null && itemStack.func_77973_b() instanceof ItemWonderWomanArmor) {
			armorModel = FenveFen.proxy.getModel(10);

			if (armorModel != null) {
				// Slot 0 shows two parts, slot 1 three, and slots 2 and 3 share the last two; for
				// example armorSlot 2 leaves only field_78123_h and field_78124_i visible.
				armorModel.field_78116_c.field_78806_j         = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j         = armorSlot == 0;
				armorModel.field_78115_e.field_78806_j         = armorSlot == 1;
				armorModel.field_78112_f.field_78806_j         = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j         = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j         = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j         = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78117_n                       = entityLiving.func_70093_af();
				armorModel.field_78093_q                       = entityLiving.func_70115_ae();
				armorModel.field_78091_s                       = entityLiving.func_70631_g_();
				armorModel.field_78118_o                       = false;
				// Starts at 1 or 0 from func_70694_bm and is raised to 3 below when the current
				// use action is block.
				armorModel.field_78120_m                       = entityLiving.func_70694_bm() != null ? 1 : 0;
				// The action is read only while func_71057_bx is above zero, so an idle player
				// keeps the values set above.
				if (entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_71057_bx() > 0) {
					EnumAction enumaction = ((EntityPlayer) entityLiving).func_71011_bu().func_77975_n();
					if (enumaction == EnumAction.block) {
						armorModel.field_78120_m = 3;
					} else if (enumaction == EnumAction.bow) {
						armorModel.field_78118_o = true;
					}
				}
				return armorModel;
			}
		}
		return armorModel;
	}

	/** Gives the stack its default tag the first time it is updated */
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(itemStack, world, entity, slot, selected);
		// A stack that already has any tag is left untouched, so a Suit set by rage survives later
		// updates.
		if (!itemStack.func_77942_o()) {
			NBTTagCompound tag = new NBTTagCompound();
			itemStack.func_77982_d(tag);
			itemStack.field_77990_d.func_74768_a("Suit", 0);
		}
	}

	/** Applies the suit's effects while all four pieces are worn */
	@Override
	public void onArmorTick(World world, EntityPlayer entityPlayer, ItemStack itemStack) {
		ItemStack mask = entityPlayer.func_82169_q(3);
		ItemStack chest = entityPlayer.func_82169_q(2);
		ItemStack pants = entityPlayer.func_82169_q(1);
		ItemStack boots = entityPlayer.func_82169_q(0);
		// Read from the piece being ticked. rage writes the same value to all four pieces, so they
		// agree. A piece with no tag yet counts as Suit 0.
		int suit = itemStack.func_77942_o() ? itemStack.field_77990_d.func_74762_e("Suit") : 0;
		// Each null check runs before func_77973_b on that slot, so an empty slot ends the test
		// without a call on null.
		if (mask != null && mask.func_77973_b().equals(FenveFen.itemWonderWomanMask)
				&& chest != null && chest.func_77973_b().equals(FenveFen.itemWonderWomanChest)
				&& pants != null && pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
				&& boots != null && boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots))  {
			// Every effect here lasts 10 ticks and is re-added each tick while the set is worn, so
			// taking off a piece lets them run out within 10 ticks.
			entityPlayer.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
			entityPlayer.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 0, true));
			entityPlayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 3, true));
			entityPlayer.func_70690_d(new PotionEffect(FenveFen.potionFlight.field_76415_H, 10, 0, true));
			if (!entityPlayer.func_82165_m(Potion.field_76428_l.field_76415_H)) {
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 0, true));
			} else {
				PotionEffect effects = entityPlayer.func_70660_b(Potion.field_76428_l);
				// Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
				if (effects.func_76459_b() <= 10) effects.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 0, true));
			}
			// When field_76434_w is already active, func_76452_a is given the same 10-tick,
			// amplifier 4 effect every tick.
			if (!entityPlayer.func_82165_m(Potion.field_76434_w.field_76415_H)) {
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
			} else {
				PotionEffect effects = entityPlayer.func_70660_b(Potion.field_76434_w);
				effects.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
			}
			// Suit 1 raises the amplifier of field_76424_c from 2 to 4 and of field_76420_g from
			// 24 to 27.
			if (suit == 1) {
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 4, true));
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 27, true));
			} else {
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 24, true));
			}
			// Runs only with field_75100_b set, outside Material.field_151586_h and with
			// field_70701_bs above zero; func_70060_a then gets 0.0, 1.0 and 0.02.
			if (entityPlayer.field_71075_bZ.field_75100_b && !entityPlayer.func_70055_a(Material.field_151586_h) && entityPlayer.field_70701_bs > 0.0F) {
				entityPlayer.func_70060_a(0.0F, 1.0F, 0.02F);
			}
			// Set to zero on each tick the full set is worn.
			entityPlayer.field_70143_R = 0.0F;
		}
	}

	/**
	 * Has no side check, unlike rage, so it acts on whichever side calls it.
	 */
	public static void spawnSword(EntityPlayer player) {
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);
		if (mask != null && mask.func_77973_b().equals(FenveFen.itemWonderWomanMask)
				&& chest != null && chest.func_77973_b().equals(FenveFen.itemWonderWomanChest)
				&& pants != null && pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
				&& boots != null && boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots)) {
			// Slot 0 must be empty; a stack already there is never replaced.
			if (player.field_71071_by.func_70301_a(0) == null) {
				player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemWonderWomanSword));
			}
		}
	}

	/**
	 * Does nothing on the side where field_72995_K is true, and nothing unless the full set is
	 * worn.
	 */
	public static void rage(EntityPlayer player) {
		if(!player.field_70170_p.field_72995_K){
			ItemStack mask = player.func_82169_q(3);
			ItemStack chest = player.func_82169_q(2);
			ItemStack pants = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			if (mask != null && mask.func_77973_b().equals(FenveFen.itemWonderWomanMask)
					&& chest != null && chest.func_77973_b().equals(FenveFen.itemWonderWomanChest)
					&& pants != null && pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
					&& boots != null && boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots)) {

				// An untagged body suit starts at Suit 0, so the first rage turns it to 1. The other
				// pieces get an empty tag when they have none, for the writes below.
				if (!mask.func_77942_o()) mask.func_77982_d(new NBTTagCompound());
				if (!pants.func_77942_o()) pants.func_77982_d(new NBTTagCompound());
				if (!boots.func_77942_o()) boots.func_77982_d(new NBTTagCompound());
				if (!chest.func_77942_o()) {
					NBTTagCompound tag = new NBTTagCompound();
					chest.func_77982_d(tag);
					chest.field_77990_d.func_74768_a("Suit", 0);
				}

				// Only the chest's value is read; the other pieces are overwritten to match it.
				int suit = chest.field_77990_d.func_74762_e("Suit");
				// Any value other than 0 goes to 0: Suit 0 becomes 1, Suit 1 becomes 0, and a
				// stored 5 also becomes 0.
				if (suit == 0) {
					suit++;
				} else {
					suit = 0;
				}
				if (suit < 0) {
					suit = 0;
				}
				// Writing one value to all four keeps onArmorTick, which reads the ticked piece,
				// and getArmorTexture the same on every piece.
				mask.field_77990_d.func_74768_a("Suit", suit);
				chest.field_77990_d.func_74768_a("Suit", suit);
				pants.field_77990_d.func_74768_a("Suit", suit);
				boots.field_77990_d.func_74768_a("Suit", suit);
			}
		}
	}
}
