package net.fenvefen.item;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemWonderWomanSword extends Item {
	public ItemWonderWomanSword() {
		super();
		func_77655_b("wonderWomanSword");
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("fenvefen:wonderWomanSword");
	}
	/** Deals extra damage to the entity that was hit */
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// Calls func_70097_a on target for 8.0, with a source built from attacker cast to
		// EntityPlayer, and always returns true.
		target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)attacker), 8.0F);
		return true;
	}

	/** Removes the sword unless it is held with the full suit worn */
	@Override
	public void func_77663_a(ItemStack itemStack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(itemStack, world, entity, slot, selected);
		if (entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)entity;
			ItemStack mask = player.func_82169_q(3);
			ItemStack chest = player.func_82169_q(2);
			ItemStack pants = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			// The stack is compared by reference against func_70448_g, so an equal copy still
			// counts as not held. That, or any missing suit piece, removes the sword.
			if (player.field_71071_by.func_70448_g() != itemStack || (mask == null || mask.func_77973_b() != FenveFen.itemWonderWomanMask)
					|| (chest == null || chest.func_77973_b() != FenveFen.itemWonderWomanChest)
					|| (pants == null || pants.func_77973_b() != FenveFen.itemWonderWomanPants)
					|| (boots == null || boots.func_77973_b() != FenveFen.itemWonderWomanBoots)) {
				// The call is given the sword item, not this exact stack.
				player.field_71071_by.func_146026_a(FenveFen.itemWonderWomanSword);
			}
		}
	}
}
