/*
 * Defines a melee item that spawnSword places in inventory slot 0. A hit deals a fixed 7 damage.
 * On each tick it runs the same armor-set check as ItemDeathstrokeBo, also requiring that this
 * stack is the player's func_70448_g stack.
 */
package net.fenvefen.item;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemDeathstrokeSword extends Item
{
	public ItemDeathstrokeSword()
	{
		super();
		this.func_77655_b("deathstrokeSword");
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("fenvefen:deathstrokeSword");
	}

	@Override
	public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker)
	{
		// The damage is always 7, whatever the target, and the source is built from the attacker
		// cast to EntityPlayer.
		target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 7F);
		return true;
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
			// If any check fails, func_146026_a is called with itemDeathstrokeSword. spawnSword in
			// ItemDeathstrokeArmor is what places a new one.
			if ((player.field_71071_by.func_70448_g() != itemstack) || (mask == null) || (mask.func_77973_b() != FenveFen.itemDeathstrokeMask) || (chest == null) || (chest.func_77973_b() != FenveFen.itemDeathstrokeChest)
					|| (pants == null) || (pants.func_77973_b() != FenveFen.itemDeathstrokePants) || (boots == null) || (boots.func_77973_b() != FenveFen.itemDeathstrokeBoots))
			{
				player.field_71071_by.func_146026_a(FenveFen.itemDeathstrokeSword);
			}
		}
	}
}
