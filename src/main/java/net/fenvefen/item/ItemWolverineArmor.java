package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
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

public class ItemWolverineArmor extends ItemPointArmor {
	public String textureName;

	public ItemWolverineArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int pointLevel) {
		super(armorMaterial, type, pointLevel);
		this.textureName = textureName;
		func_77655_b(unlocalizedName);
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("FenveFen:" + unlocalizedName);
	}

	/** This is for armor texture */
	public String getArmorTexture(ItemStack armor, Entity entity, int slot, String type) {
		// With Claws set, every piece uses the one claws texture: textureName "wolverine" gives
		// "FenveFen:armor/wolverine_claws.png". Otherwise a field_77881_a of 2 picks "_2" and any
		// other value picks "_1".
		boolean hasClaws = armor.func_77942_o() && armor.func_77978_p().func_74767_n("Claws");
		return hasClaws
				? "FenveFen:armor/" + this.textureName + "_claws" + ".png"
						: "FenveFen:armor/" + this.textureName + "_" + ((this.field_77881_a == 2) ? "2" : "1") + ".png";
	}

	/** This is for armor model*/
	@SideOnly(Side.CLIENT)
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot) {
		ModelBiped armorModel = new ModelBiped();
		if (itemStack != null && itemStack.func_77973_b() instanceof ItemWolverineArmor) {
			// If getModel(1) returns null, the fresh ModelBiped above is replaced and the method
			// returns null.
			armorModel = FenveFen.proxy.getModel(1);

			if (armorModel != null) {
				armorModel.field_78116_c.field_78806_j         = armorSlot == 0;
				armorModel.field_78114_d.field_78806_j         = armorSlot == 0;
				// Unlike the Wonder Woman model, slot 2 also shows field_78115_e here.
				armorModel.field_78115_e.field_78806_j         = armorSlot == 1 || armorSlot == 2;
				armorModel.field_78112_f.field_78806_j         = armorSlot == 1;
				armorModel.field_78113_g.field_78806_j         = armorSlot == 1;
				armorModel.field_78123_h.field_78806_j         = armorSlot == 2 || armorSlot == 3;
				armorModel.field_78124_i.field_78806_j         = armorSlot == 2 || armorSlot == 3;

				armorModel.field_78117_n                       = entityLiving.func_70093_af();
				armorModel.field_78093_q                       = entityLiving.func_70115_ae();
				armorModel.field_78091_s                       = entityLiving.func_70631_g_();
				armorModel.field_78118_o                       = false;
				// This is 1 when func_70694_bm holds something, else 0. The check below may then
				// set it to 3, or set field_78118_o instead.
				armorModel.field_78120_m                       = entityLiving.func_70694_bm() != null ? 1 : 0;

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
		// Only a stack with no tag at all is filled. An existing tag is left as it is, even if it
		// lacks Claws or Suit.
		if (!itemStack.func_77942_o()) {
			NBTTagCompound tag = new NBTTagCompound();
			itemStack.func_77982_d(tag);
			itemStack.field_77990_d.func_74757_a("Claws", false);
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
		// The flag is read from the piece being ticked, so each worn piece acts on its own Claws
		// value. toggleClaws writes only the mask and the body suit. A piece with no tag yet gets
		// an empty one, so its Claws reads false.
		if (!itemStack.func_77942_o()) {
			itemStack.func_77982_d(new NBTTagCompound());
		}
		boolean claws = itemStack.field_77990_d.func_74767_n("Claws");
		if ( mask != null && mask.func_77973_b().equals(FenveFen.itemWolverineMask)
					&& chest != null && chest.func_77973_b().equals(FenveFen.itemWolverineChest)
					&& pants != null && pants.func_77973_b().equals(FenveFen.itemWolverinePants)
					&& boots != null && boots.func_77973_b().equals(FenveFen.itemWolverineBoots)) {
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 0, true));
				// Adds the effect when it is absent. Otherwise the new one is merged into the
				// existing instance through func_76452_a.
				if (!entityPlayer.func_82165_m(Potion.field_76428_l.field_76415_H)) {
					entityPlayer.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 3, true));
				} else {
					PotionEffect effects = entityPlayer.func_70660_b(Potion.field_76428_l);
					// Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
					if (effects.func_76459_b() <= 10) effects.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 3, true));
				}
			// Claws set with func_71045_bC empty gives amplifier 19, and claws not set gives 9.
			// Claws set with something in func_71045_bC gives neither.
			if (claws) {
				if (entityPlayer.func_71045_bC() == null) {
					entityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 19, true));
				}
			} else {
				entityPlayer.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 9, true));
			}

			// This must come after the amplifier choice above. Once func_71045_bC holds something,
			// the flag is cleared and written back, so later ticks take the amplifier 9 path.
			if (claws && entityPlayer.func_71045_bC() != null) {
				claws = false;
				entityPlayer.field_70170_p.func_72956_a(entityPlayer, "fenvefen:clawOut", 0.5F, 0.8F);
			}
			itemStack.field_77990_d.func_74757_a("Claws", claws);
		}
	}

	/** To pop out or retract the Claws. */
	public static void toggleClaws(EntityPlayer entityPlayer) {
		// Does nothing when field_72995_K is true.
		if(!entityPlayer.field_70170_p.field_72995_K){
			ItemStack mask = entityPlayer.func_82169_q(3);
			ItemStack chest = entityPlayer.func_82169_q(2);
			ItemStack pants = entityPlayer.func_82169_q(1);
			ItemStack boots = entityPlayer.func_82169_q(0);
			if (mask != null && mask.func_77973_b().equals(FenveFen.itemWolverineMask)
					&& chest != null && chest.func_77973_b().equals(FenveFen.itemWolverineChest)
					&& pants != null && pants.func_77973_b().equals(FenveFen.itemWolverinePants)
					&& boots != null && boots.func_77973_b().equals(FenveFen.itemWolverineBoots)) {
				// The sound plays on every call with the full suit, even when func_71045_bC forces
				// the claws off.
				entityPlayer.field_70170_p.func_72956_a(entityPlayer, "fenvefen:clawOut", 0.5F, 1.0F);

				// An untagged body suit starts with Claws true, which the flip below turns to
				// false. So the first toggle on such a suit ends with claws off. An untagged mask
				// gets an empty tag first.
				if (!mask.func_77942_o()) mask.func_77982_d(new NBTTagCompound());
				if (!chest.func_77942_o()) {
					NBTTagCompound tag = new NBTTagCompound();
					chest.func_77982_d(tag);
					chest.field_77990_d.func_74757_a("Claws", true);
					mask.field_77990_d.func_74757_a("Claws", true);
				}

				boolean claws = chest.field_77990_d.func_74767_n("Claws");
				claws = !claws;
				// Something in func_71045_bC always forces the flag off, whatever it was before.
				if (entityPlayer.func_71045_bC() != null) {
					claws = false;
				}
				// Mask and body suit are kept in step; pants and boots are never written here.
				mask.field_77990_d.func_74757_a("Claws", claws);
				chest.field_77990_d.func_74757_a("Claws", claws);
			}
		}
	}
}
