package net.fenvefen.client.model;

import net.minecraft.client.model.ModelBiped;

/**
 * A plain biped. ItemHarleyQuinnArmor builds one as its fallback and casts the Harley Quinn armour
 * model to this type.
 */
public class ModelBipedAsm extends ModelBiped {

	public ModelBipedAsm() {
		super();
	}

	public ModelBipedAsm(float f) {
		super(f);
	}
}
