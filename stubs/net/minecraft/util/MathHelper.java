// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

public class MathHelper {
    public static float func_76126_a(float a) {
        return (float) Math.sin(a);
    }

    public static float func_76134_b(float a) {
        return (float) Math.cos(a);
    }

    public static float func_76133_a(double v) {
        return (float) Math.sqrt(v);
    }

    public static int func_76128_c(double v) {
        return (int) Math.floor(v);
    }

    public static double func_76138_g(double angle) {
        angle %= 360.0D;
        if (angle >= 180.0D) angle -= 360.0D;
        if (angle < -180.0D) angle += 360.0D;
        return angle;
    }
}
