// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package baubles.common.lib;

import java.util.Map;
import java.util.WeakHashMap;

import baubles.common.container.InventoryBaubles;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerHandler {
    private static final Map<EntityPlayer, InventoryBaubles> playerBaubles = new WeakHashMap<EntityPlayer, InventoryBaubles>();

    /** The player's bauble inventory, made empty on first use; one per player. */
    public static InventoryBaubles getPlayerBaubles(EntityPlayer player) {
        InventoryBaubles inventory = playerBaubles.get(player);
        if (inventory == null) {
            inventory = new InventoryBaubles(player);
            playerBaubles.put(player, inventory);
        }
        return inventory;
    }
}
