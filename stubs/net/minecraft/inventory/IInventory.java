// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();

    ItemStack func_70301_a(int slot);

    void func_70299_a(int slot, ItemStack stack);

    boolean func_94041_b(int slot, ItemStack stack);
}
