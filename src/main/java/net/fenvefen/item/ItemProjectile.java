/*
 * Plain item whose icon name is the given name under FenveFen.
 */
package net.fenvefen.item;

import net.minecraft.item.Item;

public class ItemProjectile extends Item {
	
	public ItemProjectile(String unlocalizedName) {
		this.func_111206_d("FenveFen:" + unlocalizedName);
	}
	
}
