// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
    private HashMap<Integer, PotionEffect> field_70713_bf;
    /**
     * Health is kept in this plain field and saved only as HealF; Minecraft keeps it in the data
     * watcher, and its writeEntityToNBT also saves hurt time, death time, effects and attributes.
     */
    private float health;
    protected boolean field_70729_aU; // dead: death handled
    public float field_70759_as; // rotationYawHead
    public float field_70702_br, field_70701_bs; // moveStrafing, moveForward
    protected boolean field_70703_bu; // isJumping
    protected int field_70718_bc; // recentlyHit: ticks since a player hit it
    protected float field_110153_bc; // lastDamage
    public int field_70771_an = 20; // maxHurtResistantTime

    public EntityLivingBase(World world) {
        super(world);
        field_70713_bf = new HashMap<Integer, PotionEffect>();
        health = func_110138_aP();
        field_70156_m = true;
        field_70138_W = 0.5F;
    }

    protected void func_70088_a() {
    }

    public abstract ItemStack func_70694_bm();

    public abstract ItemStack func_71124_b(int slot);

    public float func_110138_aP() {
        // Max health is fixed at 20 in this stub; Minecraft reads it from the maxHealth attribute.
        return 20.0F;
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float value) {
        health = Math.max(0.0F, Math.min(value, func_110138_aP()));
    }

    public boolean func_70631_g_() {
        return false;
    }

    public boolean func_70067_L() {
        return !field_70128_L;
    }

    public boolean func_70104_M() {
        return !field_70128_L;
    }

    /** Hurts by amount; within the hurt-resistant time only the part above the last hit counts. */
    public boolean func_70097_a(DamageSource source, float amount) {
        // No LivingAttackEvent or LivingHurtEvent is posted here, and no armour or potion
        // reduction or knockback applies, unlike Minecraft with Forge.
        if (func_85032_ar() || field_70170_p.field_72995_K || health <= 0) return false;
        if (field_70172_ad > field_70771_an / 2) {
            if (amount <= field_110153_bc) return false;
            func_70606_j(health - (amount - field_110153_bc));
        } else {
            func_70606_j(health - amount);
            field_70172_ad = field_70771_an;
        }
        field_110153_bc = amount;
        if (source.func_76346_g() instanceof EntityPlayer) field_70718_bc = 100;
        func_70018_K();
        if (health <= 0) func_70645_a(source);
        return true;
    }

    /** Death: posts LivingDeathEvent, then LivingDropsEvent with the drops, spawned unless cancelled. */
    public void func_70645_a(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)) || field_70729_aU) return;
        field_70729_aU = true;
        if (field_70170_p.field_72995_K) return;
        captureDrops = true;
        capturedDrops.clear();
        // Looting is always 0 here and no equipment or rare drops follow, unlike Minecraft.
        func_70628_a(field_70718_bc > 0, 0);
        captureDrops = false;
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, capturedDrops, 0, field_70718_bc > 0, 0))) {
            for (Entity item : capturedDrops) field_70170_p.func_72838_d(item);
        }
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {
    }

    protected void func_70069_a(float distance) {
        // No LivingFallEvent is posted before the fall damage here, unlike Forge.
        super.func_70069_a(distance);
        PotionEffect jump = func_70660_b(Potion.field_76430_j);
        int damage = (int) Math.ceil(distance - 3.0F - (jump == null ? 0 : jump.func_76458_c() + 1));
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    // Potions

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = field_70713_bf.get(effect.func_76456_a());
        if (old != null) old.func_76452_a(effect);
        else field_70713_bf.put(effect.func_76456_a(), effect);
        func_82142_c(func_70644_a(Potion.field_76441_p));
    }

    public boolean func_70644_a(Potion potion) {
        return field_70713_bf.containsKey(potion.field_76415_H);
    }

    public boolean func_82165_m(int id) {
        return field_70713_bf.containsKey(id);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return field_70713_bf.get(potion.field_76415_H);
    }

    public void func_82170_o(int id) {
        field_70713_bf.remove(id);
        func_82142_c(func_70644_a(Potion.field_76441_p));
    }

    public Collection<PotionEffect> func_70651_bq() {
        return field_70713_bf.values();
    }

    /** Counts every effect down one tick; one that runs out is removed. */
    protected void func_70679_bo() {
        for (Iterator<PotionEffect> it = field_70713_bf.values().iterator(); it.hasNext(); ) {
            if (!it.next().func_76455_a(this) && !field_70170_p.field_72995_K) it.remove();
        }
        func_82142_c(func_70644_a(Potion.field_76441_p));
    }

    // Update

    /** Posts LivingUpdateEvent first; when it is cancelled the living entity skips this tick. */
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70030_z() {
        super.func_70030_z();
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_70718_bc > 0) --field_70718_bc;
        // A dead entity is removed in the same tick here; Minecraft first runs a 20-tick death
        // count and drops experience.
        if (health <= 0) func_70106_y();
        func_70679_bo();
    }

    public void func_70636_d() {
        if (field_70154_o != null) return;
        if (field_70703_bu && field_70122_E) func_70664_aZ();
        func_70612_e(field_70702_br, field_70701_bs);
    }

    /** Walking, falling and swimming with the given strafe and forward input. */
    public void func_70612_e(float strafe, float forward) {
        if (func_70090_H()) {
            func_70060_a(strafe, forward, 0.02F);
            func_70091_d(field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.8D;
            field_70181_x = field_70181_x * 0.8D - 0.02D;
            field_70179_y *= 0.8D;
            return;
        }
        float friction = 0.91F;
        if (field_70122_E) {
            friction *= field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b) - 1,
                    MathHelper.func_76128_c(field_70161_v)).field_149765_K;
        }
        func_70060_a(strafe, forward, field_70122_E ? 0.1F : 0.02F);
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    public void func_70637_d(boolean jumping) {
        field_70703_bu = jumping;
    }

    /** Jumps (higher with jump boost), then posts LivingJumpEvent. */
    public void func_70664_aZ() {
        field_70181_x = 0.42D;
        PotionEffect boost = func_70660_b(Potion.field_76430_j);
        if (boost != null) field_70181_x += (boost.func_76458_c() + 1) * 0.1F;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    public void func_70634_a(double x, double y, double z) {
        func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    /**
     * This stub does nothing here; Minecraft sends the collect packet to clients that watch the
     * entity.
     */
    public void func_71001_a(Entity picked, int count) {
    }

    // Saving

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74776_a("HealF", health);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        if (tag.func_74764_b("HealF")) health = tag.func_74760_g("HealF");
    }
}
