/*
 * A thrown projectile that, on impact, returns dropItem to its thrower through
 * FenveFenEventHandler.dropItemOnPlayer and then removes itself. An entity it hits also takes 8
 * damage from a source built from this projectile and its thrower. Every impact also spawns a
 * burst of crit particles.
 */
package net.fenvefen.entity;

import net.fenvefen.common.FenveFenEventHandler;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class EntityReturnable extends EntityThrowable {

    /**
     * Null unless the three-argument constructor set it.
     */
    Item dropItem;

    public EntityReturnable(World world) {
        super(world);
    }

    public EntityReturnable(World world, EntityLivingBase player, Item item) {
        super(world, player);
        this.dropItem = item;
    }


    protected void func_70184_a(MovingObjectPosition mObj) {
        // The thrower returned by func_85052_h must be an EntityPlayer or null, or this cast
        // throws ClassCastException.
        EntityPlayer player = (EntityPlayer) func_85052_h();
        if (mObj.field_72308_g != null) {

            mObj.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 8);
            FenveFenEventHandler.dropItemOnPlayer(player, new ItemStack(dropItem));
            this.func_70106_y();
        } else {
            MovingObjectPosition.MovingObjectType objectType = mObj.field_72313_a;
            if (MovingObjectPosition.MovingObjectType.BLOCK != null) {
                FenveFenEventHandler.dropItemOnPlayer(player, new ItemStack(dropItem));
                this.func_70106_y();
            }
        }

        // Spawns 32 particles from x and z at heights up to 2 above y, with Gaussian x and z
        // speeds, on every impact.
        for (int i = 0; i < 32; ++i) {
            this.field_70170_p.func_72869_a("crit", field_70165_t, field_70163_u + this.field_70146_Z.nextDouble() * 2, field_70161_v, this.field_70146_Z.nextGaussian(), 0, this.field_70146_Z.nextGaussian());
        }
    }
}
