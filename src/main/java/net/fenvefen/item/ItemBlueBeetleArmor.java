/*
 * Blue Beetle suit armor built on ItemPointArmor. Each piece derives its texture path from a
 * shared base name and its armor type, renders through the custom model the proxy holds at index
 * 12, and gives its stack a Suit tag of 0 on its first inventory tick. While all four pieces are
 * worn, every armor tick refreshes Strength and Jump Boost, and the static bbGun helper can place
 * a BB gun in the wearer's first hotbar slot.
 */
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

public class ItemBlueBeetleArmor extends ItemPointArmor
{
	/**
	 * Base file name shared by the pieces of one suit; getArmorTexture adds the layer suffix and
	 * extension.
	 */
	public String textureName;
    
	public ItemBlueBeetleArmor(String unlocalizedName, ItemArmor.ArmorMaterial material, 
			String textureName, int slot, int value
	)
	{
		super(material, slot, value);
		this.textureName = textureName;
		func_77655_b(unlocalizedName);
		func_77637_a(FenveFen.fenveFenTab); //The item appears in Hero Suits tab here.
		func_111206_d("FenveFen:" + unlocalizedName);
	}
	
	//This is the main instance of the model's texture.
	@Override
	public String getArmorTexture
		(ItemStack itemstack, Entity entity, int slot, String type)
	{
		// With textureName "blueBeetle", leggings resolve to FenveFen:armor/blueBeetle_2.png and
		// every other piece to FenveFen:armor/blueBeetle_1.png.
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
		    // A plain ModelBiped is the fallback, returned when the stack is null, is not Blue
		    // Beetle armor, or the proxy has no model 12.
		    ModelBiped armorModel = new ModelBiped();
		if(itemstack != null) 
		{ 
		    if(itemstack.func_77973_b() instanceof ItemBlueBeetleArmor) 
		    { 
		    	//Reminder: Models are arranged in numeric order.
		    	//This is slot 12.
		    	armorModel = FenveFen.proxy.getModel(12);

		    	if (armorModel != null) 
		    	{ 
		    		// Each part of the one model is shown only for the slots given: the first two
		    		// parts for slot 0, the third for slots 1 and 2, the next two for slot 1 and
		    		// the last two for slots 2 and 3, so the same model serves all four pieces.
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
		    			    			
		    		// Pose fields are rewritten on every call, so nothing from an earlier wearer
		    		// lingers if the proxy returns the same model object each time.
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
	    			// For example, a player drawing a bow keeps field_78120_m at 1 from the held
	    			// item and gets field_78118_o set to true, while blocking raises field_78120_m
	    			// to 3.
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
        	// A stack that already has any tag is left alone, even if that tag lacks a Suit key.
        	itemstack.field_77990_d.func_74768_a("Suit", 0);
        }
    }

    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack)
    {
    	//Checks if equipped armor pieces match up. If so, apply Strength and Jump Boost.
    	ItemStack mask = player.func_82169_q(3);
    	ItemStack body = player.func_82169_q(2);
    	ItemStack leg = player.func_82169_q(1);
    	ItemStack feet = player.func_82169_q(0);
    	if(mask != null && mask.func_77973_b().equals(FenveFen.itemBlueBeetleMask) &&
    		body != null && body.func_77973_b().equals(FenveFen.itemBlueBeetleChest) &&
    		leg != null && leg.func_77973_b().equals(FenveFen.itemBlueBeetlePants) &&
    		feet != null && feet.func_77973_b().equals(FenveFen.itemBlueBeetleBoots))
    	{
    		// Each tick re-applies ten-tick effects, amplifier 4 for Strength and 1 for Jump
    		// Boost, so they lapse about half a second after any piece comes off.
    		player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 4, true));
    		player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
    	}
    }
    
    //Puts a BB gun into the first hotbar slot if the full suit is worn and the slot is empty.
    public static void bbGun(EntityPlayer player)
    {
    	ItemStack mask = player.func_82169_q(3);
    	ItemStack body = player.func_82169_q(2);
    	ItemStack leg = player.func_82169_q(1);
    	ItemStack feet = player.func_82169_q(0);
    	// The empty-slot test keeps this from overwriting whatever sits in slot 0 and from adding
    	// a second gun on repeated calls while the first one is still there.
    	if(mask != null && mask.func_77973_b() == FenveFen.itemBlueBeetleMask &&
    			body != null && body.func_77973_b() == FenveFen.itemBlueBeetleChest &&
    			leg != null && leg.func_77973_b() == FenveFen.itemBlueBeetlePants &&
    			feet != null && feet.func_77973_b() == FenveFen.itemBlueBeetleBoots &&
    			player.field_71071_by.func_70301_a(0) == null)
    	{
    		player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemBBGun));
    	}
    }

}
