// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package baubles.common.container;

import baubles.api.BaubleType;
import baubles.api.IBauble;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

/** A player's bauble slots: 0 amulet, 1 and 2 rings, 3 belt. */
public class InventoryBaubles implements IInventory {
    private static final BaubleType[] SLOT_TYPES = {BaubleType.AMULET, BaubleType.RING, BaubleType.RING, BaubleType.BELT};
    public ItemStack[] stackList = new ItemStack[4];
    public EntityPlayer player;

    public InventoryBaubles(EntityPlayer player) {
        this.player = player;
    }

    public int func_70302_i_() {
        return stackList.length;
    }

    public ItemStack func_70301_a(int slot) {
        return stackList[slot];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        stackList[slot] = stack;
    }

    /** True for a bauble of the slot's type that agrees to be worn. */
    public boolean func_94041_b(int slot, ItemStack stack) {
        if (stack == null || !(stack.func_77973_b() instanceof IBauble)) return false;
        IBauble bauble = (IBauble) stack.func_77973_b();
        return bauble.getBaubleType(stack) == SLOT_TYPES[slot] && bauble.canEquip(stack, player);
    }
}
