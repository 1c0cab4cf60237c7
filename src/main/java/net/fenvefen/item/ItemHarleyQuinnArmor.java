/*
 * Defines the Harley Quinn armor pieces, built the same way as the Flash armor: slot-dependent
 * parts of a model from the proxy, a texture sheet chosen by armor type, and effects while all
 * four Harley Quinn pieces are worn. The worn set grants 10-tick speed, strength, jump boost and
 * regeneration, and removes poison on each tick. spawnMallet puts a mallet into inventory slot 0
 * when that slot is empty and the set is worn. The mallet item removes itself once those
 * conditions stop holding.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.client.model.ModelBipedAsm;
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

public class ItemHarleyQuinnArmor extends ItemPointArmor {
    public String textureName;

    /**
     * The icon name is the unlocalized name with a "FenveFen:" prefix. Type and value are passed
     * to ItemPointArmor.
     */
    public ItemHarleyQuinnArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int value) {
        super(armorMaterial, type, value);
        this.textureName = textureName;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(FenveFen.fenveFenTab);
        this.func_111206_d("FenveFen:" + unlocalizedName);
    }

    @Override
    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
        // With textureName "harley", armor type 2 gives "FenveFen:armor/harley_2.png" and every
        // other type gives "harley_1.png".
        return "FenveFen:armor/" + textureName + "_" + ((this.field_77881_a == 2) ? "2" : "1") + ".png";
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot) {
        ModelBipedAsm armorModel = new ModelBipedAsm();
        if (itemstack != null) {
            if (itemstack.func_77973_b() instanceof ItemHarleyQuinnArmor) {
                armorModel = (ModelBipedAsm) FenveFen.proxy.getModel(13);
                if (armorModel != null) {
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
                    // A held item sets 1. While an item is in use, blocking changes it to 3, and
                    // bow use sets the aim flag instead.
                    armorModel.field_78120_m = entityLiving.func_70694_bm() != null ? 1 : 0;
                    if (entityLiving instanceof EntityPlayer && ((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71011_bu().func_77975_n();
                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                    return armorModel;
                }
            }
        }
        return armorModel;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(itemstack, world, entity, slot, selected);
        if (!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.field_77990_d.func_74768_a("Suit", 0);
        }
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
        ItemStack mask = player.func_82169_q(3);
        ItemStack chest = player.func_82169_q(2);
        ItemStack pants = player.func_82169_q(1);
        ItemStack boots = player.func_82169_q(0);
        // Each worn piece runs this, so the 10-tick effects are refreshed every tick and
        // regeneration whenever it runs low.
        if (mask != null && mask.func_77973_b().equals(FenveFen.itemHarleyQuinnMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemHarleyQuinnChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemHarleyQuinnPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemHarleyQuinnBoots)) {
            // Amplifiers count from zero: speed 0 is level I, strength 9 is level X, and jump 2 is
            // level III. All are ambient.
            player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 0, true));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 9, true));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 2, true));
            if (!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 1, true));
            } else {
                PotionEffect potionEffect = player.func_70660_b(Potion.field_76428_l);
                // Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
                if (potionEffect.func_76459_b() <= 10) potionEffect.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 1, true));
            }
            // Poison is removed whenever it is active, so the worn set keeps the wearer free of
            // poison.
            if (player.func_82165_m(Potion.field_76436_u.field_76415_H)) player.func_82170_o(Potion.field_76436_u.field_76415_H);
        }
    }

    /**
     * Only an empty slot 0 is filled, so an item already there is never replaced and repeated
     * calls add no second mallet. The check reads only the four armor slots.
     */
    public static void spawnMallet(EntityPlayer player) {
        ItemStack mask = player.func_82169_q(3);
        ItemStack chest = player.func_82169_q(2);
        ItemStack pants = player.func_82169_q(1);
        ItemStack boots = player.func_82169_q(0);
        if (mask != null && mask.func_77973_b().equals(FenveFen.itemHarleyQuinnMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemHarleyQuinnChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemHarleyQuinnPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemHarleyQuinnBoots)) {
            if (player.field_71071_by.func_70301_a(0) == null) {
                player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemHarleyQuinnMallet));
            }
        }
    }
}
