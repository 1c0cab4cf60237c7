// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Slots 0-35 the main inventory (0-8 the hotbar), 36-39 the armour from boots to helmet. */
public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c; // currentItem
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) {
        field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null;
    }

    /** Takes one of the item from the first stack that holds it. */
    public boolean func_146026_a(Item item) {
        for (int i = 0; i < field_70462_a.length; i++) {
            ItemStack s = field_70462_a[i];
            if (s != null && s.func_77973_b() == item) {
                if (--s.field_77994_a <= 0) field_70462_a[i] = null;
                return true;
            }
        }
        return false;
    }

    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) return i;
        }
        return -1;
    }

    /** Moves what fits of the stack into the inventory; true when anything was taken. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0) return false;
        int before = stack.field_77994_a;
        for (ItemStack s : field_70462_a) {
            // Stacks that carry NBT tags never merge in this stub; Minecraft merges stacks whose
            // tags are equal.
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77960_j() == stack.func_77960_j() && !s.func_77942_o() && !stack.func_77942_o()) {
                int moved = Math.min(stack.field_77994_a, s.func_77976_d() - s.field_77994_a);
                if (moved > 0) {
                    s.field_77994_a += moved;
                    stack.field_77994_a -= moved;
                }
                if (stack.field_77994_a == 0) return true;
            }
        }
        int empty = func_70447_i();
        if (empty >= 0) {
            // The whole remainder goes into one empty slot with no stack-size cap, whereas
            // Minecraft fills empty slots only up to the stack limit.
            field_70462_a[empty] = stack.func_77946_l();
            stack.field_77994_a = 0;
        }
        return stack.field_77994_a < before;
    }

    public int func_70302_i_() {
        return field_70462_a.length + field_70460_b.length;
    }

    public ItemStack func_70301_a(int slot) {
        return slot < field_70462_a.length ? field_70462_a[slot] : field_70460_b[slot - field_70462_a.length];
    }

    public void func_70299_a(int slot, ItemStack stack) {
        if (slot < field_70462_a.length) field_70462_a[slot] = stack;
        else field_70460_b[slot - field_70462_a.length] = stack;
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
