/*
 * Item whose use either fires an EntityForceBolt or switches between two firing modes, which are
 * kept in the stack value read by func_77960_j. It removes itself from the player's inventory
 * unless it is the held stack and the full Blue Beetle armor is worn.
 */
package net.fenvefen.item;

import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityForceBolt;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class ItemBBGun extends Item {
    public ItemBBGun(){
        this.func_77625_d(1);
        this.func_77656_e(1);
        this.func_77655_b("bbGun");
        this.func_77637_a(FenveFen.fenveFenTab);
        this.func_111206_d("fenvefen:bbGun");
    }

    /**
     * Runs only when field_72995_K of the player's world is false. With func_70093_af true, it
     * toggles the value from 0 to 1 (flare) or from 1 to 0 (air blast) and messages the new mode,
     * leaving any other value unchanged. Otherwise a value of 0 spawns airBlast (0.5F, 5, false)
     * and any other value spawns flare (0.0F, 0, true).
     */
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){
        EntityForceBolt airBlast = new EntityForceBolt(player.field_70170_p, player, 0.5F, 5, false);
        EntityForceBolt flare = new EntityForceBolt(player.field_70170_p, player, 0.0F, 0, true);
        ChatComponentText airBlastMode = new ChatComponentText("Air Blast Mode.");
        ChatComponentText flareMode = new ChatComponentText("Flare Mode.");

        if (!player.field_70170_p.field_72995_K){
            if(player.func_70093_af()){
                if (itemstack.func_77960_j() == 0){
                    player.func_145747_a(flareMode);
                    itemstack.func_77964_b(1);
                }
                else if (itemstack.func_77960_j() == 1){
                    player.func_145747_a(airBlastMode);
                    itemstack.func_77964_b(0);
                }
            }
            else{
                if(itemstack.func_77960_j() == 0){
                    player.field_70170_p.func_72838_d(airBlast);
                }
                else{
                    player.field_70170_p.func_72838_d(flare);
                }
            }
        }
        return itemstack;
    }

    public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer player){
        return itemstack;
    }

    public boolean showDurabilityBar(ItemStack itemstack){
        return false;
    }

    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected){
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
        // func_146026_a is called with itemBBGun unless the stack func_70448_g returns is this
        // very stack (compared with ==) and slots 3, 2, 1 and 0 hold the Blue Beetle mask, chest,
        // pants and boots; for example, holding the gun with the boots off removes it.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            ItemStack mask = player.func_82169_q(3);
            ItemStack chest = player.func_82169_q(2);
            ItemStack pants = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);
            if (!(player.field_71071_by.func_70448_g() == itemstack && mask != null && mask.func_77973_b() == FenveFen.itemBlueBeetleMask && chest != null && chest.func_77973_b() == FenveFen.itemBlueBeetleChest && pants != null && pants.func_77973_b() == FenveFen.itemBlueBeetlePants && boots != null && boots.func_77973_b() == FenveFen.itemBlueBeetleBoots))
                player.field_71071_by.func_146026_a(FenveFen.itemBBGun);
        }
    }
}
