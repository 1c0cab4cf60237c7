package net.fenvefen.item;

import baubles.api.BaubleType;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;

/**
 * Ring that gives Flight while it is worn.
 */
public class ItemLegionFlightRing extends ItemBaubleEquipment {
    public ItemLegionFlightRing() {
        this.func_77655_b("legionFlightRing");
        this.func_77637_a(FenveFen.fenveFenTab);
        this.func_111206_d("fenvefen:legionFlightRing");
    }

    @Override
    public BaubleType getBaubleType(ItemStack itemstack) {
        return BaubleType.RING;
    }

    /**
     * Renewed every worn tick for 10 ticks, the way the suits give their effects, so flight lapses
     * soon after the ring comes off.
     */
    @Override
    public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
        super.onWornTick(itemstack, player);
        player.func_70690_d(new PotionEffect(FenveFen.potionFlight.field_76415_H, 10, 0, true));
    }
}
