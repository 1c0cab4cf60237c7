/*
 * Defines a ring bauble that can hold the Flash armor set. suit runs on the server while the
 * player sneaks. If a full Flash set is worn and the ring is empty, it takes the set off into the
 * ring. If the ring holds a set and all four armor slots are empty, it puts a new set on. A
 * boolean Suit flag in the ring's NBT tag records which state the ring is in.
 */
package net.fenvefen.item;

import baubles.api.BaubleType;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ItemFlashRing extends ItemBaubleEquipment {
    public ItemFlashRing() {
        this.func_77655_b("flashRing");
        this.func_77637_a(FenveFen.fenveFenTab);
        this.func_111206_d("fenvefen:flashRing");
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.RING;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(itemstack, world, entity, slot, selected);
        if (!itemstack.func_77942_o()) {
            NBTTagCompound tag = new NBTTagCompound();
            itemstack.func_77982_d(tag);
            itemstack.field_77990_d.func_74757_a("Suit", false);
        }
    }

    /**
     * Armor is read with indices 3 to 0 but written with 4 to 1, because the setter's slot 0 is
     * the held item. The pieces put back on are new stacks, so any damage or SuperSpeed values the
     * removed pieces had are not restored. Without sneaking, nothing changes and the flag is
     * written back unchanged.
     */
    public static void suit(EntityPlayer player, ItemStack itemstack) {
        if (!player.field_70170_p.field_72995_K) {
            ItemStack mask = player.func_82169_q(3);
            ItemStack chest = player.func_82169_q(2);
            ItemStack pants = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);
            if (!itemstack.func_77942_o()) {
                NBTTagCompound tag = new NBTTagCompound();
                itemstack.func_77982_d(tag);
                itemstack.field_77990_d.func_74757_a("Suit", false);
            }
            boolean hasSuit = itemstack.field_77990_d.func_74767_n("Suit");
            if (player.func_70093_af()) {
                if (hasSuit) {
                    // The set is only put on into four empty slots, so worn armor is never
                    // overwritten. If any slot is occupied, the flag stays true.
                    if (mask == null && chest == null && pants == null && boots == null) {
                        player.func_70062_b(4, new ItemStack(FenveFen.itemFlashMask));
                        player.func_70062_b(3, new ItemStack(FenveFen.itemFlashChest));
                        player.func_70062_b(2, new ItemStack(FenveFen.itemFlashPants));
                        player.func_70062_b(1, new ItemStack(FenveFen.itemFlashBoots));
                        hasSuit = false;
                    }
                } else {
                    if (mask != null && mask.func_77973_b().equals(FenveFen.itemFlashMask) && chest != null && chest.func_77973_b().equals(FenveFen.itemFlashChest) && pants != null && pants.func_77973_b().equals(FenveFen.itemFlashPants) && boots != null && boots.func_77973_b().equals(FenveFen.itemFlashBoots)) {
                        player.func_70062_b(1, null);
                        player.func_70062_b(2, null);
                        player.func_70062_b(3, null);
                        player.func_70062_b(4, null);
                        hasSuit = true;
                    }
                }
            }
            itemstack.field_77990_d.func_74757_a("Suit", hasSuit);
        }
    }
}
