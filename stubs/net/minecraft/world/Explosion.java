// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;

public class Explosion {
    public boolean field_82755_b = true; // isSmoking: breaks blocks
    public double field_77284_b, field_77285_c, field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    private final World world;
    private final List<int[]> blocks = new ArrayList<int[]>();

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        field_77283_e = exploder;
        field_77284_b = x;
        field_77285_c = y;
        field_77282_d = z;
        field_77280_f = size;
    }

    /** Hurts and pushes away every entity within twice the size, and picks the blocks it breaks. */
    public void func_77278_a() {
        double reach = field_77280_f * 2.0D;
        AxisAlignedBB box = AxisAlignedBB.func_72330_a(field_77284_b - reach, field_77285_c - reach, field_77282_d - reach,
                field_77284_b + reach, field_77285_c + reach, field_77282_d + reach);
        for (Object o : world.func_72839_b(field_77283_e, box)) {
            Entity e = (Entity) o;
            double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u - field_77285_c, dz = e.field_70161_v - field_77282_d;
            double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (dist > reach) continue;
            double impact = 1.0D - dist / reach;
            // Unlike vanilla, blocks in between give no shelter, and damage falls linearly with
            // distance (impact × 7 × size + 1), not on vanilla's squared curve.
            e.func_70097_a(DamageSource.func_94539_a(this), (float) (impact * 7.0D * field_77280_f + 1.0D));
            if (dist > 0) e.func_70024_g(dx / dist * impact, dy / dist * impact, dz / dist * impact);
        }
        if (!field_82755_b) return;
        int r = (int) Math.ceil(field_77280_f);
        for (int x = -r; x <= r; x++) {
            for (int y = -r; y <= r; y++) {
                for (int z = -r; z <= r; z++) {
                    int bx = (int) Math.floor(field_77284_b) + x, by = (int) Math.floor(field_77285_c) + y, bz = (int) Math.floor(field_77282_d) + z;
                    // Every non-air block within radius size is picked, while vanilla casts rays
                    // that block resistance shortens.
                    if (x * x + y * y + z * z <= field_77280_f * field_77280_f && !world.func_147437_c(bx, by, bz)) blocks.add(new int[] {bx, by, bz});
                }
            }
        }
    }

    /** Sound, particles and the breaking of the picked blocks. */
    public void func_77279_a(boolean particles) {
        world.func_72908_a(field_77284_b, field_77285_c, field_77282_d, "random.explode", 4.0F, 1.0F);
        if (particles) world.func_72869_a(field_77280_f >= 2 && field_82755_b ? "hugeexplosion" : "largeexplode", field_77284_b, field_77285_c, field_77282_d, 1, 0, 0);
        for (int[] b : blocks) world.func_147449_b(b[0], b[1], b[2], Blocks.field_150350_a);
    }
}
