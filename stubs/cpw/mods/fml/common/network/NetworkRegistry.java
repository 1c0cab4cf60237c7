// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import io.netty.util.AttributeKey;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.INetHandler;

public enum NetworkRegistry {
	INSTANCE;

	/** On a server channel: the handler of the player whose message is being read. */
	public static final AttributeKey<INetHandler> NET_HANDLER = AttributeKey.valueOf("fml:netHandler");

	private final Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels = new LinkedHashMap<String, EnumMap<Side, FMLEmbeddedChannel>>();

	/** A channel per side, each with the handlers; a dedicated server has only the SERVER one. */
	public EnumMap<Side, FMLEmbeddedChannel> newChannel(String name, ChannelHandler... handlers) {
		EnumMap<Side, FMLEmbeddedChannel> map = new EnumMap<Side, FMLEmbeddedChannel>(Side.class);
		if (FMLCommonHandler.instance().getSide().isClient()) {
			map.put(Side.CLIENT, new FMLEmbeddedChannel(name, Side.CLIENT, handlers));
		}
		map.put(Side.SERVER, new FMLEmbeddedChannel(name, Side.SERVER, handlers));
		channels.put(name, map);
		return map;
	}

	/** Stand-in only: the channels by name. */
	public Map<String, EnumMap<Side, FMLEmbeddedChannel>> channels() {
		return channels;
	}

	/** Stand-in only: one side's channel of a name, or null. */
	public FMLEmbeddedChannel getChannel(String name, Side side) {
		EnumMap<Side, FMLEmbeddedChannel> map = channels.get(name);
		return map == null ? null : map.get(side);
	}

	/** Stand-in only: forgets all channels (the loader loads again). */
	public void reset() {
		channels.clear();
	}
}
