// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a, field_72338_b, field_72339_c; // min x, y, z
    public double field_72336_d, field_72337_e, field_72334_f; // max x, y, z

    protected AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        func_72324_b(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public static AxisAlignedBB func_72330_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new AxisAlignedBB(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public AxisAlignedBB func_72324_b(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        field_72340_a = minX;
        field_72338_b = minY;
        field_72339_c = minZ;
        field_72336_d = maxX;
        field_72337_e = maxY;
        field_72334_f = maxZ;
        return this;
    }

    public void func_72328_c(AxisAlignedBB other) {
        func_72324_b(other.field_72340_a, other.field_72338_b, other.field_72339_c, other.field_72336_d, other.field_72337_e, other.field_72334_f);
    }

    public AxisAlignedBB func_72329_c() {
        return func_72330_a(field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f);
    }

    /** A new box grown by x, y, z on both sides of each axis. */
    public AxisAlignedBB func_72314_b(double x, double y, double z) {
        return func_72330_a(field_72340_a - x, field_72338_b - y, field_72339_c - z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public AxisAlignedBB func_72331_e(double x, double y, double z) {
        return func_72314_b(-x, -y, -z);
    }

    /** A new box stretched in the direction of the move x, y, z. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
                field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
                && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** How far of dx the box b may move along x before it runs into this box. */
    public double func_72316_a(AxisAlignedBB b, double dx) {
        if (b.field_72337_e <= field_72338_b || b.field_72338_b >= field_72337_e || b.field_72334_f <= field_72339_c || b.field_72339_c >= field_72334_f) return dx;
        if (dx > 0 && b.field_72336_d <= field_72340_a) return Math.min(dx, field_72340_a - b.field_72336_d);
        if (dx < 0 && b.field_72340_a >= field_72336_d) return Math.max(dx, field_72336_d - b.field_72340_a);
        return dx;
    }

    public double func_72323_b(AxisAlignedBB b, double dy) {
        if (b.field_72336_d <= field_72340_a || b.field_72340_a >= field_72336_d || b.field_72334_f <= field_72339_c || b.field_72339_c >= field_72334_f) return dy;
        if (dy > 0 && b.field_72337_e <= field_72338_b) return Math.min(dy, field_72338_b - b.field_72337_e);
        if (dy < 0 && b.field_72338_b >= field_72337_e) return Math.max(dy, field_72337_e - b.field_72338_b);
        return dy;
    }

    public double func_72322_c(AxisAlignedBB b, double dz) {
        if (b.field_72336_d <= field_72340_a || b.field_72340_a >= field_72336_d || b.field_72337_e <= field_72338_b || b.field_72338_b >= field_72337_e) return dz;
        if (dz > 0 && b.field_72334_f <= field_72339_c) return Math.min(dz, field_72339_c - b.field_72334_f);
        if (dz < 0 && b.field_72339_c >= field_72334_f) return Math.max(dz, field_72334_f - b.field_72339_c);
        return dz;
    }

    public boolean func_72318_a(Vec3 v) {
        return v.field_72450_a > field_72340_a && v.field_72450_a < field_72336_d && v.field_72448_b > field_72338_b
                && v.field_72448_b < field_72337_e && v.field_72449_c > field_72339_c && v.field_72449_c < field_72334_f;
    }

    /**
     * Where the segment from a to b first crosses a face of this box, with the face's side
     * (0 bottom, 1 top, 2 north, 3 south, 4 west, 5 east), or null when it crosses none.
     */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
        double[] lo = {field_72340_a, field_72338_b, field_72339_c};
        double[] hi = {field_72336_d, field_72337_e, field_72334_f};
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        int[][] sides = {{4, 5}, {0, 1}, {2, 3}};
        double bestT = 2;
        int bestSide = -1;
        for (int axis = 0; axis < 3; axis++) {
            // Only an exactly zero movement skips an axis here; the game also skips an axis whose
            // movement is merely tiny, so a nearly parallel segment can report a face hit here
            // that the game would miss.
            if (d[axis] == 0) continue;
            for (int end = 0; end < 2; end++) {
                double t = ((end == 0 ? lo[axis] : hi[axis]) - p[axis]) / d[axis];
                if (t < 0 || t > 1 || t >= bestT) continue;
                boolean inside = true;
                for (int o = 0; o < 3; o++) {
                    double c = p[o] + d[o] * t;
                    if (o != axis && (c < lo[o] || c > hi[o])) inside = false;
                }
                if (inside) {
                    bestT = t;
                    bestSide = sides[axis][end];
                }
            }
        }
        if (bestSide < 0) return null;
        Vec3 hit = Vec3.func_72443_a(p[0] + d[0] * bestT, p[1] + d[1] * bestT, p[2] + d[2] * bestT);
        return new MovingObjectPosition(0, 0, 0, bestSide, hit);
    }

    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
