/*
 * Defines a weapon item that is spawned by ItemDeathstrokeArmor.spawnBo and kept in check by its
 * own per-tick handler. Using it spawns an EntityForceBolt from the player, and a hit deals a
 * fixed 3 damage. On each tick for a player, func_146026_a is called with this item unless the
 * stack is the player's func_70448_g stack and the full armor set is worn.
 */
package net.fenvefen.item;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityForceBolt;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemDeathstrokeBo extends Item
{

	public ItemDeathstrokeBo()
	{
		super();
		this.func_77655_b("deathstrokeBo");
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("fenvefen:deathstrokeBo");
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
	{

		// The bolt is created on both sides, but it is only added to the world when field_72995_K
		// is false. The returned stack is the same one, unchanged, so using the item consumes
		// nothing.
		final EntityForceBolt entityforceBolt = new EntityForceBolt(player.field_70170_p, player, 7.5F, 0, false);
		if (!player.field_70170_p.field_72995_K)
		{
			player.field_70170_p.func_72838_d(entityforceBolt);
		}
		return itemstack;
	}

	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker)
	{

		// The attacker must be an EntityPlayer, otherwise the cast throws ClassCastException.
		// Deals a fixed 3 damage.
		target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 3F);
		return true;
	}

	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player)
	{

		// Returns the stack unchanged, so finishing use does nothing.
		return itemstack;
	}

	public boolean showDurabilityBar(ItemStack itemstack)
	{
		return false;
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean held)
	{

		super.func_77663_a(itemstack, world, entity, slot, held);
		if (entity instanceof EntityPlayer)
		{
			final EntityPlayer player = (EntityPlayer) entity;
			final ItemStack mask = player.func_82169_q(3);
			final ItemStack chest = player.func_82169_q(2);
			final ItemStack pants = player.func_82169_q(1);
			final ItemStack boots = player.func_82169_q(0);
			// Any single failure triggers the call. This includes the stack no longer being
			// func_70448_g, not only a missing or wrong armor piece.
			if ((player.field_71071_by.func_70448_g() != itemstack) || (mask == null) || (mask.func_77973_b() != FenveFen.itemDeathstrokeMask) || (chest == null) || (chest.func_77973_b() != FenveFen.itemDeathstrokeChest)
					|| (pants == null) || (pants.func_77973_b() != FenveFen.itemDeathstrokePants) || (boots == null) || (boots.func_77973_b() != FenveFen.itemDeathstrokeBoots))
			{
				player.field_71071_by.func_146026_a(FenveFen.itemDeathstrokeBo);
			}
		}
	}
}
