/*
 * Defines a second armor set whose four pieces share a "Suit" integer stored in their tags.
 * func_77663_a tags untagged pieces with Suit 0. changeSuit switches the chest's value between 0
 * and 1 and writes the result to all four pieces, but only when the world's field_72995_K is
 * false. getArmorTexture and onArmorTick read the value back: Suit 1 picks the NoMask texture and
 * leaves out one of the full-set effects. Every action first checks that slots func_82169_q(3)
 * down to (0) hold itemDeathstrokeMask, Chest, Pants and Boots. spawnBo and spawnSword swap their
 * two weapons in inventory slot 0, and tactics gives nearby living entities a random effect.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Iterator;
import java.util.List;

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
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class ItemDeathstrokeArmor extends ItemPointArmor
{
	/**
	 * Base name used in every texture path. For Suit 1, "NoMask" is added after it, before the
	 * layer suffix.
	 */
	public String textureName;

	public ItemDeathstrokeArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int value)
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
		// Value 1 selects the NoMask texture. 0 and any other value use the standard one, as does
		// a stack with no tag. For example, "deathstroke" with layer 1 and Suit 1 gives
		// "FenveFen:armor/deathstrokeNoMask_1.png".
		final int suitId = itemstack.func_77942_o() ? itemstack.field_77990_d.func_74762_e("Suit") : 0;
		switch (suitId)
		{
		case 0:
			// The layer suffix is "_2" only when field_77881_a is 2, otherwise "_1".
			return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
		case 1:
			return "FenveFen:armor/" + this.textureName + "NoMask_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
		default:
			return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2 ? "2" : "1") + ".png";
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot)
	{
		// Follows the same rules as the other set's model, but uses proxy model 9. A null or
		// foreign stack gets a plain ModelBiped, and a null proxy model is returned as null.
		ModelBiped armorModel = new ModelBiped();
		if ((itemstack != null) && (itemstack.func_77973_b() instanceof ItemDeathstrokeArmor))
		{
			armorModel = FenveFen.proxy.getModel(9);
			if (armorModel != null)
			{
				// Slot 0 shows only field_78116_c and field_78114_d. Slots 1 and 2 share
				// field_78115_e; slot 1 adds field_78112_f and field_78113_g, and slots 2 and 3
				// show field_78123_h and field_78124_i.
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
				armorModel.field_78118_o = false;
				armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
				// For a player with func_71057_bx above 0, block sets field_78120_m to 3 and bow
				// sets field_78118_o. Any other action leaves the values set above.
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
		// Makes sure "Suit" exists before it is read. getArmorTexture and onArmorTick also treat a
		// missing tag as 0, so a piece with no tag looks and acts like Suit 0.
		if (!itemstack.func_77942_o())
		{
			final NBTTagCompound nbt = new NBTTagCompound();
			itemstack.func_77982_d(nbt);
			itemstack.field_77990_d.func_74768_a("Suit", 0);
		}
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
	{
		final ItemStack mask = player.func_82169_q(3);
		final ItemStack chest = player.func_82169_q(2);
		final ItemStack pants = player.func_82169_q(1);
		final ItemStack boots = player.func_82169_q(0);
		// Reads "Suit" from the stack being ticked, not from the chest. changeSuit writes the same
		// value to all four pieces. A piece with no tag yet counts as suit 0.
		final int suitId = itemstack.func_77942_o() ? itemstack.field_77990_d.func_74762_e("Suit") : 0;

		if ((mask != null) && mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
				&& (chest != null) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
				&& (pants != null) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
				&& (boots != null) && boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots))
		{
			// Each effect lasts 10 ticks and is applied again on every call, with the last
			// argument true. The amplifiers are 0, 2, 14 and 1, in that order.
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 10, 2, true));
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 14, true));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
			// If the player has no field_76428_l effect, it is added for 10 ticks. If it is
			// already running, it is not added again here; it is only extended by the check below.
			if (!player.func_82165_m(Potion.field_76428_l.field_76415_H))
			{
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 0, true));
			}
			else
			{
				PotionEffect potionEffect = player.func_70660_b(Potion.field_76428_l);
				// Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
				if (potionEffect.func_76459_b() <= 10) potionEffect.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 0, true));
			}
			// Only Suit 0 adds field_76429_m. Suit 1, or any other value, runs without it.
			if (suitId == 0)
			{
				player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 0, true));

			}
		}
	}

	/**
	 * Switches the suit. A chest Suit of 0 becomes 1, and any other value becomes 0. The result
	 * overwrites Suit on all four pieces: chest 0 gives all four 1, and chest 1 or 5 gives all
	 * four 0. Only the chest is read, so a piece that held a different value is brought into line.
	 */
	public static void changeSuit(EntityPlayer player)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			final ItemStack mask = player.func_82169_q(3);
			final ItemStack chest = player.func_82169_q(2);
			final ItemStack pants = player.func_82169_q(1);
			final ItemStack boots = player.func_82169_q(0);

			if ((mask != null) && mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
					&& (chest != null) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
					&& (pants != null) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
					&& (boots != null) && boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots))
			{
				// The chest's tag starts at Suit 0. The mask, pants and boots get an empty tag when
				// they have none, so "Suit" can be written to all four.
				if (!mask.func_77942_o()) mask.func_77982_d(new NBTTagCompound());
				if (!pants.func_77942_o()) pants.func_77982_d(new NBTTagCompound());
				if (!boots.func_77942_o()) boots.func_77982_d(new NBTTagCompound());
				if (!chest.func_77942_o())
				{
					final NBTTagCompound nbt = new NBTTagCompound();
					chest.func_77982_d(nbt);
					chest.field_77990_d.func_74768_a("Suit", 0);
				}
				int suitId = chest.field_77990_d.func_74762_e("Suit");
				if (suitId == 0)
				{
					suitId++;
				}
				else
				{

					suitId = 0;
				}
				if (suitId < 0)
				{
					suitId = 0;
				}
				mask.field_77990_d.func_74768_a("Suit", suitId);
				chest.field_77990_d.func_74768_a("Suit", suitId);
				pants.field_77990_d.func_74768_a("Suit", suitId);
				boots.field_77990_d.func_74768_a("Suit", suitId);
			}

		}
	}

	/**
	 * Puts a new itemDeathstrokeBo into inventory slot 0 when that slot is empty or holds
	 * itemDeathstrokeSword, which replaces the sword. A slot holding anything else, including a
	 * bo, is left alone.
	 */
	public static void spawnBo(EntityPlayer player)
	{
		final ItemStack mask = player.func_82169_q(3);
		final ItemStack chest = player.func_82169_q(2);
		final ItemStack pants = player.func_82169_q(1);
		final ItemStack boots = player.func_82169_q(0);

		if ((mask != null) && mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
				&& (chest != null) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
				&& (pants != null) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
				&& (boots != null) && boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)
				&& ((player.field_71071_by.func_70301_a(0) == null) || (player.field_71071_by.func_70301_a(0).func_77973_b() == FenveFen.itemDeathstrokeSword)))
		{
			player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemDeathstrokeBo));
		}

	}

	/**
	 * Works the same way as spawnBo in the other direction: an empty slot 0, or one holding a bo,
	 * gets a new sword.
	 */
	public static void spawnSword(EntityPlayer player)
	{
		final ItemStack mask = player.func_82169_q(3);
		final ItemStack chest = player.func_82169_q(2);
		final ItemStack pants = player.func_82169_q(1);
		final ItemStack boots = player.func_82169_q(0);

		if ((mask != null) && mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
				&& (chest != null) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
				&& (pants != null) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
				&& (boots != null) && boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)
				&& ((player.field_71071_by.func_70301_a(0) == null) || (player.field_71071_by.func_70301_a(0).func_77973_b() == FenveFen.itemDeathstrokeBo)))
		{
			player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemDeathstrokeSword));
		}
	}

	/**
	 * Finds the living entities in the player's field_70121_D box, grown by func_72314_b(8, 8, 8),
	 * then keeps only those with a func_70068_e value below 16. The player is never affected.
	 */
	public static void tactics(EntityPlayer player)
	{
		final ItemStack mask = player.func_82169_q(3);
		final ItemStack chest = player.func_82169_q(2);
		final ItemStack pants = player.func_82169_q(1);
		final ItemStack boots = player.func_82169_q(0);

		if ((mask != null) && mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
				&& (chest != null) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
				&& (pants != null) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
				&& (boots != null) && boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots))
		{
			final AxisAlignedBB axisalignedbb = player.field_70121_D.func_72314_b(8D, 8D, 8D);
			final List entities = player.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb);

			if ((entities != null) && !entities.isEmpty())
			{
				for (final Iterator iterator = entities.iterator(); iterator.hasNext();)
				{
					final EntityLivingBase entitylivingbase = (EntityLivingBase) iterator.next();
					final double distance = player.func_70068_e(entitylivingbase);
					// An entity at 16 or beyond is skipped; the scan goes on to the rest.
					if (!(distance < 16D))
					{
						continue;
					}
					if (entitylivingbase != player)
					{
						// Each branch draws a new nextInt(4), so the effects are not a quarter
						// each. The first happens with chance 1/4, the second with 3/4 × 1/4 =
						// 12/64, and the third with 3/4 × 3/4 × 1/4 = 9/64. In the remaining 27/64
						// of cases, the entity gets nothing. Each effect lasts 200 ticks.
						if (player.field_70170_p.field_73012_v.nextInt(4) == 0)
						{
							entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 200, 0));
						}
						else if (player.field_70170_p.field_73012_v.nextInt(4) == 1)
						{
							entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76419_f.field_76415_H, 200, 1));
						}
						else if (player.field_70170_p.field_73012_v.nextInt(4) == 2)
						{
							entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76437_t.field_76415_H, 200, 1));
						}
					}
				}
			}
		}
	}
}
