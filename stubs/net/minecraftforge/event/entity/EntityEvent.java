// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

public class EntityEvent extends Event {
	public final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	/** Posted by every Entity constructor. */
	public static class EntityConstructing extends EntityEvent {
		public EntityConstructing(Entity entity) {
			super(entity);
		}
	}
}
