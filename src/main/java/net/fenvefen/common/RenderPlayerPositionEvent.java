/*
 * Event carrying a client player and the partial tick time, both final and set once by the
 * constructor, for handlers to read.
 */
package net.fenvefen.common;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.entity.AbstractClientPlayer;

public class RenderPlayerPositionEvent extends Event {

	public final AbstractClientPlayer player;
	public final float partialTickTime;
	
    public RenderPlayerPositionEvent(AbstractClientPlayer player, float partialTickTime) {
        this.player = player;
        this.partialTickTime = partialTickTime;
    }
}
