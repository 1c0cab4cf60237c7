// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLiving extends EntityLivingBase {
    private ItemStack[] field_82182_bS; // held item, then armour from boots to helmet

    public EntityLiving(World world) {
        super(world);
        field_82182_bS = new ItemStack[5];
    }

    public ItemStack func_70694_bm() {
        return field_82182_bS[0];
    }

    public ItemStack func_71124_b(int slot) {
        return field_82182_bS[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        field_82182_bS[slot] = stack;
    }
}
