// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

public class DamageSource {
    public static DamageSource field_76372_a = new DamageSource("inFire");
    public static DamageSource field_76370_b = new DamageSource("onFire");
    public static DamageSource field_76379_h = new DamageSource("fall");

    public final String field_76373_n;

    protected DamageSource(String type) {
        field_76373_n = type;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity projectile, Entity thrower) {
        return new EntityDamageSourceIndirect("thrown", projectile, thrower);
    }

    /**
     * Unlike vanilla, no explosion or difficulty flag is set, and a primed TNT's placer is not
     * taken as the cause.
     */
    public static DamageSource func_94539_a(Explosion explosion) {
        Entity by = explosion == null ? null : explosion.field_77283_e;
        return by instanceof EntityLivingBase ? new EntityDamageSource("explosion.player", by) : new DamageSource("explosion");
    }

    /** The entity that caused the damage (the thrower for thrown damage). */
    public Entity func_76346_g() {
        return null;
    }

    public String func_76355_l() {
        return field_76373_n;
    }
}
