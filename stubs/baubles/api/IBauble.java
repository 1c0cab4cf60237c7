// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package baubles.api;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IBauble {
    BaubleType getBaubleType(ItemStack stack);

    void onWornTick(ItemStack stack, EntityLivingBase player);

    void onEquipped(ItemStack stack, EntityLivingBase player);

    void onUnequipped(ItemStack stack, EntityLivingBase player);

    boolean canEquip(ItemStack stack, EntityLivingBase player);

    boolean canUnequip(ItemStack stack, EntityLivingBase player);
}
