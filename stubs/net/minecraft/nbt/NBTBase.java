// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();
}
