/*
 * Supplies the client-side work behind CommonProxy's hooks: it binds entity and item renderers,
 * adds a render handler to the Forge event bus, registers key bindings and hands out armor models.
 * The models are built once as static fields, and every request gets the same instance, so all
 * callers share one model per suit. getModel maps a numeric id to one of these shared models, and
 * getBaubleModel returns a plain biped.
 */
package net.fenvefen.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;

import net.fenvefen.client.Keybindings;
import net.fenvefen.client.model.ModelBlueBeetleArmor;
import net.fenvefen.client.model.ModelBoosterGoldArmor;
import net.fenvefen.client.model.ModelDaredevilArmor;
import net.fenvefen.client.model.ModelDeathstrokeArmor;
import net.fenvefen.client.model.ModelFlashArmor;
import net.fenvefen.client.model.ModelHarleyQuinnArmor;
import net.fenvefen.client.model.ModelHulkArmor;
import net.fenvefen.client.model.ModelMartianManhunterArmor;
import net.fenvefen.client.model.ModelMsMarvelArmor;
import net.fenvefen.client.model.ModelNightcrawlerArmor;
import net.fenvefen.client.model.ModelSpiderManArmor;
import net.fenvefen.client.model.ModelStormArmor;
import net.fenvefen.client.model.ModelWolverineArmor;
import net.fenvefen.client.model.ModelWonderWomanArmor;
import net.fenvefen.client.render.RenderBBGun;
import net.fenvefen.client.render.RenderBillyClub;
import net.fenvefen.client.render.RenderDeathstrokeBo;
import net.fenvefen.client.render.RenderDeathstrokeSword;
import net.fenvefen.client.render.RenderHarleyQuinnMallet;
import net.fenvefen.client.render.RenderNightcrawlerSword;
import net.fenvefen.client.render.RenderWonderWomanSword;
import net.fenvefen.client.render.entity.RenderCouch;
import net.fenvefen.client.render.entity.RenderEyeBeam;
import net.fenvefen.client.render.entity.RenderWeb;
import net.fenvefen.common.FenveFen;
import net.fenvefen.common.FenveFenRenderBaubleHandler;
import net.fenvefen.entity.EntityCouch;
import net.fenvefen.entity.EntityEyeBeam;
import net.fenvefen.entity.EntityForceBolt;
import net.fenvefen.entity.EntityPoint;
import net.fenvefen.entity.EntityWeb;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
    /**
     * A plain biped model built with no size argument; getBaubleModel hands it out.
     */
    private static final ModelBiped bipedBase = new ModelBiped();
    /**
     * Every suit model is built with 0.2 except the Hulk model, which gets 0.4.
     */
    private static final ModelMsMarvelArmor msMarvelArmor = new ModelMsMarvelArmor(0.2F);
    private static final ModelWolverineArmor wolverineArmor = new ModelWolverineArmor(0.2F);
    private static final ModelSpiderManArmor spiderManArmor = new ModelSpiderManArmor(0.2F);
    private static final ModelNightcrawlerArmor nightcrawlerArmor = new ModelNightcrawlerArmor(0.2F);
    private static final ModelHulkArmor hulkArmor = new ModelHulkArmor(0.4F);
    private static final ModelStormArmor stormArmor = new ModelStormArmor(0.2F);
    private static final ModelDaredevilArmor daredevilArmor = new ModelDaredevilArmor(0.2F);
    private static final ModelMartianManhunterArmor martianManhunterArmor = new ModelMartianManhunterArmor(0.2F);
    private static final ModelFlashArmor flashArmor = new ModelFlashArmor(0.2F);
    private static final ModelDeathstrokeArmor deathstrokeArmor = new ModelDeathstrokeArmor(0.2F);
    private static final ModelHarleyQuinnArmor harleyQuinnArmor = new ModelHarleyQuinnArmor(0.2F);
    private static final ModelWonderWomanArmor wonderWomanArmor = new ModelWonderWomanArmor(0.2F);
    private static final ModelBoosterGoldArmor boosterGoldArmor = new ModelBoosterGoldArmor(0.2F);
    private static final ModelBlueBeetleArmor blueBeetleArmor = new ModelBlueBeetleArmor(0.2F);

    public void registerRenderers() {
        // RenderWeb is reused for three entity classes, each built with a different item.
        RenderingRegistry.registerEntityRenderingHandler(EntityWeb.class, new RenderWeb(Items.field_151007_F));
        RenderingRegistry.registerEntityRenderingHandler(EntityEyeBeam.class, new RenderEyeBeam());
        // FenveFen.itemForceBolt and FenveFen.itemPoint are read when this runs, so those items
        // must already be assigned.
        RenderingRegistry.registerEntityRenderingHandler(EntityForceBolt.class, new RenderWeb(FenveFen.itemForceBolt));
        RenderingRegistry.registerEntityRenderingHandler(EntityCouch.class, new RenderCouch());
        RenderingRegistry.registerEntityRenderingHandler(EntityPoint.class, new RenderWeb(FenveFen.itemPoint));
    }

    /**
     * Left empty, so on the client too this call does nothing.
     */
    public void registerTileEntitySpecialRenderer() {
    }

    /**
     * This reads the FenveFen item fields when it runs, so call it only after those items are
     * assigned.
     */
    public void registerItemRenderers() {
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemNightcrawlerSword, new RenderNightcrawlerSword());
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemBillyClub, new RenderBillyClub());
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemDeathstrokeSword, new RenderDeathstrokeSword());
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemDeathstrokeBo, new RenderDeathstrokeBo());
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemHarleyQuinnMallet, new RenderHarleyQuinnMallet());
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemWonderWomanSword, new RenderWonderWomanSword());
        MinecraftForgeClient.registerItemRenderer(FenveFen.itemBBGun, new RenderBBGun());
    }

    public void registerHandlers() {
        // A new handler object is created on each call, so calling this twice would register two
        // handlers and their events would run twice.
        MinecraftForge.EVENT_BUS.register(new FenveFenRenderBaubleHandler());
    }

    public void registerKeys() {
        // The four Keybindings fields must be set before this runs; registering them adds them to
        // the game's controls list.
        ClientRegistry.registerKeyBinding(Keybindings.action1);
        ClientRegistry.registerKeyBinding(Keybindings.action2);
        ClientRegistry.registerKeyBinding(Keybindings.action3);
        ClientRegistry.registerKeyBinding(Keybindings.suitChange);
    }

    public EntityPlayer getPlayerForClient() {
        // Returns the client's own player, which is null while no world is loaded.
        return Minecraft.func_71410_x().field_71439_g;
    }

    public ModelBiped getBaubleModel() {
        return bipedBase;
    }

    /**
     * Ids 0 to 13 follow the case labels, not the field order; for example, 13 is the Harley Quinn
     * model. Any other id, such as -1 or 14, falls back to the Ms. Marvel model, the same as id 0,
     * so this never returns null.
     */
    public ModelBiped getModel(int nameID) {
        switch (nameID) {
            case 0:
                return msMarvelArmor;
            case 1:
                return wolverineArmor;
            case 2:
                return spiderManArmor;
            case 3:
                return nightcrawlerArmor;
            case 4:
                return hulkArmor;
            case 5:
                return stormArmor;
            case 6:
                return daredevilArmor;
            case 7:
                return martianManhunterArmor;
            case 8:
                return flashArmor;
            case 9:
                return deathstrokeArmor;
            case 10:
                return wonderWomanArmor;
            case 11:
                return boosterGoldArmor;
            case 12:
                return blueBeetleArmor;
            case 13:
                return harleyQuinnArmor;
        }
        return msMarvelArmor;
    }
}
