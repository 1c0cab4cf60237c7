// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingEvent extends EntityEvent {
	public final EntityLivingBase entityLiving;

	public LivingEvent(EntityLivingBase entity) {
		super(entity);
		this.entityLiving = entity;
	}

	@Cancelable
	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityLivingBase entity) {
			super(entity);
		}
	}

	public static class LivingJumpEvent extends LivingEvent {
		public LivingJumpEvent(EntityLivingBase entity) {
			super(entity);
		}
	}
}
