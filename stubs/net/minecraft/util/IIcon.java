// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

public interface IIcon {
    int func_94211_a();

    int func_94216_b();

    float func_94209_e();

    float func_94212_f();

    float func_94206_g();

    float func_94210_h();

    String func_94215_i();
}
