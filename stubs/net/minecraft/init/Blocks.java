// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    public static final Block field_150350_a = new Block(Material.field_151579_a).func_149663_c("air");
    public static final Block field_150348_b = new Block(Material.field_151576_e).func_149663_c("stone");
    public static final Block field_150355_j = new Block(Material.field_151586_h).func_149663_c("water");
    public static final Block field_150353_l = new Block(Material.field_151587_i).func_149663_c("lava");
    public static final Block field_150321_G = new Block(Material.field_151569_G).func_149663_c("web");
}
