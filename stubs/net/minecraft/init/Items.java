// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151007_F = new Item().func_77655_b("string").func_111206_d("string");
}
