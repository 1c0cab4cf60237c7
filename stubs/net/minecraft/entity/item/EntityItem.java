// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/** A stack lying in the world: it falls, touches blocks and goes to a player who touches it. */
public class EntityItem extends Entity {
    public int field_70292_b; // age
    public int field_145804_b; // delayBeforeCanPickup
    private ItemStack stack;

    public EntityItem(World world) {
        super(world);
        func_70105_a(0.25F, 0.25F);
        field_70129_M = field_70131_O / 2.0F;
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this(world);
        func_70107_b(x, y, z);
        this.stack = stack;
        field_70177_z = (float) (Math.random() * 360.0D);
        field_70159_w = Math.random() * 0.2D - 0.1D;
        field_70181_x = 0.2D;
        field_70179_y = Math.random() * 0.2D - 0.1D;
    }

    protected void func_70088_a() {
    }

    public ItemStack func_92059_d() {
        return stack;
    }

    public void func_92058_a(ItemStack stack) {
        this.stack = stack;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_145804_b > 0) --field_145804_b;
        field_70181_x -= 0.04D;
        func_145771_j(field_70165_t, (field_70121_D.field_72338_b + field_70121_D.field_72337_e) / 2.0D, field_70161_v);
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        float drag = 0.98F;
        if (field_70122_E) {
            drag *= field_70170_p.func_147439_a(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(field_70121_D.field_72338_b) - 1,
                    MathHelper.func_76128_c(field_70161_v)).field_149765_K;
        }
        field_70159_w *= drag;
        field_70181_x *= field_70122_E ? -0.5D : 0.98D;
        field_70179_y *= drag;
        // Despawns at a fixed 6000 ticks with no ItemExpireEvent and never merges with nearby
        // stacks, unlike Forge's EntityItem.
        if (++field_70292_b >= 6000 || stack == null || stack.field_77994_a <= 0) func_70106_y();
    }

    public void func_70100_b_(EntityPlayer player) {
        // No EntityItemPickupEvent is posted before the pickup here, unlike Forge.
        if (field_70170_p.field_72995_K || field_145804_b > 0 || field_70128_L || stack == null) return;
        int count = stack.field_77994_a;
        if (player.field_71071_by.func_70441_a(stack)) {
            player.func_71001_a(this, count);
            field_70170_p.func_72956_a(player, "random.pop", 0.2F, 1.0F);
            if (stack.field_77994_a <= 0) func_70106_y();
        }
    }

    public boolean func_70075_an() {
        return false;
    }

    protected boolean func_70041_e_() {
        return false;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        // The stack itself is not saved here, unlike Minecraft, which writes it under Item.
        tag.func_74777_a("Age", (short) field_70292_b);
        tag.func_74777_a("PickupDelay", (short) field_145804_b);
    }

    protected void func_70037_a(NBTTagCompound tag) {
        field_70292_b = tag.func_74765_d("Age");
        field_145804_b = tag.func_74765_d("PickupDelay");
    }
}
