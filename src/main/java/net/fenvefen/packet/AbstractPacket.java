/*
 * Defines the contract each packet follows: write and read its fields through a Netty buffer, then
 * act on the receiving client or server side.
 */
package net.fenvefen.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbstractPacket {
	public abstract void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	public abstract void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer);

	public abstract void handleClient(EntityPlayer player);

	public abstract void handleServer(EntityPlayer sender);
}
