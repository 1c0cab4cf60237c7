/*
 * Carries a position and a float across the network, and on the client spawns a burst of
 * "witchMagic" particles around the player who receives it. The player-based constructor passes
 * that player's position to the coordinate constructor, which raises Y by one. encodeInto and
 * decodeInto move the four values in the same fixed order, and only handleClient does any work.
 */
package net.fenvefen.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class PacketTeleportParticle extends AbstractPacket
{
    double xCord;
    double yCord;
    double zCord;
    float amount;

    public PacketTeleportParticle()
    {
    }

    public PacketTeleportParticle(EntityPlayer player, float radius)
    {
        this(player.field_70165_t, player.field_70163_u, player.field_70161_v, radius);
    }

    public PacketTeleportParticle(double posX, double posY, double posZ, float amount)
    {
        this.xCord = posX;
        // Raises the point one block above the given Y, so 64.0 is sent as 65.0.
        this.yCord = (posY + 1.0D);
        this.zCord = posZ;
        this.amount = amount;
    }

    public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
    {
        // Writes three doubles and then a float, 28 bytes in all, and decodeInto must read them
        // back in exactly this order.
        buffer.writeDouble(this.xCord);
        buffer.writeDouble(this.yCord);
        buffer.writeDouble(this.zCord);
        buffer.writeFloat(this.amount);
    }

    public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer)
    {
        this.xCord = buffer.readDouble();
        this.yCord = buffer.readDouble();
        this.zCord = buffer.readDouble();
        this.amount = buffer.readFloat();
    }

    public void handleClient(EntityPlayer player)
    {
        // Fewer particles the higher the client's particle setting is
        int particles = (2 - Minecraft.func_71410_x().field_71474_y.field_74362_aa) * 50;
        // Particle setting 0 gives 100, so 500 particles; setting 1 gives 50, so 250; setting 2
        // gives 0, so the loop never runs.
        for (int i = 0; i < 5 * particles; i++) {
            // Each particle starts at the player's previous-tick X and Z, with Y moved randomly by
            // up to one block up or down. The X and Z velocities are uniform in [-0.05, 9.95), and
            // the Y velocity is a Gaussian value times ten minus 0.05.
            player.field_70170_p.func_72869_a("witchMagic", player.field_70169_q, player.field_70167_r +
                    player.field_70170_p.field_73012_v.nextDouble() * 2.0D - 1.0D, player.field_70166_s, player.field_70170_p.field_73012_v
                    .nextDouble() * 10.0D - 0.05D, player.field_70170_p.field_73012_v.nextGaussian() * 10.0D - 0.05D, player.field_70170_p.field_73012_v.nextDouble() * 10.0D - 0.05D);
        }
    }

    public void handleServer(EntityPlayer player)
    {
    }
}
