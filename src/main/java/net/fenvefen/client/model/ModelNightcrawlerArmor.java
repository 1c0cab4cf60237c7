package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBiped;

/**
 * The biped armour model, its boxes grown by the float given (ClientProxy passes it).
 */
public class ModelNightcrawlerArmor extends ModelBiped {

	public ModelNightcrawlerArmor(float f) {
		super(f);
	}
}
