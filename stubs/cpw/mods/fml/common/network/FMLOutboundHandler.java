// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPromise;
import io.netty.util.AttributeKey;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;

/**
 * Delivers each FMLProxyPacket written on a channel to the other side's channel of that name, as a
 * copy of its bytes read inbound there. Client and server share one game here, so the one client
 * player is the only connection: TOSERVER comes from it, ALL and PLAYER (when the arg is it) go to it.
 */
public class FMLOutboundHandler extends ChannelOutboundHandlerAdapter {
	public static final AttributeKey<OutboundTarget> FML_MESSAGETARGET = AttributeKey.valueOf("fml:outboundTarget");
	public static final AttributeKey<Object> FML_MESSAGETARGETARGS = AttributeKey.valueOf("fml:outboundTargetArgs");

	public enum OutboundTarget {
		TOSERVER, ALL, PLAYER
	}

	@Override
	public void write(ChannelHandlerContext ctx, Object msg, ChannelPromise promise) throws Exception {
		if (!(msg instanceof FMLProxyPacket)) {
			ctx.write(msg, promise);
			return;
		}
		FMLProxyPacket packet = (FMLProxyPacket) msg;
		FMLEmbeddedChannel from = (FMLEmbeddedChannel) ctx.channel();
		OutboundTarget target = from.attr(FML_MESSAGETARGET).get();
		FMLEmbeddedChannel to = null;
		if (from.side() == Side.CLIENT && target == OutboundTarget.TOSERVER) {
			to = NetworkRegistry.INSTANCE.getChannel(from.name(), Side.SERVER);
			to.attr(NetworkRegistry.NET_HANDLER).set(((EntityPlayerMP) clientPlayer()).field_71135_a);
		} else if (from.side() == Side.SERVER && (target == OutboundTarget.ALL || target == OutboundTarget.PLAYER)) {
			to = NetworkRegistry.INSTANCE.getChannel(from.name(), Side.CLIENT);
			if (to != null && target == OutboundTarget.PLAYER && from.attr(FML_MESSAGETARGETARGS).get() != clientPlayer()) {
				to = null;
			}
		}
		if (to != null) {
			to.writeInbound(new FMLProxyPacket(Unpooled.copiedBuffer(packet.payload()), packet.channel()));
		}
		packet.payload().release();
		promise.setSuccess();
	}

	// Only reached where a client channel exists, so a dedicated server never loads Minecraft.
	private static EntityPlayer clientPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}
}
