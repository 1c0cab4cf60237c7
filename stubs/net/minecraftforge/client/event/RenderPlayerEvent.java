// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;

/** Posted while a player is rendered. */
public class RenderPlayerEvent extends Event {
	public final EntityPlayer entityPlayer;
	public final RenderPlayer renderer;
	public final float partialRenderTick;

	public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
		this.entityPlayer = player;
		this.renderer = renderer;
		this.partialRenderTick = partialRenderTick;
	}

	/** Around the extras drawn on the player (held item, worn extras). */
	public abstract static class Specials extends RenderPlayerEvent {
		public Specials(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
			super(player, renderer, partialRenderTick);
		}

		/** Cancelling it skips the held item. */
		@Cancelable
		public static class Pre extends Specials {
			public Pre(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
				super(player, renderer, partialRenderTick);
			}
		}

		public static class Post extends Specials {
			public Post(EntityPlayer player, RenderPlayer renderer, float partialRenderTick) {
				super(player, renderer, partialRenderTick);
			}
		}
	}
}
