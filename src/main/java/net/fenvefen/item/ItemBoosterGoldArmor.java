/*
 * Booster Gold suit armor built on ItemPointArmor, with the same texture naming, model setup and
 * Suit tag seeding as the Blue Beetle pieces but using model 11. It also stays behind after
 * crafting as a copy one point more damaged, refreshes Speed, Strength, Jump Boost and Resistance
 * while the full suit is worn, and offers a static forceBolt helper that launches an
 * EntityForceBolt from the player on the server.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityForceBolt;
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

public class ItemBoosterGoldArmor extends ItemPointArmor
{
	public String textureName;
    
	public ItemBoosterGoldArmor(String unlocalizedName, ItemArmor.ArmorMaterial material, 
			String textureName, int slot, int value
	)
	{
		super(material, slot, value);
		this.textureName = textureName;
		func_77655_b(unlocalizedName);
		func_77637_a(FenveFen.fenveFenTab); //The item appears in Hero Suits tab here.
		func_111206_d("FenveFen:" + unlocalizedName);
	}
	
	@Override
	public boolean func_77630_h(ItemStack stack)
    {
        return false;
    }
	
	/**
	 * Returning true makes crafting ask getContainerItem for a leftover, so each use in a recipe
	 * leaves a piece behind.
	 */
	@Override
	public boolean hasContainerItem(ItemStack stack)
    {
        return true;
    }
	
    //Crafting leaves behind a copy with one more point of damage.
    @Override
    public ItemStack getContainerItem(ItemStack itemStack)
    {
        // The leftover is a copy with damage raised by one and size forced to 1, so a piece at
        // damage 3 comes back at damage 4 whatever the input size was.
        ItemStack stack = itemStack.func_77946_l();
        stack.func_77964_b(itemStack.func_77960_j() + 1);
        stack.field_77994_a = 1;
        return stack;
    }
	
	//This is the main instance of the model's texture.
	@Override
	public String getArmorTexture
		(ItemStack itemstack, Entity entity, int slot, String type)
	{
		// With textureName "boosterGold", leggings resolve to FenveFen:armor/boosterGold_2.png and
		// the other pieces to FenveFen:armor/boosterGold_1.png.
		return "FenveFen:armor/" +
			textureName +
			"_" + (field_77881_a == 2 ? "2" : "1") //Leggings use layer 2, all other pieces layer 1.

			+ ".png";
	}
	
	//This is for determining how the model is rendered per event.
    @SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack
		itemstack, int armorSlot)
	    {
		    // A plain ModelBiped is the fallback, returned when the stack is null, is not Booster
		    // Gold armor, or the proxy has no model 11.
		    ModelBiped armorModel = new ModelBiped();
		if(itemstack != null) 
		{
		    if(itemstack.func_77973_b() instanceof ItemBoosterGoldArmor) 
		    {
		    	//Reminder: Model list is arranged in their model number order.
		    	//This is slot 11.
		    	armorModel = FenveFen.proxy.getModel(11);

		    	if (armorModel != null) 
		    	{ 
		    		// Each model part is shown only for the slots given: the first two for slot 0,
		    		// the third for slots 1 and 2, the next two for slot 1 and the last two for
		    		// slots 2 and 3.
		    		armorModel.field_78116_c.field_78806_j = (armorSlot ==
		    			0);
		    		armorModel.field_78114_d.field_78806_j = (armorSlot ==
		    			0);
		    		armorModel.field_78115_e.field_78806_j = (armorSlot == 1 ||
		    			armorSlot == 2);
		    		armorModel.field_78112_f.field_78806_j = (armorSlot ==
		    			1);
		    		armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
		    		armorModel.field_78123_h.field_78806_j = (armorSlot == 2
		    			|| armorSlot == 3);
		    		armorModel.field_78124_i.field_78806_j = (armorSlot == 2
		    				|| armorSlot == 3);
		    		// Pose fields are rewritten on every call, so a reused model object carries
		    		// nothing over from an earlier wearer.
		    		armorModel.field_78117_n = entityLiving.func_70093_af();
		    		armorModel.field_78093_q = entityLiving.func_70115_ae();
		    		armorModel.field_78091_s = entityLiving.func_70631_g_();
		    		armorModel.field_78118_o = false;
		    		armorModel.field_78120_m = (entityLiving.func_70694_bm()
		    				!= null) ? 1 : 0;
		    		if (entityLiving instanceof EntityPlayer && ((EntityPlayer)
		    		entityLiving).func_71057_bx() > 0)
		    		{
		    			EnumAction enumaction = 
		    					((EntityPlayer)entityLiving).func_71011_bu().func_77975_n();
	    			// Blocking raises field_78120_m to 3 over the 1 or 0 set from the held item,
	    			// while drawing a bow leaves it and sets field_78118_o to true.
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
	} 
	return armorModel; 
}
    
    //Gives the stack a Suit tag set to 0 if it has no tag yet.
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity,
            int slot, boolean selected)
    {
	super.func_77663_a(itemstack, world, entity, slot, selected);
        if(itemstack.func_77942_o() == false)
        {
        	NBTTagCompound compound = new NBTTagCompound();
        	itemstack.func_77982_d(compound);
        	// A stack that already carries any tag is left as it is, even without a Suit key.
        	itemstack.field_77990_d.func_74768_a("Suit", 0);
        }
    }
    
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
    	//Checks if equipped armor pieces match up. If so, apply Speed, Strength, Jump Boost and Resistance.
    	ItemStack mask = player.func_82169_q(3);
    	ItemStack body = player.func_82169_q(2);
    	ItemStack leg = player.func_82169_q(1);
    	ItemStack feet = player.func_82169_q(0);
    	if(mask != null && mask.func_77973_b().equals(FenveFen.itemBoosterGoldMask) &&
    		body != null && body.func_77973_b().equals(FenveFen.itemBoosterGoldChest) &&
    		leg != null && leg.func_77973_b().equals(FenveFen.itemBoosterGoldPants) &&
    		feet != null && feet.func_77973_b().equals(FenveFen.itemBoosterGoldBoots))
    	{
    		// Durations are 10 ticks, so the effects lapse about half a second after a piece comes
    		// off; amplifiers 0, 14, 1 and 1 give Speed I, Strength XV, Jump Boost II and
    		// Resistance II.
    		player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 0, true));
    		player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 14, true));
    		player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
    		player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 1, true));
    	}
    }

    //Fires a force bolt from the player; the entity is only spawned on the server.
    public static void forceBolt(EntityPlayer player)
    {
    	// The bolt is built before the side check, so its constructor runs on whichever side calls
    	// this, but only the server copy is added to the world.
    	EntityForceBolt force = new EntityForceBolt(player.field_70170_p, player, 5.5F, 3.0D, false);
    	if(!player.field_70170_p.field_72995_K)
    	{
    		player.field_70170_p.func_72838_d(force);
    	}
    }
}
