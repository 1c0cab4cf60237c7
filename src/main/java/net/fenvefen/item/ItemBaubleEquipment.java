package net.fenvefen.item;

import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

//A class for items that may be equipped or unequipped through bauble slots.
//Create your own class that extends this if you want a piece of equipment
//that isn't armor but still can be put on through the bauble slots.
public abstract class ItemBaubleEquipment extends Item implements IBauble{

	/**
	 * Each item of this class is limited to a stack size of 1.
	 */
	public ItemBaubleEquipment() {
		func_77625_d(1);
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, 
		EntityPlayer player)
	{
		//Upon activation, items of this class will attempt to equip itself
		//by putting itself into an allowed corresponding bauble slot.
		//If it is successful, it will remove itself from the player's hand.	    
	
		InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(player);
	
		// Slots are tried in order, and the first slot that accepts the item and whose current
		// item can be removed wins, so one use fills at most one slot.
		for(int i = 0; i < baubles.func_70302_i_(); i++){			
			if(baubles.func_94041_b(i, itemstack)){
				ItemStack stack = baubles.func_70301_a(i);
				
				// An empty slot always qualifies. An occupied slot's item is cast to IBauble, so
				// anything sitting in a bauble slot must implement it.
				if(stack == null || ((IBauble) stack.func_77973_b()).
						canUnequip(stack, player)){
					
					if(!world.field_72995_K) 
					{
						// A copy goes into the slot, so the slot never shares the stack object
						// held in the hand.
						baubles.func_70299_a(i, 
							itemstack.func_77946_l());
						if(!player.field_71075_bZ.field_75098_d)
						{
							player.field_71071_by.func_70299_a(
									player.field_71071_by.field_70461_c, null);
						}	
					}
						
					// This runs on both sides; onEquipped does its own server-side check.
					onEquipped(itemstack, player);
	
					if(stack != null){
						((IBauble) stack.func_77973_b()).
							onUnequipped(stack, player);
						// The displaced item is returned as the new held stack, which swaps it
						// into the hand.
						return stack.func_77946_l();
					} else return itemstack;
				}
			}
		}
		
		return itemstack;
	}
	
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player)
	{
		// This fires only on the single tick where the counter equals 1, not on every worn tick.
		if(player.field_70173_aa == 1)
		{
			onEquippedLogin(itemstack, player);
		}
	}

	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player)
	{
		//Only runs the equip hook on the server side.
		if(!player.field_70170_p.field_72995_K)
		{
			onEquippedLogin(itemstack, player);
		}
	}
	
	private void onEquippedLogin(ItemStack itemstack, 
			EntityLivingBase wearer){}		


	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase wearer){}
	
	@Override
	public boolean canEquip(ItemStack itemstack, EntityLivingBase wearer)
	{
		return true;
	}
	
	/**
	 * The texture a bauble drawn on the player binds; none unless a subclass has one.
	 */
	@SideOnly(Side.CLIENT)
	ResourceLocation getBaubleTexture()
	{
		return null;
	}

	@Override
	public boolean canUnequip(ItemStack itemstack, EntityLivingBase wearer)
	{
		return true;
	}	
}
