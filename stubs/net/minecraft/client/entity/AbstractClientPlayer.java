// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The client's kind of player (only named by the mod). */
public abstract class AbstractClientPlayer extends EntityPlayer {
	public AbstractClientPlayer(World world, String name) {
		super(world, name);
	}
}
