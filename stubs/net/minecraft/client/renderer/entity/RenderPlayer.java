// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.opengl.GL11;

/** Renders a player's worn armour (pass 0 head .. 3 feet, each with its item's texture and model), then the specials. */
public class RenderPlayer extends Render {
	private static final ResourceLocation skin = new ResourceLocation("textures/entity/steve.png");
	private final ModelBiped chestplate = new ModelBiped(1.0F);
	private final ModelBiped leggings = new ModelBiped(0.5F);

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
		EntityPlayer player = (EntityPlayer) entity;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		for (int pass = 0; pass < 4; pass++) {
			ItemStack stack = player.func_82169_q(3 - pass);
			if (stack == null || !(stack.func_77973_b() instanceof ItemArmor)) {
				continue;
			}
			Item item = stack.func_77973_b();
			String texture = item.getArmorTexture(stack, player, pass, null);
			// A null texture binds nothing here, while the game binds the armour's default texture
			// instead.
			if (texture != null) {
				func_110776_a(new ResourceLocation(texture));
			}
			ModelBiped model = item.getArmorModel(player, stack, pass);
			if (model == null) {
				model = pass == 2 ? leggings : chestplate;
			}
			model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, player.field_70125_A, 0.0625F);
		}
		if (!MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Pre(player, this, partialTicks))) {
			ItemStack held = player.func_70694_bm();
			IItemRenderer renderer = held == null ? null : MinecraftForgeClient.getItemRenderer(held, IItemRenderer.ItemRenderType.EQUIPPED);
			// Held items without an IItemRenderer go undrawn here, unlike the game, which draws
			// any held item.
			if (renderer != null) {
				renderer.renderItem(IItemRenderer.ItemRenderType.EQUIPPED, held, null, player);
			}
		}
		MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(player, this, partialTicks));
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return skin;
	}
}
