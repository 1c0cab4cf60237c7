package net.fenvefen.client.render;

import net.fenvefen.client.model.ModelNightcrawlerSword;
import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the Nightcrawler sword model when it is held, in third and first person.
 */
public class RenderNightcrawlerSword implements IItemRenderer {
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/models/nightcrawlerSword.png");
	private final ModelNightcrawlerSword model = new ModelNightcrawlerSword();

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
		// The grip sits at the hand; the models are built with the blade up along -y, so a turn of
		// 135 degrees about z lays the blade forward along the held item's diagonal.
		GL11.glTranslatef(0.5F, 0.4F, 0.0F);
		GL11.glRotatef(135.0F, 0.0F, 0.0F, 1.0F);
		model.render(0.0625F);
		GL11.glPopMatrix();
	}
}
