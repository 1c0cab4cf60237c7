// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.item.Item;

/** Items and blocks by registry name, in registration order. */
public class GameRegistry {
	private static final Map<String, Item> items = new LinkedHashMap<String, Item>();
	private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();

	public static void registerItem(Item item, String name) {
		if (items.containsKey(name)) throw new IllegalArgumentException("item name " + name + " already registered");
		items.put(name, item);
	}

	public static Block registerBlock(Block block, String name) {
		if (blocks.containsKey(name)) throw new IllegalArgumentException("block name " + name + " already registered");
		blocks.put(name, block);
		return block;
	}

	/** Stand-in only. */
	public static Map<String, Item> items() {
		return items;
	}

	/** Stand-in only. */
	public static Map<String, Block> blocks() {
		return blocks;
	}

	/** Stand-in only: the name an item was registered under, or null. */
	public static String nameOf(Item item) {
		for (Map.Entry<String, Item> e : items.entrySet()) {
			if (e.getValue() == item) return e.getKey();
		}
		return null;
	}

	/** Stand-in only: empties the registry (the loader loads again). */
	public static void reset() {
		items.clear();
		blocks.clear();
	}
}
