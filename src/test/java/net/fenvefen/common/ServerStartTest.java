/*
 * Loads the mod on the server side alone, checking that the common registrations match a client
 * start while nothing client-only is set up. The item, entity, chest, potion and handler checks
 * reuse LoadingTest.itemFields and LoadingTest.handlers. The client singleton, the entity
 * renderers, the item renderers, the client side of the channel, the GUI and bauble render
 * handlers and the key bindings must all be absent.
 */
package net.fenvefen.common;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import net.fenvefen.point.GuiPointDisplay;
import net.fenvefen.proxy.CommonProxy;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

/** A dedicated server: its own JVM, loaded on the server side only. */
public class ServerStartTest {

	@Test
	void dedicatedServerStartsWithCommonProxyOnly() throws Exception {
		// The config goes into a directory made by Files.createTempDirectory, and the isFile check
		// below confirms the load created the file there.
		Loader.load(FenveFen.class, Side.SERVER, Files.createTempDirectory("fenvefen-server").toFile());
		// No client code ran: nothing asked for the client instance.
		Field client = Minecraft.class.getDeclaredField("instance");
		client.setAccessible(true);
		// The private instance field is read by reflection, so that the check itself does not
		// request the client object.
		assertNull(client.get(null));
		assertSame(CommonProxy.class, FenveFen.proxy.getClass());
		assertTrue(Loader.configFile(FenveFen.MODID).isFile());
		assertEquals(LoadingTest.itemFields(), new HashSet<Item>(GameRegistry.items().values()));
		assertEquals(5, EntityRegistry.modIds().size());
		assertEquals(8, ChestGenHooks.categories().size());
		// Flight sits at its default id of 73, since the config file is new.
		assertSame(FenveFen.potionFlight, Potion.field_76425_a[73]);
		assertEquals(EnumSet.of(Side.SERVER), NetworkRegistry.INSTANCE.channels().get("fenvefenPkCh").keySet());
		assertTrue(RenderingRegistry.renderers().isEmpty());
		assertNull(MinecraftForgeClient.getItemRenderer(new ItemStack(FenveFen.itemBBGun), IItemRenderer.ItemRenderType.EQUIPPED));
		Set<Class<?>> forge = LoadingTest.handlers(MinecraftForge.EVENT_BUS);
		assertTrue(forge.containsAll(Arrays.asList(FenveFenEventHandler.class, FenveFenDropsEventHandler.class)));
		assertFalse(forge.contains(GuiPointDisplay.class));
		assertFalse(forge.contains(FenveFenRenderBaubleHandler.class));
		// The key-event handler is still registered on the FML bus on the server, while the
		// key-binding array below must be empty.
		assertTrue(LoadingTest.handlers(FMLCommonHandler.instance().bus()).containsAll(Arrays.asList(FenveFenKeyEventHandler.class, FenveFen.class)));
		assertEquals(0, Minecraft.func_71410_x().field_71474_y.field_74324_K.length);
	}
}
