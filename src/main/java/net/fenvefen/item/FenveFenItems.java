/*
 * Creates the mod's item objects, stores each one in a static field on FenveFen, and then
 * registers those same objects with FML's GameRegistry. init runs the two steps in that order:
 * addItems fills 71 fields (fourteen four-piece armor sets, four baubles, seven hand items, a
 * point checker, two projectile items and a blind bag), and registerItems reads every one of those
 * fields back and registers it under a name string. The FenveFen fields are the state the two
 * methods share, and other item classes, such as ItemBBGun, compare held and worn items against
 * them.
 */
package net.fenvefen.item;

import cpw.mods.fml.common.registry.GameRegistry;

import net.fenvefen.common.FenveFen;

/**
 * Builds every item instance and registers it with GameRegistry. The FenveFen item fields stay
 * null until addItems has run.
 */
public class FenveFenItems {
    /**
     * The order matters: registerItems only reads the FenveFen fields, so running it before
     * addItems would pass null to every GameRegistry.registerItem call. Each call to init builds
     * fresh instances, overwrites the fields and registers the same 71 names again.
     */
    public static void init(){
        addItems();
        registerItems();
    }

    /**
     * Every armor constructor here takes the same five arguments: the piece's name string, one of
     * the FenveFen.armorMaterialTier fields, a prefix shared by the four pieces of a set, an index
     * that is 0 in the Mask call, 1 for Chest, 2 for Pants and 3 for Boots in every set, and a
     * number that equals the tier of the material passed, e.g. armorMaterialTier4 with 4 for each
     * Wolverine piece.
     */
    public static void addItems(){
        //Ms Marvel
        FenveFen.itemMsMarvelMask = new ItemMsMarvelArmor("msMarvelMask",FenveFen.armorMaterialTier2,"msMarvel",0,2);
        // Ms Marvel uses tier 2, as do Nightcrawler, Harley Quinn and Blue Beetle; when changing a
        // set's tier, change the material field and the trailing number together, since every call
        // here keeps them equal.
        FenveFen.itemMsMarvelChest = new ItemMsMarvelArmor("msMarvelChest",FenveFen.armorMaterialTier2,"msMarvel",1,2);
        FenveFen.itemMsMarvelPants = new ItemMsMarvelArmor("msMarvelPants",FenveFen.armorMaterialTier2,"msMarvel",2,2);
        FenveFen.itemMsMarvelBoots = new ItemMsMarvelArmor("msMarvelBoots",FenveFen.armorMaterialTier2,"msMarvel",3,2);

        //Wolverine
        FenveFen.itemWolverineMask = new ItemWolverineArmor("wolverineMask",FenveFen.armorMaterialTier4,"wolverine",0,4);
        // The tier 4 sets are Wolverine, Spider-Man and Deathstroke; the prefix string, here
        // wolverine, is the same for all four pieces and differs from every other set's prefix.
        FenveFen.itemWolverineChest = new ItemWolverineArmor("wolverineChest",FenveFen.armorMaterialTier4,"wolverine",1,4);
        FenveFen.itemWolverinePants = new ItemWolverineArmor("wolverinePants",FenveFen.armorMaterialTier4,"wolverine",2,4);
        FenveFen.itemWolverineBoots = new ItemWolverineArmor("wolverineBoots",FenveFen.armorMaterialTier4,"wolverine",3,4);

        //Spiderman
        FenveFen.itemSpiderManMask = new ItemSpiderManArmor("spiderManMask",FenveFen.armorMaterialTier4,"spiderMan",0,4);
        FenveFen.itemSpiderManChest = new ItemSpiderManArmor("spiderManChest",FenveFen.armorMaterialTier4,"spiderMan",1,4);
        FenveFen.itemSpiderManPants = new ItemSpiderManArmor("spiderManPants",FenveFen.armorMaterialTier4,"spiderMan",2,4);
        FenveFen.itemSpiderManBoots = new ItemSpiderManArmor("spiderManBoots",FenveFen.armorMaterialTier4,"spiderMan",3,4);

        //Nightcrawler
        FenveFen.itemNightcrawlerMask = new ItemNightcrawlerArmor("nightcrawlerMask",FenveFen.armorMaterialTier2,"nightcrawler",0,2);
        FenveFen.itemNightcrawlerChest = new ItemNightcrawlerArmor("nightcrawlerChest",FenveFen.armorMaterialTier2,"nightcrawler",1,2);
        FenveFen.itemNightcrawlerPants = new ItemNightcrawlerArmor("nightcrawlerPants",FenveFen.armorMaterialTier2,"nightcrawler",2,2);
        FenveFen.itemNightcrawlerBoots = new ItemNightcrawlerArmor("nightcrawlerBoots",FenveFen.armorMaterialTier2,"nightcrawler",3,2);

        //Hulk
        FenveFen.itemHulkMask = new ItemHulkArmor("hulkMask",FenveFen.armorMaterialTier5,"hulk",0,5);
        // Tier 5, the highest material field used in this method, is shared by Hulk, Martian
        // Manhunter and Wonder Woman.
        FenveFen.itemHulkChest = new ItemHulkArmor("hulkChest",FenveFen.armorMaterialTier5,"hulk",1,5);
        FenveFen.itemHulkPants = new ItemHulkArmor("hulkPants",FenveFen.armorMaterialTier5,"hulk",2,5);
        FenveFen.itemHulkBoots = new ItemHulkArmor("hulkBoots",FenveFen.armorMaterialTier5,"hulk",3,5);

        //Storm
        FenveFen.itemStormMask = new ItemStormArmor("stormMask",FenveFen.armorMaterialTier1,"storm",0,1);
        // Storm and Daredevil are the only sets on armorMaterialTier1, just as Flash and Booster
        // Gold are the only sets on tier 3.
        FenveFen.itemStormChest = new ItemStormArmor("stormChest",FenveFen.armorMaterialTier1,"storm",1,1);
        FenveFen.itemStormPants = new ItemStormArmor("stormPants",FenveFen.armorMaterialTier1,"storm",2,1);
        FenveFen.itemStormBoots = new ItemStormArmor("stormBoots",FenveFen.armorMaterialTier1,"storm",3,1);

        //Daredevil
        FenveFen.itemDaredevilMask = new ItemDaredevilArmor("daredevilMask",FenveFen.armorMaterialTier1,"daredevil",0,1);
        FenveFen.itemDaredevilChest = new ItemDaredevilArmor("daredevilChest",FenveFen.armorMaterialTier1,"daredevil",1,1);
        FenveFen.itemDaredevilPants = new ItemDaredevilArmor("daredevilPants",FenveFen.armorMaterialTier1,"daredevil",2,1);
        FenveFen.itemDaredevilBoots = new ItemDaredevilArmor("daredevilBoots",FenveFen.armorMaterialTier1,"daredevil",3,1);

        //Martian Manhunter
        FenveFen.itemMartianManhunterMask = new ItemMartianManhunterArmor("martianManhunterMask",FenveFen.armorMaterialTier5,"martianManhunter",0,5);
        FenveFen.itemMartianManhunterChest = new ItemMartianManhunterArmor("martianManhunterChest",FenveFen.armorMaterialTier5,"martianManhunter",1,5);
        FenveFen.itemMartianManhunterPants = new ItemMartianManhunterArmor("martianManhunterPants",FenveFen.armorMaterialTier5,"martianManhunter",2,5);
        FenveFen.itemMartianManhunterBoots = new ItemMartianManhunterArmor("martianManhunterBoots",FenveFen.armorMaterialTier5,"martianManhunter",3,5);

        //The Flash
        FenveFen.itemFlashMask = new ItemFlashArmor("flashMask",FenveFen.armorMaterialTier3,"flash",0,3);
        FenveFen.itemFlashChest = new ItemFlashArmor("flashChest",FenveFen.armorMaterialTier3,"flash",1,3);
        FenveFen.itemFlashPants = new ItemFlashArmor("flashPants",FenveFen.armorMaterialTier3,"flash",2,3);
        FenveFen.itemFlashBoots = new ItemFlashArmor("flashBoots",FenveFen.armorMaterialTier3,"flash",3,3);

        //Deathstroke
        FenveFen.itemDeathstrokeMask = new ItemDeathstrokeArmor("deathstrokeMask",FenveFen.armorMaterialTier4,"deathstroke",0,4);
        FenveFen.itemDeathstrokeChest = new ItemDeathstrokeArmor("deathstrokeChest",FenveFen.armorMaterialTier4,"deathstroke",1,4);
        FenveFen.itemDeathstrokePants = new ItemDeathstrokeArmor("deathstrokePants",FenveFen.armorMaterialTier4,"deathstroke",2,4);
        FenveFen.itemDeathstrokeBoots = new ItemDeathstrokeArmor("deathstrokeBoots",FenveFen.armorMaterialTier4,"deathstroke",3,4);

        //Harley Quinn
        FenveFen.itemHarleyQuinnMask = new ItemHarleyQuinnArmor("harleyQuinnMask",FenveFen.armorMaterialTier2,"harleyQuinn",0,2);
        FenveFen.itemHarleyQuinnChest = new ItemHarleyQuinnArmor("harleyQuinnChest",FenveFen.armorMaterialTier2,"harleyQuinn",1,2);
        FenveFen.itemHarleyQuinnPants = new ItemHarleyQuinnArmor("harleyQuinnPants",FenveFen.armorMaterialTier2,"harleyQuinn",2,2);
        FenveFen.itemHarleyQuinnBoots = new ItemHarleyQuinnArmor("harleyQuinnBoots",FenveFen.armorMaterialTier2,"harleyQuinn",3,2);

        //Wonder Woman
        FenveFen.itemWonderWomanMask = new ItemWonderWomanArmor("wonderWomanMask",FenveFen.armorMaterialTier5,"wonderWoman",0,5);
        FenveFen.itemWonderWomanChest = new ItemWonderWomanArmor("wonderWomanChest",FenveFen.armorMaterialTier5,"wonderWoman",1,5);
        FenveFen.itemWonderWomanPants = new ItemWonderWomanArmor("wonderWomanPants",FenveFen.armorMaterialTier5,"wonderWoman",2,5);
        FenveFen.itemWonderWomanBoots = new ItemWonderWomanArmor("wonderWomanBoots",FenveFen.armorMaterialTier5,"wonderWoman",3,5);

        //Booster Gold
        FenveFen.itemBoosterGoldMask = new ItemBoosterGoldArmor("boosterGoldMask",FenveFen.armorMaterialTier3,"boosterGold",0,3);
        FenveFen.itemBoosterGoldChest = new ItemBoosterGoldArmor("boosterGoldChest",FenveFen.armorMaterialTier3,"boosterGold",1,3);
        FenveFen.itemBoosterGoldPants = new ItemBoosterGoldArmor("boosterGoldPants",FenveFen.armorMaterialTier3,"boosterGold",2,3);
        FenveFen.itemBoosterGoldBoots = new ItemBoosterGoldArmor("boosterGoldBoots",FenveFen.armorMaterialTier3,"boosterGold",3,3);

        //Blue Beetle
        FenveFen.itemBlueBeetleMask = new ItemBlueBeetleArmor("blueBeetleMask",FenveFen.armorMaterialTier2,"blueBeetle",0,2);
        // ItemBBGun's update method compares the worn items against these four fields with ==, so
        // only the objects assigned here count as the Blue Beetle set; note that the constructor
        // index runs mask 0 to boots 3, while that check reads func_82169_q with 3 for the mask
        // down to 0 for the boots.
        FenveFen.itemBlueBeetleChest = new ItemBlueBeetleArmor("blueBeetleChest",FenveFen.armorMaterialTier2,"blueBeetle",1,2);
        FenveFen.itemBlueBeetlePants = new ItemBlueBeetleArmor("blueBeetlePants",FenveFen.armorMaterialTier2,"blueBeetle",2,2);
        FenveFen.itemBlueBeetleBoots = new ItemBlueBeetleArmor("blueBeetleBoots",FenveFen.armorMaterialTier2,"blueBeetle",3,2);

        //Bauble Items
        FenveFen.itemUtilityBelt = new ItemUtilityBelt();
        // The bauble items take no constructor arguments, so their settings live in their own
        // classes; registerItems registers them as utilityBelt, webShooter, flashRing and
        // legionFlightRing.
        FenveFen.itemWebShooter = new ItemWebShooter();
        FenveFen.itemFlashRing = new ItemFlashRing();
        FenveFen.itemLegionFlightRing = new ItemLegionFlightRing();

        //Main Hand Items
        FenveFen.itemNightcrawlerSword = new ItemNightcrawlerSword();
        // The hand items are likewise built with no arguments, and their registry names,
        // nightcrawlerSword through bbGun, are supplied in registerItems.
        FenveFen.itemBillyClub = new ItemBillyClub();
        FenveFen.itemDeathstrokeSword = new ItemDeathstrokeSword();
        FenveFen.itemDeathstrokeBo = new ItemDeathstrokeBo();
        FenveFen.itemHarleyQuinnMallet = new ItemHarleyQuinnMallet();
        FenveFen.itemWonderWomanSword = new ItemWonderWomanSword();
        // ItemBBGun sets the name bbGun in its own constructor, and its update method passes this
        // field to func_146026_a on the player's inventory, so the field must hold the same object
        // that registerItems registers as bbGun.
        FenveFen.itemBBGun = new ItemBBGun();

        //Misc
        FenveFen.itemPointChecker = new ItemPointChecker();

        //Projectiles
        FenveFen.itemPoint = new ItemProjectile("point").func_77655_b("point");

        // The blind bag is built with no arguments and registered as blindBagT1, even though it
        // sits between the two projectile entries.
        FenveFen.itemBlindBagT1 = new ItemBlindBagT1();
        // Like point, forceBolt passes one string to the ItemProjectile constructor, to
        // func_77655_b and later to registerItem; the field holds whatever func_77655_b returns,
        // so that method's return type must be assignable to the field's type.
        FenveFen.itemForceBolt = new ItemProjectile("forceBolt").func_77655_b("forceBolt");
    }

    /**
     * Reads back every field addItems assigned and registers it under a fixed string; there are no
     * null checks here, so this relies on addItems having run first, which init guarantees.
     */
    public static void registerItems(){
        //Ms Marvel
        GameRegistry.registerItem(FenveFen.itemMsMarvelMask,"msMarvelMask");
        // For each armor piece, the registry name is the same string that addItems passed as the
        // constructor's first argument, so rename both together to keep them matching.
        GameRegistry.registerItem(FenveFen.itemMsMarvelChest,"msMarvelChest");
        GameRegistry.registerItem(FenveFen.itemMsMarvelPants,"msMarvelPants");
        GameRegistry.registerItem(FenveFen.itemMsMarvelBoots,"msMarvelBoots");

        //Wolverine
        GameRegistry.registerItem(FenveFen.itemWolverineMask,"wolverineMask");
        GameRegistry.registerItem(FenveFen.itemWolverineChest,"wolverineChest");
        GameRegistry.registerItem(FenveFen.itemWolverinePants,"wolverinePants");
        GameRegistry.registerItem(FenveFen.itemWolverineBoots,"wolverineBoots");

        //Spiderman
        GameRegistry.registerItem(FenveFen.itemSpiderManMask,"spiderManMask");
        GameRegistry.registerItem(FenveFen.itemSpiderManChest,"spiderManChest");
        GameRegistry.registerItem(FenveFen.itemSpiderManPants,"spiderManPants");
        GameRegistry.registerItem(FenveFen.itemSpiderManBoots,"spiderManBoots");

        //Nightcrawler
        GameRegistry.registerItem(FenveFen.itemNightcrawlerMask,"nightcrawlerMask");
        GameRegistry.registerItem(FenveFen.itemNightcrawlerChest,"nightcrawlerChest");
        GameRegistry.registerItem(FenveFen.itemNightcrawlerPants,"nightcrawlerPants");
        GameRegistry.registerItem(FenveFen.itemNightcrawlerBoots,"nightcrawlerBoots");

        //Hulk
        GameRegistry.registerItem(FenveFen.itemHulkMask,"hulkMask");
        GameRegistry.registerItem(FenveFen.itemHulkChest,"hulkChest");
        GameRegistry.registerItem(FenveFen.itemHulkPants,"hulkPants");
        GameRegistry.registerItem(FenveFen.itemHulkBoots,"hulkBoots");

        //Storm
        GameRegistry.registerItem(FenveFen.itemStormMask,"stormMask");
        GameRegistry.registerItem(FenveFen.itemStormChest,"stormChest");
        GameRegistry.registerItem(FenveFen.itemStormPants,"stormPants");
        GameRegistry.registerItem(FenveFen.itemStormBoots,"stormBoots");

        //Daredevil
        GameRegistry.registerItem(FenveFen.itemDaredevilMask,"daredevilMask");
        GameRegistry.registerItem(FenveFen.itemDaredevilChest,"daredevilChest");
        GameRegistry.registerItem(FenveFen.itemDaredevilPants,"daredevilPants");
        GameRegistry.registerItem(FenveFen.itemDaredevilBoots,"daredevilBoots");

        //Martian Manhunter
        GameRegistry.registerItem(FenveFen.itemMartianManhunterMask,"martianManhunterMask");
        GameRegistry.registerItem(FenveFen.itemMartianManhunterChest,"martianManhunterChest");
        GameRegistry.registerItem(FenveFen.itemMartianManhunterPants,"martianManhunterPants");
        GameRegistry.registerItem(FenveFen.itemMartianManhunterBoots,"martianManhunterBoots");

        //Flash
        GameRegistry.registerItem(FenveFen.itemFlashMask,"flashMask");
        GameRegistry.registerItem(FenveFen.itemFlashChest,"flashChest");
        GameRegistry.registerItem(FenveFen.itemFlashPants,"flashPants");
        GameRegistry.registerItem(FenveFen.itemFlashBoots,"flashBoots");

        //Deathstroke
        GameRegistry.registerItem(FenveFen.itemDeathstrokeMask,"deathstrokeMask");
        GameRegistry.registerItem(FenveFen.itemDeathstrokeChest,"deathstrokeChest");
        GameRegistry.registerItem(FenveFen.itemDeathstrokePants,"deathstrokePants");
        GameRegistry.registerItem(FenveFen.itemDeathstrokeBoots,"deathstrokeBoots");

        //Harley Quinn
        GameRegistry.registerItem(FenveFen.itemHarleyQuinnMask,"harleyQuinnMask");
        GameRegistry.registerItem(FenveFen.itemHarleyQuinnChest,"harleyQuinnChest");
        GameRegistry.registerItem(FenveFen.itemHarleyQuinnPants,"harleyQuinnPants");
        GameRegistry.registerItem(FenveFen.itemHarleyQuinnBoots,"harleyQuinnBoots");

        //Wonder Woman
        GameRegistry.registerItem(FenveFen.itemWonderWomanMask,"wonderWomanMask");
        GameRegistry.registerItem(FenveFen.itemWonderWomanChest,"wonderWomanChest");
        GameRegistry.registerItem(FenveFen.itemWonderWomanPants,"wonderWomanPants");
        GameRegistry.registerItem(FenveFen.itemWonderWomanBoots,"wonderWomanBoots");

        //Booster Gold
        GameRegistry.registerItem(FenveFen.itemBoosterGoldMask,"boosterGoldMask");
        GameRegistry.registerItem(FenveFen.itemBoosterGoldChest,"boosterGoldChest");
        GameRegistry.registerItem(FenveFen.itemBoosterGoldPants,"boosterGoldPants");
        GameRegistry.registerItem(FenveFen.itemBoosterGoldBoots,"boosterGoldBoots");

        //Blue Beetle
        GameRegistry.registerItem(FenveFen.itemBlueBeetleMask,"blueBeetleMask");
        GameRegistry.registerItem(FenveFen.itemBlueBeetleChest,"blueBeetleChest");
        GameRegistry.registerItem(FenveFen.itemBlueBeetlePants,"blueBeetlePants");
        GameRegistry.registerItem(FenveFen.itemBlueBeetleBoots,"blueBeetleBoots");

        // The four bauble fields assigned in addItems are registered here under their own names.
        GameRegistry.registerItem(FenveFen.itemUtilityBelt,"utilityBelt");
        GameRegistry.registerItem(FenveFen.itemWebShooter,"webShooter");
        GameRegistry.registerItem(FenveFen.itemFlashRing,"flashRing");
        GameRegistry.registerItem(FenveFen.itemLegionFlightRing,"legionFlightRing");

        // The hand items are registered in the order they were built; the name bbGun matches the
        // one ItemBBGun sets in its own constructor.
        GameRegistry.registerItem(FenveFen.itemNightcrawlerSword,"nightcrawlerSword");
        GameRegistry.registerItem(FenveFen.itemBillyClub,"billyClub");
        GameRegistry.registerItem(FenveFen.itemDeathstrokeSword,"deathstrokeSword");
        GameRegistry.registerItem(FenveFen.itemDeathstrokeBo,"deathstrokeBo");
        GameRegistry.registerItem(FenveFen.itemHarleyQuinnMallet,"harleyQuinnMallet");
        GameRegistry.registerItem(FenveFen.itemWonderWomanSword,"wonderWomanSword");
        GameRegistry.registerItem(FenveFen.itemBBGun,"bbGun");

        GameRegistry.registerItem(FenveFen.itemPointChecker,"pointChecker");

        // The projectile items point and forceBolt are registered separately, with blindBagT1
        // between them, in the same order as in addItems.
        GameRegistry.registerItem(FenveFen.itemPoint,"point");

        GameRegistry.registerItem(FenveFen.itemBlindBagT1,"blindBagT1");
        GameRegistry.registerItem(FenveFen.itemForceBolt,"forceBolt");
    }
}
