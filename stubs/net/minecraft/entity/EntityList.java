// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
    public static Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();
    public static Map<Integer, Class<? extends Entity>> field_75623_d = new HashMap<Integer, Class<? extends Entity>>();
    public static HashMap<Integer, EntityList.EntityEggInfo> field_75627_a = new HashMap<Integer, EntityList.EntityEggInfo>();

    /** Stand-in (public here): a class under its name and global id. */
    public static void addMapping(Class<? extends Entity> type, String name, int id) {
        field_75626_c.put(type, name);
        field_75623_d.put(id, type);
    }

    public static String func_75617_a(int id) {
        Class<? extends Entity> type = field_75623_d.get(id);
        return type == null ? null : field_75626_c.get(type);
    }

    public static class EntityEggInfo {
        public final int field_75613_a; // spawnedID
        public final int field_75611_b; // primaryColor
        public final int field_75612_c; // secondaryColor

        public EntityEggInfo(int id, int primaryColor, int secondaryColor) {
            field_75613_a = id;
            field_75611_b = primaryColor;
            field_75612_c = secondaryColor;
        }
    }
}
