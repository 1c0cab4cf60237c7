/*
 * Draws the local player's point total as a two-line "Points" label on the in-game overlay, next
 * to the experience bar. It reads the total through ExtendedPlayer on every frame and places the
 * text at a fixed offset from the centre of the screen.
 */
package net.fenvefen.point;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.opengl.GL11;

public class GuiPointDisplay extends Gui {
    private Minecraft minecraft;
    public static final ResourceLocation pointBar = new ResourceLocation("fenvefen", "textures/gui/pointBar.png");

    public GuiPointDisplay(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public void renderPoints(RenderGameOverlayEvent event) {
        FontRenderer fontrenderer = this.minecraft.field_71466_p;
        // Forge fires one overlay event before drawing, which can be cancelled, and one after,
        // which cannot; keeping only the later experience-bar event draws the text once per frame.
        if ((event.isCancelable()) || (event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE)) {
            return;
        }

        ExtendedPlayer extPlayer = ExtendedPlayer.getExtendedPlayer(this.minecraft.field_71439_g);

        if (extPlayer == null) {
            return;
        }

        // On a scaled screen of 320 by 240 the centre is (160, 120), so the label lands at (252,
        // 228) and the number eight pixels lower, at 236.
        int xPos = event.resolution.func_78326_a() / 2;
        int yPos = event.resolution.func_78328_b() / 2;
        int xOffset = 92;
        int yOffset = 108;

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);


        GL11.glDisable(GL11.GL_LIGHTING);

        String label = "Points";
        String pointsText = "" + extPlayer.getPlayerPoints();


        // Each string is drawn twice, first one pixel lower in one colour and then at the base
        // position in another, so the second pass covers the first.
        fontrenderer.func_78276_b(label, xPos + xOffset, yPos + yOffset + 1, 8002205);
        fontrenderer.func_78276_b(pointsText, xPos + xOffset, yPos + yOffset + 8 + 1, 8002205);
        fontrenderer.func_78276_b(label, xPos + xOffset, yPos + yOffset, 10562508);
        fontrenderer.func_78276_b(pointsText, xPos + xOffset, yPos + yOffset + 8, 10562508);
    }
}
