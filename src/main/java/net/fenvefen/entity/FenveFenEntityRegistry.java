/*
 * Registers the mod's five entity classes with Forge's EntityRegistry, each under a global id and
 * a mod-local id from 30 to 34. Each uses tracking range 128, update frequency 1 and velocity
 * updates on. It also hands out free ids and spawn-egg entries through registerEntityEgg. init
 * calls registerEntities and does nothing else.
 */
package net.fenvefen.entity;

import cpw.mods.fml.common.registry.EntityRegistry;

import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

public class FenveFenEntityRegistry {

    public static void init() {

        registerEntities();

    }

    public static void registerEntities() {
        // Each class is registered twice, once with a global id from findGlobalUniqueEntityId and
        // once with a mod id, which must differ for each class.
        EntityRegistry.registerGlobalEntityID(EntityCouch.class, "Couch", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntityCouch.class, "Couch", 30, FenveFen.instance, 128, 1, true);

        EntityRegistry.registerGlobalEntityID(EntityWeb.class, "Web", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntityWeb.class, "Web", 31, FenveFen.instance, 128, 1, true);

        EntityRegistry.registerGlobalEntityID(EntityPoint.class, "Point", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntityPoint.class, "Point", 32, FenveFen.instance, 128, 1, true);

        EntityRegistry.registerGlobalEntityID(EntityEyeBeam.class, "EyeBeam", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntityEyeBeam.class, "EyeBeam", 33, FenveFen.instance, 128, 1, true);

        EntityRegistry.registerGlobalEntityID(EntityForceBolt.class, "ForceBolt", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntityForceBolt.class, "ForceBolt", 34, FenveFen.instance,128, 1, true);
    }
    /**
     * Advances the shared FenveFen.startEntityId until EntityList.func_75617_a returns null for
     * it. For example, from 300 with 301 taken, it returns 302. Because the counter keeps its new
     * value, later calls never return an earlier id.
     */
    public static int getUniqueEntityId() {
        do {
            ++FenveFen.startEntityId;
        } while (EntityList.func_75617_a(FenveFen.startEntityId) != null);

        return FenveFen.startEntityId;
    }

    /**
     * Puts the fresh id into both EntityList maps, with an EntityEggInfo holding the two colours
     * for the second map.
     */
    public static void registerEntityEgg(Class<? extends Entity> entity, int primaryColor, int secondaryColor) {
        int id = getUniqueEntityId();
        EntityList.field_75623_d.put(id, entity);
        EntityList.field_75627_a.put(id, new EntityList.EntityEggInfo(id, primaryColor, secondaryColor));
    }
}
