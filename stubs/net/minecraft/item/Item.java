// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    protected static Random field_77697_d = new Random();
    protected int field_77777_bU = 64; // maxStackSize
    private int field_77699_b; // max durability
    private CreativeTabs field_77701_a;
    private String field_77774_bZ;
    protected String field_111218_cA; // icon (texture) name
    protected IIcon field_77791_bV;

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public Item func_77656_e(int durability) {
        field_77699_b = durability;
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        field_77701_a = tab;
        return this;
    }

    public CreativeTabs func_77640_w() {
        return field_77701_a;
    }

    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public Item func_111206_d(String texture) {
        field_111218_cA = texture;
        return this;
    }

    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(field_111218_cA);
    }

    public IIcon func_77617_a(int damage) {
        return field_77791_bV;
    }

    /** Right click with the stack; the returned stack replaces the one in hand. */
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    /** Each tick while in a player's inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    public boolean func_77630_h(ItemStack stack) {
        return true;
    }

    // Forge's additions

    public boolean hasContainerItem(ItemStack stack) {
        return false;
    }

    public ItemStack getContainerItem(ItemStack stack) {
        return null;
    }

    public boolean showDurabilityBar(ItemStack stack) {
        // The game also shows no bar when the stack's tag has Unbreakable set; this stub checks
        // only the maximum damage and the current damage.
        return field_77699_b > 0 && stack.func_77960_j() > 0;
    }

    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) {
        return null;
    }

    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot) {
        return null;
    }

    /** Each tick while worn in an armour slot. */
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {
    }

    public void renderHelmetOverlay(ItemStack stack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
    }
}
