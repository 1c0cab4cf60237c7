/*
 * Checks where itemBlindBagT1 bags come from and what opening one gives. Kill tests count bag
 * items in the world before and after the hit, the loot test reads the bag's entry in eight Forge
 * chest tables, and the opening test uses bags many times to gather every item they can give.
 */
package net.fenvefen.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;

import org.junit.jupiter.api.Test;

class BlindBagTest extends GameTestBase {

	/**
	 * Sums stack sizes rather than entities, so one dropped stack of 8 counts as 8.
	 */
	private int bagsInWorld() {
		int n = 0;
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == FenveFen.itemBlindBagT1) n += ((EntityItem) e).func_92059_d().field_77994_a;
		}
		return n;
	}

	/**
	 * Places the victim at (5.5, 64, 5.5), adds it to the world and hits it for 1000, then returns
	 * only the bags that appeared since the first count.
	 */
	private int bagsFromKill(EntityLivingBase victim, DamageSource source) {
		int before = bagsInWorld();
		victim.func_70107_b(5.5D, 64.0D, 5.5D);
		world.func_72838_d(victim);
		victim.func_70097_a(source, 1000.0F);
		return bagsInWorld() - before;
	}

	@Test
	void bagsDropFromDeathsByAPlayer() {
		DamageSource byPlayer = DamageSource.func_76365_a(player);
		// A dragon killed by the player drops 8 bags; one killed by field_76379_h, which has no
		// player behind it, drops none.
		assertEquals(8, bagsFromKill(new EntityDragon(world), byPlayer));
		assertEquals(0, bagsFromKill(new EntityDragon(world), DamageSource.field_76379_h));
		int threes = 0;
		// Each wither drops either 0 or 3 at random, so 60 kills only need between 26 and 56
		// drops, wide enough to absorb chance.
		for (int i = 0; i < 60; i++) {
			int bags = bagsFromKill(new EntityWither(world), byPlayer);
			assertTrue(bags == 0 || bags == 3, "wither dropped " + bags);
			if (bags == 3) threes++;
		}
		assertTrue(threes > 25 && threes < 57, "withers with bags " + threes);
	}

	@Test
	void bagsInChestLootOfEightCategories() {
		String[] categories = {"dungeonChest", "mineshaftCorridor", "pyramidDesertyChest", "pyramidJungleChest",
				"strongholdCorridor", "strongholdCrossing", "strongholdLibrary", "villageBlacksmith"};
		// Weights pair with the categories by index, so both arrays must stay in the same order.
		int[] weights = {15, 20, 30, 30, 40, 40, 40, 20};
		for (int i = 0; i < categories.length; i++) {
			WeightedRandomChestContent bag = null;
			for (WeightedRandomChestContent c : ChestGenHooks.getInfo(categories[i]).contents()) {
				// If a table held more than one bag entry, the last one found is the one checked.
				if (c.field_76297_b.func_77973_b() == FenveFen.itemBlindBagT1) bag = c;
			}
			assertNotNull(bag, categories[i]);
			assertEquals(weights[i], bag.field_76292_a, categories[i]);
			// field_76295_d must be exactly 1 and field_76296_e at least 2 in every category.
			assertEquals(1, bag.field_76295_d);
			assertTrue(bag.field_76296_e >= 2);
		}
	}

	@Test
	void openingABagDropsOneOfItsPiecesIntoTheInventory() {
		player.func_70062_b(0, new ItemStack(FenveFen.itemBlindBagT1, 16));
		player.useHeldItem();
		// Opening one bag from a stack of 16 leaves 15, and the piece is the newest world entity,
		// dropped at the player's x.
		assertEquals(15, player.func_70694_bm().field_77994_a);
		List<Entity> all = world.field_72996_f;
		EntityItem piece = (EntityItem) all.get(all.size() - 1);
		Item drawn = piece.func_92059_d().func_77973_b();
		assertEquals(player.field_70165_t, piece.field_70165_t, 1.0E-6D);
		// Two ticks later the piece entity is dead and its item sits in inventory slot 1, because
		// slot 0 still holds the bags.
		tick(2);
		assertTrue(piece.field_70128_L);
		assertSame(drawn, player.field_71071_by.field_70462_a[1].func_77973_b());

		Set<Item> pieces = new HashSet<Item>();
		// Each draw removes its dropped entity, so the last list element is always the new piece;
		// 2500 draws must turn up exactly 59 different items, including both named ones.
		for (int i = 0; i < 2500; i++) {
			FenveFen.itemBlindBagT1.func_77659_a(new ItemStack(FenveFen.itemBlindBagT1), world, player);
			Item item = ((EntityItem) all.remove(all.size() - 1)).func_92059_d().func_77973_b();
			assertNotNull(item);
			pieces.add(item);
		}
		assertEquals(59, pieces.size());
		assertTrue(pieces.contains(FenveFen.itemLegionFlightRing) && pieces.contains(FenveFen.itemBlueBeetleBoots));
	}
}
