// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.item;

public class ItemArmor extends Item {
    /** Durability per material factor for helmet, chest, legs, boots. */
    private static final int[] field_77882_bY = {11, 16, 15, 13};
    public final int field_77881_a; // armorType: 0 helmet .. 3 boots
    public final int field_77879_b; // damageReduceAmount
    public final int field_77880_c; // renderIndex
    private final ItemArmor.ArmorMaterial field_77878_bZ;

    public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType) {
        field_77878_bZ = material;
        field_77880_c = renderIndex;
        field_77881_a = armorType;
        field_77879_b = material.func_78044_b(armorType);
        func_77656_e(material.func_78046_a(armorType));
        field_77777_bU = 1;
    }

    public ItemArmor.ArmorMaterial func_82812_d() {
        return field_77878_bZ;
    }

    /** A plain class (the game has an enum) so that EnumHelper can make new ones. */
    public static class ArmorMaterial {
        private final String name;
        private final int field_78048_f;
        private final int[] field_78049_g;
        private final int field_78055_h;

        public ArmorMaterial(String name, int durability, int[] reductionAmounts, int enchantability) {
            this.name = name;
            field_78048_f = durability;
            field_78049_g = reductionAmounts;
            field_78055_h = enchantability;
        }

        public int func_78046_a(int armorType) {
            return field_77882_bY[armorType] * field_78048_f;
        }

        public int func_78044_b(int armorType) {
            return field_78049_g[armorType];
        }

        public int func_78045_a() {
            return field_78055_h;
        }

        public String name() {
            return name;
        }

        public String toString() {
            return name;
        }
    }
}
