/*
 * Default hooks, with empty registration methods and getters that return null; this runs wherever
 * ClientProxy is not used, so callers of the getters must allow for null.
 */
package net.fenvefen.proxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy {
    public void registerRenderers() {
    }

    public void registerTileEntitySpecialRenderer() {
    }

    public void registerItemRenderers() {
    }

    public void registerHandlers() {
    }

    public void registerKeys() {
    }

    public EntityPlayer getPlayerForClient() {
        return null;
    }

    public ModelBiped getBaubleModel() {
        return null;
    }

    public ModelBiped getModel(int nameID) {
        return null;
    }
}
