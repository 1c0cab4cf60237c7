// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** A bolt that strikes at a position and is gone after a few ticks. */
public class EntityLightningBolt extends Entity {
    private int field_70262_b = 2; // ticks left

    public EntityLightningBolt(World world, double x, double y, double z) {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_72908_a(x, y, z, "ambient.weather.thunder", 10000.0F, 1.0F);
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        if (--field_70262_b < 0) func_70106_y();
    }

    protected void func_70088_a() {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }
}
