/*
 * Checks that using a bauble from the hand puts it into the right baubles slot, that the flight
 * ring's effect lasts only while it is worn, and that the custom potions change step height,
 * collision, flight and water walking and then undo it. Each test drives the shared player and
 * world of GameTestBase through the use and drink helpers, advances ticks and then reads player
 * fields directly.
 */
package net.fenvefen.item;

import static org.junit.jupiter.api.Assertions.*;

import baubles.common.container.InventoryBaubles;
import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.common.registry.GameRegistry;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;
import net.minecraft.entity.player.PlayerCapabilities;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;

class BaubleAndPotionTest extends GameTestBase {

	/**
	 * Puts a fresh stack of the bauble into player slot 0 and uses it, then returns the player's
	 * live baubles inventory, so later assertions see changes made after this call too.
	 */
	private InventoryBaubles use(Item bauble) {
		player.func_70062_b(0, stack(bauble));
		player.useHeldItem();
		return PlayerHandler.getPlayerBaubles(player);
	}

	/**
	 * Returns null for an empty hand so tests can assert that a use consumed the held stack.
	 */
	private Item held() {
		return player.func_70694_bm() == null ? null : player.func_70694_bm().func_77973_b();
	}

	/**
	 * Applies the effect by the potion's id at amplifier 0 for the given number of ticks.
	 */
	private void drink(Potion potion, int ticks) {
		player.func_70690_d(new PotionEffect(potion.field_76415_H, ticks, 0));
	}

	@Test
	void equipByUseFirstSlotSwapAndCreativeKeepsHand() {
		// With field_75098_d set, the ring fills baubles slot 1 (slot 2 stays empty) and the hand
		// keeps its ring; assertNotSame shows the worn stack is a separate object from the held
		// one.
		player.field_71075_bZ.field_75098_d = true;
		InventoryBaubles baubles = use(FenveFen.itemLegionFlightRing);
		assertSame(FenveFen.itemLegionFlightRing, baubles.func_70301_a(1).func_77973_b());
		assertNull(baubles.func_70301_a(2));
		assertSame(FenveFen.itemLegionFlightRing, held());
		assertNotSame(player.func_70694_bm(), baubles.func_70301_a(1));

		// With field_75098_d cleared and slot 1 already full, the new ring takes slot 1 and the
		// old one comes back into the hand.
		player.field_71075_bZ.field_75098_d = false;
		use(FenveFen.itemFlashRing);
		assertSame(FenveFen.itemFlashRing, baubles.func_70301_a(1).func_77973_b());
		assertSame(FenveFen.itemLegionFlightRing, held());

		// Once slot 1 is empty, a use fills it and leaves nothing in the hand.
		baubles.func_70299_a(1, null);
		use(FenveFen.itemLegionFlightRing);
		assertSame(FenveFen.itemLegionFlightRing, baubles.func_70301_a(1).func_77973_b());
		assertNull(held());
	}

	@Test
	void legionFlightRingGivesFlightWhileWorn() {
		InventoryBaubles baubles = use(FenveFen.itemLegionFlightRing);
		// One tick is enough for the worn ring to apply potionFlight and set field_75101_c, and
		// both still hold 30 ticks later.
		tick(1);
		assertTrue(player.func_70644_a(FenveFen.potionFlight));
		assertTrue(player.field_71075_bZ.field_75101_c);
		tick(30);
		assertTrue(player.field_71075_bZ.field_75101_c);
		// Within 12 ticks of taking the ring off, both potionFlight and field_75101_c must be
		// gone.
		baubles.func_70299_a(1, null);
		tick(12);
		assertFalse(player.func_70644_a(FenveFen.potionFlight));
		assertFalse(player.field_71075_bZ.field_75101_c);
	}

	@Test
	void utilityBeltRegisteredAndEquippedInBeltSlot() {
		assertSame(FenveFen.itemUtilityBelt, GameRegistry.items().get("utilityBelt"));
		InventoryBaubles baubles = use(FenveFen.itemUtilityBelt);
		// The belt goes to slot 3, not slot 0, and is taken from the hand.
		assertSame(FenveFen.itemUtilityBelt, baubles.func_70301_a(3).func_77973_b());
		assertNull(baubles.func_70301_a(0));
		assertNull(held());
	}

	@Test
	void customPotions() {
		PlayerCapabilities caps = player.field_71075_bZ;
		drink(FenveFen.potionBlockStep, 5);
		drink(FenveFen.potionIntangibility, 5);
		drink(FenveFen.potionFlight, 5);
		// After 3 of the 5 ticks all three effects act: step height 1.0, field_70145_X on, and the
		// player has sunk below the floor top at y 64.
		tick(3);
		assertEquals(1.0F, player.field_70138_W);
		assertTrue(player.field_70145_X);
		assertTrue(player.field_70163_u < 64.0D, "sank through the stone floor");
		assertTrue(caps.field_75101_c);
		// field_75100_b is set by hand to show that expiry clears it as well; after 8 ticks in all
		// (more than 5) step height is back to 0.5 and everything is off.
		caps.field_75100_b = true;
		tick(5);
		assertEquals(0.5F, player.field_70138_W);
		assertFalse(player.field_70145_X);
		assertFalse(caps.field_75101_c || caps.field_75100_b);

		// With field_75098_d also set, field_75101_c survives the expiry.
		caps.field_75098_d = caps.field_75101_c = true;
		tick(2);
		assertTrue(caps.field_75101_c, "creative keeps flight");

		// Water under the player at y 63 and zero vertical speed: the 20-tick effect keeps y at 64
		// through tick 15, and by tick 30 the player has sunk.
		world.func_147449_b(30, 63, 0, Blocks.field_150355_j);
		player.func_70012_b(30.5D, 64.0D, 0.5D, 0, 0);
		player.field_70181_x = 0;
		drink(FenveFen.potionWaterWalk, 20);
		tick(15);
		assertEquals(64.0D, player.field_70163_u, 0.01D);
		tick(15);
		assertTrue(player.field_70163_u < 63.5D, "sinks once skimming ends");
	}
}
