/*
 * Defines the Flash armor pieces. Each piece renders through a shared model from the proxy,
 * showing only the parts for its slot. While all four Flash pieces are worn, the tick handler
 * applies a set of 10-tick potion effects and clears fall distance. A SuperSpeed integer in each
 * piece's NBT tag selects the extra speed level. toggleSuperSpeed advances that level on the
 * server and writes the same value into all four pieces, so whichever piece's tick runs reads a
 * matching level. The update and tick handlers create missing tags on demand, and toggleSuperSpeed
 * creates any that are still missing before it writes.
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

public class ItemFlashArmor extends ItemPointArmor {
    public String textureName;

    /**
     * Type and value are passed to ItemPointArmor. The icon name is the unlocalized name with a
     * "FenveFen:" prefix, so "flashBoots" would give "FenveFen:flashBoots".
     */
    public ItemFlashArmor(String unlocalizedName, ItemArmor.ArmorMaterial armorMaterial, String textureName, int type, int value) {
        super(armorMaterial, type, value);
        this.textureName = textureName;
        this.func_77655_b(unlocalizedName);
        this.func_77637_a(FenveFen.fenveFenTab);
        this.func_111206_d("FenveFen:" + unlocalizedName);
    }

    /**
     * Returning false keeps the container item built below in the crafting grid instead of sending
     * it to the player's inventory.
     */
    @Override
    public boolean func_77630_h(ItemStack itemStack) {
        return false;
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    /**
     * Crafting with a piece leaves a single copy that is one damage point higher: a piece at
     * damage 5 comes back as one piece at damage 6. The copy keeps the stack's tag, and its size
     * is forced to 1.
     */
    @Override
    public ItemStack getContainerItem(ItemStack itemStack) {
        ItemStack stack = itemStack.func_77946_l();
        stack.func_77964_b(itemStack.func_77960_j() + 1);
        stack.field_77994_a = 1;
        return stack;
    }

    @Override
    public String getArmorTexture(ItemStack itemstack, Entity entity, int slot, String type) {
        // Only pieces with field_77881_a == 2 use the "_2" sheet. With textureName "flash" that
        // gives "FenveFen:armor/flash_2.png"; every other piece gets "flash_1.png".
        return "FenveFen:armor/" + textureName + "_" + ((this.field_77881_a == 2) ? "2" : "1") + ".png";
    }

    /**
     * Slot 0 shows the head and headwear, slot 1 the body and both arms, slot 2 the body and both
     * legs, and slot 3 the legs only. The pose fields copy the wearer's sneaking, riding, child
     * and held-item state. A null stack, or a stack of another item, gets a fresh plain
     * ModelBiped. If the proxy returns null for 8, this method returns null.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemstack, int armorSlot) {
        ModelBiped armorModel = new ModelBiped();
        if (itemstack != null) {
            if (itemstack.func_77973_b() instanceof ItemFlashArmor) {
                armorModel = FenveFen.proxy.getModel(8);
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
                    // 1 marks a held item. While an item is in use, blocking raises this to 3, and
                    // drawing a bow sets the aim flag instead.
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

    /**
     * A stack without a tag gets one with SuperSpeed and Suit at 0 on its next update.
     */
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(itemstack, world, entity, slot, selected);
        if (!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.field_77990_d.func_74768_a("SuperSpeed", 0);
            itemstack.field_77990_d.func_74768_a("Suit", 0);
        }
    }

    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemstack) {
        // The tick can run before any update has tagged the stack, and the SuperSpeed reads
        // further down would find no tag without this.
        if (!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.field_77990_d.func_74768_a("SuperSpeed", 0);
        }
        ItemStack mask = player.func_82169_q(3);
        ItemStack chest = player.func_82169_q(2);
        ItemStack pants = player.func_82169_q(1);
        ItemStack boots = player.func_82169_q(0);
        // The set counts only when armor slots 3 to 0 hold exactly the four registered Flash
        // items. An empty slot or any other item skips every effect.
        if (mask != null && mask.func_77973_b().equals(FenveFen.itemFlashMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemFlashChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemFlashPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemFlashBoots)) {
            // Each effect lasts 10 ticks, is flagged ambient, and is reapplied on every tick the
            // set is worn, so it wears off soon after a piece is removed.
            player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 10, 4, true));
            player.func_70690_d(new PotionEffect(Potion.field_76420_g.field_76415_H, 10, 4, true));
            player.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 10, 1, true));
            player.func_70690_d(new PotionEffect(FenveFen.potionBlockStep.field_76415_H, 10, 0, true));
            if (!player.func_82165_m(Potion.field_76428_l.field_76415_H)) {
                player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 10, 0, true));
            } else {
                PotionEffect potionEffect = player.func_70660_b(Potion.field_76428_l);
                // Topped up to 50 ticks once 10 or fewer are left, so it counts down through a heal.
                if (potionEffect.func_76459_b() <= 10) potionEffect.func_76452_a(new PotionEffect(Potion.field_76428_l.field_76415_H, 50, 0, true));
            }
            // Levels 1 to 3 add speed with amplifier 24, 49 or 98, plus water walking. A missing
            // key reads as 0, which adds neither.
            if (itemstack.field_77990_d.func_74762_e("SuperSpeed") == 1) {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 24, true));
                player.func_70690_d(new PotionEffect(FenveFen.potionWaterWalk.field_76415_H, 10, 0, true));
            }
            if (itemstack.field_77990_d.func_74762_e("SuperSpeed") == 2) {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 49, true));
                player.func_70690_d(new PotionEffect(FenveFen.potionWaterWalk.field_76415_H, 10, 0, true));
                // At levels 2 and 3, pushing against a wall while airborne sets upward motion to
                // 1.5 or 2.5.
                if (player.field_70123_F && !player.field_70122_E) player.field_70181_x = 1.5D;
            }
            if (itemstack.field_77990_d.func_74762_e("SuperSpeed") == 3) {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 98, true));
                player.func_70690_d(new PotionEffect(FenveFen.potionWaterWalk.field_76415_H, 10, 0, true));
                if (player.field_70123_F && !player.field_70122_E) player.field_70181_x = 2.5D;
            } else {
                player.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 10, 2, true));
            }
            // Fall distance is reset on every tick the set is worn, so landings cause no fall
            // damage.
            player.field_70143_R = 0.0F;
        }
    }

    /**
     * Runs only when the world is not a client world, and only while the full set is worn. The
     * level is read from the chest alone and cycles 0, 1, 2, 3, then back to 0. A chest at 2 moves
     * all four pieces to 3, and a chest at 3 moves them all to 0.
     */
    public static void toggleSuperSpeed(EntityPlayer player) {
        if (!player.field_70170_p.field_72995_K) {
            ItemStack mask = player.func_82169_q(3);
            ItemStack chest = player.func_82169_q(2);
            ItemStack pants = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);
            if (mask != null && mask.func_77973_b().equals(FenveFen.itemFlashMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemFlashChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemFlashPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemFlashBoots)) {
                // Untagged chest, pants and boots get an empty tag, so the writes below find one.
                if (!chest.func_77942_o()) chest.func_77982_d(new NBTTagCompound());
                if (!pants.func_77942_o()) pants.func_77982_d(new NBTTagCompound());
                if (!boots.func_77942_o()) boots.func_77982_d(new NBTTagCompound());
                // When the mask has no tag, all four pieces start at 0 before the read, so the
                // first toggle lands on 1.
                if (!mask.func_77942_o()) {
                    NBTTagCompound tag = new NBTTagCompound();
                    mask.func_77982_d(tag);
                    mask.field_77990_d.func_74768_a("SuperSpeed", 0);
                    chest.field_77990_d.func_74768_a("SuperSpeed", 0);
                    pants.field_77990_d.func_74768_a("SuperSpeed", 0);
                    boots.field_77990_d.func_74768_a("SuperSpeed", 0);
                }
                int speed = chest.field_77990_d.func_74762_e("SuperSpeed");
                if (speed <= 2) speed++;
                else speed = 0;
                if (speed < 0) speed = 0;
                mask.field_77990_d.func_74768_a("SuperSpeed", speed);
                chest.field_77990_d.func_74768_a("SuperSpeed", speed);
                pants.field_77990_d.func_74768_a("SuperSpeed", speed);
                boots.field_77990_d.func_74768_a("SuperSpeed", speed);
            }
        }
    }
}
