// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private Entity field_76387_p;

    public EntityDamageSourceIndirect(String type, Entity direct, Entity indirect) {
        super(type, direct);
        field_76387_p = indirect;
    }

    public Entity func_76346_g() {
        return field_76387_p;
    }
}
