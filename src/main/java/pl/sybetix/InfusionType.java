/*
 * Defines the three infusion types and stores their levels in an item's NBT under a SybeTix
 * compound. Three string tags are kept there: Type holds the first type id written, Types holds a
 * comma list of ids, and Levels holds a comma list of id:level pairs. Reads treat a Levels entry
 * as authoritative and fall back to level 1 when an id appears only in Types or Type. Writes
 * rebuild both Types and Levels in enum order.
 */
package pl.sybetix;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

enum InfusionType {
    FIRE("fire", "fire_dragon_blood"),
    ICE("ice", "ice_dragon_blood"),
    LIGHTNING("lightning", "lightning_dragon_blood");

    static final String ROOT_TAG = "SybeTix";
    static final String TYPE_TAG = "Type";
    static final String TYPES_TAG = "Types";
    static final String LEVELS_TAG = "Levels";
    static final int MAX_LEVEL = 10;
    static final int MAX_TYPES = 2;

    final String id;
    final String bloodPath;

    InfusionType(String id, String bloodPath) {
        this.id = id;
        this.bloodPath = bloodPath;
    }

    boolean isBlood(ItemStack stack) {
        if (stack.func_190926_b() || stack.func_77973_b().getRegistryName() == null) {
            return false;
        }

        ResourceLocation name = stack.func_77973_b().getRegistryName();
        // Matches only items whose registry namespace is iceandfire and whose path equals this
        // type's bloodPath.
        return "iceandfire".equals(name.func_110624_b()) && bloodPath.equals(name.func_110623_a());
    }

    boolean isApplied(ItemStack stack) {
        return getLevel(stack) > 0;
    }

    int getLevel(ItemStack stack) {
        if (stack.func_190926_b() || !stack.func_77942_o()) {
            return 0;
        }
        if (!stack.func_77978_p().func_150297_b(ROOT_TAG, 10)) {
            return 0;
        }
        NBTTagCompound tag = stack.func_77978_p().func_74775_l(ROOT_TAG);
        int level = levelFromString(tag.func_74779_i(LEVELS_TAG), id);
        if (level > 0) {
            return level;
        }
        return containsId(tag.func_74779_i(TYPES_TAG), id) || id.equals(tag.func_74779_i(TYPE_TAG)) ? 1 : 0;
    }

    void write(ItemStack stack) {
        // This is the same cap the recipe applies: a new type is not added once MAX_TYPES types
        // are present, and the stack is left unchanged.
        if (getLevel(stack) == 0 && countAppliedTypes(stack) >= MAX_TYPES) {
            return;
        }
        NBTTagCompound tag = stack.func_190925_c(ROOT_TAG);
        // Both strings are read once, before anything is written, so both rebuilt strings come
        // from the same prior state.
        String legacyType = tag.func_74779_i(TYPE_TAG);
        String allTypes = tag.func_74779_i(TYPES_TAG);

        tag.func_74778_a(LEVELS_TAG, increaseLevel(
            tag.func_74779_i(LEVELS_TAG), allTypes, legacyType, id));
        tag.func_74778_a(TYPES_TAG, mergeIds(allTypes, legacyType, id));
        // Type is only filled when it is empty, so it keeps the first type written.
        if (legacyType.length() == 0) {
            tag.func_74778_a(TYPE_TAG, id);
        }
    }

    /**
     * Returns the first entry whose key equals typeId, clamped to 0..MAX_LEVEL. Entries without a
     * colon or with an empty key are skipped, and a non-numeric value gives 0. Example:
     * "fire:12,ice:x" gives 10 for fire and 0 for ice.
     */
    static int levelFromString(String encoded, String typeId) {
        if (encoded == null || encoded.length() == 0) {
            return 0;
        }
        for (String part : encoded.split(",")) {
            int separator = part.indexOf(':');
            if (separator > 0 && typeId.equals(part.substring(0, separator))) {
                try {
                    return Math.max(0, Math.min(MAX_LEVEL,
                        Integer.parseInt(part.substring(separator + 1))));
                } catch (NumberFormatException ignored) {
                    return 0;
                }
            }
        }
        return 0;
    }

    /**
     * Rebuilds the Levels string for all types in enum order. Ids found only in allTypes or
     * legacyType count as level 1, and appliedId is raised by one up to MAX_LEVEL. Example:
     * ("fire:2", "fire,ice", "fire", "ice") yields "fire:2,ice:2".
     */
    static String increaseLevel(String encoded, String allTypes, String legacyType, String appliedId) {
        StringBuilder result = new StringBuilder();
        for (InfusionType type : values()) {
            int level = levelFromString(encoded, type.id);
            if (level == 0 && (type.id.equals(legacyType) || containsId(allTypes, type.id))) {
                level = 1;
            }
            if (type.id.equals(appliedId)) {
                level = Math.min(MAX_LEVEL, level + 1);
            }
            if (level > 0) {
                if (result.length() > 0) {
                    result.append(',');
                }
                result.append(type.id).append(':').append(level);
            }
        }
        return result.toString();
    }

    static int countAppliedTypes(ItemStack stack) {
        int count = 0;
        for (InfusionType type : values()) {
            if (type.getLevel(stack) > 0) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches whole comma-separated parts only, so "fire" does not match "firex". Null or empty
     * input gives false.
     */
    static boolean containsId(String encoded, String typeId) {
        if (encoded == null || encoded.length() == 0) {
            return false;
        }
        for (String part : encoded.split(",")) {
            if (typeId.equals(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds the union of appliedId, legacyType and allTypes in enum order, e.g. ("", "fire",
     * "lightning") gives "fire,lightning".
     */
    static String mergeIds(String allTypes, String legacyType, String appliedId) {
        StringBuilder result = new StringBuilder();
        for (InfusionType type : values()) {
            if (type.id.equals(appliedId)
                || type.id.equals(legacyType)
                || containsId(allTypes, type.id)) {
                if (result.length() > 0) {
                    result.append(',');
                }
                result.append(type.id);
            }
        }
        return result.toString();
    }

    static boolean isAnyBlood(ItemStack stack) {
        for (InfusionType type : values()) {
            if (type.isBlood(stack)) {
                return true;
            }
        }
        return false;
    }
}
