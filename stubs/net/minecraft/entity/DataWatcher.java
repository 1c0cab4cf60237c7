// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Values of an entity kept by id (the game also sends them to clients). */
public class DataWatcher {
    private final Map<Integer, Object> field_75695_b = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {
    }

    public void func_75682_a(int id, Object value) {
        if (field_75695_b.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        field_75695_b.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        field_75695_b.put(id, value);
    }

    public byte func_75683_a(int id) {
        return (Byte) field_75695_b.get(id);
    }

    public int func_75679_c(int id) {
        return (Integer) field_75695_b.get(id);
    }

    public float func_111145_d(int id) {
        return (Float) field_75695_b.get(id);
    }
}
