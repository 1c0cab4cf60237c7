// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import baubles.api.IBauble;
import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71090_bL; // xpCooldown
    private ItemStack field_71074_e; // item in use
    private int field_71072_f; // ticks of use left
    private final String name;
    /** Stand-in record: the text of every chat message sent to this player. */
    public final List<String> chat = new ArrayList<String>();

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        func_70105_a(0.6F, 1.8F);
    }

    public String func_70005_c_() {
        return name;
    }

    public void func_145747_a(IChatComponent message) {
        chat.add(message.func_150260_c());
    }

    /** Eyes above the feet (posY is at the feet, yOffset 0). */
    public float func_70047_e() {
        return 1.62F;
    }

    /** Forge's default eye height of a player. */
    public float getDefaultEyeHeight() {
        return 0.12F;
    }

    public double func_70033_W() {
        return field_70129_M - 0.5D;
    }

    // Held item and armour

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    /** 0 boots .. 3 helmet. */
    public ItemStack func_82169_q(int slot) {
        return field_71071_by.field_70460_b[slot];
    }

    /** 0 the held item, 1-4 armour from boots to helmet. */
    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? func_70694_bm() : field_71071_by.field_70460_b[slot - 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else field_71071_by.field_70460_b[slot - 1] = stack;
    }

    // Item in use

    public void func_71008_a(ItemStack stack, int duration) {
        if (stack != field_71074_e) {
            field_71074_e = stack;
            field_71072_f = duration;
        }
    }

    public ItemStack func_71011_bu() {
        return field_71074_e;
    }

    public int func_71057_bx() {
        return field_71074_e == null ? 0 : field_71074_e.func_77988_m() - field_71072_f;
    }

    public void func_71041_bz() {
        field_71074_e = null;
        field_71072_f = 0;
    }

    protected void func_71036_o() {
        ItemStack result = field_71074_e.func_77950_b(field_70170_p, this);
        field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result == null || result.field_77994_a <= 0 ? null : result;
        func_71041_bz();
    }

    /** Stand-in only: a right click with the held stack; a changed or new result goes in the hand. */
    public boolean useHeldItem() {
        ItemStack held = func_71045_bC();
        if (held == null) return false;
        int size = held.field_77994_a, damage = held.func_77960_j();
        ItemStack result = held.func_77957_a(field_70170_p, this);
        if (result == held && result.field_77994_a == size && result.func_77960_j() == damage) return false;
        field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result == null || result.field_77994_a <= 0 ? null : result;
        return true;
    }

    /** A hit with the held item: 1 damage, then the item's own hit. */
    public void func_71059_n(Entity target) {
        if (!target.func_70075_an()) return;
        ItemStack held = func_71045_bC();
        if (target.func_70097_a(DamageSource.func_76365_a(this), 1.0F) && held != null && target instanceof EntityLivingBase) {
            held.func_77961_a((EntityLivingBase) target, this);
        }
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        if (field_71075_bZ.field_75102_a) return false;
        return super.func_70097_a(source, amount);
    }

    protected void func_70069_a(float distance) {
        if (!field_71075_bZ.field_75101_c) super.func_70069_a(distance);
    }

    // Update

    /**
     * PlayerTickEvent START, the armour ticks, the inventory's item ticks, the worn baubles' ticks,
     * the living update, then PlayerTickEvent END.
     */
    public void func_70071_h_() {
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Side.SERVER, TickEvent.Phase.START, this));
        if (field_71090_bL > 0) --field_71090_bL;
        if (field_71074_e != null) {
            if (field_71074_e != func_71045_bC()) func_71041_bz();
            else if (--field_71072_f <= 0) func_71036_o();
        }
        for (ItemStack armour : field_71071_by.field_70460_b) {
            if (armour != null) armour.func_77973_b().onArmorTick(field_70170_p, this, armour);
        }
        ItemStack[] main = field_71071_by.field_70462_a;
        for (int i = 0; i < main.length; i++) {
            if (main[i] != null) main[i].func_77973_b().func_77663_a(main[i], field_70170_p, this, i, i == field_71071_by.field_70461_c);
        }
        InventoryBaubles baubles = PlayerHandler.getPlayerBaubles(this);
        for (int i = 0; i < baubles.func_70302_i_(); i++) {
            ItemStack worn = baubles.func_70301_a(i);
            if (worn != null && worn.func_77973_b() instanceof IBauble) ((IBauble) worn.func_77973_b()).onWornTick(worn, this);
        }
        super.func_70071_h_();
        FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Side.SERVER, TickEvent.Phase.END, this));
    }

    /** The living update, then the player collects what it touches. */
    public void func_70636_d() {
        super.func_70636_d();
        if (func_110143_aJ() <= 0) return;
        for (Object o : field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D))) {
            Entity e = (Entity) o;
            if (!e.field_70128_L) e.func_70100_b_(this);
        }
    }

    /** Flying keeps the height instead of falling. */
    public void func_70612_e(float strafe, float forward) {
        if (!field_71075_bZ.field_75100_b) {
            super.func_70612_e(strafe, forward);
            return;
        }
        double motionY = field_70181_x;
        super.func_70612_e(strafe, forward);
        field_70181_x = motionY * 0.6D;
        field_70143_R = 0;
    }
}
