// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.gui.ScaledResolution;

/** Posted around each element of the in-game overlay: Pre (cancelable, skips the element) and Post. */
public class RenderGameOverlayEvent extends Event {
	public enum ElementType {
		ALL, HELMET, PORTAL, CROSSHAIRS, BOSSHEALTH, ARMOR, HEALTH, FOOD, AIR, HOTBAR, EXPERIENCE, TEXT, HEALTHMOUNT, JUMPBAR, CHAT, PLAYER_LIST, DEBUG
	}

	public final ElementType type;
	public final ScaledResolution resolution;
	public final float partialTicks;

	public RenderGameOverlayEvent(ElementType type, ScaledResolution resolution, float partialTicks) {
		this.type = type;
		this.resolution = resolution;
		this.partialTicks = partialTicks;
	}

	@Cancelable
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(ElementType type, ScaledResolution resolution, float partialTicks) {
			super(type, resolution, partialTicks);
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(ElementType type, ScaledResolution resolution, float partialTicks) {
			super(type, resolution, partialTicks);
		}
	}
}
