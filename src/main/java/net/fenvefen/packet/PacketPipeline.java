package net.fenvefen.packet;

import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.FMLOutboundHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;

import net.fenvefen.common.FenveFen;
import net.fenvefen.common.References;
import net.minecraft.network.INetHandler;
import net.minecraft.network.NetHandlerPlayServer;

/**
 * Carries the mod's packets on the FML channel References.PACKET_CHANNEL. On the wire a packet is
 * its discriminator byte, its index in the sorted class list, followed by what encodeInto wrote.
 */
@ChannelHandler.Sharable
public class PacketPipeline extends MessageToMessageCodec<FMLProxyPacket, AbstractPacket> {
	private EnumMap<Side, FMLEmbeddedChannel> channels;
	private final List<Class<? extends AbstractPacket>> packets = new ArrayList<Class<? extends AbstractPacket>>();

	public void init() {
		this.channels = NetworkRegistry.INSTANCE.newChannel(References.PACKET_CHANNEL, this);
		packets.add(PacketSuitFunction.class);
		packets.add(PacketSuitFunction2.class);
		packets.add(PacketSuitFunction3.class);
		packets.add(PacketSuitChange.class);
		packets.add(PacketTeleportParticle.class);
	}

	/**
	 * Sorting by name gives every packet the same discriminator on both sides.
	 */
	public void postInit() {
		Collections.sort(packets, new Comparator<Class<? extends AbstractPacket>>() {
			@Override
			public int compare(Class<? extends AbstractPacket> a, Class<? extends AbstractPacket> b) {
				return a.getName().compareTo(b.getName());
			}
		});
	}

	@Override
	protected void encode(ChannelHandlerContext ctx, AbstractPacket msg, List<Object> out) throws Exception {
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeByte(packets.indexOf(msg.getClass()));
		msg.encodeInto(ctx, buffer);
		out.add(new FMLProxyPacket(buffer, References.PACKET_CHANNEL));
	}

	/**
	 * The server side's channel carries the sender's NetHandlerPlayServer; a packet arriving without
	 * one came from the server and is handled for the client player.
	 */
	@Override
	protected void decode(ChannelHandlerContext ctx, FMLProxyPacket msg, List<Object> out) throws Exception {
		ByteBuf payload = msg.payload();
		AbstractPacket packet = packets.get(payload.readUnsignedByte()).newInstance();
		packet.decodeInto(ctx, payload);
		INetHandler netHandler = ctx.channel().attr(NetworkRegistry.NET_HANDLER).get();
		if (netHandler instanceof NetHandlerPlayServer) {
			packet.handleServer(((NetHandlerPlayServer) netHandler).field_147369_b);
		} else {
			packet.handleClient(FenveFen.proxy.getPlayerForClient());
		}
	}

	public void sendToServer(AbstractPacket message) {
		channels.get(Side.CLIENT).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.TOSERVER);
		channels.get(Side.CLIENT).writeAndFlush(message);
	}

	public void sendToAllPlayers(AbstractPacket message) {
		channels.get(Side.SERVER).attr(FMLOutboundHandler.FML_MESSAGETARGET).set(FMLOutboundHandler.OutboundTarget.ALL);
		channels.get(Side.SERVER).writeAndFlush(message);
	}
}
