// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

public class TickEvent extends Event {
	public enum Phase {
		START, END
	}

	public final Side side;
	public final Phase phase;

	public TickEvent(Side side, Phase phase) {
		this.side = side;
		this.phase = phase;
	}

	public static class PlayerTickEvent extends TickEvent {
		public final EntityPlayer player;

		public PlayerTickEvent(Side side, Phase phase, EntityPlayer player) {
			super(side, phase);
			this.player = player;
		}
	}
}
