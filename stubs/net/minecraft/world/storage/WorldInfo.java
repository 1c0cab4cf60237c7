// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.world.storage;

public class WorldInfo {
    private boolean field_76104_m; // raining
    private int field_76101_n; // rain time
    private boolean field_76102_o; // thundering
    private int field_76114_p; // thunder time

    public boolean func_76059_o() {
        return field_76104_m;
    }

    public void func_76084_b(boolean raining) {
        field_76104_m = raining;
    }

    public int func_76083_p() {
        return field_76101_n;
    }

    public void func_76080_g(int time) {
        field_76101_n = time;
    }

    public boolean func_76061_m() {
        return field_76102_o;
    }

    public void func_76069_a(boolean thundering) {
        field_76102_o = thundering;
    }

    public int func_76071_n() {
        return field_76114_p;
    }

    public void func_76090_f(int time) {
        field_76114_p = time;
    }
}
