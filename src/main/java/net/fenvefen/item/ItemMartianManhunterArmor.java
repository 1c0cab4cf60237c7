/*
 * Defines one piece of a four-piece armor set whose powers need all four slots to hold the
 * matching FenveFen items. While the set is complete, onArmorTick renews short potion effects and
 * adds field_76441_p when the ticked stack's Invisible flag is set. It also strips intangibility
 * over air unless the player is flying, gives an extra push while flying, and sinks a sneaking
 * intangible player three blocks. invisibility keeps the Invisible flag in step across all four
 * tags, intangibility grants a 200-tick potionIntangibility effect, and eyeBeam spawns an
 * EntityEyeBeam. The texture and model react to invisibility.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityEyeBeam;
import net.minecraft.block.material.Material;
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
import net.minecraftforge.common.MinecraftForge;

public class ItemMartianManhunterArmor extends ItemPointArmor {

   /**
    * Base name that getArmorTexture joins into the texture path when the piece is not invisible.
    */
   public String textureName;

   public ItemMartianManhunterArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int value) {
      super(armorMaterial, type, value);
      this.textureName = textureName;
      this.func_77655_b(unlocalizedName);
      this.func_77637_a(FenveFen.fenveFenTab);
      this.func_111206_d("FenveFen:" + unlocalizedName);
      // Each constructed piece registers itself on the Forge event bus separately.
      MinecraftForge.EVENT_BUS.register(this);
   }

   public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
      // Any piece whose tag has Invisible true gets the shared invisible_1 texture. An untagged
      // stack, or one with the flag false, gets the textureName path, with suffix 2 when
      // field_77881_a is 2 and 1 otherwise.
      boolean invisible = itemstack.func_77942_o() && itemstack.func_77978_p().func_74767_n("Invisible");
      return invisible?"FenveFen:armor/invisible_1.png":"FenveFen:armor/" + this.textureName + "_" + (this.field_77881_a == 2?"2":"1") + ".png";
   }

   @SideOnly(Side.CLIENT)
   public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot) {
      ModelBiped armorModel = new ModelBiped();
      if(itemstack != null && itemstack.func_77973_b() instanceof ItemMartianManhunterArmor) {
         armorModel = FenveFen.proxy.getModel(7);
         // When the entity has field_76441_p, the proxy's model 7 is returned with whatever part
         // and pose flags it already held, because no flags are set on it.
         if(armorModel != null && !entityLiving.func_70644_a(Potion.field_76441_p)) {
            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
            // Unlike the other set, field_78115_e shows only for slot 1; slots 2 and 3 show
            // field_78123_h and field_78124_i, and slot 0 shows the first two parts.
            armorModel.field_78115_e.field_78806_j = armorSlot == 1;
            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
            armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;
            armorModel.field_78117_n = entityLiving.func_70093_af();
            armorModel.field_78093_q = entityLiving.func_70115_ae();
            armorModel.field_78091_s = entityLiving.func_70631_g_();
            armorModel.field_78118_o = false;
            // field_78120_m is 1 when func_70694_bm returns a stack and 0 otherwise, then a using
            // player overrides it to 3 for block or sets field_78118_o for bow.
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
    * An untagged stack gets Invisible false and Suit 0. Once this has tagged the mask, the
    * untagged-mask branch in invisibility is no longer taken.
    */
   @Override
   public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
      super.func_77663_a(itemstack, world, entity, slot, selected);
      if(!itemstack.func_77942_o()) {
         NBTTagCompound tag = new NBTTagCompound();
         itemstack.func_77982_d(tag);
         itemstack.field_77990_d.func_74757_a("Invisible", false);
         itemstack.field_77990_d.func_74768_a("Suit", 0);
      }

   }

   /**
    * Nothing happens unless all four slots hold the set's items. Each worn piece gets this call,
    * so the effects are renewed once per piece every tick.
    */
   public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
      ItemStack mask = player.func_82169_q(3);
      ItemStack chest = player.func_82169_q(2);
      ItemStack pants = player.func_82169_q(1);
      ItemStack boots = player.func_82169_q(0);
      if(mask != null && mask.func_77973_b().equals(FenveFen.itemMartianManhunterMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemMartianManhunterChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemMartianManhunterPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemMartianManhunterBoots)) {
         player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 24, true));
         player.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 10, 3, true));
         player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
         player.func_70690_d(new PotionEffect(FenveFen.potionFlight.field_76415_H, 10, 0, true));
         if(!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
            player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 3, true));
         } else {
            PotionEffect regeneration = player.func_70660_b(Potion.field_76428_l);
            // Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
            if(regeneration.func_76459_b() <= 10) regeneration.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 3, true));
         }

         // Health boost here uses amplifier 4. An active effect is combined with a fresh 10-tick
         // one instead of being re-added.
         if(!player.func_82165_m(Potion.field_76434_w.field_76415_H)) {
            player.func_70690_d(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
         } else {
            PotionEffect healthBoost = player.func_70660_b(Potion.field_76434_w);
            healthBoost.func_76452_a(new PotionEffect(Potion.field_76434_w.field_76415_H, 10, 4, true));
         }

         // Reads the flag from the ticked stack alone, so one flagged piece is enough;
         // invisibility writes the same value to all four.
         if(itemstack.func_77942_o() && itemstack.field_77990_d.func_74767_n("Invisible")) {
            player.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 10, 0, true));
         }

         // The x and z values are floored, but y truncates toward zero, which rounds up instead of
         // down when field_70163_u minus func_70033_W is negative.
         int x = (int)Math.floor(player.field_70165_t);
         int y = (int)(player.field_70163_u - player.func_70033_W());
         int z = (int)Math.floor(player.field_70161_v);
         // Intangibility ends when the player is standing over air and not flying
         if(!player.field_71075_bZ.field_75100_b && world.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z)) {
            player.func_82170_o(FenveFen.potionIntangibility.field_76415_H);
            player.field_70145_X = false;
         }

         // The extra func_70060_a call happens only while the player is flying, is outside
         // Material.field_151586_h and has a positive field_70701_bs; if any of these stops
         // holding, the call stops on that tick.
         if(player.field_71075_bZ.field_75100_b && !player.func_70055_a(Material.field_151586_h) && player.field_70701_bs > 0.0F) {
            player.func_70060_a(0.0F, 1.0F, 0.02F);
         }

         // Sneaking while intangible phases the player down through the block below
         if(player.func_70093_af() && !player.field_71075_bZ.field_75100_b && player.func_82165_m(FenveFen.potionIntangibility.field_76415_H) && player.field_70170_p.func_147439_a(x, y - 2, z).isAir(world, x, y - 2, z) && player.field_70170_p.func_147439_a(x, y - 3, z).isAir(world, x, y - 3, z)) {
            // Both y-2 and y-3 must be air, so the player ends up in a space two blocks tall; for
            // example, y = 64 moves them to 61.
            player.func_70634_a(x, y - 3, z);
         }

         // Fall distance is cleared on every tick while the set is worn.
         player.field_70143_R = 0.0F;
      }

   }

   /**
    * The beam is constructed on both sides but added to the world only when field_72995_K is
    * false. No check is made here that the set is worn.
    */
   public static void eyeBeam(EntityPlayer player) {
      EntityEyeBeam entityeyebeam = new EntityEyeBeam(player.field_70170_p, player);
      if(!player.field_70170_p.field_72995_K) {
         player.field_70170_p.func_72838_d(entityeyebeam);
      }

   }

   /**
    * Works only when field_72995_K is false and all four pieces are worn; it sets every piece's
    * Invisible value to the negation of the mask's value.
    */
   public static void invisibility(EntityPlayer player) {
      if(!player.field_70170_p.field_72995_K) {
         ItemStack mask = player.func_82169_q(3);
         ItemStack chest = player.func_82169_q(2);
         ItemStack pants = player.func_82169_q(1);
         ItemStack boots = player.func_82169_q(0);
         if(mask != null && mask.func_77973_b().equals(FenveFen.itemMartianManhunterMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemMartianManhunterChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemMartianManhunterPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemMartianManhunterBoots)) {
            // A mask without a tag starts at true, so the flip below turns invisibility off on
            // first use. The other pieces get an empty tag first when they have none.
            if(!chest.func_77942_o()) chest.func_77982_d(new NBTTagCompound());
            if(!pants.func_77942_o()) pants.func_77982_d(new NBTTagCompound());
            if(!boots.func_77942_o()) boots.func_77982_d(new NBTTagCompound());
            if(!mask.func_77942_o()) {
               NBTTagCompound tag = new NBTTagCompound();
               mask.func_77982_d(tag);
               mask.field_77990_d.func_74757_a("Invisible", true);
               chest.field_77990_d.func_74757_a("Invisible", true);
               pants.field_77990_d.func_74757_a("Invisible", true);
               boots.field_77990_d.func_74757_a("Invisible", true);
            }

            // For example, a mask tagged by func_77663_a reads false, so the press turns
            // invisibility on; a mask that was never tagged is set to true first, so the same
            // press ends at false.
            boolean invisible = mask.field_77990_d.func_74767_n("Invisible");
            invisible = !invisible;
            mask.field_77990_d.func_74757_a("Invisible", invisible);
            chest.field_77990_d.func_74757_a("Invisible", invisible);
            pants.field_77990_d.func_74757_a("Invisible", invisible);
            boots.field_77990_d.func_74757_a("Invisible", invisible);
         }
      }

   }

   /**
    * Works only when field_72995_K is false and the full set is worn; x, y and z find the block
    * under the player in the same way as onArmorTick.
    */
   public static void intangibility(EntityPlayer player) {
      if(!player.field_70170_p.field_72995_K) {
         ItemStack mask = player.func_82169_q(3);
         ItemStack chest = player.func_82169_q(2);
         ItemStack pants = player.func_82169_q(1);
         ItemStack boots = player.func_82169_q(0);
         if(mask != null && mask.func_77973_b().equals(FenveFen.itemMartianManhunterMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemMartianManhunterChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemMartianManhunterPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemMartianManhunterBoots)) {
            int x = (int)Math.floor(player.field_70165_t);
            int y = (int)(player.field_70163_u - player.func_70033_W());
            int z = (int)Math.floor(player.field_70161_v);
            // The effect is granted only over a solid block or while flying, and calling this
            // again while it is active re-adds the full 200 ticks. onArmorTick removes the effect
            // once the player stands over air without flying.
            if(!player.field_70170_p.func_147439_a(x, y - 1, z).isAir(player.field_70170_p, x, y - 1, z) || player.field_71075_bZ.field_75100_b) {
               player.func_70690_d(new PotionEffect(FenveFen.potionIntangibility.field_76415_H, 200, 0, true));
            }
         }
      }

   }
}
