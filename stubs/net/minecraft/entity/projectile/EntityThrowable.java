// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/** A thrown thing: flies under gravity and calls onImpact on the first entity or block in its path. */
public abstract class EntityThrowable extends Entity {
    private EntityLivingBase field_70192_c; // thrower
    private int field_70195_i; // ticksInAir

    public EntityThrowable(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
    }

    /** Starts at the thrower's eyes and flies where the thrower looks. */
    public EntityThrowable(World world, EntityLivingBase thrower) {
        this(world);
        field_70192_c = thrower;
        // Starts straight at the eye point, without the small sideways offset Minecraft gives a
        // thrown entity.
        func_70012_b(thrower.field_70165_t, thrower.field_70163_u - thrower.field_70129_M + thrower.func_70047_e() - 0.1D, thrower.field_70161_v,
                thrower.field_70177_z, thrower.field_70125_A);
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        func_70186_c(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch), func_70182_d(), 1.0F);
    }

    public EntityThrowable(World world, double x, double y, double z) {
        this(world);
        func_70107_b(x, y, z);
    }

    protected void func_70088_a() {
    }

    /** Launch speed. */
    protected float func_70182_d() {
        return 1.5F;
    }

    protected float func_70185_h() {
        return 0.03F;
    }

    /** Aims along x, y, z at the given speed with a little random spread. */
    public void func_70186_c(double x, double y, double z, float speed, float spread) {
        double length = Math.sqrt(x * x + y * y + z * z);
        x = (x / length + field_70146_Z.nextGaussian() * 0.0075D * spread) * speed;
        y = (y / length + field_70146_Z.nextGaussian() * 0.0075D * spread) * speed;
        z = (z / length + field_70146_Z.nextGaussian() * 0.0075D * spread) * speed;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        field_70126_B = field_70177_z = (float) Math.toDegrees(Math.atan2(x, z));
        field_70127_C = field_70125_A = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));
    }

    public EntityLivingBase func_85052_h() {
        return field_70192_c;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
        Vec3 to = from.func_72441_c(field_70159_w, field_70181_x, field_70179_y);
        // A block hit always reaches onImpact here; Minecraft sends a hit on a portal block to
        // setInPortal instead.
        MovingObjectPosition hit = field_70170_p.func_72901_a(from, to, false);
        if (hit != null) to = hit.field_72307_f;
        if (!field_70170_p.field_72995_K) {
            Entity nearest = null;
            double nearestDist = Double.MAX_VALUE;
            for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1, 1, 1))) {
                Entity e = (Entity) o;
                if (!e.func_70067_L() || (e == field_70192_c && field_70195_i < 5)) continue;
                MovingObjectPosition m = e.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
                if (m != null && from.func_72438_d(m.field_72307_f) < nearestDist) {
                    nearest = e;
                    nearestDist = from.func_72438_d(m.field_72307_f);
                }
            }
            if (nearest != null) hit = new MovingObjectPosition(nearest);
        }
        if (hit != null) func_70184_a(hit);
        ++field_70195_i;
        double drag = func_70090_H() ? 0.8D : 0.99D;
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= drag;
        field_70181_x = field_70181_x * drag - func_70185_h();
        field_70179_y *= drag;
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    /**
     * Saves nothing in this stub, not even the thrower; Minecraft saves the thrower's name among
     * other tags.
     */
    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
