/*
 * Defines a mallet that only stays in the inventory while it is the selected stack and the full
 * Harley Quinn set is worn. A hit deals 5 extra player damage and sometimes slows the target. On
 * each inventory update, a mallet is removed once either condition fails.
 */
package net.fenvefen.item;

import java.util.Random;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ItemHarleyQuinnMallet extends Item {
    /**
     * Created once per item object, so every mallet stack shares this generator.
     */
    Random random;

    public ItemHarleyQuinnMallet() {
        this.func_77655_b("harleyQuinnMallet");
        this.func_77637_a(FenveFen.fenveFenTab);
        this.func_111206_d("fenvefen:harleyQuinnMallet");
        this.random = new Random();
    }

    @Override
    public boolean func_77644_a(ItemStack itemstack, EntityLivingBase target, EntityLivingBase attacker) {
        // The attacker is cast to EntityPlayer, so a hit by a non-player throws
        // ClassCastException. About one hit in four (nextInt(4) == 0) also adds 80 ticks of
        // slowness at amplifier 24 and jump at amplifier -9.
        target.func_70097_a(DamageSource.func_76365_a((EntityPlayer) attacker), 5.0F);
        if (random.nextInt(4) == 0) {
            target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 80, 24));
            target.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 80, -9));
        }
        return true;
    }

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean selected) {
        super.func_77663_a(itemstack, world, entity, slot, selected);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            ItemStack mask = player.func_82169_q(3);
            ItemStack chest = player.func_82169_q(2);
            ItemStack pants = player.func_82169_q(1);
            ItemStack boots = player.func_82169_q(0);
            // The held-stack test compares references. Selecting another hotbar slot makes the
            // current item differ from this stack, so the next update removes a mallet.
            if (player.field_71071_by.func_70448_g() != itemstack || mask == null || mask.func_77973_b() != FenveFen.itemHarleyQuinnMask || chest == null || chest.func_77973_b() != FenveFen.itemHarleyQuinnChest || pants == null || pants.func_77973_b() != FenveFen.itemHarleyQuinnPants || boots == null || boots.func_77973_b() != FenveFen.itemHarleyQuinnBoots) {
                player.field_71071_by.func_146026_a(FenveFen.itemHarleyQuinnMallet);
            }
        }
    }
}
