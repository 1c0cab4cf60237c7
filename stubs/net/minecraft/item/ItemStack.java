// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    private Item field_151002_e;
    private int field_77991_e;
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        field_151002_e = item;
        field_77994_a = size;
        field_77991_e = damage;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public int func_77960_j() {
        return field_77991_e;
    }

    public void func_77964_b(int damage) {
        // The game raises a negative damage to 0; this stores it as given.
        field_77991_e = damage;
    }

    public int func_77976_d() {
        return field_151002_e.func_77639_j();
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, field_77991_e);
        if (field_77990_d != null) copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    public EnumAction func_77975_n() {
        return field_151002_e.func_77661_b(this);
    }

    public int func_77988_m() {
        return field_151002_e.func_77626_a(this);
    }

    public ItemStack func_77957_a(World world, EntityPlayer player) {
        return field_151002_e.func_77659_a(this, world, player);
    }

    public ItemStack func_77950_b(World world, EntityPlayer player) {
        return field_151002_e.func_77654_b(this, world, player);
    }

    public void func_77961_a(EntityLivingBase target, EntityPlayer attacker) {
        // The hit result is dropped here, while the game adds a use statistic to the attacker when
        // it is true.
        field_151002_e.func_77644_a(this, target, attacker);
    }

    public String toString() {
        // Unlike the game's, this string also ends with the tag.
        return field_77994_a + "x" + field_151002_e.func_77658_a() + "@" + field_77991_e + (field_77990_d == null ? "" : field_77990_d.toString());
    }
}
