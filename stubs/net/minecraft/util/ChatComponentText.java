// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String field_150267_b;

    public ChatComponentText(String text) {
        field_150267_b = text;
    }

    public String func_150260_c() {
        return field_150267_b;
    }

    public String toString() {
        return field_150267_b;
    }
}
