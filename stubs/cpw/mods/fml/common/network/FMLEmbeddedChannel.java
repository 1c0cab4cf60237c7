// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandler;
import io.netty.channel.embedded.EmbeddedChannel;

/** One side's end of a mod channel; FMLOutboundHandler at its head routes what is written. */
public class FMLEmbeddedChannel extends EmbeddedChannel {
	private final String name;
	private final Side side;

	public FMLEmbeddedChannel(String name, Side side, ChannelHandler... handlers) {
		super(handlers);
		this.name = name;
		this.side = side;
		pipeline().addFirst("fml:outbound", new FMLOutboundHandler());
	}

	/** Stand-in only. */
	public String name() {
		return name;
	}

	/** Stand-in only. */
	public Side side() {
		return side;
	}

	/** Everything runs at once here, so a failure while sending or handling is thrown to the sender. */
	@Override
	public ChannelFuture writeAndFlush(Object msg) {
		ChannelFuture future = super.writeAndFlush(msg);
		Throwable cause = future.cause();
		if (cause instanceof RuntimeException) throw (RuntimeException) cause;
		if (cause instanceof Error) throw (Error) cause;
		if (cause != null) throw new RuntimeException(cause);
		return future;
	}
}
