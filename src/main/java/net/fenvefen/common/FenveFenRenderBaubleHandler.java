/*
 * Hooks the player render after its specials are drawn and walks every baubles slot. Each stack
 * whose item implements IRenderBaubleEquipment gets two renderer calls, and each call sits inside
 * its own matrix push and pop, so neither pass's transforms leak into the other or into the rest
 * of the player render.
 */
package net.fenvefen.common;

import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.item.IRenderBaubleEquipment;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

/**
 * Client-side. Draws each worn bauble whose item is an IRenderBaubleEquipment on the player, once
 * for the body and once, after the head rotation, for the head.
 */
public class FenveFenRenderBaubleHandler {

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onPlayerRender(RenderPlayerEvent.Specials.Post event) {
		InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(event.entityPlayer);
		// Empty slots read back as null and are skipped; baubles whose item lacks the interface
		// are never drawn here.
		for (int i = 0; i < baubles.func_70302_i_(); i++) {
			ItemStack stack = baubles.func_70301_a(i);
			if (stack != null && stack.func_77973_b() instanceof IRenderBaubleEquipment) {
				IRenderBaubleEquipment bauble = (IRenderBaubleEquipment) stack.func_77973_b();
				GL11.glPushMatrix();
				bauble.renderBaubleOnPlayer(stack, event, IRenderBaubleEquipment.RenderType.BODY);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				// The head rotation exists only inside this second push, so the HEAD pass follows
				// the head while the BODY pass stays in body space.
				IRenderBaubleEquipment.renderRotationHelper.rotateForHead(event.entityPlayer);
				bauble.renderBaubleOnPlayer(stack, event, IRenderBaubleEquipment.RenderType.HEAD);
				GL11.glPopMatrix();
			}
		}
	}
}
