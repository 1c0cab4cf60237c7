// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;

/** Global entity ids (through EntityList) and each mod's own entity ids. */
public class EntityRegistry {
	private static final Map<Class<? extends Entity>, Integer> globalIds = new LinkedHashMap<Class<? extends Entity>, Integer>();
	private static final Map<Class<? extends Entity>, Integer> modIds = new LinkedHashMap<Class<? extends Entity>, Integer>();
	private static final Map<Class<? extends Entity>, String> names = new LinkedHashMap<Class<? extends Entity>, String>();

	public static void registerGlobalEntityID(Class<? extends Entity> entityClass, String name, int id) {
		EntityList.addMapping(entityClass, name, id);
		globalIds.put(entityClass, id);
		names.put(entityClass, name);
	}

	/** The highest id below 256 that EntityList has not given out (vanilla ids are low). */
	public static int findGlobalUniqueEntityId() {
		for (int id = 255; id > 0; id--) {
			if (EntityList.func_75617_a(id) == null) return id;
		}
		throw new IllegalStateException("no free global entity id");
	}

	public static void registerModEntity(Class<? extends Entity> entityClass, String name, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
		modIds.put(entityClass, id);
		names.put(entityClass, name);
	}

	/** Stand-in only. */
	public static Map<Class<? extends Entity>, Integer> globalIds() {
		return globalIds;
	}

	/** Stand-in only. */
	public static Map<Class<? extends Entity>, Integer> modIds() {
		return modIds;
	}

	/** Stand-in only: the name an entity class was registered under. */
	public static String nameOf(Class<? extends Entity> entityClass) {
		return names.get(entityClass);
	}

	/** Stand-in only: forgets this registry's records (EntityList keeps its mappings). */
	public static void reset() {
		globalIds.clear();
		modIds.clear();
		names.clear();
	}
}
