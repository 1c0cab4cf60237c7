// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.event.entity.living;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.EntityLivingBase;

/** Handlers may change the target or cancel the teleport. */
@Cancelable
public class EnderTeleportEvent extends LivingEvent {
	public double targetX;
	public double targetY;
	public double targetZ;
	public float attackDamage;

	public EnderTeleportEvent(EntityLivingBase entity, double targetX, double targetY, double targetZ, float attackDamage) {
		super(entity);
		this.targetX = targetX;
		this.targetY = targetY;
		this.targetZ = targetZ;
		this.attackDamage = attackDamage;
	}
}
