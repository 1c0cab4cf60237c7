// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.storage.WorldInfo;

/** A world of blocks by position (air where none was set) and of entities. */
public class World implements IBlockAccess {
    public boolean field_72995_K; // isRemote
    public WorldProvider field_73011_w = new WorldProvider();
    public Random field_73012_v = new Random();
    public List<Entity> field_72996_f = new ArrayList<Entity>(); // loaded entities
    public List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>(); // players
    public List<Entity> field_73007_j = new ArrayList<Entity>(); // weather effects
    protected WorldInfo field_72986_A = new WorldInfo();
    /** Stand-in records: the name of every sound played and every particle spawned. */
    public final List<String> sounds = new ArrayList<String>();
    public final List<String> particles = new ArrayList<String>();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();

    public World() {
        field_73011_w.field_76579_a = this;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF);
    }

    public Block func_147439_a(int x, int y, int z) {
        // Unlike vanilla, which returns air outside heights 0 to 255, any height can hold a block
        // here.
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        if (block == Blocks.field_150350_a) blocks.remove(key(x, y, z));
        else blocks.put(key(x, y, z), block);
        // Always true here, while vanilla returns false out of range or when nothing changes.
        return true;
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z).isAir(this, x, y, z);
    }

    public WorldInfo func_72912_H() {
        return field_72986_A;
    }

    /**
     * No Forge join event is posted and no chunk is checked, so the entity is always added, unlike
     * vanilla.
     */
    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        field_72996_f.add(entity);
        return true;
    }

    public boolean func_72942_c(Entity entity) {
        field_73007_j.add(entity);
        return true;
    }

    /** Stand-in only: one tick of weather, weather effects and entities; the dead are dropped. */
    public void tick() {
        WorldInfo info = field_72986_A;
        // Unlike vanilla weather, a timer reaching zero only ends rain or thunder; weather never
        // starts again and no new time is drawn.
        if (info.func_76083_p() > 0) {
            info.func_76080_g(info.func_76083_p() - 1);
            if (info.func_76083_p() == 0) info.func_76084_b(false);
        }
        if (info.func_76071_n() > 0) {
            info.func_76090_f(info.func_76071_n() - 1);
            if (info.func_76071_n() == 0) info.func_76069_a(false);
        }
        for (Entity e : new ArrayList<Entity>(field_73007_j)) {
            if (!e.field_70128_L) e.func_70071_h_();
        }
        for (Entity e : new ArrayList<Entity>(field_72996_f)) {
            if (e.field_70128_L) continue;
            Entity mount = e.field_70154_o;
            if (mount != null && (mount.field_70128_L || mount.field_70153_n != e)) e.func_70078_a(null);
            if (e.field_70154_o != null) e.func_70098_U();
            else e.func_70071_h_();
        }
        removeDead(field_73007_j);
        removeDead(field_72996_f);
        removeDead(field_73010_i);
    }

    private static void removeDead(List<? extends Entity> list) {
        for (Iterator<? extends Entity> it = list.iterator(); it.hasNext(); ) {
            if (it.next().field_70128_L) it.remove();
        }
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (e != except && e.field_70121_D.func_72326_a(box)) found.add(e);
        }
        return found;
    }

    public List func_72872_a(Class type, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : field_72996_f) {
            if (type.isInstance(e) && e.field_70121_D.func_72326_a(box)) found.add(e);
        }
        return found;
    }

    /** Block collision boxes that meet the box. */
    public List<AxisAlignedBB> func_72945_a(Entity entity, AxisAlignedBB box) {
        // Vanilla also adds the boxes of nearby entities, scans one block lower and lets a block
        // give several boxes; here each block gives at most one.
        List<AxisAlignedBB> found = new ArrayList<AxisAlignedBB>();
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
                    AxisAlignedBB b = func_147439_a(x, y, z).func_149668_a(this, x, y, z);
                    if (b != null && b.func_72326_a(box)) found.add(b);
                }
            }
        }
        return found;
    }

    public EntityPlayer func_72890_a(Entity entity, double range) {
        return func_72977_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, range);
    }

    /** The nearest living player within range (any distance when range is negative). */
    public EntityPlayer func_72977_a(double x, double y, double z, double range) {
        EntityPlayer best = null;
        double bestSq = range < 0 ? Double.MAX_VALUE : range * range;
        for (EntityPlayer p : field_73010_i) {
            double sq = p.func_70092_e(x, y, z);
            if (!p.field_70128_L && sq < bestSq) {
                best = p;
                bestSq = sq;
            }
        }
        return best;
    }

    /** Walks the blocks from a to b and returns the first block whose collision box the line meets. */
    public MovingObjectPosition func_72901_a(Vec3 a, Vec3 b, boolean stopOnLiquid) {
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        int[] cell = {MathHelper.func_76128_c(p[0]), MathHelper.func_76128_c(p[1]), MathHelper.func_76128_c(p[2])};
        int[] step = new int[3];
        double[] next = new double[3], delta = new double[3];
        for (int i = 0; i < 3; i++) {
            step[i] = d[i] > 0 ? 1 : -1;
            delta[i] = d[i] == 0 ? Double.MAX_VALUE : Math.abs(1 / d[i]);
            next[i] = d[i] == 0 ? Double.MAX_VALUE : (d[i] > 0 ? cell[i] + 1 - p[i] : p[i] - cell[i]) * delta[i];
        }
        while (true) {
            Block block = func_147439_a(cell[0], cell[1], cell[2]);
            // Vanilla traces against each block's outline bounds, so blocks without a collision
            // box can be hit; here only collision boxes count, and a liquid counts as a full cube.
            AxisAlignedBB box = stopOnLiquid && block.func_149688_o().func_76224_d()
                    ? AxisAlignedBB.func_72330_a(cell[0], cell[1], cell[2], cell[0] + 1, cell[1] + 1, cell[2] + 1)
                    : block.func_149668_a(this, cell[0], cell[1], cell[2]);
            MovingObjectPosition hit = box == null ? null : box.func_72327_a(a, b);
            if (hit != null) return new MovingObjectPosition(cell[0], cell[1], cell[2], hit.field_72310_e, hit.field_72307_f);
            int axis = next[0] < next[1] ? (next[0] < next[2] ? 0 : 2) : (next[1] < next[2] ? 1 : 2);
            if (next[axis] > 1) return null;
            cell[axis] += step[axis];
            next[axis] += delta[axis];
        }
    }

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean breakBlocks) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size);
        explosion.field_82755_b = breakBlocks;
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    /** Whether any block of the material lies in the box (the stand-in's liquids do not flow). */
    public boolean func_72918_a(AxisAlignedBB box, Material material, Entity entity) {
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x < MathHelper.func_76128_c(box.field_72336_d + 1); x++) {
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y < MathHelper.func_76128_c(box.field_72337_e + 1); y++) {
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z < MathHelper.func_76128_c(box.field_72334_f + 1); z++) {
                    if (func_147439_a(x, y, z).func_149688_o() == material) return true;
                }
            }
        }
        return false;
    }

    public void func_72956_a(Entity entity, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) {
        sounds.add(sound);
    }

    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(particle);
    }
}
