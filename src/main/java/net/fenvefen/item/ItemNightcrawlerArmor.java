/*
 * Armor piece whose four-piece set grants three renewed effects, wall climbing and a cleared
 * field_70143_R, plus static actions that spawn the set's sword and teleport the player.
 * onArmorTick acts only while mask, chest, pants and boots are all Nightcrawler items, and
 * spawnSword checks the same set. teleport casts a 64-block ray from the eyes and, through a
 * cancellable EnderTeleportEvent, moves the player onto the top of the block hit. getArmorModel
 * poses the proxy model at index 3 for the slot drawn.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

public class ItemNightcrawlerArmor extends ItemPointArmor {
	
	//Textures
	public String textureName;

	public ItemNightcrawlerArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int slot, int armorValue) {
		super(armorMaterial, slot, armorValue);
		this.textureName = textureName;
		
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("FenveFen:" + unlocalizedName);
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// The stack is not read here: with textureName x, field_77881_a 2 gives
		// FenveFen:armor/x_2.png, otherwise x_1.png.
		return "FenveFen:armor/" + textureName + "_" + (field_77881_a == 2 ? "2" : "1") + ".png";
	}
	
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot) {
        // Returned unchanged when the stack is null or not of this class; otherwise replaced by
        // the proxy model at index 3, returned even if null.
        ModelBiped armorModel = new ModelBiped();
        
        if (itemstack != null) {
        	if (itemstack.func_77973_b() instanceof ItemNightcrawlerArmor) {
        		armorModel = FenveFen.proxy.getModel(3);
        		
        		if (armorModel != null) {
    	            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
    	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
    	            // Here the body part also shows for slot 2, so the legs piece draws the body
    	            // together with both legs.
    	            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
    	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
    	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
    	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
    	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
    	            armorModel.field_78117_n = entityLiving.func_70093_af();
    	            armorModel.field_78093_q = entityLiving.func_70115_ae();
    	            armorModel.field_78091_s = entityLiving.func_70631_g_();
    	            armorModel.field_78118_o = false;
    	            armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
                    
                    // Pose the arms while blocking or drawing a bow
    	            if (entityLiving instanceof EntityPlayer && ((EntityPlayer)entityLiving).func_71057_bx() > 0)  {
                        EnumAction action = ((EntityPlayer)entityLiving).func_71011_bu().func_77975_n();

                        if (action == EnumAction.block) {
                        	armorModel.field_78120_m = 3;
                        } else if (action == EnumAction.bow) {
                        	armorModel.field_78118_o = true;
                        }
                    }
    	        }
        	}
        }
        return armorModel;
    }
	
	@Override
	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {
		super.func_77663_a(stack, world, entity, slot, selected);		
		
		// Only Suit is defaulted here; a stack that already has a tag keeps it as is.
		if (!stack.func_77942_o()) {
			NBTTagCompound tags = new NBTTagCompound();
			stack.func_77982_d(tags);
			stack.field_77990_d.func_74768_a("Suit", 0);
		}
		
		return;
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// func_82169_q slots 3 to 0 are matched against mask, chest, pants and boots in that
		// order.
		ItemStack helm = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack legs = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);
		
		//Buffs
		if (helm != null && helm.func_77973_b().equals(FenveFen.itemNightcrawlerMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemNightcrawlerChest) && legs != null && legs.func_77973_b().equals(FenveFen.itemNightcrawlerPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemNightcrawlerBoots)) {
			// Each effect lasts 10 ticks and is re-applied every tick the set is worn, so it
			// lapses soon after a piece comes off; amplifiers 0, 4 and 1 are levels 1, 5 and 2.
			player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 0, true));
			player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 4, true));
			player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
			
			//Wall Crawling
			if (player.field_70123_F) {
				if (player.func_70093_af())
					player.field_70181_x = 0;
				else
					player.field_70181_x = 0.2D;
			}
			// Cleared every tick with the full set, so field_70143_R never accumulates while the
			// set is worn.
			player.field_70143_R = 0;
		}
		
	}

	//Actions
	//Spawn Sword
	public static void spawnSword(EntityPlayer player) {
		// A sword is placed only when the full set is worn and inventory slot 0 is empty; an
		// occupied slot 0 is never overwritten.
		ItemStack helm = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack legs = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);
		
		if (helm != null && helm.func_77973_b().equals(FenveFen.itemNightcrawlerMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemNightcrawlerChest) && legs != null && legs.func_77973_b().equals(FenveFen.itemNightcrawlerPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemNightcrawlerBoots)) {
			ItemStack sword = player.field_71071_by.func_70301_a(0);
			if (sword == null) {
				// ItemNightcrawlerSword removes this stack again once it is not held or the set is
				// incomplete.
				ItemStack nightcrawlerSword = new ItemStack(FenveFen.itemNightcrawlerSword);
				player.field_71071_by.func_70299_a(0, nightcrawlerSword);
			}
		}
	}
	
	//Teleport
	public static void teleport(EntityPlayer player) {
		// With partialTicks fixed at 1, each interpolation below reduces to the current angle or
		// position; eye height is 1.62 above the position, less field_70129_M.
		float partialTicks = 1.0F;
        float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
        float yaw = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks;
        double eyeX = player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks;
        double eyeY = player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + 1.62 - player.field_70129_M;
        double eyeZ = player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks;
        Vec3 start = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
        // 0.01745329 converts degrees to radians, and the pi offset on yaw makes yaw 0 face
        // positive z.
        float yawCos = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
        float yawSin = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
        float pitchCos = -MathHelper.func_76134_b(-pitch * 0.01745329F);
        float pitchSin = MathHelper.func_76126_a(-pitch * 0.01745329F);
        // The look vector has length 1: yaw 0 and pitch 0 give (0, 0, 1), and pitch 90 gives (0,
        // -1, 0), straight down.
        float lookX = yawSin * pitchCos;
        float lookY = pitchSin;
        float lookZ = yawCos * pitchCos;
        
        // Ray trace up to 64 blocks along the look direction
        double reach = 64;
        Vec3 end = start.func_72441_c(lookX * reach, lookY * reach, lookZ * reach);
        // A null result or a non-block hit ends the method with no teleport.
        MovingObjectPosition movingObjectPosition = player.field_70170_p.func_72901_a(start, end, false);

        // Check if raycast impacted a block
        if (movingObjectPosition != null) {
            if (movingObjectPosition.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
	             // The target is this block's centre on x and z and one block up, so a hit at (10,
	             // 64, -3) gives (10.5, 65, -2.5).
	             int x = movingObjectPosition.field_72311_b;
	             int y = movingObjectPosition.field_72312_c;
	             int z = movingObjectPosition.field_72309_d;
	             
	             // Check if block has air above it
	             if (! player.field_70170_p.field_72995_K &&  player.field_70170_p.func_147437_c(x, y + 1, z)) {
	            	 // Check if player exists and is ServerPlayer
	            	 if (player != null && player instanceof EntityPlayerMP) {
	            		 // Make sure ServerPlayer is still connected and in the same world
	            		 EntityPlayerMP playerMp = (EntityPlayerMP) player;
	            		 // func_150724_d on the player's connection must return true before any
	            		 // sound plays or the player moves.
	            		 if (playerMp.field_71135_a.func_147362_b().func_150724_d() && playerMp.field_70170_p == player.field_70170_p) 
	                            {              
	                                // Play departure sound
	                                player.field_70170_p.func_72956_a(player, "fenvefen:portal1", 0.5f, 1.0f);

	                                // Post the teleport event
	                                EnderTeleportEvent event = new EnderTeleportEvent(playerMp, x + 0.5, y + 1, z + 0.5, 5.0f);

	                                // Posting returns true when a listener cancels, and then only
	                                // the departure sound has played. Listeners may change
	                                // targetX, targetY and targetZ, which are used for the move;
	                                // the 5.0f value is carried in the event, but nothing here
	                                // applies it.
	                                if (!MinecraftForge.EVENT_BUS.post(event))
	                                {
	                                    // Dismount if currently riding
	                                    if (player.func_70115_ae())
	                                    {
	                                        player.func_70078_a(null);
	                                    }

	                                    // Set to location
	                                    player.func_70634_a(event.targetX, event.targetY, event.targetZ);
	                                    player.field_70170_p.func_72956_a(player, "fenvefen:portal2", 0.5f, 1.0f);
	                                    // Reset after the move so fall distance built up before
	                                    // the jump does not carry over.
	                                    player.field_70143_R = 0;
	                                }
	            		 }
	            	 }
	             }
            }
        }
        
	}
}
