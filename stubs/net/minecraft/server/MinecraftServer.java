// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.server;

import net.minecraft.world.WorldServer;

public class MinecraftServer {
    private static MinecraftServer field_71309_l;
    public WorldServer[] field_71305_c;

    public MinecraftServer(WorldServer... worlds) {
        field_71305_c = worlds;
        field_71309_l = this;
    }

    public static MinecraftServer func_71276_C() {
        return field_71309_l;
    }
}
