// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer implements INetHandler {
    public final NetworkManager field_147371_a;
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(NetworkManager manager, EntityPlayerMP player) {
        field_147371_a = manager;
        field_147369_b = player;
        player.field_71135_a = this;
    }

    public NetworkManager func_147362_b() {
        return field_147371_a;
    }
}
