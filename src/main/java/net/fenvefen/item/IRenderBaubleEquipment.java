/*
 * Declares how bauble items draw themselves on a player for a BODY or HEAD pass, plus static GL
 * helpers that adjust the current matrix for sneaking and head height.
 */
package net.fenvefen.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderPlayerEvent;

import org.lwjgl.opengl.GL11;

public interface IRenderBaubleEquipment {
    @SideOnly(Side.CLIENT)
    public void renderBaubleOnPlayer(ItemStack stack, RenderPlayerEvent event, RenderType type);

    public static enum RenderType{
        BODY,
        HEAD
    }

    public static class renderRotationHelper
    {
        public static void isSneakingRotation(EntityPlayer player)
        {
            if (player.func_70093_af())
                setRotationForSneaking();
        }

        public static void setRotationForSneaking()
        {
            GL11.glRotatef(28.64789F, 1.0F, 0.0F, 0.0F);
        }

        public static void rotateForHead(EntityPlayer player)
        {
            // Shifts Y by 1.62 minus getDefaultEyeHeight for any player other than the one in
            // field_71439_g, or by 0 minus it for that one, adding 1/16 while func_70093_af is
            // true.
            GL11.glTranslated(0,(player != Minecraft.func_71410_x().field_71439_g ? 1.62F : 0.0F) - player.getDefaultEyeHeight() + (player.func_70093_af() ? 1D / 16 : 0),0);
        }
    }
}
