// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

/** A texture sheet: each icon name registered gets the next 16x16 cell of a 256x256 sheet (one per name). */
public class TextureMap implements IIconRegister {
	public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

	/** Stand-in only: the icons registered, by name. */
	public final Map<String, TextureAtlasSprite> icons = new LinkedHashMap<String, TextureAtlasSprite>();

	@Override
	public IIcon func_94245_a(String name) {
		TextureAtlasSprite icon = icons.get(name);
		if (icon == null) {
			int cell = icons.size();
			float u = (cell % 16) / 16.0F;
			float v = (cell / 16) / 16.0F;
			icon = new TextureAtlasSprite(name, u, u + 1 / 16.0F, v, v + 1 / 16.0F);
			icons.put(name, icon);
		}
		return icon;
	}
}
