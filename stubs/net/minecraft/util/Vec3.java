// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a, field_72448_b, field_72449_c;

    /**
     * Unlike vanilla, -0.0 is stored as given instead of being turned into 0.0.
     */
    protected Vec3(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public static Vec3 func_72443_a(double x, double y, double z) {
        return new Vec3(x, y, z);
    }

    public Vec3 func_72441_c(double x, double y, double z) {
        return func_72443_a(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public double func_72438_d(Vec3 o) {
        return Math.sqrt(func_72436_e(o));
    }

    public double func_72436_e(Vec3 o) {
        double x = o.field_72450_a - field_72450_a, y = o.field_72448_b - field_72448_b, z = o.field_72449_c - field_72449_c;
        return x * x + y * y + z * z;
    }

    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
