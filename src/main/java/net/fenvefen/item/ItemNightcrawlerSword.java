/*
 * Sword that deals fixed player damage on hit and removes itself from the inventory whenever it
 * stops being the held stack or the Nightcrawler set is incomplete;
 * ItemNightcrawlerArmor.spawnSword is what places it.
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

public class ItemNightcrawlerSword extends Item {
	
	public ItemNightcrawlerSword() {
		this.func_77655_b("nightcrawlerSword");
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("fenvefen:nightcrawlerSword");
	}
	
	@Override
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		// The attacker is cast to EntityPlayer to build the damage source, then 6 damage is dealt
		// and true returned.
		target.func_70097_a(DamageSource.func_76365_a((EntityPlayer)attacker), 6);
		return true;
	}
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(stack, world, entity, slot, selected);

		if (entity instanceof EntityPlayer) { 
			EntityPlayer player = (EntityPlayer) entity;
			
			ItemStack helm = player.func_82169_q(3);
			ItemStack chest = player.func_82169_q(2);
			ItemStack legs = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			
		
			// Remove the sword when it is not held or the full suit is not worn
			if (player.field_71071_by.func_70448_g() != stack || helm == null || helm.func_77973_b() != FenveFen.itemNightcrawlerMask 
                                || chest == null || chest.func_77973_b() != FenveFen.itemNightcrawlerChest 
                                || legs == null || legs.func_77973_b() != FenveFen.itemNightcrawlerPants 
                                || boots == null || boots.func_77973_b() != FenveFen.itemNightcrawlerBoots) {
                player.field_71071_by.func_146026_a(FenveFen.itemNightcrawlerSword);
            }
            
        }
        
        return;
    }
	
}
