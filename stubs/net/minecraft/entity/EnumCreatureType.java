// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity;

public enum EnumCreatureType {
    monster, creature, ambient, waterCreature
}
