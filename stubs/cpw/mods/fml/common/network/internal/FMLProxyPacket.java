// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.network.internal;

import io.netty.buffer.ByteBuf;

/** The bytes of one mod message on a named channel. */
public class FMLProxyPacket {
	private final ByteBuf payload;
	private final String channel;

	public FMLProxyPacket(ByteBuf payload, String channel) {
		this.payload = payload;
		this.channel = channel;
	}

	public ByteBuf payload() {
		return payload;
	}

	public String channel() {
		return channel;
	}
}
