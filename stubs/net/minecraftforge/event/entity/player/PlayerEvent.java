// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	public final EntityPlayer entityPlayer;

	public PlayerEvent(EntityPlayer player) {
		super(player);
		this.entityPlayer = player;
	}

	/** Posted when a player is rebuilt (respawn or return from the End); entityPlayer is the new one. */
	public static class Clone extends PlayerEvent {
		public final EntityPlayer original;
		public final boolean wasDeath;

		public Clone(EntityPlayer newPlayer, EntityPlayer original, boolean wasDeath) {
			super(newPlayer);
			this.original = original;
			this.wasDeath = wasDeath;
		}
	}
}
