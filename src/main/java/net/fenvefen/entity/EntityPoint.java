/*
 * A collectable point entity that carries pointValue and adds it to a player's ExtendedPlayer
 * record on contact. The value-taking constructor places it and gives it a random heading and
 * starting speed, while the World-only constructor only sizes it. Each tick, func_70071_h_ counts
 * down pickupDelay, moves the entity with falling, drag and bouncing, periodically refreshes
 * closestPlayer, and removes the entity at age 6000. Health, age and value are saved and loaded as
 * NBT shorts, and func_70100_b_ performs the pickup only when field_72995_K is false.
 */
package net.fenvefen.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.point.ExtendedPlayer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityPoint extends Entity {
    /**
     * pointColor and pointAge both rise by one per tick; pointColor paces the player search and
     * pointAge ends the entity's life.
     */
    public int pointColor;
    public int pointAge, pickupDelay;

    /**
     * Spawns at (x, y, z) worth value points. Horizontal speed starts in [-0.2, 0.2) per axis and
     * vertical speed in [0, 0.4); for example, Math.random() = 0.75 gives (0.15 - 0.1) * 2 = 0.1.
     */
    public EntityPoint(World world, double x, double y, double z, int value) {
        super(world);
        // Sized 0.5 here but 0.25 in the World-only constructor, so the size depends on which
        // constructor made the entity.
        float size = 0.5F;
        func_70105_a(size, size);
        field_70129_M = field_70131_O / 2.0F;
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360D);
        field_70159_w = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F;
        field_70181_x = (float) (Math.random() * 0.2D) * 2.0F;
        field_70179_y = (float) (Math.random() * 0.20000000298023224D - 0.10000000149011612D) * 2.0F;
        pointValue = value;
    }

    /**
     * func_70097_a subtracts damage from this and removes the entity at 0 or below, so hits of 2
     * and then 3 remove it.
     */
    private int pointHealth = 5;
    public int pointValue;
    private int pointTargetColor;
    private EntityPlayer closestPlayer;

    protected boolean func_70041_e_() {
        return false;
    }

    public EntityPoint(World world) {
        super(world);
        float size = 0.25F;
        func_70105_a(size, size);
        field_70129_M = field_70131_O / 2.0F;
    }

    protected void func_70088_a() {
    }

    @Override
    @SideOnly(Side.CLIENT)

    public int func_70070_b(float partialTicks) {
        float brightness = 0.5f;
        if (brightness < 0.0F) {
            brightness = 0.0F;
        }
        if (brightness > 1.0F) {
            brightness = 1.0F;
        }
        int packed = super.func_70070_b(partialTicks);
        // Adds 0.5 * 15 * 16 = 120 to the low byte and caps it at 240, so a low byte of 200 gives
        // 240. The high byte skyLight is passed through unchanged.
        int blockLight = packed & 255;
        int skyLight = packed >> 16 & 255;
        blockLight += (int) (brightness * 15F * 16F);
        if (blockLight > 240) {
            blockLight = 240;
        }
        return blockLight | skyLight << 16;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // pickupDelay only counts down to 0, and func_70100_b_ accepts a pickup only at 0.
        if (pickupDelay > 0) {
            pickupDelay--;
        }

        // These copies are taken before func_70091_d moves the entity, so they hold the
        // start-of-tick values.
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        // Vertical speed loses 0.03 before moving and then keeps 98%, so 0.4 in the air becomes
        // (0.4 - 0.03) * 0.98 = 0.3626 after one tick.
        field_70181_x -= 0.029999999329447746D;

        // Bounce out of lava with a fizz
        if (field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u), MathHelper.func_76128_c(field_70161_v)).func_149688_o() == Material.field_151587_i) {
            field_70181_x = 0.20000000298023224D;
            field_70159_w = (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F;
            field_70179_y = (field_70146_Z.nextFloat() - field_70146_Z.nextFloat()) * 0.2F;
            func_85030_a("random.fizz", 0.4F, 2.0F + field_70146_Z.nextFloat() * 0.4F);
        }

        // The middle argument is the midpoint of field_72338_b and field_72337_e; for example,
        // 64.0 and 64.5 give 64.25.
        func_145771_j(field_70165_t, (field_70121_D.field_72338_b + field_70121_D.field_72337_e) / 2D, field_70161_v);
        double range = 8D;
        // After a search, pointTargetColor equals pointColor, so the next search waits k ticks
        // with k > 20 - (func_145782_y() % 100). For example, id 105 gives 5 and searches every 16
        // ticks, while id 150 gives 50 and searches every tick.
        if (pointTargetColor < (pointColor - 20) + (func_145782_y() % 100)) {
            // The current player is kept unless func_70068_e exceeds range * range = 64.
            if (closestPlayer == null || closestPlayer.func_70068_e(this) > (range * range)) {
                closestPlayer = field_70170_p.func_72890_a(this, range);
            }
            pointTargetColor = pointColor;
        }

        if (closestPlayer != null) {
        }

        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // In the air, drag is 0.98. On the ground, it is the field_149765_K of the block one below
        // the bottom of the box times 0.98, so 0.6 gives 0.588.
        float drag = 0.98F;

        if (field_70122_E) {
            drag = field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v)).field_149765_K * 0.98F;
        }

        field_70159_w *= drag;
        // Vertical drag stays 0.98 whatever the block below is.
        field_70181_x *= 0.9800000190734863D;
        field_70179_y *= drag;

        if (field_70122_E) {
            // Flipping the sign turns a downward -0.2 into an upward 0.18, so the entity bounces
            // with less height each time.
            field_70181_x *= -0.8999999761581421D;
        }

        pointColor++;
        pointAge++;

        if (pointAge >= 6000) {
            func_70106_y();
        }
    }

    public boolean func_70072_I() {
        return field_70170_p.func_72918_a(field_70121_D, Material.field_151586_h, this);
    }

    protected void func_70081_e(int damage) {
        func_70097_a(DamageSource.field_76372_a, damage);
    }

    /**
     * Returns false on every path. When func_85032_ar() is true, health is untouched; otherwise,
     * the float result is truncated, so 5 - 2.5 leaves 2.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        if (func_85032_ar()) {
            return false;
        } else {
            func_70018_K();
            pointHealth = (int) (pointHealth - damage);

            if (pointHealth <= 0) {
                func_70106_y();
            }

            return false;
        }
    }

    public void func_70014_b(NBTTagCompound nbttagcompound) {
        // Health is narrowed through a byte and func_70037_a masks it with 255, so health
        // round-trips only within 0 to 255. Age and value round-trip only within the short range.
        nbttagcompound.func_74777_a("Health", (short) ((byte) pointHealth));
        nbttagcompound.func_74777_a("Age", (short) pointAge);
        nbttagcompound.func_74777_a("Value", (short) pointValue);
    }

    public void func_70037_a(NBTTagCompound nbttagcompound) {
        pointHealth = nbttagcompound.func_74765_d("Health") & 255;
        pointAge = nbttagcompound.func_74765_d("Age");
        pointValue = nbttagcompound.func_74765_d("Value");
    }

    // onCollideWithPlayer
    public void func_70100_b_(EntityPlayer player) {
        if (!field_70170_p.field_72995_K) {
            // Setting the player's field_71090_bL to 2 blocks this check for that player until it
            // is back at 0. Removing the entity right after adding the value means the value is
            // counted once.
            if (pickupDelay == 0 && player.field_71090_bL == 0) {
                ExtendedPlayer extPlayer = ExtendedPlayer.getExtendedPlayer(player);
                player.field_71090_bL = 2;
                player.field_70170_p.func_72956_a(player, "fenvefen:point", 0.5F, 1.0F);
                player.func_71001_a(this, 1);
                extPlayer.addPlayerPoints(pointValue);
                func_70106_y();
            }
        }
    }

    public int getPointValue() {
        return pointValue;
    }

    public boolean func_70075_an() {
        return false;
    }

}
