// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a; // playerNetServerHandler

    public EntityPlayerMP(World world, String name) {
        super(world, name);
        new NetHandlerPlayServer(new NetworkManager(), this);
    }
}
