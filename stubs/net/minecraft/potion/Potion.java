// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class Potion {
    /** Every potion by id; 256 slots, the size FenveFen enlarges it to. */
    public static final Potion[] field_76425_a = new Potion[256];
    /**
     * Only these fifteen of the game's effects exist here; ids the game also fills, such as 6, 7,
     * 9, 17 and 20, stay null.
     */
    public static final Potion field_76424_c = new Potion(1, false, 0).func_76390_b("potion.moveSpeed");
    public static final Potion field_76421_d = new Potion(2, true, 0).func_76390_b("potion.moveSlowdown");
    public static final Potion field_76422_e = new Potion(3, false, 0).func_76390_b("potion.digSpeed");
    public static final Potion field_76419_f = new Potion(4, true, 0).func_76390_b("potion.digSlowDown");
    public static final Potion field_76420_g = new Potion(5, false, 0).func_76390_b("potion.damageBoost");
    public static final Potion field_76430_j = new Potion(8, false, 0).func_76390_b("potion.jump");
    public static final Potion field_76428_l = new Potion(10, false, 0).func_76390_b("potion.regeneration");
    public static final Potion field_76429_m = new Potion(11, false, 0).func_76390_b("potion.resistance");
    public static final Potion field_76426_n = new Potion(12, false, 0).func_76390_b("potion.fireResistance");
    public static final Potion field_76441_p = new Potion(14, false, 0).func_76390_b("potion.invisibility");
    public static final Potion field_76440_q = new Potion(15, true, 0).func_76390_b("potion.blindness");
    public static final Potion field_76439_r = new Potion(16, false, 0).func_76390_b("potion.nightVision");
    public static final Potion field_76437_t = new Potion(18, true, 0).func_76390_b("potion.weakness");
    public static final Potion field_76436_u = new Potion(19, true, 0).func_76390_b("potion.poison");
    public static final Potion field_76434_w = new Potion(21, false, 0).func_76390_b("potion.healthBoost");

    public final int field_76415_H;
    private String field_76416_I = "";
    /**
     * No potion here sets an icon, so each reports none, unlike the game's.
     */
    private int field_76417_J = -1;
    private final boolean field_76418_K;

    /** The colour of the game's potions is not kept here. */
    protected Potion(int id, boolean bad, int color) {
        field_76415_H = id;
        field_76418_K = bad;
        field_76425_a[id] = this;
    }

    public Potion func_76390_b(String name) {
        field_76416_I = name;
        return this;
    }

    public String func_76393_a() {
        return field_76416_I;
    }

    protected Potion func_76399_b(int x, int y) {
        field_76417_J = x + y * 8;
        return this;
    }

    public int func_76392_e() {
        return field_76417_J;
    }

    public boolean func_76400_d() {
        return field_76417_J >= 0;
    }

    public boolean func_76398_f() {
        return field_76418_K;
    }

    /** Whether the effect acts at this remaining duration: regeneration every 50 >> amplifier ticks. */
    public boolean func_76397_a(int duration, int amplifier) {
        int interval = 50 >> amplifier;
        // The game also makes poison ready every 25 >> amplifier ticks; here poison never acts.
        return this == field_76428_l && (interval <= 0 || duration % interval == 0);
    }

    /** Regeneration heals one point; no other effect acts here. */
    public void func_76394_a(EntityLivingBase entity, int amplifier) {
        if (this == field_76428_l) entity.func_70606_j(entity.func_110143_aJ() + 1.0F);
    }
}
