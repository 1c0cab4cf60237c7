package net.fenvefen.common;

public class FenveFenRecipes {

	/**
	 * Entry point that only delegates to addRecipes, so calling it has no effect.
	 */
	public static void init(){
		addRecipes();
	}

	public static void addRecipes(){
		// No recipes are registered.
	}

}
