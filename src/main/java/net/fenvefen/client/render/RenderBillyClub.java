package net.fenvefen.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the billy club when it is held, in third and first person. It has no model class: the stick
 * is one box, 14 long and 1 thick, centred on its origin.
 */
public class RenderBillyClub implements IItemRenderer {
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/models/billyClub.png");
	private final ModelRenderer stick;

	public RenderBillyClub() {
		ModelBase model = new ModelBase() {
		};
		stick = new ModelRenderer(model, 0, 0);
		stick.func_78789_a(-0.5F, -7F, -0.5F, 1, 14, 1);
	}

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
		// Held at its middle and laid along the held item's diagonal.
		GL11.glTranslatef(0.5F, 0.5F, 0.0F);
		GL11.glRotatef(135.0F, 0.0F, 0.0F, 1.0F);
		stick.func_78785_a(0.0625F);
		GL11.glPopMatrix();
	}
}
