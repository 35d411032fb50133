// Stand-in for Minecraft 1.12.2's NBTTagCompound, not the real class: holds strings and compounds only.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound {
    public final Map<String, Object> values = new LinkedHashMap<>();

    /** hasKey with a type id: 8 string, 10 compound. */
    public boolean func_150297_b(String key, int type) {
        Object value = values.get(key);
        return type == 8 ? value instanceof String : type == 10 && value instanceof NBTTagCompound;
    }

    /** getCompoundTag: the stored compound, or a new empty one that is not stored. */
    public NBTTagCompound func_74775_l(String key) {
        return func_150297_b(key, 10) ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
    }

    /** getString */
    public String func_74779_i(String key) {
        return func_150297_b(key, 8) ? (String) values.get(key) : "";
    }

    /** setString */
    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public NBTTagCompound copy() {
        NBTTagCompound copy = new NBTTagCompound();
        values.forEach((key, value) ->
            copy.values.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).copy() : value));
        return copy;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
