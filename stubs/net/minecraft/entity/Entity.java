// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityEvent;

public abstract class Entity {
    private static int field_70152_a; // next entity id
    private int field_145783_c;
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v; // position (posY at the feet plus yOffset)
    public double field_70169_q, field_70167_r, field_70166_s; // previous position
    public double field_70159_w, field_70181_x, field_70179_y; // motion
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C; // yaw, pitch, previous yaw, pitch
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E, field_70123_F, field_70124_G; // onGround, collided sideways, up or down
    public boolean field_70128_L; // isDead
    public float field_70129_M; // yOffset: posY minus the bottom of the box
    public float field_70130_N = 0.6F, field_70131_O = 1.8F; // width, height
    public float field_70143_R; // fallDistance
    public float field_70138_W; // stepHeight
    public boolean field_70145_X; // noClip
    protected Random field_70146_Z = new Random();
    public int field_70173_aa; // ticksExisted
    public Entity field_70153_n, field_70154_o; // rider, mount
    public boolean field_70156_m; // preventEntitySpawning
    protected DataWatcher field_70180_af;
    protected boolean field_70171_ac; // inWater
    public int field_70172_ad; // hurtResistantTime
    protected boolean field_70178_ae; // isImmuneToFire
    private int field_70151_c; // fire ticks
    /**
     * Sneaking and invisibility are plain fields here, while the game stores them as bits of
     * data-watcher entry 0, which it sends to clients.
     */
    private boolean sneaking, invisible;
    public boolean captureDrops;
    public ArrayList<EntityItem> capturedDrops = new ArrayList<EntityItem>();
    private final Map<String, IExtendedEntityProperties> extendedProperties = new LinkedHashMap<String, IExtendedEntityProperties>();

    public Entity(World world) {
        field_145783_c = field_70152_a++;
        field_70170_p = world;
        func_70107_b(0, 0, 0);
        field_70180_af = new DataWatcher(this);
        func_70088_a();
        MinecraftForge.EVENT_BUS.post(new EntityEvent.EntityConstructing(this));
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(NBTTagCompound tag);

    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y() {
        return field_145783_c;
    }

    public DataWatcher func_70096_w() {
        return field_70180_af;
    }

    // Forge's extended properties

    public String registerExtendedProperties(String id, IExtendedEntityProperties props) {
        String key = id;
        for (int n = 1; extendedProperties.containsKey(key); n++) key = id + n;
        extendedProperties.put(key, props);
        props.init(this, field_70170_p);
        return key;
    }

    public IExtendedEntityProperties getExtendedProperties(String id) {
        return extendedProperties.get(id);
    }

    // Position and size

    public void func_70105_a(float width, float height) {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        double w = field_70130_N / 2.0F, bottom = y - field_70129_M;
        field_70121_D.func_72324_b(x - w, bottom, z - w, x + w, bottom + field_70131_O, z + w);
    }

    public void func_70101_b(float yaw, float pitch) {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        // posY takes y unchanged here, while the game's version of this method adds yOffset to it.
        field_70169_q = x;
        field_70167_r = y;
        field_70166_s = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    public void func_70016_h(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
    }

    public void func_70024_g(double x, double y, double z) {
        field_70159_w += x;
        field_70181_x += y;
        field_70179_y += z;
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70068_e(Entity e) {
        return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    public float func_70047_e() {
        return field_70131_O * 0.85F;
    }

    public double func_70033_W() {
        return field_70129_M;
    }

    public double func_70042_X() {
        return field_70131_O * 0.75D;
    }

    // Update

    public void func_70071_h_() {
        func_70030_z();
    }

    public void func_70030_z() {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        field_70126_B = field_70177_z;
        field_70127_C = field_70125_A;
        func_70072_I();
        // An entity immune to fire loses one fire tick per tick here, where the game removes four.
        // The game also checks lava, portals and falling below the world at this point, and this
        // stub does not.
        if (field_70151_c > 0) {
            if (!field_70178_ae && field_70151_c % 20 == 0) func_70097_a(DamageSource.field_76370_b, 1.0F);
            --field_70151_c;
        }
        ++field_70173_aa;
    }

    public boolean func_70072_I() {
        if (field_70170_p.func_72918_a(field_70121_D.func_72314_b(0, -0.4D, 0).func_72331_e(0.001D, 0.001D, 0.001D), Material.field_151586_h, this)) {
            field_70171_ac = true;
            field_70143_R = 0;
            field_70151_c = 0;
        } else {
            field_70171_ac = false;
        }
        return field_70171_ac;
    }

    public boolean func_70090_H() {
        return field_70171_ac;
    }

    /** Whether the block at eye level is of the material. */
    public boolean func_70055_a(Material material) {
        // Only the material is compared, while for a liquid the game also checks that the eyes are
        // below the liquid's surface height.
        return field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70163_u - field_70129_M + func_70047_e()),
                MathHelper.func_76128_c(field_70161_v)).func_149688_o() == material;
    }

    /** Adds speed along the heading: strafe sideways, forward ahead, scaled to friction. */
    public void func_70060_a(float strafe, float forward, float friction) {
        float length = MathHelper.func_76133_a(strafe * strafe + forward * forward);
        if (length < 0.01F) return;
        float scale = friction / Math.max(length, 1.0F);
        strafe *= scale;
        forward *= scale;
        float sin = MathHelper.func_76126_a(field_70177_z * (float) Math.PI / 180.0F);
        float cos = MathHelper.func_76134_b(field_70177_z * (float) Math.PI / 180.0F);
        field_70159_w += strafe * cos - forward * sin;
        field_70179_y += forward * cos + strafe * sin;
    }

    /** Moves by dx, dy, dz, stopped by block collision boxes (stepping up stepHeight), unless noClip. */
    public void func_70091_d(double dx, double dy, double dz) {
        if (field_70145_X) {
            field_70121_D.func_72317_d(dx, dy, dz);
            placeByBox();
            return;
        }
        // Unlike the game, this stub has no cobweb slowdown, no guard that keeps a sneaking entity
        // from walking off edges, and no step sounds.
        double ox = dx, oy = dy, oz = dz;
        AxisAlignedBB start = field_70121_D.func_72329_c();
        List<AxisAlignedBB> boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
        for (AxisAlignedBB b : boxes) dy = b.func_72323_b(field_70121_D, dy);
        field_70121_D.func_72317_d(0, dy, 0);
        for (AxisAlignedBB b : boxes) dx = b.func_72316_a(field_70121_D, dx);
        field_70121_D.func_72317_d(dx, 0, 0);
        for (AxisAlignedBB b : boxes) dz = b.func_72322_c(field_70121_D, dz);
        field_70121_D.func_72317_d(0, 0, dz);
        if (field_70138_W > 0 && (field_70122_E || (oy != dy && oy < 0)) && (ox != dx || oz != dz)) {
            // Try again from a box raised by the step height, then settle back down.
            AxisAlignedBB moved = field_70121_D.func_72329_c();
            field_70121_D.func_72328_c(start);
            double sx = ox, sy = field_70138_W, sz = oz;
            boxes = field_70170_p.func_72945_a(this, start.func_72321_a(ox, sy, oz));
            for (AxisAlignedBB b : boxes) sy = b.func_72323_b(field_70121_D, sy);
            field_70121_D.func_72317_d(0, sy, 0);
            for (AxisAlignedBB b : boxes) sx = b.func_72316_a(field_70121_D, sx);
            field_70121_D.func_72317_d(sx, 0, 0);
            for (AxisAlignedBB b : boxes) sz = b.func_72322_c(field_70121_D, sz);
            field_70121_D.func_72317_d(0, 0, sz);
            double down = -sy;
            for (AxisAlignedBB b : boxes) down = b.func_72323_b(field_70121_D, down);
            field_70121_D.func_72317_d(0, down, 0);
            if (sx * sx + sz * sz > dx * dx + dz * dz) {
                dx = sx;
                dy = sy + down;
                dz = sz;
            } else {
                field_70121_D.func_72328_c(moved);
            }
        }
        placeByBox();
        field_70123_F = ox != dx || oz != dz;
        field_70124_G = oy != dy;
        field_70122_E = oy != dy && oy < 0;
        func_70064_a(dy, field_70122_E);
        if (ox != dx) field_70159_w = 0;
        if (oy != dy) field_70181_x = 0;
        if (oz != dz) field_70179_y = 0;
        func_145775_I();
    }

    private void placeByBox() {
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b + field_70129_M;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
    }

    protected void func_70064_a(double dy, boolean onGround) {
        if (onGround) {
            if (field_70143_R > 0) func_70069_a(field_70143_R);
            field_70143_R = 0;
        } else if (dy < 0) {
            field_70143_R -= dy;
        }
    }

    protected void func_70069_a(float distance) {
        if (field_70153_n != null) field_70153_n.func_70069_a(distance);
    }

    /** Tells each block the entity is inside, or stands on, that it touches it. */
    protected void func_145775_I() {
        AxisAlignedBB b = field_70121_D;
        // Starting just below the feet when on ground also touches the block stood on, while the
        // game starts at the box's bottom plus 0.001 and reaches only blocks the box overlaps.
        int y0 = MathHelper.func_76128_c(b.field_72338_b + (field_70122_E ? -0.01D : 0.001D));
        for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001D); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001D); x++) {
            for (int y = y0; y <= MathHelper.func_76128_c(b.field_72337_e - 0.001D); y++) {
                for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001D); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001D); z++) {
                    field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
                }
            }
        }
    }

    /** Inside a solid block, starts moving out through the nearest open face. */
    protected boolean func_145771_j(double x, double y, double z) {
        int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
        if (!solid(bx, by, bz)) return false;
        int[][] faces = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        double[] dist = {x - bx, bx + 1 - x, y - by, by + 1 - y, z - bz, bz + 1 - z};
        int best = 3;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            if (dist[i] < bestDist && !solid(bx + faces[i][0], by + faces[i][1], bz + faces[i][2])) {
                best = i;
                bestDist = dist[i];
            }
        }
        double push = field_70146_Z.nextFloat() * 0.2F + 0.1F;
        if (best < 2) field_70159_w = faces[best][0] * push;
        else if (best < 4) field_70181_x = faces[best][1] * push;
        else field_70179_y = faces[best][2] * push;
        return true;
    }

    private boolean solid(int x, int y, int z) {
        return field_70170_p.func_147439_a(x, y, z).func_149668_a(field_70170_p, x, y, z) != null;
    }

    // Riding

    public void func_70078_a(Entity mount) {
        Entity old = field_70154_o;
        if (old != null && old.field_70153_n == this) old.field_70153_n = null;
        field_70154_o = mount;
        if (mount == null) {
            if (old != null) func_70012_b(old.field_70165_t, old.field_70121_D.field_72338_b + old.field_70131_O, old.field_70161_v, field_70177_z, field_70125_A);
            return;
        }
        if (mount.field_70153_n != null && mount.field_70153_n != this) mount.field_70153_n.field_70154_o = null;
        mount.field_70153_n = this;
    }

    public boolean func_70115_ae() {
        return field_70154_o != null;
    }

    /** A rider's tick: its own update, then its mount places it. */
    public void func_70098_U() {
        field_70159_w = field_70181_x = field_70179_y = 0;
        func_70071_h_();
        field_70143_R = 0;
        if (field_70154_o != null) field_70154_o.func_70043_V();
    }

    public void func_70043_V() {
        if (field_70153_n != null) field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
    }

    // Flags

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_70095_a(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_82150_aj() {
        return invisible;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public void func_70015_d(int seconds) {
        // The game first shortens the time by the fire protection of worn armour, which this stub
        // does not.
        field_70151_c = Math.max(field_70151_c, seconds * 20);
    }

    public boolean func_70027_ad() {
        return field_70151_c > 0;
    }

    // Damage and life

    public boolean func_85032_ar() {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (!func_85032_ar()) func_70018_K();
        return false;
    }

    protected void func_70018_K() {
    }

    protected void func_70081_e(int amount) {
        if (!field_70178_ae) func_70097_a(DamageSource.field_76372_a, (float) amount);
    }

    public void func_70106_y() {
        field_70128_L = true;
    }

    public EntityItem func_70099_a(ItemStack stack, float yOffset) {
        if (stack.field_77994_a == 0) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
        item.field_145804_b = 10;
        if (captureDrops) capturedDrops.add(item);
        else field_70170_p.func_72838_d(item);
        return item;
    }

    // Contact with others

    public boolean func_70067_L() {
        return false;
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70075_an() {
        return true;
    }

    /** Whether walking on blocks makes steps. */
    protected boolean func_70041_e_() {
        return true;
    }

    public AxisAlignedBB func_70114_g(Entity other) {
        return null;
    }

    public AxisAlignedBB func_70046_E() {
        return null;
    }

    /** Pushes this and the other entity apart. */
    public void func_70108_f(Entity other) {
        if (other.field_70153_n == this || other.field_70154_o == this) return;
        // Both get a fixed 0.05 along the line between them, while the game scales by the larger
        // axis gap and weakens the push when they are more than a block apart.
        double dx = other.field_70165_t - field_70165_t, dz = other.field_70161_v - field_70161_v;
        double dist = Math.sqrt(dx * dx + dz * dz);
        if (dist < 0.01D) return;
        dx = dx / dist * 0.05D;
        dz = dz / dist * 0.05D;
        func_70024_g(-dx, 0, -dz);
        other.func_70024_g(dx, 0, dz);
    }

    public void func_70100_b_(EntityPlayer player) {
    }

    public boolean func_130002_c(EntityPlayer player) {
        return false;
    }

    public void func_70062_b(int slot, ItemStack stack) {
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    // Client-side looks

    public int func_70070_b(float partialTicks) {
        return 0xF000F0; // the stand-in has no light levels: full bright
    }

    public float func_70053_R() {
        return field_70131_O / 2.0F;
    }

    public void func_70057_ab() {
    }

    // Saving

    public void func_70109_d(NBTTagCompound tag) {
        // The game stores position, motion and rotation as lists under Pos, Motion and Rotation
        // and also saves air and dimension; this stub uses separate keys and writes neither.
        tag.func_74780_a("PosX", field_70165_t);
        tag.func_74780_a("PosY", field_70163_u);
        tag.func_74780_a("PosZ", field_70161_v);
        tag.func_74780_a("MotionX", field_70159_w);
        tag.func_74780_a("MotionY", field_70181_x);
        tag.func_74780_a("MotionZ", field_70179_y);
        tag.func_74776_a("Yaw", field_70177_z);
        tag.func_74776_a("Pitch", field_70125_A);
        tag.func_74776_a("FallDistance", field_70143_R);
        tag.func_74777_a("Fire", (short) field_70151_c);
        tag.func_74757_a("OnGround", field_70122_E);
        for (IExtendedEntityProperties props : extendedProperties.values()) props.saveNBTData(tag);
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag) {
        func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        field_70159_w = tag.func_74769_h("MotionX");
        field_70181_x = tag.func_74769_h("MotionY");
        field_70179_y = tag.func_74769_h("MotionZ");
        field_70143_R = tag.func_74760_g("FallDistance");
        field_70151_c = tag.func_74765_d("Fire");
        field_70122_E = tag.func_74767_n("OnGround");
        func_70037_a(tag);
        for (IExtendedEntityProperties props : extendedProperties.values()) props.loadNBTData(tag);
    }
}
