/*
 * Armor piece whose four-piece set grants effects and whose textures follow flags kept in each
 * stack's tag. func_77663_a and onArmorTick give an untagged stack Transformed and Fist false.
 * With the full set worn, onArmorTick sets Transformed from whether the player has field_76441_p,
 * applies strength, and adds regeneration unless Transformed or Fist. toggleFist flips Fist on the
 * chest only, and getArmorTexture picks the invisible, fist or numbered texture from these flags.
 * transform mounts a suited, unmounted player on a newly spawned EntityCouch.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityCouch;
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

public class ItemMsMarvelArmor extends ItemPointArmor {
	
	//Textures
	public String textureName;

	public ItemMsMarvelArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int slot, int armorValue) {
		// The slot goes to ItemPointArmor as the armor type, and the unlocalized name also builds
		// the icon name under the FenveFen domain.
		super(armorMaterial, slot, armorValue);
		this.textureName = textureName;
		
		this.func_77655_b(unlocalizedName);
		this.func_77637_a(FenveFen.fenveFenTab);
		this.func_111206_d("FenveFen:" + unlocalizedName);
	}
	
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
		// A stack with no tag has neither flag.
		boolean transformed = stack.func_77942_o() && stack.func_77978_p().func_74767_n("Transformed");
		boolean fist = stack.func_77942_o() && stack.func_77978_p().func_74767_n("Fist");
		
		// Transformed is checked first, so a stack with both flags set still draws the invisible
		// texture.
		if (transformed) {
			return "FenveFen:armor/invisible_1.png";
		} else if (fist){
			// Only a stack whose own Fist is true gets this texture; toggleFist writes Fist true
			// only on the chest, and func_77663_a sets it false on the others.
			return "FenveFen:armor/" + textureName + "_fist" + ".png";
		}
		
		// With textureName x, field_77881_a 2 gives FenveFen:armor/x_2.png and any other value
		// gives x_1.png.
		return "FenveFen:armor/" + textureName + "_" + (field_77881_a == 2 ? "2" : "1") + ".png";
	}
	
	@SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot) {
        // This default model is returned when the stack is null or not of this class; otherwise it
        // is replaced by the proxy's model at index 0, which is returned even when null.
        ModelBiped armorModel = new ModelBiped();
        
        if (itemstack != null) {
        	if (itemstack.func_77973_b() instanceof ItemMsMarvelArmor) {
        		armorModel = FenveFen.proxy.getModel(0);
        		
        		if (armorModel != null) {
    	            // Only the parts for the slot being drawn stay visible: slot 0 shows the two
    	            // head parts, 1 the body and both arms, 2 and 3 the legs.
    	            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
    	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
    	            armorModel.field_78115_e.field_78806_j = armorSlot == 1;
    	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
    	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
    	            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
    	            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
    	            armorModel.field_78117_n = entityLiving.func_70093_af();
    	            armorModel.field_78093_q = entityLiving.func_70115_ae();
    	            armorModel.field_78091_s = entityLiving.func_70631_g_();
    	            armorModel.field_78118_o = false;
    	            // 1 when func_70694_bm returns a stack, else 0; raised to 3 below while
    	            // blocking.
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
		// Gives an untagged stack its defaults; a stack that already has a tag is left as it is,
		// even if some of these keys are absent.
		super.func_77663_a(stack, world, entity, slot, selected);
		
		if (!stack.func_77942_o()) {
			NBTTagCompound tags = new NBTTagCompound();
			stack.func_77982_d(tags);
			stack.field_77990_d.func_74757_a("Transformed", false);
			stack.field_77990_d.func_74757_a("Fist", false);
			stack.field_77990_d.func_74768_a("Suit", 0);
		}
		
		return;
	}
	
	@Override
	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
		// Slots 3 to 0 of func_82169_q are matched as helmet, chest, legs and boots against the
		// four items required below.
		ItemStack helm = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack legs = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);
		
		// Tags an untagged stack here as well, without Suit, so the Transformed read below has a
		// tag to read from.
		if (!stack.func_77942_o()) {
			NBTTagCompound tags = new NBTTagCompound();
			stack.func_77982_d(tags);
			stack.field_77990_d.func_74757_a("Transformed", false);
			stack.field_77990_d.func_74757_a("Fist", false);
		}
		
		boolean transformed = stack.field_77990_d.func_74767_n("Transformed");
		// Fist is kept on the chest alone (toggleFist), so every piece reads it from there.
		boolean fist = chest != null && chest.func_77942_o() && chest.field_77990_d.func_74767_n("Fist");
		
		// All four pieces must be the matching MsMarvel items; any missing or other piece skips
		// every effect and the Transformed write.
		if (helm != null && helm.func_77973_b().equals(FenveFen.itemMsMarvelMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemMsMarvelChest) && legs != null && legs.func_77973_b().equals(FenveFen.itemMsMarvelPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemMsMarvelBoots)) {
			//Transformed while invisible
			if (player.func_70644_a(Potion.field_76441_p))
				transformed = true;
			else
				transformed = false;
			
			// Effects last 10 ticks and are renewed every tick, so they end about half a second
			// after the suit comes off (regeneration within 50 ticks). Strength amplifier 9 with the
			// fist is level 10, otherwise 4 is level 5.
			if (!transformed && !fist) {
				// A new 10-tick effect is added only when none is active; an active one is left to
				// run down instead of being replaced each tick.
				if (!player.func_82165_m(Potion.field_76428_l.field_76415_H))
					player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 1, true));
				else {
					PotionEffect potionEffect = player.func_70660_b(Potion.field_76428_l);
					// Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
					if (potionEffect.func_76459_b() <= 10) potionEffect.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 1, true));
				}
			}
			
			//Strength Buff
			if (fist)
				player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 9, true));
			else
				player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 4, true));
			
			//Write to NBT
			stack.field_77990_d.func_74757_a("Transformed", transformed);
		}
		
	}
	
	//Actions
	//Toggle Punch
	public static void toggleFist(EntityPlayer player) {
		// The toggle happens only when field_72995_K is false and the full set is worn; otherwise
		// nothing changes.
		if (!player.field_70170_p.field_72995_K) {
			ItemStack helm = player.func_82169_q(3);
			ItemStack chest = player.func_82169_q(2);
			ItemStack legs = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			
			if (helm != null && helm.func_77973_b().equals(FenveFen.itemMsMarvelMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemMsMarvelChest) && legs != null && legs.func_77973_b().equals(FenveFen.itemMsMarvelPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemMsMarvelBoots)) {
				// An untagged chest is first given Fist true, so the flip below leaves it false.
				if (!chest.func_77942_o()) {
					NBTTagCompound tags = new NBTTagCompound();
					chest.func_77982_d(tags);
					chest.field_77990_d.func_74757_a("Fist", true);
				}
				
				boolean fist = chest.field_77990_d.func_74767_n("Fist");  
				fist = !fist;
			
				// While func_71045_bC returns a stack, Fist is forced off whatever its old value.
				if (player.func_71045_bC() != null)
					fist = false;
			
				chest.field_77990_d.func_74757_a("Fist", fist);
			}
		}
		
	}

	//Transform
	public static void transform(EntityPlayer player) {
		// Nothing happens when field_72995_K is true, when the player is already riding, or
		// without the full set.
		if (!player.field_70170_p.field_72995_K) {
			ItemStack helm = player.func_82169_q(3);
			ItemStack chest = player.func_82169_q(2);
			ItemStack legs = player.func_82169_q(1);
			ItemStack boots = player.func_82169_q(0);
			
			if (!player.func_70115_ae()) {
				if (helm != null && helm.func_77973_b().equals(FenveFen.itemMsMarvelMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemMsMarvelChest) && legs != null && legs.func_77973_b().equals(FenveFen.itemMsMarvelPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemMsMarvelBoots)) {
					// The couch spawns half a block over on x and z and one block above the
					// player's position, and the player is then mounted on it with func_70078_a.
					EntityCouch couch = new EntityCouch(player.field_70170_p, player.field_70165_t + 0.5D, player.field_70163_u + 1.0D, player.field_70161_v + 0.5D);
					player.field_70170_p.func_72838_d(couch);
					player.func_70078_a(couch);
				}
			}
				
		}
	}
}
