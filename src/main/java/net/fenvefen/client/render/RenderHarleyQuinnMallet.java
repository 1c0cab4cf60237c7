package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelHarleyQuinnMallet;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Harley Quinn mallet model when it is held, in third and first person.
 */
public class RenderHarleyQuinnMallet implements IItemRenderer {
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/models/harleyQuinnMallet.png");
	private final ModelHarleyQuinnMallet model = new ModelHarleyQuinnMallet();

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glPushMatrix();
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		// The model's origin is the middle of the handle, with the head up along -y; it is turned
		// like a sword and held by the lower half of the handle.
		GL11.glTranslatef(0.3F, 0.2F, 0.0F);
		GL11.glRotatef(135.0F, 0.0F, 0.0F, 1.0F);
		model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
