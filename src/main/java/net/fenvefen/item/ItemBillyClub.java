/*
 * A Daredevil melee club whose damage value serves as a two-state mode. Sneak-using it on the
 * server flips the mode, and a hit deals 1.0 or 7.0 damage depending on that mode. Each inventory
 * tick strips the club from the player as soon as it stops being the held stack or any of the four
 * Daredevil armor pieces is missing.
 */
package net.fenvefen.item;

import java.util.Random;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemBillyClub extends Item 
{
	/**
	 * One generator per item instance, shared by every club stack and used only for the 1 in 4
	 * status roll.
	 */
	Random random;

	public ItemBillyClub()
	{
		super();
		func_77625_d(1);
		func_77656_e(1);
		func_77655_b("billyClub");
		func_77637_a(FenveFen.fenveFenTab);
		func_111206_d("fenvefen:billyClub");
		random = new Random();
	}


	//Right-clicking while sneaking toggles the club's damage value
	//between 0 and 1.
	@Override
	public ItemStack func_77659_a
	(ItemStack itemstack, World world, EntityPlayer player)
    {
		if(!world.field_72995_K && player.func_70093_af())
		{
			// A damage value other than 0 or 1 matches neither branch and is left as it is.
			if(itemstack.func_77960_j() == 0)
			{
				itemstack.func_77964_b(1);
			}
			else if(itemstack.func_77960_j() == 1)
			{
				itemstack.func_77964_b(0);
			}	
		}
		return itemstack;
    }
	
	//With damage value 0 the club hits lightly and sometimes gives the target
	//strong Slowness and lowered jumping; otherwise it hits hard.
	
	@Override
    public boolean func_77644_a(ItemStack itemstack,
    		EntityLivingBase target,
    		EntityLivingBase attacker)
    {
		if (itemstack.func_77960_j() == 0)
		{
			// The attacker is cast to EntityPlayer, so this handler assumes a player swung the
			// club; any other attacker would throw ClassCastException.
			target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 1.0f);
			
			if(random.nextInt(4) == 0)
			{
				// Both effects last 80 ticks, four seconds at the normal 20 ticks per second.
				target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 24));
				target.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 80, -9));
			}	
		}
		else
		{
			target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 7.0f);
		}
		
        return true;
    }

	@Override
    public ItemStack func_77654_b
    (ItemStack itemstack, World world, EntityPlayer player)
    {
		return itemstack;
    }
	
	@Override
	public boolean showDurabilityBar(ItemStack stack)
	{
		return false;
	}
	
	//The club is taken away unless it is held while the full Daredevil suit is worn.
	@Override
	public void func_77663_a
		(ItemStack itemstack, World world, Entity entity, int slot, boolean selected)
	{ 
		super.func_77663_a(itemstack, world, entity, slot, selected);
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = ((EntityPlayer) entity);
			ItemStack mask = player.func_82169_q(3);
			ItemStack body = player.func_82169_q(2);
			ItemStack leg = player.func_82169_q(1);
			ItemStack feet = player.func_82169_q(0);
			// The held check compares references, so the club must be this exact stack in the
			// selected slot; a club anywhere else in the inventory fails the test when its own
			// tick runs.
			if(!(player.field_71071_by.func_70448_g() == itemstack && mask != null && mask.func_77973_b() == FenveFen.itemDaredevilMask &&
				body != null && body.func_77973_b() == FenveFen.itemDaredevilChest &&
				leg != null && leg.func_77973_b() == FenveFen.itemDaredevilPants &&
				feet != null && feet.func_77973_b() == FenveFen.itemDaredevilBoots))
			{
				player.field_71071_by.func_146026_a(FenveFen.itemBillyClub);
			}
		}
	}
}
