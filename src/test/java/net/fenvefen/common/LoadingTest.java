/*
 * Checks that a client start of the mod registers what it should, and that the shipped assets
 * match those registrations. Most assertions read registries exposed by the Forge and Minecraft
 * classes in use. The private handler list of an EventBus and the packet list of PacketPipeline
 * are read by reflection. The static helpers handlers and itemFields are also called by
 * ServerStartTest, so that the server start is judged against the same expectations.
 */
package net.fenvefen.common;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fenvefen.GameTestBase;
import net.fenvefen.client.Keybindings;
import net.fenvefen.entity.*;
import net.fenvefen.packet.*;
import net.fenvefen.point.GuiPointDisplay;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

public class LoadingTest extends GameTestBase {

	/** The classes of the objects registered on a bus (read from the stand-in bus). */
	static Set<Class<?>> handlers(EventBus bus) throws Exception {
		// Reads the private handlers list and then each entry's private target field, so the
		// result is the set of listener classes with duplicates merged; if either field name
		// changes, this throws NoSuchFieldException.
		Field list = EventBus.class.getDeclaredField("handlers");
		list.setAccessible(true);
		Set<Class<?>> out = new HashSet<Class<?>>();
		for (Object h : (List<?>) list.get(bus)) {
			Field target = h.getClass().getDeclaredField("target");
			target.setAccessible(true);
			out.add(target.get(h).getClass());
		}
		return out;
	}

	/**
	 * Only fields whose declared type is exactly Item are collected; a field typed as an Item
	 * subclass fails the == test and is skipped.
	 */
	static Set<Item> itemFields() throws Exception {
		Set<Item> items = new HashSet<Item>();
		for (Field f : FenveFen.class.getFields()) {
			if (f.getType() == Item.class) items.add((Item) f.get(null));
		}
		return items;
	}

	static String text(String path) throws Exception {
		InputStream in = LoadingTest.class.getResourceAsStream(path);
		assertNotNull(in, path);
		// The \A delimiter makes next() return the whole stream as one token; on an empty
		// resource, next() throws NoSuchElementException.
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	static void missingIcons(TextureMap map, String kind, List<String> missing) {
		// Each icon name is split at the colon into a domain and a path; the domain is lower-cased
		// and looked up as /assets/domain/textures/kind/path.png. A name without a colon would
		// throw ArrayIndexOutOfBoundsException at at[1].
		for (String name : map.icons.keySet()) {
			String[] at = name.split(":");
			if (LoadingTest.class.getResource("/assets/" + at[0].toLowerCase() + "/textures/" + kind + "/" + at[1] + ".png") == null) missing.add(name);
		}
	}

	/**
	 * The order matches the weights array in clientStartRegistersEverything, index by index.
	 */
	static final String[] CHESTS = {"dungeonChest", "mineshaftCorridor", "pyramidDesertyChest", "pyramidJungleChest", "strongholdCorridor", "strongholdCrossing", "strongholdLibrary", "villageBlacksmith"};

	@Test
	void clientStartRegistersEverything() throws Exception {
		int entries = 0;
		// Counts the lines of the form B:name=value or I:name=value; the five expected are the one
		// boolean and the four ids listed by the config screen test.
		for (String line : java.nio.file.Files.readAllLines(Loader.configFile(FenveFen.MODID).toPath())) if (line.trim().matches("[BI]:.+=.+")) entries++;
		assertEquals(5, entries);
		ItemArmor.ArmorMaterial[] tiers = {FenveFen.armorMaterialTier1, FenveFen.armorMaterialTier2, FenveFen.armorMaterialTier3, FenveFen.armorMaterialTier4, FenveFen.armorMaterialTier5};
		for (int i = 0; i < 5; i++) assertEquals("Tier" + (i + 1), tiers[i].name());
		assertSame(FenveFen.blockPointConverter, GameRegistry.blocks().get("pointConverter"));
		Set<Item> items = itemFields();
		assertFalse(items.contains(null));
		// Set equality works both ways: every Item field is registered, and nothing else is
		// registered as an item.
		assertEquals(items, new HashSet<Item>(GameRegistry.items().values()));
		Class<?>[] entities = {EntityCouch.class, EntityWeb.class, EntityPoint.class, EntityEyeBeam.class, EntityForceBolt.class};
		for (int i = 0; i < 5; i++) {
			// Mod ids run from 30 to 34 in the array's order, and each class is also found under
			// its global id.
			assertEquals(30 + i, EntityRegistry.modIds().get(entities[i]));
			assertSame(entities[i], EntityList.field_75623_d.get(EntityRegistry.globalIds().get(entities[i])));
		}
		assertEquals(new HashSet<Class<?>>(Arrays.asList(entities)), RenderingRegistry.renderers().keySet());
		for (Item weapon : new Item[] {FenveFen.itemNightcrawlerSword, FenveFen.itemBillyClub, FenveFen.itemDeathstrokeSword, FenveFen.itemDeathstrokeBo, FenveFen.itemHarleyQuinnMallet, FenveFen.itemWonderWomanSword, FenveFen.itemBBGun}) {
			assertNotNull(MinecraftForgeClient.getItemRenderer(new ItemStack(weapon), IItemRenderer.ItemRenderType.EQUIPPED));
		}
		assertEquals(Arrays.asList(Keybindings.action1, Keybindings.action2, Keybindings.action3, Keybindings.suitChange), Arrays.asList(Minecraft.func_71410_x().field_71474_y.field_74324_K));
		assertTrue(handlers(MinecraftForge.EVENT_BUS).containsAll(Arrays.asList(FenveFenEventHandler.class, FenveFenDropsEventHandler.class, FenveFenRenderBaubleHandler.class, GuiPointDisplay.class)));
		assertTrue(handlers(FMLCommonHandler.instance().bus()).containsAll(Arrays.asList(FenveFenKeyEventHandler.class, FenveFen.class)));
		// The blind bag must be the first entry of each category, with the weight at the same
		// index as its chest name.
		int[] weights = {15, 20, 30, 30, 40, 40, 40, 20};
		assertEquals(8, ChestGenHooks.categories().size());
		for (int i = 0; i < 8; i++) {
			WeightedRandomChestContent bags = ChestGenHooks.getInfo(CHESTS[i]).contents().get(0);
			assertSame(FenveFen.itemBlindBagT1, bags.field_76297_b.func_77973_b());
			assertEquals(weights[i], bags.field_76292_a, CHESTS[i]);
		}
		Potion[] potions = {FenveFen.potionBlockStep, FenveFen.potionIntangibility, FenveFen.potionWaterWalk, FenveFen.potionFlight};
		String[] names = {"potion.blockStep", "potion.intangibility", "potion.waterWalk", "potion.flight"};
		for (int i = 0; i < 4; i++) {
			// The potions take ids 70 to 73 in the order of this array.
			assertSame(potions[i], Potion.field_76425_a[70 + i]);
			assertEquals(names[i], potions[i].func_76393_a());
		}
		// On a client start the channel exists for both sides, while ServerStartTest expects the
		// server side only.
		assertEquals(EnumSet.allOf(Side.class), NetworkRegistry.INSTANCE.channels().get("fenvefenPkCh").keySet());
		Field packets = PacketPipeline.class.getDeclaredField("packets");
		packets.setAccessible(true);
		// The packet classes are compared as a list, so their registration order is checked as
		// well.
		assertEquals(Arrays.asList(PacketSuitChange.class, PacketSuitFunction.class, PacketSuitFunction2.class, PacketSuitFunction3.class, PacketTeleportParticle.class), packets.get(FenveFen.packetPipeline));
	}

	@Test
	void configScreenChangesOverlayForThisModOnly() throws Exception {
		// The factory class name comes from Loader, and the class is made with its no-argument
		// constructor; the main config GUI is then built with a null parent screen.
		IModGuiFactory factory = (IModGuiFactory) Class.forName(Loader.guiFactory(FenveFen.MODID)).getDeclaredConstructor().newInstance();
		GuiConfig gui = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen) null);
		List<String> names = new ArrayList<String>();
		for (IConfigElement e : gui.configElements) names.add(e.getName());
		// The overlay switch comes first, followed by the four potion ids.
		assertEquals(Arrays.asList("Daredevil Overlay?", "Step Assist ID", "Intangibility ID", "Water Skimming ID", "Flight ID"), names);
		assertTrue(FenveFen.daredevilOverlay);
		gui.setEntry("Daredevil Overlay?", false);
		gui.done();
		assertFalse(FenveFen.daredevilOverlay);
		// The GUI entry is set back to true, but an OnConfigChangedEvent for another mod id must
		// not apply it; only the event carrying this mod's id brings the overlay back to true.
		gui.configElements.get(0).set("true");
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("OtherMod", null, true, false));
		assertFalse(FenveFen.daredevilOverlay);
		FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(FenveFen.MODID, null, true, false));
		assertTrue(FenveFen.daredevilOverlay);
	}

	@Test
	void tabIconIsMsMarvelMask() {
		assertSame(FenveFen.itemMsMarvelMask, FenveFen.fenveFenTab.func_78016_d());
	}

	@Test
	void entityEggTakesNextFreeId() {
		// Marks the id after startEntityId as taken, so registerEntityEgg must skip it. With a
		// start of s, the egg lands at s + 2, and startEntityId is left equal to that id.
		int taken = FenveFen.startEntityId + 1;
		EntityList.field_75623_d.put(taken, EntityWeb.class);
		FenveFenEntityRegistry.registerEntityEgg(EntityCouch.class, 0x112233, 0x445566);
		int id = FenveFen.startEntityId;
		assertEquals(taken + 1, id);
		assertSame(EntityCouch.class, EntityList.field_75623_d.get(id));
		EntityList.EntityEggInfo egg = EntityList.field_75627_a.get(id);
		assertEquals(id, egg.field_75613_a);
		assertEquals(0x112233, egg.field_75611_b);
		assertEquals(0x445566, egg.field_75612_c);
		// A second egg moves startEntityId on by one and leaves the first mapping in place.
		FenveFenEntityRegistry.registerEntityEgg(EntityWeb.class, 1, 2);
		assertEquals(id + 1, FenveFen.startEntityId);
		assertSame(EntityCouch.class, EntityList.field_75623_d.get(id));
	}

	@Test
	void assetsNameItemsKeysPotionsSoundsAndIcons() throws Exception {
		Properties lang = new Properties();
		lang.load(LoadingTest.class.getResourceAsStream("/assets/fenvefen/lang/en_US.lang"));
		List<String> keys = new ArrayList<String>();
		// Builds the lang key that each registered name should have: every item, the block, the
		// tab, the key category, each key binding and the four potions. Removing the keys the file
		// defines must leave nothing behind.
		for (Item item : GameRegistry.items().values()) keys.add(item.func_77658_a() + ".name");
		keys.add(FenveFen.blockPointConverter.func_149739_a() + ".name");
		keys.add("itemGroup." + FenveFen.fenveFenTab.func_78013_b());
		keys.add(FenveFen.Keys.CATEGORY);
		for (KeyBinding key : Minecraft.func_71410_x().field_71474_y.field_74324_K) keys.add(key.func_151464_g());
		for (Potion potion : new Potion[] {FenveFen.potionBlockStep, FenveFen.potionIntangibility, FenveFen.potionWaterWalk, FenveFen.potionFlight}) keys.add(potion.func_76393_a());
		keys.removeAll(lang.stringPropertyNames());
		assertEquals(Collections.emptyList(), keys);
		assertEquals("Force Bolt", lang.getProperty(FenveFen.itemForceBolt.func_77658_a() + ".name"));

		// Each match captures a sound event name and the first path in its sounds array. Because
		// [^}]*? cannot cross a closing brace, only the first file of each event is checked to
		// exist as an .ogg.
		Matcher sound = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\{[^}]*?\"sounds\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(text("/assets/fenvefen/sounds.json"));
		Set<String> events = new HashSet<String>();
		while (sound.find()) {
			events.add(sound.group(1));
			assertNotNull(LoadingTest.class.getResource("/assets/fenvefen/sounds/" + sound.group(2) + ".ogg"), sound.group(2));
		}
		assertEquals(new HashSet<String>(Arrays.asList("point", "clawOut", "portal1", "portal2")), events);

		String info = text("/mcmod.info");
		// The (?s) flag lets .* cross line breaks, so the whole file is searched.
		assertTrue(info.matches("(?s).*\"modid\"\\s*:\\s*\"" + FenveFen.MODID + "\".*"));
		assertTrue(info.matches("(?s).*\"version\"\\s*:\\s*\"" + FenveFen.VERSION + "\".*"));

		// Icons are registered into new maps, and each registered name is then checked against the
		// texture files; the non-empty check keeps the block case from passing with no icons at
		// all.
		TextureMap itemIcons = new TextureMap(), blockIcons = new TextureMap();
		for (Item item : GameRegistry.items().values()) item.func_94581_a(itemIcons);
		FenveFen.blockPointConverter.func_149651_a(blockIcons);
		List<String> missing = new ArrayList<String>();
		missingIcons(itemIcons, "items", missing);
		missingIcons(blockIcons, "blocks", missing);
		assertFalse(blockIcons.icons.isEmpty());
		assertEquals(Collections.emptyList(), missing);
	}
}
