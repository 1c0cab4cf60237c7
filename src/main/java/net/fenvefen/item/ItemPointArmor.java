/*
 * Armor item that keeps an extra armorValue, exposed by getArmorValue, and passes 0 and the armor
 * type to ItemArmor.
 */
package net.fenvefen.item;

import net.minecraft.item.ItemArmor;

public class ItemPointArmor extends ItemArmor {
	
	public int armorValue;

	public ItemPointArmor(ArmorMaterial armorMaterial, int armorType, int armorValue) {
		super(armorMaterial, 0, armorType);
		this.armorValue = armorValue;
	}
	
	public int getArmorValue() {
		return armorValue;
	}

}
