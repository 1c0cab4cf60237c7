// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

	private final EventBus bus = new EventBus();
	private Side side = Side.CLIENT;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public EventBus bus() {
		return bus;
	}

	public Side getSide() {
		return side;
	}

	/** One game runs one side here (the client also hosts the server), so both answers agree. */
	public Side getEffectiveSide() {
		return side;
	}

	/** Stand-in only: set by the loader. */
	public void setSide(Side side) {
		this.side = side;
	}
}
