// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Named values; numbers and booleans are kept as plain boxed values, compounds as tags. */
public class NBTTagCompound extends NBTBase {
    private final Map<String, Object> field_74784_a = new LinkedHashMap<String, Object>();

    public byte func_74732_a() {
        return 10;
    }

    public NBTBase func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, Object> e : field_74784_a.entrySet()) {
            Object v = e.getValue();
            copy.field_74784_a.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v);
        }
        return copy;
    }

    public boolean func_74764_b(String key) {
        return field_74784_a.containsKey(key);
    }

    public void func_74782_a(String key, NBTBase tag) {
        field_74784_a.put(key, tag);
    }

    /** The tag stored under key, or null when absent or a plain value. */
    public NBTBase func_74781_a(String key) {
        Object v = field_74784_a.get(key);
        return v instanceof NBTBase ? (NBTBase) v : null;
    }

    /** The compound stored under key, or a new empty one when there is none. */
    public NBTTagCompound func_74775_l(String key) {
        Object v = field_74784_a.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public void func_74757_a(String key, boolean value) {
        field_74784_a.put(key, (byte) (value ? 1 : 0));
    }

    public boolean func_74767_n(String key) {
        return number(key).byteValue() != 0;
    }

    public void func_74777_a(String key, short value) {
        field_74784_a.put(key, value);
    }

    public short func_74765_d(String key) {
        return number(key).shortValue();
    }

    public void func_74768_a(String key, int value) {
        field_74784_a.put(key, value);
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public void func_74776_a(String key, float value) {
        field_74784_a.put(key, value);
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public void func_74780_a(String key, double value) {
        field_74784_a.put(key, value);
    }

    public double func_74769_h(String key) {
        return number(key).doubleValue();
    }

    private Number number(String key) {
        Object v = field_74784_a.get(key);
        return v instanceof Number ? (Number) v : Integer.valueOf(0);
    }

    public String toString() {
        return field_74784_a.toString();
    }
}
