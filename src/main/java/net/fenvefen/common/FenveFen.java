/*
 * Sets up the mod across the three loading phases. preInit reads the config, creates five armor
 * materials, runs the block, item, recipe and entity setup and the proxy registrations, adds blind
 * bags to chest loot and widens the potion array. init starts the packet pipeline and builds four
 * potions from the configured ids. postInit finishes the pipeline and, on the client, adds the
 * point display. The public static fields are the shared registry that other code reads, and
 * loadConfig runs in preInit and again whenever this mod's config is changed through the config
 * screen.
 */
package net.fenvefen.common;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import net.fenvefen.block.FenveFenBlocks;
import net.fenvefen.entity.FenveFenEntityRegistry;
import net.fenvefen.item.FenveFenItems;
import net.fenvefen.packet.PacketPipeline;
import net.fenvefen.point.GuiPointDisplay;
import net.fenvefen.proxy.CommonProxy;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.util.EnumHelper;

@Mod (modid = FenveFen.MODID, version = FenveFen.VERSION, dependencies = FenveFen.DEPENDENCIES, guiFactory = FenveFen.GUI_FACTORY_CLASS)
public class FenveFen {

	public static final String MODID = "FenveFen";
	public static final String VERSION = "1.7";
	// Given by fully qualified name, so the config screen factory is found by that string;
	// renaming or moving the class without updating this constant breaks the lookup.
	public static final String GUI_FACTORY_CLASS ="net.fenvefen.common.GUIFactory";
	// Forge dependency string: the mod needs Baubles present and is loaded after it.
	public static final String DEPENDENCIES = "required-after:Baubles";
	// Forge fills this with the loaded mod object; preInit registers it on the FML bus, which is
	// how onConfigurationChangedEvent receives events.
	@Mod.Instance(MODID)
	public static FenveFen instance;
	// Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so the
	// register calls in preInit do side-specific work through one reference.
	@SidedProxy(clientSide = "net.fenvefen.proxy.ClientProxy", serverSide = "net.fenvefen.proxy.CommonProxy")
	public static CommonProxy proxy;
	
	public static CreativeTabs fenveFenTab = new CreativeTabs("jx_fenveFenTab") {
		@SideOnly (Side.CLIENT)
		public Item func_78016_d() {
			return itemMsMarvelMask;
		}
	};
	
	// Created when the class loads; init and postInit call its init and postInit in that order.
	public static final PacketPipeline packetPipeline = new PacketPipeline();
	
	//Blocks
	public static Block blockPointConverter;
	
	//Items
	public static Item itemMsMarvelMask, itemMsMarvelChest, itemMsMarvelPants, itemMsMarvelBoots;
	public static Item itemWolverineMask, itemWolverineChest, itemWolverinePants, itemWolverineBoots;
	public static Item itemSpiderManMask, itemSpiderManChest, itemSpiderManPants, itemSpiderManBoots;
	public static Item itemNightcrawlerMask, itemNightcrawlerChest, itemNightcrawlerPants, itemNightcrawlerBoots;
	public static Item itemHulkMask, itemHulkChest, itemHulkPants, itemHulkBoots;
	public static Item itemStormMask, itemStormChest, itemStormPants, itemStormBoots;
	public static Item itemDaredevilMask, itemDaredevilChest, itemDaredevilPants, itemDaredevilBoots;
	public static Item itemMartianManhunterMask, itemMartianManhunterChest, itemMartianManhunterPants, itemMartianManhunterBoots;
	public static Item itemFlashMask, itemFlashChest, itemFlashPants, itemFlashBoots;
	public static Item itemDeathstrokeMask, itemDeathstrokeChest, itemDeathstrokePants, itemDeathstrokeBoots;
	public static Item itemHarleyQuinnMask, itemHarleyQuinnChest, itemHarleyQuinnPants, itemHarleyQuinnBoots;
	public static Item itemWonderWomanMask, itemWonderWomanChest, itemWonderWomanPants, itemWonderWomanBoots;
	public static Item itemBoosterGoldMask, itemBoosterGoldChest, itemBoosterGoldPants, itemBoosterGoldBoots;
	public static Item itemBlueBeetleMask, itemBlueBeetleChest, itemBlueBeetlePants, itemBlueBeetleBoots;
	
	public static Item itemUtilityBelt;
	public static Item itemWebShooter;
	public static Item itemFlashRing;
	public static Item itemLegionFlightRing;
	public static Item itemNightcrawlerSword;
	public static Item itemBillyClub;
	public static Item itemDeathstrokeSword;
	public static Item itemDeathstrokeBo;
	public static Item itemHarleyQuinnMallet;
	public static Item itemWonderWomanSword;
	public static Item itemBBGun;
	
	//Misc Items
	public static Item itemPoint;
	public static Item itemForceBolt;
	public static Item itemBlindBagT1;
	
	public static Item itemPointChecker;
	
	//Potion Effects
	public static Potion potionBlockStep;
	public static Potion potionIntangibility;
	public static Potion potionWaterWalk;
	public static Potion potionFlight;
	
	//Entities
	public static int startEntityId = 300;
	
	//Armor Materials
	public static ItemArmor.ArmorMaterial armorMaterialTier1;
	public static ItemArmor.ArmorMaterial armorMaterialTier2;
	public static ItemArmor.ArmorMaterial armorMaterialTier3;
	public static ItemArmor.ArmorMaterial armorMaterialTier4;
	public static ItemArmor.ArmorMaterial armorMaterialTier5;
	
	//Configuration
	public static Configuration config;
	// Set by loadConfig and updated when the config screen saves.
	public static boolean daredevilOverlay;
	// Defaults 70 to 73. These ids are only read when init builds the potions, so a later reload
	// updates the fields but not the potions already created.
	public static int potionBlockStepId;
	public static int potionIntangibilityId;
	public static int potionWaterWalkId;
	public static int potionFlightId;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		
		// Loading first makes the flag and potion ids available before the later setup and the
		// init phase read them.
		config = new Configuration(event.getSuggestedConfigurationFile());
		loadConfig();
		FMLCommonHandler.instance().bus().register(instance);
		
		// Arguments are name, durability multiplier, per-slot protection ordered helmet,
		// chestplate, leggings, boots, and enchantability 0. With vanilla base durabilities, a
		// Tier1 helmet gets 11 * 31 = 341 uses and a Tier5 one gets 11 * 184 = 2024.
		armorMaterialTier1 = EnumHelper.addArmorMaterial("Tier1", 31, new int[] {2, 6, 5, 2}, 0);
		armorMaterialTier2 = EnumHelper.addArmorMaterial("Tier2", 57, new int[] {2, 7, 6, 2}, 0);
		armorMaterialTier3 = EnumHelper.addArmorMaterial("Tier3", 121, new int[] {3, 7, 6, 2}, 0);
		armorMaterialTier4 = EnumHelper.addArmorMaterial("Tier4", 150, new int[] {3, 7, 7, 2}, 0);
		armorMaterialTier5 = EnumHelper.addArmorMaterial("Tier5", 184, new int[] {3, 8, 7, 2}, 0);
		
		// Blocks and items are created before recipes, entities and renderers, because later steps
		// can refer to them.
		FenveFenBlocks.init();
		FenveFenItems.init();
		FenveFenRecipes.init();
		FenveFenEntityRegistry.init();
		proxy.registerRenderers();
		proxy.registerItemRenderers();
		proxy.registerHandlers();
		proxy.registerKeys();
		// Both handlers go on the Forge event bus; the key handler is added later in init, on the
		// FML bus.
		MinecraftForge.EVENT_BUS.register(new FenveFenEventHandler());
		MinecraftForge.EVENT_BUS.register(new FenveFenDropsEventHandler());
		
		// Arguments are stack, minimum count, maximum count and weight: a dungeon chest entry
		// gives 1 to 2 bags at weight 15, and the stronghold entries give 1 to 4 at weight 40.
		ChestGenHooks.getInfo("dungeonChest").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 2, 15));
		ChestGenHooks.getInfo("mineshaftCorridor").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 2, 20));
		ChestGenHooks.getInfo("pyramidDesertyChest").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 3, 30));
		ChestGenHooks.getInfo("pyramidJungleChest").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 3, 30));
		ChestGenHooks.getInfo("strongholdCorridor").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 4, 40));
		ChestGenHooks.getInfo("strongholdCrossing").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 4, 40));
		ChestGenHooks.getInfo("strongholdLibrary").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 4, 40));
		ChestGenHooks.getInfo("villageBlacksmith").addItem(new WeightedRandomChestContent(new ItemStack(FenveFen.itemBlindBagT1), 1, 2, 20));
		
		// Enlarge the vanilla potion array to 256 entries so custom potion ids fit
		Potion[] potionTypes = null;
        // Checks every declared field so the array is found under either of its two names.
        for (Field f : Potion.class.getDeclaredFields())
        {
            f.setAccessible(true);
            try
            {
                if (f.getName().equals("potionTypes") || f.getName().equals("field_76425_a"))
                {
                    // Field.set refuses to write a static final field, so the FINAL bit is cleared
                    // through Field's own modifiers field first.
                    Field modfield = Field.class.getDeclaredField("modifiers");
                    modfield.setAccessible(true);
                    modfield.setInt(f, f.getModifiers() & ~Modifier.FINAL);

                    potionTypes = (Potion[])f.get(null);
                    final Potion[] newPotionTypes = new Potion[256];
                    // Copying the old entries keeps every existing potion at its index; the slots
                    // after them stay null for new ids.
                    System.arraycopy(potionTypes, 0, newPotionTypes, 0, potionTypes.length);
                    f.set(null, newPotionTypes);
                }
            }
            catch (Exception e)
            {
                // A failure is only printed and startup goes on with the original array.
                System.err.println("Severe error, please report this to the mod author. (Potions)");
                System.err.println(e);
            }
        }
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		// Must run in init, before postInit calls packetPipeline.postInit.
		packetPipeline.init();
		FMLCommonHandler.instance().bus().register(new FenveFenKeyEventHandler());
		// Each potion takes its id from the values loadConfig read in preInit, a distinct first
		// argument 0 to 3 in the first chained call, and a potion name key.
		potionBlockStep = new FenveFenPotion(potionBlockStepId, false, 0).func_76399_b(0, 0).func_76390_b("potion.blockStep");
		potionIntangibility = new FenveFenPotion(potionIntangibilityId, false, 0).func_76399_b(1, 0).func_76390_b("potion.intangibility");
		potionWaterWalk = new FenveFenPotion(potionWaterWalkId, false, 0).func_76399_b(2, 0).func_76390_b("potion.waterWalk");
		potionFlight = new FenveFenPotion(potionFlightId, false, 0).func_76399_b(3, 0).func_76390_b("potion.flight");
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		packetPipeline.postInit();
		// GuiPointDisplay takes the client Minecraft instance, so it is only created and
		// registered on the client side.
		if (FMLCommonHandler.instance().getEffectiveSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new GuiPointDisplay(Minecraft.func_71410_x()));
		}
	}
	
    // Localization keys for the suit key bindings, grouped under one category key.
    public static final class Keys {
    	public static final String CATEGORY = "keys.fenvefen.category";
    	public static final String SUITACTION1 = "keys.fenvefen.action1";
		public static final String SUITACTION2 = "keys.fenvefen.action2";
		public static final String SUITACTION3 = "keys.fenvefen.action3";
		public static final String SUITCHANGE = "keys.fenvefen.changeSuit";
	}
    
    // Each getInt clamps to the range 0 to Integer.MAX_VALUE and falls back to its default, for
    // example 70 for Step Assist, when the entry is absent.
    public static void loadConfig() {
    	daredevilOverlay = config.getBoolean("Daredevil Overlay?", "general", true, "Sets whether the Daredevil mask has an overlay.");
    	potionBlockStepId = config.getInt("Step Assist ID", "general", 70, 0, Integer.MAX_VALUE, "The ID for the Step Assist Potion Effect");
    	potionIntangibilityId = config.getInt("Intangibility ID", "general", 71, 0, Integer.MAX_VALUE, "The ID for the Intangibility Potion Effect");
    	potionWaterWalkId = config.getInt("Water Skimming ID", "general", 72, 0, Integer.MAX_VALUE, "The ID for the Water Skimming Potion Effect");
    	potionFlightId = config.getInt("Flight ID", "general", 73, 0, Integer.MAX_VALUE, "The ID for the Flight Potion Effect");
    	// Writes the file only when something changed, such as when defaults are added on first
    	// run.
    	if (config.hasChanged()) config.save();
    }
    
	@SubscribeEvent
	public void onConfigurationChangedEvent(ConfigChangedEvent.OnConfigChangedEvent event) {
    	// The event fires for any mod's config screen, so only changes for this mod id reload the
    	// values.
    	if (event.modID.equals(FenveFen.MODID)) {
    		loadConfig();
    	}
    }
}
