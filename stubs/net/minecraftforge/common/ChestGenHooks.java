// Stand-in for the host (Minecraft 1.7.10 / Forge / FML / Baubles / GL), not part of the mod.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.util.WeightedRandomChestContent;

/** Weighted chest contents per loot category (dungeonChest, villageBlacksmith, ...). */
public class ChestGenHooks {
	private static final Map<String, ChestGenHooks> categories = new LinkedHashMap<String, ChestGenHooks>();

	private final List<WeightedRandomChestContent> contents = new ArrayList<WeightedRandomChestContent>();

	public static ChestGenHooks getInfo(String category) {
		ChestGenHooks info = categories.get(category);
		if (info == null) {
			info = new ChestGenHooks();
			categories.put(category, info);
		}
		return info;
	}

	public void addItem(WeightedRandomChestContent item) {
		contents.add(item);
	}

	/** Stand-in only. */
	public List<WeightedRandomChestContent> contents() {
		return contents;
	}

	/** Stand-in only: one entry chosen with probability weight / total weight, or null when empty. */
	public WeightedRandomChestContent pick(Random rand) {
		int total = 0;
		for (WeightedRandomChestContent c : contents) total += c.field_76292_a;
		if (total <= 0) return null;
		int roll = rand.nextInt(total);
		for (WeightedRandomChestContent c : contents) {
			roll -= c.field_76292_a;
			if (roll < 0) return c;
		}
		return null;
	}

	/** Stand-in only. */
	public static Map<String, ChestGenHooks> categories() {
		return categories;
	}

	/** Stand-in only: empties every category (the loader loads again). */
	public static void reset() {
		categories.clear();
	}
}
