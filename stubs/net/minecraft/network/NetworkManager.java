// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.network;

/** A player's connection; the stand-in's is open for as long as it exists. */
public class NetworkManager {
    private final boolean open = true;

    public boolean func_150724_d() {
        return open;
    }
}
