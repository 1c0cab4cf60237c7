// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

import net.minecraft.item.ItemStack;

public class WeightedRandomChestContent extends WeightedRandom.Item {
    public ItemStack field_76297_b;
    public int field_76295_d; // least count
    public int field_76296_e; // most count

    public WeightedRandomChestContent(ItemStack stack, int min, int max, int weight) {
        super(weight);
        field_76297_b = stack;
        field_76295_d = min;
        field_76296_e = max;
    }
}
