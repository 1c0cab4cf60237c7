// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;

/** Stand-in only: loads one mod class the way FML does, on the side given. */
public class Loader {
	private static final Map<String, String> guiFactories = new HashMap<String, String>();
	private static final Map<String, File> configFiles = new HashMap<String, File>();

	/**
	 * Empties the buses and the FML/Forge registries, then: instance, @Mod.Instance and @SidedProxy
	 * fields, side, and the preInit, init and postInit handlers in that order. Returns the instance.
	 */
	public static Object load(Class<?> modClass, Side side, File configDir) {
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null) throw new IllegalArgumentException(modClass.getName() + " has no @Mod");
		MinecraftForge.EVENT_BUS.clear();
		FMLCommonHandler.instance().bus().clear();
		GameRegistry.reset();
		EntityRegistry.reset();
		ChestGenHooks.reset();
		NetworkRegistry.INSTANCE.reset();
		FMLCommonHandler.instance().setSide(side);
		guiFactories.put(mod.modid(), mod.guiFactory());
		FMLPreInitializationEvent pre = new FMLPreInitializationEvent(configDir, mod.modid());
		configFiles.put(mod.modid(), pre.getSuggestedConfigurationFile());
		try {
			Object instance = modClass.getDeclaredConstructor().newInstance();
			for (Field f : modClass.getDeclaredFields()) {
				SidedProxy proxy = f.getAnnotation(SidedProxy.class);
				if (f.isAnnotationPresent(Mod.Instance.class)) {
					f.setAccessible(true);
					f.set(instance, instance);
				} else if (proxy != null) {
					String name = side.isClient() ? proxy.clientSide() : proxy.serverSide();
					f.setAccessible(true);
					f.set(instance, Class.forName(name, true, modClass.getClassLoader()).getDeclaredConstructor().newInstance());
				}
			}
			for (Object event : new Object[] {pre, new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
				for (Method m : modClass.getMethods()) {
					if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == event.getClass()) {
						m.invoke(instance, event);
					}
				}
			}
			if (side.isClient()) {
				Icons.register();
			}
			return instance;
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** The guiFactory class name of a loaded mod's @Mod. */
	public static String guiFactory(String modid) {
		return guiFactories.get(modid);
	}

	/** The file FMLPreInitializationEvent suggested to a loaded mod. */
	public static File configFile(String modid) {
		return configFiles.get(modid);
	}

	// A class of its own so the server side never loads the client's TextureMap.
	private static class Icons {
		/** As the client does at resource load: every registered item and block registers its icons. */
		static void register() {
			TextureMap map = new TextureMap();
			for (Item item : GameRegistry.items().values()) item.func_94581_a(map);
			Items.field_151007_F.func_94581_a(map);
			for (Block block : GameRegistry.blocks().values()) block.func_149651_a(map);
		}
	}
}
