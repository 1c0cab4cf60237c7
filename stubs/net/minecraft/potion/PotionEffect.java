// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;

public class PotionEffect {
    private final int field_76462_a;
    private int field_76460_b;
    private int field_76461_c;
    private boolean field_82724_e;

    public PotionEffect(int id, int duration, int amplifier) {
        this(id, duration, amplifier, false);
    }

    public PotionEffect(int id, int duration, int amplifier, boolean ambient) {
        field_76462_a = id;
        field_76460_b = duration;
        field_76461_c = amplifier;
        field_82724_e = ambient;
    }

    /** Merges a new application: a stronger one takes over, an equal one keeps the longer time. */
    public void func_76452_a(PotionEffect other) {
        if (other.field_76461_c > field_76461_c) {
            field_76461_c = other.field_76461_c;
            field_76460_b = other.field_76460_b;
        } else if (other.field_76461_c == field_76461_c && other.field_76460_b > field_76460_b) {
            field_76460_b = other.field_76460_b;
        } else if (!other.field_82724_e && field_82724_e) {
            field_82724_e = false;
        }
    }

    public int func_76456_a() {
        return field_76462_a;
    }

    public int func_76459_b() {
        return field_76460_b;
    }

    public int func_76458_c() {
        return field_76461_c;
    }

    public boolean func_82720_e() {
        return field_82724_e;
    }

    /** One tick of the effect on its entity, acting when it is ready; false once it has run out. */
    public boolean func_76455_a(EntityLivingBase entity) {
        if (field_76460_b > 0) {
            Potion potion = Potion.field_76425_a[field_76462_a];
            if (potion != null && potion.func_76397_a(field_76460_b, field_76461_c)) potion.func_76394_a(entity, field_76461_c);
            --field_76460_b;
        }
        return field_76460_b > 0;
    }

    public String toString() {
        return "potion " + field_76462_a + " x " + field_76461_c + ", " + field_76460_b + " ticks";
    }
}
