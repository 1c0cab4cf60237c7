/*
 * Checks which bauble layouts let each suit's keys act, and the Flash SuperSpeed cycle. Each test
 * wears a full set, arranges the four bauble slots, presses keys through the inherited press
 * helper, then counts spawned entities or reads tags. onlyBauble resets all four slots before each
 * layout, so every case starts from a known state. Cases that need a second bauble write straight
 * into one slot and clear it again afterwards, so the next pass of the loop starts with only the
 * first bauble in place.
 */
package net.fenvefen.common;

import static org.junit.jupiter.api.Assertions.*;

import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import net.fenvefen.GameTestBase;
import net.fenvefen.client.Keybindings;
import net.fenvefen.entity.EntityEyeBeam;
import net.fenvefen.entity.EntityForceBolt;
import net.fenvefen.entity.EntityWeb;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.jupiter.api.Test;

/** Bauble patterns the key handler and the suit packets need, and the Flash speed cycle. */
class BaublePatternTest extends GameTestBase {

	/**
	 * Fetched from PlayerHandler on each call rather than held in a field.
	 */
	private InventoryBaubles baubles() {
		return PlayerHandler.getPlayerBaubles(player);
	}

	/** Empties the bauble slots, then puts the item into the given one (-1: none). */
	private void onlyBauble(int slot, Item item) {
		// Clears slots 0 to 3 first. With slot -1 only the clearing loop runs, which leaves every
		// bauble slot empty, as the last step of the first test needs.
		for (int i = 0; i < 4; i++) baubles().func_70299_a(i, null);
		if (slot >= 0) baubles().func_70299_a(slot, stack(item));
	}

	/**
	 * Matches with isInstance, so entities of a subclass of the given type are counted too.
	 */
	private int count(Class<?> type) {
		int n = 0;
		for (Object entity : world.field_72996_f) {
			if (type.isInstance(entity)) n++;
		}
		return n;
	}

	/**
	 * Reads the SuperSpeed integer from the tag of the stack at func_82169_q(2); a stack without a
	 * tag would throw a NullPointerException here.
	 */
	private int speed() {
		return player.func_82169_q(2).field_77990_d.func_74762_e("SuperSpeed");
	}

	@Test // The suits on the empty-slot pattern act only with all four bauble slots empty
	void anyBaubleBlocksTheEmptySlotSuitsOnEveryKey() {
		wear(FenveFen.itemMartianManhunterMask, FenveFen.itemMartianManhunterChest, FenveFen.itemMartianManhunterPants, FenveFen.itemMartianManhunterBoots);
		// Each pass puts a Legion flight ring in one slot only and presses all three keys; none of
		// the three effects may appear, whichever slot holds the ring.
		for (int slot = 0; slot < 4; slot++) {
			onlyBauble(slot, FenveFen.itemLegionFlightRing);
			press(Keybindings.action1);
			press(Keybindings.action2);
			press(Keybindings.action3);
			assertFalse(player.func_82169_q(3).field_77990_d.func_74767_n("Invisible"), "slot " + slot);
			assertFalse(player.func_70644_a(FenveFen.potionIntangibility), "slot " + slot);
			assertEquals(0, count(EntityEyeBeam.class), "slot " + slot);
		}
		// With all four slots empty, action3 alone fires one eye beam, which shows the zero counts
		// above came from the bauble and not from a dead key.
		onlyBauble(-1, null);
		press(Keybindings.action3);
		assertEquals(1, count(EntityEyeBeam.class));
	}

	@Test // The web shooter and the flash ring act only alone in ring 1
	void webShooterAndFlashRingNeedRing1Alone() {
		wear(FenveFen.itemSpiderManMask, FenveFen.itemSpiderManChest, FenveFen.itemSpiderManPants, FenveFen.itemSpiderManBoots);
		// The web shooter in slot 2 and the flash ring in slot 1 are the wrong patterns, and a
		// belt in slot 0 beside the shooter spoils the right one, so none of these three presses
		// may shoot a web.
		onlyBauble(2, FenveFen.itemWebShooter);
		press(Keybindings.action1);
		onlyBauble(1, FenveFen.itemFlashRing);
		press(Keybindings.action1);
		onlyBauble(1, FenveFen.itemWebShooter);
		baubles().func_70299_a(0, stack(FenveFen.itemUtilityBelt));
		press(Keybindings.action1);
		assertEquals(0, count(EntityWeb.class));
		baubles().func_70299_a(0, null);
		// Only the shooter alone in slot 1 shoots, so the web count goes from 0 to 1.
		press(Keybindings.action1);
		assertEquals(1, count(EntityWeb.class));

		wear(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		player.func_70095_a(true);
		onlyBauble(2, FenveFen.itemFlashRing);
		// The flash ring in slot 2, and then in slot 1 with a belt in slot 3, must leave
		// func_82169_q(3) filled; once the belt is removed, action2 acts and that slot reads null.
		press(Keybindings.action2);
		onlyBauble(1, FenveFen.itemFlashRing);
		baubles().func_70299_a(3, stack(FenveFen.itemUtilityBelt));
		press(Keybindings.action2);
		assertNotNull(player.func_82169_q(3), "the set is not stored");
		baubles().func_70299_a(3, null);
		press(Keybindings.action2);
		assertNull(player.func_82169_q(3));
	}

	@Test // Flash and Booster Gold act with or without a ring-1 bauble, not with another one
	void flashAndBoosterGoldIgnoreRing1Only() {
		wear(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		// One press takes speed() to 1. After that, a Legion ring in slot 0, 2 or 3 must block the
		// next press, so the level stays at 1 instead of stepping to 2.
		onlyBauble(1, FenveFen.itemFlashRing);
		press(Keybindings.action1);
		assertEquals(1, speed());
		for (int slot : new int[] {0, 2, 3}) {
			baubles().func_70299_a(slot, stack(FenveFen.itemLegionFlightRing));
			press(Keybindings.action1);
			assertEquals(1, speed(), "slot " + slot);
			baubles().func_70299_a(slot, null);
		}

		wear(FenveFen.itemBoosterGoldMask, FenveFen.itemBoosterGoldChest, FenveFen.itemBoosterGoldPants, FenveFen.itemBoosterGoldBoots);
		// A web shooter in slot 1 does not stop Booster Gold, so one force bolt appears; with a
		// second bauble elsewhere the count must stay at 1.
		onlyBauble(1, FenveFen.itemWebShooter);
		press(Keybindings.action1);
		assertEquals(1, count(EntityForceBolt.class));
		for (int slot : new int[] {0, 2, 3}) {
			baubles().func_70299_a(slot, stack(FenveFen.itemLegionFlightRing));
			press(Keybindings.action1);
			assertEquals(1, count(EntityForceBolt.class), "slot " + slot);
			baubles().func_70299_a(slot, null);
		}
	}

	@Test // SuperSpeed cycles 1, 2, 3 and wraps to 0, where speed falls back to the base level
	void flashSuperSpeedWrapsFromThreeToZero() {
		wear(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		// Expected amplifiers for levels 2 and 3, indexed by level - 2.
		int[] amplifiers = {49, 98};
		// The first press takes SuperSpeed from 0 to 1, which is why the loop starts at level 2.
		press(Keybindings.action1);
		for (int level = 2; level <= 3; level++) {
			press(Keybindings.action1);
			assertEquals(level, speed());
			// The effect is read one tick after the press that changed the level.
			tick(1);
			assertEquals(amplifiers[level - 2], player.func_70660_b(Potion.field_76424_c).func_76458_c());
		}
		// A fourth press wraps 3 to 0, and every one of the four pieces, not only index 2, must
		// then read 0.
		press(Keybindings.action1);
		for (int i = 0; i < 4; i++) assertEquals(0, player.func_82169_q(i).field_77990_d.func_74762_e("SuperSpeed"));
		// After 12 ticks the speed amplifier reads 2, and the water-walk effect must be gone.
		tick(12);
		assertEquals(2, player.func_70660_b(Potion.field_76424_c).func_76458_c());
		assertFalse(player.func_70644_a(FenveFen.potionWaterWalk));
	}
}
