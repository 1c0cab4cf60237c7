// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraft.launchwrapper;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.network.FMLEmbeddedChannel;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import io.netty.channel.ChannelHandler;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.ChestGenHooks;

/** Starts the mod on the stand-in: args `client` (default) or `server`, optional `--gameDir DIR` (default ./run). */
public class Launch {
	private static final String MOD_CLASS = "net.fenvefen.common.FenveFen";
	private static final int TICKS = 20;

	/**
	 * Unlike LaunchWrapper's Launch.main, which builds its own class loader, runs tweak classes
	 * and hands the other arguments on to the game's main class, this loads one fixed mod class in
	 * the current loader, ticks a small world a fixed number of times and prints what the mod
	 * registered. Any argument other than client, server or --gameDir with a value throws,
	 * including a --gameDir with nothing after it.
	 */
	public static void main(String[] args) throws Exception {
		Side side = Side.CLIENT;
		File gameDir = new File("run");
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("client")) side = Side.CLIENT;
			else if (args[i].equals("server")) side = Side.SERVER;
			else if (args[i].equals("--gameDir") && i + 1 < args.length) gameDir = new File(args[++i]);
			else throw new IllegalArgumentException("usage: [client|server] [--gameDir DIR]");
		}
		File configDir = new File(gameDir, "config");
		configDir.mkdirs();
		Class<?> modClass = Class.forName(MOD_CLASS);
		Loader.load(modClass, side, configDir);

		WorldServer world = new WorldServer();
		new MinecraftServer(world);
		for (int x = -2; x <= 2; x++) {
			for (int z = -2; z <= 2; z++) {
				world.func_147449_b(x, 63, z, Blocks.field_150348_b);
			}
		}
		EntityPlayerMP player = new EntityPlayerMP(world, "Player");
		player.func_70107_b(0.5, 64, 0.5);
		world.func_72838_d(player);
		if (side.isClient()) Client.setPlayer(player);
		for (int i = 0; i < TICKS; i++) {
			world.tick();
			if (side.isClient()) Client.tick();
		}

		String modid = modClass.getAnnotation(Mod.class).modid();
		System.out.println("Side: " + FMLCommonHandler.instance().getSide());
		for (Field f : modClass.getDeclaredFields()) {
			if (f.isAnnotationPresent(SidedProxy.class)) {
				f.setAccessible(true);
				System.out.println("Proxy: " + f.get(null).getClass().getName());
			}
		}
		System.out.println("Config file: " + Loader.configFile(modid) + (Loader.configFile(modid).isFile() ? "" : " (not written)"));
		System.out.println("Items (" + GameRegistry.items().size() + "):");
		for (Map.Entry<String, Item> e : GameRegistry.items().entrySet()) {
			System.out.println("  " + e.getKey() + " " + e.getValue().getClass().getName());
		}
		System.out.println("Blocks (" + GameRegistry.blocks().size() + "):");
		for (Map.Entry<String, Block> e : GameRegistry.blocks().entrySet()) {
			System.out.println("  " + e.getKey() + " " + e.getValue().getClass().getName());
		}
		System.out.println("Entities (" + EntityRegistry.modIds().size() + "):");
		for (Map.Entry<Class<? extends Entity>, Integer> e : EntityRegistry.modIds().entrySet()) {
			System.out.println("  " + EntityRegistry.nameOf(e.getKey()) + " global id " + EntityRegistry.globalIds().get(e.getKey()) + ", mod id " + e.getValue() + " " + e.getKey().getName());
		}
		if (side.isClient()) Client.printKeys();
		System.out.println("Potions:");
		for (int id = 32; id < Potion.field_76425_a.length; id++) {
			if (Potion.field_76425_a[id] != null) System.out.println("  " + id + " " + Potion.field_76425_a[id].func_76393_a());
		}
		for (Map.Entry<String, EnumMap<Side, FMLEmbeddedChannel>> e : NetworkRegistry.INSTANCE.channels().entrySet()) {
			System.out.println("Channel " + e.getKey() + " on " + e.getValue().keySet() + ", packets:");
			for (Map.Entry<String, ChannelHandler> h : e.getValue().get(Side.SERVER).pipeline()) {
				printClassLists(h.getValue());
			}
		}
		System.out.println("Chest loot:");
		for (Map.Entry<String, ChestGenHooks> e : ChestGenHooks.categories().entrySet()) {
			for (WeightedRandomChestContent c : e.getValue().contents()) {
				System.out.println("  " + e.getKey() + ": " + GameRegistry.nameOf(c.field_76297_b.func_77973_b()) + " x" + c.field_76295_d + "-" + c.field_76296_e + ", weight " + c.field_76292_a);
			}
		}
	}

	// The packets a channel handler knows: any field of it holding a collection of classes.
	private static void printClassLists(Object handler) throws IllegalAccessException {
		for (Field f : handler.getClass().getDeclaredFields()) {
			f.setAccessible(true);
			Object value = f.get(handler);
			if (value instanceof Collection && !((Collection<?>) value).isEmpty()) {
				boolean classes = true;
				for (Object o : (Collection<?>) value) classes &= o instanceof Class;
				if (classes) {
					for (Object o : (Collection<?>) value) System.out.println("  " + ((Class<?>) o).getName());
				}
			}
		}
	}

	// A class of its own so the server start never loads the client's classes.
	private static class Client {
		static void setPlayer(EntityPlayerMP player) {
			Minecraft.func_71410_x().field_71439_g = player;
		}

		static void tick() {
			Minecraft.func_71410_x().runTick();
		}

		static void printKeys() {
			System.out.println("Key bindings:");
			for (KeyBinding k : Minecraft.func_71410_x().field_71474_y.field_74324_K) {
				System.out.println("  " + k.func_151464_g() + " key " + k.func_151463_i());
			}
		}
	}
}
