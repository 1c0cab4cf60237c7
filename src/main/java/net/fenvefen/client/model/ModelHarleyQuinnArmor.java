package net.fenvefen.client.model;

/**
 * The biped armour model, its boxes grown by the float given (ClientProxy passes it).
 */
public class ModelHarleyQuinnArmor extends ModelBipedAsm {

	public ModelHarleyQuinnArmor(float f) {
		super(f);
	}
}
