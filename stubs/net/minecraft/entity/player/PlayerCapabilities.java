// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a; // disableDamage
    public boolean field_75100_b; // isFlying
    public boolean field_75101_c; // allowFlying
    public boolean field_75098_d; // isCreativeMode
}
