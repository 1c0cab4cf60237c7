/*
 * Tests the key abilities and worn-set effects of each armour set. A set goes on through wear or
 * wearUntagged, keys are sent with press, and results are read back from potion amplifiers, tag
 * values on the worn pieces, spawned entities, recorded world sounds and particles, and the
 * textures bound while the game overlay is drawn. All helpers share the player and world of
 * GameTestBase, so a test clears sounds or takes pieces off itself when a later check needs a
 * fresh state.
 */
package net.fenvefen.item;

import static org.junit.jupiter.api.Assertions.*;

import baubles.common.lib.PlayerHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.fenvefen.GameTestBase;
import net.fenvefen.client.Keybindings;
import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityCouch;
import net.fenvefen.entity.EntityEyeBeam;
import net.fenvefen.entity.EntityForceBolt;
import net.fenvefen.entity.EntityWeb;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import org.junit.jupiter.api.Test;

/** Each suit's keys go through the client tick, PacketPipeline and handleServer; set effects through the armour tick. */
class SuitAbilitiesTest extends GameTestBase {

	/**
	 * Returns -1 when the effect is missing, so an expected 0 means present at amplifier 0, not
	 * absent.
	 */
	private int amp(Potion potion) {
		PotionEffect effect = player.func_70660_b(potion);
		return effect == null ? -1 : effect.func_76458_c();
	}

	/**
	 * Reads the tag of the piece in the armour slot directly, so that piece must already carry a
	 * tag; slot 3 is the mask and slot 0 the boots.
	 */
	private boolean flag(int slot, String key) {
		return player.func_82169_q(slot).field_77990_d.func_74767_n(key);
	}

	/**
	 * Replaces whatever sits in the selected hotbar slot; null empties the hand.
	 */
	private void hold(ItemStack stack) {
		player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, stack);
	}

	/**
	 * Uses isInstance, so subclasses of the type count as well.
	 */
	private int count(Class<?> type) {
		int n = 0;
		for (Entity e : world.field_72996_f) {
			if (type.isInstance(e)) n++;
		}
		return n;
	}

	/**
	 * Clears the recorded texture bindings first so that only this one overlay render counts, then
	 * looks for the path under the fenvefen domain.
	 */
	private boolean overlayDrawn(String path) {
		TextureManager textures = Minecraft.func_71410_x().func_110434_K();
		textures.bound.clear();
		Minecraft.func_71410_x().renderGameOverlay();
		for (TextureManager.Bound b : textures.bound) {
			if (b.location.toString().equals("fenvefen:" + path)) return true;
		}
		return false;
	}

	/** Drops the player from y 80 (pushed against a wall at x 1 when asked) and returns the downward speed after the ticks. */
	private double fall(int ticks, boolean wall, boolean sneak) {
		// The stone column at x 1 runs from y 64 to 89 and so covers the whole drop from 80; the x
		// speed is reset every tick because movement would otherwise change it, and negating
		// field_70181_x makes a faster fall a larger number.
		for (int y = 64; wall && y < 90; y++) {
			world.func_147449_b(1, y, 0, Blocks.field_150348_b);
		}
		player.func_70107_b(0.5D, 80.0D, 0.5D);
		player.field_70181_x = 0;
		player.func_70095_a(sneak);
		for (int i = 0; i < ticks; i++) {
			player.field_70159_w = wall ? 0.3D : 0;
			tick(1);
		}
		return -player.field_70181_x;
	}

	@Test
	void msMarvelFistAndCouch() {
		wear(FenveFen.itemMsMarvelMask, FenveFen.itemMsMarvelChest, FenveFen.itemMsMarvelPants, FenveFen.itemMsMarvelBoots);
		tick(1);
		// The set alone gives field_76428_l at 1 and field_76420_g at 4.
		assertEquals(1, amp(Potion.field_76428_l));
		assertEquals(4, amp(Potion.field_76420_g));
		// action1 sets Fist on the chest piece only with an empty hand; with it on, field_76420_g
		// rises to 9 and, after 50 ticks, field_76428_l is gone.
		hold(new ItemStack(Items.field_151007_F));
		press(Keybindings.action1);
		assertFalse(flag(2, "Fist"));
		hold(null);
		press(Keybindings.action1);
		assertTrue(flag(2, "Fist"));
		tick(1);
		assertEquals(9, amp(Potion.field_76420_g));
		tick(50);
		assertEquals(-1, amp(Potion.field_76428_l), "no regeneration with the fist");

		// action2 mounts the player on an EntityCouch; a second press keeps the same couch and
		// spawns no other.
		press(Keybindings.action2);
		Entity couch = player.field_70154_o;
		assertTrue(couch instanceof EntityCouch);
		press(Keybindings.action2);
		assertSame(couch, player.field_70154_o);
		assertEquals(1, count(EntityCouch.class));
		tick(2);
		// Two ticks on, the player has field_76441_p, all four pieces are flagged Transformed and
		// the mask renders as invisible_1.png.
		assertTrue(player.func_70644_a(Potion.field_76441_p));
		for (int slot = 0; slot < 4; slot++) {
			assertTrue(flag(slot, "Transformed"));
		}
		ItemStack mask = player.func_82169_q(3);
		assertEquals("FenveFen:armor/invisible_1.png", ((ItemArmor) mask.func_77973_b()).getArmorTexture(mask, player, 0, null));
	}

	@Test
	void wolverineClawsToggleAndRetract() {
		// Pieces put straight into the armour slots have no tag: the first press tags mask and
		// body suit (claws off), and the set still ticks.
		wearUntagged(FenveFen.itemWolverineMask, FenveFen.itemWolverineChest, FenveFen.itemWolverinePants, FenveFen.itemWolverineBoots);
		press(Keybindings.action1);
		assertFalse(flag(3, "Claws") || flag(2, "Claws"));
		tick(1);
		// Even untagged, the set still gives field_76428_l at 3 after a tick.
		assertEquals(3, amp(Potion.field_76428_l));

		wear(FenveFen.itemWolverineMask, FenveFen.itemWolverineChest, FenveFen.itemWolverinePants, FenveFen.itemWolverineBoots);
		// With tagged pieces, one press sets Claws on mask and chest, plays clawOut, and the next
		// tick adds field_76420_g 19 and field_76430_j 1.
		press(Keybindings.action1);
		assertTrue(flag(3, "Claws") && flag(2, "Claws"));
		assertTrue(world.sounds.contains("fenvefen:clawOut"));
		tick(1);
		assertEquals(19, amp(Potion.field_76420_g));
		assertEquals(3, amp(Potion.field_76428_l));
		assertEquals(1, amp(Potion.field_76430_j));

		// Sounds are cleared so the check below sees only the retract; holding any item for one
		// tick pulls the claws back and plays clawOut again.
		world.sounds.clear();
		hold(new ItemStack(Items.field_151007_F));
		tick(1);
		assertFalse(flag(3, "Claws") || flag(2, "Claws"));
		assertTrue(world.sounds.contains("fenvefen:clawOut"));
	}

	@Test
	void webShooterFiresWebAndRunsOut() {
		wear(FenveFen.itemSpiderManMask, FenveFen.itemSpiderManChest, FenveFen.itemSpiderManPants, FenveFen.itemSpiderManBoots);
		tick(1);
		assertEquals(7, amp(Potion.field_76430_j));
		assertEquals(2, amp(Potion.field_76424_c));
		assertEquals(14, amp(Potion.field_76420_g));

		// The shooter goes into baubles slot 1; 50 presses fire 50 webs with no chat, and the 51st
		// fires nothing and sends the out-of-web message.
		ItemStack shooter = stack(FenveFen.itemWebShooter);
		PlayerHandler.getPlayerBaubles(player).func_70299_a(1, shooter);
		for (int i = 0; i < 50; i++) press(Keybindings.action1);
		assertEquals(50, count(EntityWeb.class));
		assertTrue(world.sounds.contains("random.bow"));
		assertTrue(player.chat.isEmpty());
		press(Keybindings.action1);
		assertEquals(50, count(EntityWeb.class));
		assertEquals("You're out of web.", player.chat.get(player.chat.size() - 1));

		// A mob at x 10.5 alone draws no spider-sense overlay; adding one at x 3.5 does.
		EntityMob far = new EntityMob(world);
		far.func_70107_b(10.5D, 64.0D, 0.5D);
		world.func_72838_d(far);
		assertFalse(overlayDrawn("textures/gui/spiderSenseOverlay.png"));
		EntityMob mob = new EntityMob(world);
		mob.func_70107_b(3.5D, 64.0D, 0.5D);
		world.func_72838_d(mob);
		assertTrue(overlayDrawn("textures/gui/spiderSenseOverlay.png"));
	}

	/**
	 * Cancels every EnderTeleportEvent while registered.
	 */
	public static class CancelTeleport {
		@SubscribeEvent
		public void onTeleport(EnderTeleportEvent event) {
			event.setCanceled(true);
		}
	}

	@Test
	void nightcrawlerTeleportsAndSpawnsSword() {
		wear(FenveFen.itemNightcrawlerMask, FenveFen.itemNightcrawlerChest, FenveFen.itemNightcrawlerPants, FenveFen.itemNightcrawlerBoots);
		// Looking down at 45 degrees from the eyes (y 65.62) meets the floor block (0, 63, 2).
		player.field_70125_A = player.field_70127_C = 45.0F;
		// Unregistering in finally keeps the cancel from reaching the second press or other tests
		// even if the press throws; the cancelled teleport leaves z at 0.5 and plays one sound.
		CancelTeleport cancel = new CancelTeleport();
		MinecraftForge.EVENT_BUS.register(cancel);
		try {
			press(Keybindings.action1);
		} finally {
			MinecraftForge.EVENT_BUS.unregister(cancel);
		}
		assertEquals(0.5D, player.field_70161_v);
		assertEquals(1, world.sounds.size());

		// Uncancelled, the player lands on top of the aimed block, centred at (0.5, 64, 2.5), with
		// both portal sounds and witchMagic particles.
		press(Keybindings.action1);
		assertEquals(0.5D, player.field_70165_t, 1e-9);
		assertEquals(64.0D, player.field_70163_u, 1e-9);
		assertEquals(2.5D, player.field_70161_v, 1e-9);
		assertTrue(world.sounds.contains("fenvefen:portal1") && world.sounds.contains("fenvefen:portal2"));
		assertTrue(world.particles.contains("witchMagic"));

		// action2 puts the sword in inventory slot 0, and the set gives field_76420_g 4.
		press(Keybindings.action2);
		assertSame(FenveFen.itemNightcrawlerSword, player.field_71071_by.func_70301_a(0).func_77973_b());
		tick(1);
		assertEquals(4, amp(Potion.field_76420_g));
	}

	@Test
	void hulkSmashSuperJumpAndLandingSmash() {
		wear(FenveFen.itemHulkMask, FenveFen.itemHulkChest, FenveFen.itemHulkPants, FenveFen.itemHulkBoots);
		tick(1);
		// The set gives potionBlockStep at 0 and field_76420_g at 24.
		assertEquals(0, amp(FenveFen.potionBlockStep));
		assertEquals(24, amp(Potion.field_76420_g));
		// The smash plays the explosion sound and particles yet leaves the stone block under the
		// player in place.
		press(Keybindings.action1);
		assertTrue(world.sounds.contains("random.explode"));
		assertTrue(world.particles.contains("largeexplode"));
		assertSame(Blocks.field_150348_b, world.func_147439_a(0, 63, 0));

		// A first jump gives the plain upward speed; after action2 sets SuperJump on all four
		// pieces, the same jump is exactly 1.0 faster.
		player.func_70664_aZ();
		double plain = player.field_70181_x;
		press(Keybindings.action2);
		for (int slot = 0; slot < 4; slot++) {
			assertTrue(flag(slot, "SuperJump"));
		}
		player.func_70664_aZ();
		assertEquals(plain + 1.0D, player.field_70181_x, 1e-9);

		// Sounds are cleared so the first smash does not count; dropped from y 67 while sneaking,
		// the player lands within 10 ticks and the landing plays an explosion.
		world.sounds.clear();
		player.field_70181_x = 0;
		player.func_70107_b(0.5D, 67.0D, 0.5D);
		player.func_70095_a(true);
		tick(10);
		assertTrue(player.field_70122_E);
		assertTrue(world.sounds.contains("random.explode"));
	}

	@Test
	void stormLightningRainAndClear() {
		wear(FenveFen.itemStormMask, FenveFen.itemStormChest, FenveFen.itemStormPants, FenveFen.itemStormBoots);
		// Looking down 45 degrees, action1 adds one lightning bolt at the floor hit, y 63 and z
		// 2.0.
		player.field_70125_A = player.field_70127_C = 45.0F;
		press(Keybindings.action1);
		assertEquals(1, world.field_73007_j.size());
		Entity bolt = world.field_73007_j.get(0);
		assertTrue(bolt instanceof EntityLightningBolt);
		assertEquals(63.0D, bolt.field_70163_u);
		assertEquals(2.0D, bolt.field_70161_v);

		WorldInfo info = world.func_72912_H();
		int thunder = 0;
		// In every round action2 sets rain with field_76083_p 3600 and thunder only by chance, and
		// action3 clears both and zeroes field_76083_p; 400 rounds accept 51 to 159 thunders.
		for (int i = 0; i < 400; i++) {
			press(Keybindings.action2);
			assertEquals(3600, info.func_76083_p());
			assertTrue(info.func_76059_o());
			if (info.func_76061_m()) thunder++;
			press(Keybindings.action3);
			assertFalse(info.func_76059_o() || info.func_76061_m());
			assertEquals(0, info.func_76083_p());
		}
		assertTrue(thunder > 50 && thunder < 160, "thunder " + thunder + " of 400");

		// Armour slots 1 to 4 are emptied to time a plain 15-tick fall; with the set on, the speed
		// must stay under 70% of that.
		for (int slot = 1; slot <= 4; slot++) {
			player.func_70062_b(slot, null);
		}
		double plain = fall(15, false, false);
		wear(FenveFen.itemStormMask, FenveFen.itemStormChest, FenveFen.itemStormPants, FenveFen.itemStormBoots);
		assertTrue(fall(15, false, false) < plain * 0.7);
		assertEquals(0, amp(FenveFen.potionFlight));
		assertEquals(4, amp(Potion.field_76420_g));
	}

	@Test
	void daredevilBillyClubOverlayAndEffects() {
		wear(FenveFen.itemDaredevilMask, FenveFen.itemDaredevilChest, FenveFen.itemDaredevilPants, FenveFen.itemDaredevilBoots);
		// action1 puts the club into an empty slot 0, but a second press with string there leaves
		// that exact stack.
		press(Keybindings.action1);
		assertSame(FenveFen.itemBillyClub, player.field_71071_by.func_70301_a(0).func_77973_b());
		ItemStack string = new ItemStack(Items.field_151007_F);
		player.field_71071_by.func_70299_a(0, string);
		press(Keybindings.action1);
		assertSame(string, player.field_71071_by.func_70301_a(0));

		tick(1);
		assertEquals(4, amp(Potion.field_76420_g));
		assertEquals(1, amp(Potion.field_76430_j));

		// Pushed against the wall, the player touches it (field_70123_F), and sneaking must at
		// least halve the slide speed.
		double slide = fall(10, true, false);
		assertTrue(player.field_70123_F);
		assertTrue(fall(10, true, true) < slide / 2);

		// The configured overlay flag is restored in finally so other tests see its own value; the
		// overlay is drawn only while it is true.
		boolean configured = FenveFen.daredevilOverlay;
		try {
			FenveFen.daredevilOverlay = true;
			assertTrue(overlayDrawn("textures/gui/daredevilOverlay.png"));
			FenveFen.daredevilOverlay = false;
			assertFalse(overlayDrawn("textures/gui/daredevilOverlay.png"));
		} finally {
			FenveFen.daredevilOverlay = configured;
		}
	}

	@Test
	void setRegenerationHealsWhileWorn() {
		// The regeneration of every set that gives it must count down through its heal interval.
		Item[][] sets = {
				{FenveFen.itemMsMarvelMask, FenveFen.itemMsMarvelChest, FenveFen.itemMsMarvelPants, FenveFen.itemMsMarvelBoots},
				{FenveFen.itemWolverineMask, FenveFen.itemWolverineChest, FenveFen.itemWolverinePants, FenveFen.itemWolverineBoots},
				{FenveFen.itemHulkMask, FenveFen.itemHulkChest, FenveFen.itemHulkPants, FenveFen.itemHulkBoots},
				{FenveFen.itemMartianManhunterMask, FenveFen.itemMartianManhunterChest, FenveFen.itemMartianManhunterPants, FenveFen.itemMartianManhunterBoots},
				{FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots},
				{FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots},
				{FenveFen.itemHarleyQuinnMask, FenveFen.itemHarleyQuinnChest, FenveFen.itemHarleyQuinnPants, FenveFen.itemHarleyQuinnBoots},
				{FenveFen.itemWonderWomanMask, FenveFen.itemWonderWomanChest, FenveFen.itemWonderWomanPants, FenveFen.itemWonderWomanBoots}};
		for (Item[] set : sets) {
			// Removing field_76428_l first stops a previous set's effect from doing the healing;
			// from 10 health, 60 ticks must heal some.
			player.func_82170_o(Potion.field_76428_l.field_76415_H);
			wear(set[0], set[1], set[2], set[3]);
			player.func_70606_j(10.0F);
			tick(60);
			assertTrue(player.func_110143_aJ() > 10.0F, set[0].func_77658_a());
		}
	}

	private Item slot0() {
		ItemStack stack = player.field_71071_by.func_70301_a(0);
		return stack == null ? null : stack.func_77973_b();
	}

	/**
	 * Returns the mask's int value and asserts the other three pieces hold the same, so tests
	 * check both the value and that the set stays in step.
	 */
	private int tagOnAll(String key) {
		int value = player.func_82169_q(3).field_77990_d.func_74762_e(key);
		for (int i = 0; i < 3; i++) {
			assertEquals(value, player.func_82169_q(i).field_77990_d.func_74762_e(key));
		}
		return value;
	}

	/**
	 * Passes 3 - slot as the armour type, so the mask in slot 3 is asked for type 0.
	 */
	private String texture(int slot) {
		ItemStack stack = player.func_82169_q(slot);
		return stack.func_77973_b().getArmorTexture(stack, player, 3 - slot, null);
	}

	/**
	 * Returns the first entity of the type in world order, or null when there is none.
	 */
	private <T extends Entity> T spawned(Class<T> type) {
		for (Object entity : world.field_72996_f) {
			if (type.isInstance(entity)) return type.cast(entity);
		}
		return null;
	}

	@Test
	void martianManhunterInvisibleIntangibleEyeBeamFlight() {
		// An untagged mask starts the set at true, so the first press leaves all four visible.
		wearUntagged(FenveFen.itemMartianManhunterMask, FenveFen.itemMartianManhunterChest, FenveFen.itemMartianManhunterPants, FenveFen.itemMartianManhunterBoots);
		press(Keybindings.action1);
		for (int i = 0; i < 4; i++) assertFalse(player.func_82169_q(i).field_77990_d.func_74767_n("Invisible"));

		// With tagged pieces, one press sets Invisible on all four, the mask texture goes
		// invisible, and a tick brings field_76441_p, potionFlight and field_75101_c.
		wear(FenveFen.itemMartianManhunterMask, FenveFen.itemMartianManhunterChest, FenveFen.itemMartianManhunterPants, FenveFen.itemMartianManhunterBoots);
		press(Keybindings.action1);
		for (int i = 0; i < 4; i++) assertTrue(player.func_82169_q(i).field_77990_d.func_74767_n("Invisible"));
		assertEquals("FenveFen:armor/invisible_1.png", texture(3));
		tick(1);
		assertTrue(player.func_70644_a(Potion.field_76441_p));
		assertTrue(player.func_70644_a(FenveFen.potionFlight));
		assertTrue(player.field_71075_bZ.field_75101_c);

		// action2 gives potionIntangibility for 200 ticks, and action3 spawns an EntityEyeBeam.
		press(Keybindings.action2);
		assertEquals(200, player.func_70660_b(FenveFen.potionIntangibility).func_76459_b());
		press(Keybindings.action3);
		assertNotNull(spawned(EntityEyeBeam.class));

		// sneaking while intangible phases down through the floor; over air intangibility ends
		player.func_70095_a(true);
		tick(1);
		// One sneaking tick leaves the player within half a block of y 61 with intangibility and
		// field_70145_X both off, and a new action2 there starts nothing.
		assertEquals(61.0D, player.field_70163_u, 0.5D);
		assertFalse(player.func_70644_a(FenveFen.potionIntangibility));
		assertFalse(player.field_70145_X);
		press(Keybindings.action2);
		assertFalse(player.func_70644_a(FenveFen.potionIntangibility), "not started over air without flying");
	}

	@Test
	void flashSuperSpeedAndRingStoresAndRestoresTheSet() {
		wearUntagged(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		// From untagged pieces, one press sets SuperSpeed to 1 on all four.
		press(Keybindings.action1);
		assertEquals(1, tagOnAll("SuperSpeed"));

		wear(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		press(Keybindings.action1);
		assertEquals(1, tagOnAll("SuperSpeed"));
		// With SuperSpeed on, a tick gives field_76424_c 24, potionWaterWalk and step height 1.0.
		tick(1);
		assertEquals(24, amp(Potion.field_76424_c));
		assertTrue(player.func_70644_a(FenveFen.potionWaterWalk));
		assertEquals(1.0F, player.field_70138_W);

		// The ring sits in baubles slot 1; a sneaking action2 empties all four armour slots and
		// sets Suit on the ring, and a second press puts each piece back in its own slot and
		// clears Suit.
		ItemStack ring = stack(FenveFen.itemFlashRing);
		PlayerHandler.getPlayerBaubles(player).func_70299_a(1, ring);
		player.func_70095_a(true);
		press(Keybindings.action2);
		for (int i = 0; i < 4; i++) assertNull(player.func_82169_q(i));
		assertTrue(ring.field_77990_d.func_74767_n("Suit"));
		press(Keybindings.action2);
		assertSame(FenveFen.itemFlashMask, player.func_82169_q(3).func_77973_b());
		assertSame(FenveFen.itemFlashChest, player.func_82169_q(2).func_77973_b());
		assertSame(FenveFen.itemFlashPants, player.func_82169_q(1).func_77973_b());
		assertSame(FenveFen.itemFlashBoots, player.func_82169_q(0).func_77973_b());
		assertFalse(ring.field_77990_d.func_74767_n("Suit"));
	}

	@Test
	void deathstrokeBoSwordTacticsAndMaskOff() {
		wearUntagged(FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots);
		// The set gives field_76429_m at 0, and from untagged pieces suitChange sets Suit 1 on all
		// four.
		tick(1);
		assertEquals(0, amp(Potion.field_76429_m));
		press(Keybindings.suitChange);
		assertEquals(1, tagOnAll("Suit"));

		wear(FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots);
		// action1 and action2 swap slot 0 between bo and sword, but neither replaces another item
		// such as the BB gun.
		press(Keybindings.action1);
		assertSame(FenveFen.itemDeathstrokeBo, slot0());
		press(Keybindings.action2);
		assertSame(FenveFen.itemDeathstrokeSword, slot0());
		press(Keybindings.action1);
		assertSame(FenveFen.itemDeathstrokeBo, slot0());
		player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemBBGun));
		press(Keybindings.action2);
		assertSame(FenveFen.itemBBGun, slot0(), "another item is not replaced");

		// Up to 60 presses of action3 run until the mob at x 2.0 gets any effect, which must be
		// one of three; the mob at x 6.5 must get none.
		EntityMob far = new EntityMob(world);
		far.func_70107_b(6.5D, 64.0D, 0.5D);
		world.func_72838_d(far);
		EntityMob mob = new EntityMob(world);
		mob.func_70107_b(2.0D, 64.0D, 0.5D);
		world.func_72838_d(mob);
		for (int i = 0; i < 60 && mob.func_70651_bq().isEmpty(); i++) press(Keybindings.action3);
		assertTrue(mob.func_70644_a(Potion.field_76421_d) || mob.func_70644_a(Potion.field_76419_f) || mob.func_70644_a(Potion.field_76437_t));
		assertTrue(far.func_70651_bq().isEmpty(), "a mob 6 away gets nothing");

		tick(1);
		assertEquals(0, amp(Potion.field_76429_m));
		assertEquals(14, amp(Potion.field_76420_g));
		// suitChange to 1 shows the mask without its mask part; after 11 ticks field_76429_m is
		// gone while field_76420_g stays 14, and another press wraps Suit back to 0.
		press(Keybindings.suitChange);
		assertEquals(1, tagOnAll("Suit"));
		assertTrue(texture(3).contains("NoMask"));
		tick(11);
		assertFalse(player.func_70644_a(Potion.field_76429_m), "no resistance in suit 1");
		assertEquals(14, amp(Potion.field_76420_g));
		press(Keybindings.suitChange);
		assertEquals(0, tagOnAll("Suit"));
	}

	@Test
	void harleyQuinnMalletAndPoisonRemoved() {
		wear(FenveFen.itemHarleyQuinnMask, FenveFen.itemHarleyQuinnChest, FenveFen.itemHarleyQuinnPants, FenveFen.itemHarleyQuinnBoots);
		press(Keybindings.action1);
		assertSame(FenveFen.itemHarleyQuinnMallet, slot0());
		// field_76436_u lasting 200 ticks is stripped within a single tick while the set is worn.
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
		tick(1);
		assertFalse(player.func_70644_a(Potion.field_76436_u));
		assertEquals(9, amp(Potion.field_76420_g));
		assertEquals(1, amp(Potion.field_76428_l));
	}

	@Test
	void wonderWomanSwordRageAndFlight() {
		wearUntagged(FenveFen.itemWonderWomanMask, FenveFen.itemWonderWomanChest, FenveFen.itemWonderWomanPants, FenveFen.itemWonderWomanBoots);
		// From untagged pieces, a tick and then action2 set Suit 1 on all four.
		tick(1);
		press(Keybindings.action2);
		assertEquals(1, tagOnAll("Suit"));

		wear(FenveFen.itemWonderWomanMask, FenveFen.itemWonderWomanChest, FenveFen.itemWonderWomanPants, FenveFen.itemWonderWomanBoots);
		// action1 puts the sword in slot 0; the set gives field_76420_g 24 and field_75101_c.
		press(Keybindings.action1);
		assertSame(FenveFen.itemWonderWomanSword, slot0());
		tick(1);
		assertEquals(24, amp(Potion.field_76420_g));
		assertTrue(player.field_71075_bZ.field_75101_c);
		// action2 switches the chest texture to Rage and raises field_76420_g to 27 with
		// field_76424_c 4; another press returns Suit to 0.
		press(Keybindings.action2);
		assertEquals(1, tagOnAll("Suit"));
		assertTrue(texture(2).contains("Rage"));
		tick(1);
		assertEquals(27, amp(Potion.field_76420_g));
		assertEquals(4, amp(Potion.field_76424_c));
		press(Keybindings.action2);
		assertEquals(0, tagOnAll("Suit"));
	}

	@Test
	void boosterGoldForceBolt() {
		wear(FenveFen.itemBoosterGoldMask, FenveFen.itemBoosterGoldChest, FenveFen.itemBoosterGoldPants, FenveFen.itemBoosterGoldBoots);
		// action1 spawns one EntityForceBolt with damage 5.5, knockback 3.0 and no blindness.
		press(Keybindings.action1);
		EntityForceBolt bolt = spawned(EntityForceBolt.class);
		assertNotNull(bolt);
		assertEquals(5.5F, bolt.boltDamage);
		assertEquals(3.0D, bolt.knockback);
		assertFalse(bolt.blindness);
		tick(1);
		assertEquals(1, amp(Potion.field_76429_m));
		assertEquals(14, amp(Potion.field_76420_g));
	}

	@Test
	void blueBeetleBBGunOnlyIntoEmptySlot() {
		wear(FenveFen.itemBlueBeetleMask, FenveFen.itemBlueBeetleChest, FenveFen.itemBlueBeetlePants, FenveFen.itemBlueBeetleBoots);
		// action1 leaves the ring in slot 0 and gives the BB gun only once slot 0 is empty.
		player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemFlashRing));
		press(Keybindings.action1);
		assertSame(FenveFen.itemFlashRing, slot0());
		player.field_71071_by.func_70299_a(0, null);
		press(Keybindings.action1);
		assertSame(FenveFen.itemBBGun, slot0());
		tick(1);
		assertEquals(4, amp(Potion.field_76420_g));
		assertEquals(1, amp(Potion.field_76430_j));
	}
}
