/*
 * Potion subclass that draws its status icon from the fenvefen potionIcons.png sheet.
 */
package net.fenvefen.common;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class FenveFenPotion extends Potion{
	/**
	 * Icon sheet in the fenvefen resource domain.
	 */
	private static final ResourceLocation texture = new ResourceLocation("fenvefen", "textures/gui/potionIcons.png");

	public FenveFenPotion(int id, boolean isBadEffect, int liquidColor) {
		super(id, isBadEffect, liquidColor);
	}

	/**
	 * Client only; it rebinds the sheet on every call.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76400_d() {
		// Binds the fenvefen potionIcons.png texture as a side effect before returning true.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);

		return true;
	}

	/**
	 * Passes the icon coordinates to super, discards its result and returns this instance.
	 */
	@Override
	public Potion func_76399_b(int iconX, int iconY) {
		super.func_76399_b(iconX, iconY);

		return this;
	}

}
