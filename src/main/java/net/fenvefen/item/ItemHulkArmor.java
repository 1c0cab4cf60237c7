/*
 * Defines one piece of a four-piece armor set whose powers work only when slots 3, 2, 1 and 0 hold
 * the matching mask, chest, pants and boots items from FenveFen. While the set is complete,
 * onArmorTick renews a group of short potion effects every tick. It also keeps an airTime counter
 * in the chest's tag, which drives a downward pull while sneaking in mid-air and a call to smash
 * on landing. toggleSuperJump keeps a SuperJump flag in step across the tags of all four pieces.
 * getArmorTexture and getArmorModel choose how each piece is drawn, taking the model from the
 * proxy's model 4.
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

public class ItemHulkArmor extends ItemPointArmor {

   /**
    * Base name that getArmorTexture joins into the texture path; the constructor sets it.
    */
   public String textureName;

   public ItemHulkArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int value) {
      super(armorMaterial, type, value);
      this.textureName = textureName;
      // The same unlocalizedName is passed on twice, the second time with the "FenveFen:" prefix,
      // so "hulkMask" also yields "FenveFen:hulkMask".
      this.func_77655_b(unlocalizedName);
      this.func_77637_a(FenveFen.fenveFenTab);
      this.func_111206_d("FenveFen:" + unlocalizedName);
   }

   public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
      // The suffix is "2" when field_77881_a is 2 and "1" otherwise, so textureName "hulk" gives
      // "FenveFen:armor/hulk_2.png" or "FenveFen:armor/hulk_1.png"; the stack, entity, slot and
      // type arguments are ignored.
      return "FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2?"2":"1") + ".png";
   }

   /**
    * Starts from a plain ModelBiped, which is what a stack of another item gets back; for this
    * class's stacks the proxy's model 4 replaces it, and if that is null then null is returned.
    */
   @SideOnly(Side.CLIENT)
   public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot) {
      ModelBiped armorModel = new ModelBiped();
      if(itemstack != null && itemstack.func_77973_b() instanceof ItemHulkArmor) {
         armorModel = FenveFen.proxy.getModel(4);
         if(armorModel != null) {
            // Visibility follows armorSlot: slot 0 shows field_78116_c and field_78114_d, slot 1
            // shows field_78115_e, field_78112_f and field_78113_g, slot 2 shows field_78115_e
            // with field_78123_h and field_78124_i, and slot 3 shows only those last two.
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_78118_o = false;
            // field_78120_m becomes 1 when func_70694_bm returns a stack and 0 otherwise; a player
            // with a positive func_71057_bx then overrides it to 3 for the block action or sets
            // field_78118_o for the bow action.
            armorModel.field_78120_m = entityLiving.func_70694_bm() != null?1:0;
            if(entityLiving instanceof EntityPlayer && ((EntityPlayer)entityLiving).func_71057_bx() > 0) {
               EnumAction enumaction = ((EntityPlayer)entityLiving).func_71011_bu().func_77975_n();
               if(enumaction == EnumAction.block) {
                  armorModel.field_78120_m = 3;
               } else if(enumaction == EnumAction.bow) {
                  armorModel.field_78118_o = true;
               }
            }
         }
      }

      return armorModel;
   }

   /**
    * After the parent's handling, an untagged stack gets a tag with SuperJump false and Suit 0; a
    * stack that already has any tag is left as it is, even if those keys are missing.
    */
   @Override
   public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
      super.func_77663_a(itemstack, world, entity, slot, selected);
      if(!itemstack.func_77942_o()) {
         NBTTagCompound tag = new NBTTagCompound();
         itemstack.func_77982_d(tag);
         itemstack.field_77990_d.func_74757_a("SuperJump", false);
         itemstack.field_77990_d.func_74768_a("Suit", 0);
      }

   }

   /**
    * Does nothing unless all four slots hold the set's items, and a null slot also fails the
    * check. Each worn piece of the set gets this call, so the same effects are set once per piece
    * every tick.
    */
   public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
      ItemStack mask = player.func_82169_q(3);
      ItemStack chest = player.func_82169_q(2);
      ItemStack pants = player.func_82169_q(1);
      ItemStack boots = player.func_82169_q(0);
      if(mask != null && mask.func_77973_b().equals(FenveFen.itemHulkMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemHulkChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemHulkPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemHulkBoots)) {
         // Each effect lasts 10 ticks (regeneration up to 50) and is renewed while the full set is
         // worn, so it lapses shortly after any piece comes off.
         player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
         player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 24, true));
         player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 3, true));
         player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 3, true));
         player.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 10, 0, true));
         player.func_70690_d(new PotionEffect(FenveFen.potionBlockStep.field_76415_H, 10, 0, true));
         // A fresh regeneration effect is added only when none is active; an active one is left to
         // count down and is topped up only as shown below.
         if(!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
            player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 3, true));
         } else {
            PotionEffect regeneration = player.func_70660_b(Potion.field_76428_l);
            // Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
            if(regeneration.func_76459_b() <= 10) regeneration.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 3, true));
         }

         if(!player.func_82165_m(Potion.field_76434_w.field_76415_H)) {
            player.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 6, true));
         } else {
            // The active health boost is combined with a fresh 10-tick, amplifier-6 effect through
            // func_76452_a instead of being re-added.
            PotionEffect healthBoost = player.func_70660_b(Potion.field_76434_w);
            healthBoost.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 6, true));
         }

         // The counter lives on the piece being ticked; only the chest counts, so one landing
         // smashes once.
         if(!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.field_77990_d.func_74768_a("airTime", 0);
         }

         // Sneaking in mid-air pulls the player down; landing after that triggers a smash
         int air = itemstack.field_77990_d.func_74762_e("airTime");
         // For example, three airborne sneaking ticks subtract 0.6 in total from field_70181_x and
         // leave airTime at 3. The mask, pants and boots each keep their own count in their own
         // tags, and that count never goes above 0.
         if(player.func_70093_af() && !player.field_70122_E && itemstack == chest) {
            player.field_70181_x -= 0.20000000298023224D;
            ++air;
         }

         // Landing with airTime above 1 calls smash and resets the counter, so a single sneaking
         // tick in the air is not enough to trigger it.
         if(player.field_70122_E && air > 1) {
            smash(player);
            air = 0;
         }

         // The count is written back on every tick, including the 0 after a smash, and
         // field_70143_R is cleared every tick while the set is worn.
         itemstack.field_77990_d.func_74768_a("airTime", air);
         player.field_70143_R = 0.0F;
      }

   }

   /**
    * Calls the world's func_72876_a at the player's coordinates, with the player, a size of 3.0F
    * and false. Nothing happens when field_72995_K is true.
    */
   public static void smash(EntityPlayer player) {
      if(!player.field_70170_p.field_72995_K) {
         player.field_70170_p.func_72876_a(player, player.field_70165_t, player.field_70163_u, player.field_70161_v, 3.0F, false);
      }

   }

   /**
    * Does nothing when field_72995_K is true or the set is incomplete; otherwise all four
    * SuperJump values are set to the negation of the chest's value.
    */
   public static void toggleSuperJump(EntityPlayer player) {
      if(!player.field_70170_p.field_72995_K) {
         ItemStack mask = player.func_82169_q(3);
         ItemStack chest = player.func_82169_q(2);
         ItemStack pants = player.func_82169_q(1);
         ItemStack boots = player.func_82169_q(0);
         if(mask != null && mask.func_77973_b().equals(FenveFen.itemHulkMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemHulkChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemHulkPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemHulkBoots)) {
            // Untagged mask, chest and pants get an empty tag; untagged boots start the set at
            // true, which the flip below turns off.
            if(!mask.func_77942_o()) mask.func_77982_d(new NBTTagCompound());
            if(!chest.func_77942_o()) chest.func_77982_d(new NBTTagCompound());
            if(!pants.func_77942_o()) pants.func_77982_d(new NBTTagCompound());
            if(!boots.func_77942_o()) {
               NBTTagCompound tag = new NBTTagCompound();
               boots.func_77982_d(tag);
               chest.field_77990_d.func_74757_a("SuperJump", true);
               mask.field_77990_d.func_74757_a("SuperJump", true);
               pants.field_77990_d.func_74757_a("SuperJump", true);
               boots.field_77990_d.func_74757_a("SuperJump", true);
            }

            // For example, a chest tagged by func_77663_a reads false here and the flip makes it
            // true, while untagged boots first set every piece to true, so that press ends at
            // false.
            boolean superJump = chest.field_77990_d.func_74767_n("SuperJump");
            superJump = !superJump;
            mask.field_77990_d.func_74757_a("SuperJump", superJump);
            chest.field_77990_d.func_74757_a("SuperJump", superJump);
            pants.field_77990_d.func_74757_a("SuperJump", superJump);
            boots.field_77990_d.func_74757_a("SuperJump", superJump);
         }
      }

   }
}
