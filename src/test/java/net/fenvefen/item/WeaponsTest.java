package net.fenvefen.item;

import static org.junit.jupiter.api.Assertions.*;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityForceBolt;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;

public class WeaponsTest extends GameTestBase {

	/** A mob standing 3 blocks in front of the player (who looks along +z). */
	private EntityMob mob() {
		EntityMob mob = new EntityMob(world);
		mob.func_70107_b(0.5D, 64.0D, 3.5D);
		world.func_72838_d(mob);
		return mob;
	}

	private void hold(ItemStack stack) {
		player.field_71071_by.field_70462_a[0] = stack;
		player.field_71071_by.field_70461_c = 0;
	}

	/** The player hits a fresh mob with the stack in hand; returns the mob. */
	private EntityMob hitWith(ItemStack stack) {
		hold(stack);
		EntityMob mob = mob();
		player.func_71059_n(mob);
		return mob;
	}

	private float damage(EntityMob mob) {
		return 20.0F - mob.func_110143_aJ();
	}

	/** The player uses the held stack; ticks until the fired bolt is gone and returns it. */
	private EntityForceBolt fire() {
		player.useHeldItem();
		EntityForceBolt bolt = null;
		for (Entity e : world.field_72996_f) {
			if (e instanceof EntityForceBolt) bolt = (EntityForceBolt) e;
		}
		assertNotNull(bolt, "no bolt fired");
		for (int i = 0; i < 20 && !bolt.field_70128_L; i++) tick(1);
		return bolt;
	}

	/** Over many hits, the weapon's slowness (24) and jump (-9) come some of the time, never always. */
	private void assertSometimesSlows(ItemStack weapon, boolean expected) {
		int slowed = 0, hits = 120;
		for (int i = 0; i < hits; i++) {
			EntityMob mob = hitWith(weapon);
			PotionEffect slow = mob.func_70660_b(Potion.field_76421_d);
			if (slow != null) {
				slowed++;
				assertEquals(24, slow.func_76458_c());
				assertEquals(80, slow.func_76459_b());
				assertEquals(-9, mob.func_70660_b(Potion.field_76430_j).func_76458_c());
			}
			mob.func_70106_y();
		}
		if (expected) assertTrue(slowed > 5 && slowed < 70, "slowed " + slowed + " of " + hits);
		else assertEquals(0, slowed);
	}

	private Item[][] sets() {
		return new Item[][] {
			{FenveFen.itemNightcrawlerSword, FenveFen.itemNightcrawlerMask, FenveFen.itemNightcrawlerChest, FenveFen.itemNightcrawlerPants, FenveFen.itemNightcrawlerBoots},
			{FenveFen.itemDeathstrokeSword, FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots},
			{FenveFen.itemWonderWomanSword, FenveFen.itemWonderWomanMask, FenveFen.itemWonderWomanChest, FenveFen.itemWonderWomanPants, FenveFen.itemWonderWomanBoots},
			{FenveFen.itemHarleyQuinnMallet, FenveFen.itemHarleyQuinnMask, FenveFen.itemHarleyQuinnChest, FenveFen.itemHarleyQuinnPants, FenveFen.itemHarleyQuinnBoots},
			{FenveFen.itemBillyClub, FenveFen.itemDaredevilMask, FenveFen.itemDaredevilChest, FenveFen.itemDaredevilPants, FenveFen.itemDaredevilBoots},
			{FenveFen.itemDeathstrokeBo, FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots},
			{FenveFen.itemBBGun, FenveFen.itemBlueBeetleMask, FenveFen.itemBlueBeetleChest, FenveFen.itemBlueBeetlePants, FenveFen.itemBlueBeetleBoots}};
	}

	private ItemStack held() {
		return player.field_71071_by.field_70462_a[0];
	}

	// Each summoned melee weapon hits for its damage and is gone once not held with its full set.
	@Test
	void summonedWeaponsHitAndRemoveThemselves() {
		float[] damages = {6, 7, 8, 5};
		Item[][] sets = sets();
		for (int k = 0; k < 4; k++) {
			Item[] set = sets[k];
			assertEquals(damages[k], damage(hitWith(new ItemStack(set[0]))), 0.001F, set[0].func_77658_a());
			wear(set[1], set[2], set[3], set[4]);
			hold(new ItemStack(set[0]));
			player.field_71071_by.field_70461_c = 1;
			tick(1);
			assertNull(held(), "removed when not held: " + set[0].func_77658_a());
			hold(new ItemStack(set[0]));
			player.func_70062_b(4, null);
			tick(1);
			assertNull(held(), "removed without the mask: " + set[0].func_77658_a());
		}
		assertSometimesSlows(new ItemStack(FenveFen.itemHarleyQuinnMallet), true);
	}

	// Every piece of the set must be there and of the set, or the weapon goes.
	@Test
	void removalRuleChecksEverySlotOfTheSet() {
		Item[][] sets = sets();
		for (int k = 0; k < sets.length; k++) {
			Item[] set = sets[k];
			wear(set[1], set[2], set[3], set[4]);
			hold(new ItemStack(set[0]));
			tick(1);
			assertNotNull(held(), set[0].func_77658_a() + " removed with its full set");
			for (int slot = 1; slot <= 4; slot++) {
				for (int wrong = 0; wrong < 2; wrong++) {
					wear(set[1], set[2], set[3], set[4]);
					Item other = sets[(k + 2) % sets.length][slot];
					player.func_70062_b(5 - slot, wrong == 0 ? null : stack(other));
					hold(new ItemStack(set[0]));
					tick(1);
					assertNull(held(), set[0].func_77658_a() + " kept with piece " + slot + (wrong == 0 ? " missing" : " wrong"));
				}
			}
		}
	}

	// Sneak-use toggles the club's mode 0/1; mode 0 hits for 1 (sometimes slowing), mode 1 for 7.
	@Test
	void billyClubModes() {
		ItemStack club = new ItemStack(FenveFen.itemBillyClub);
		hold(club);
		player.useHeldItem();
		assertEquals(0, club.func_77960_j(), "plain use toggles nothing");
		player.func_70095_a(true);
		player.useHeldItem();
		assertEquals(1, held().func_77960_j());
		assertEquals(7, damage(hitWith(club)), 0.001F);
		assertSometimesSlows(club, false);
		hold(club);
		player.useHeldItem();
		assertEquals(0, held().func_77960_j(), "wraps back to 0");
		assertEquals(1, damage(hitWith(club)), 0.001F);
		assertSometimesSlows(club, true);
	}

	// The bo's use fires a 7.5 force bolt into the mob ahead; a hit with it deals 3.
	@Test
	void boFiresForceBoltAndHitsFor3() {
		wear(FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots);
		hold(new ItemStack(FenveFen.itemDeathstrokeBo));
		EntityMob mob = mob();
		fire();
		assertEquals(7.5F, damage(mob), 0.001F);
		assertEquals(0.0D, mob.field_70179_y, 1e-9, "no knockback");
		assertNull(mob.func_70660_b(Potion.field_76440_q));
		assertEquals(3, damage(hitWith(new ItemStack(FenveFen.itemDeathstrokeBo))), 0.001F);
	}

	// The BB gun fires an air blast (0.5, knockback 5) or, after sneak-use, a flare.
	@Test
	void bbGunAirBlastFlareAndModeMessages() {
		wear(FenveFen.itemBlueBeetleMask, FenveFen.itemBlueBeetleChest, FenveFen.itemBlueBeetlePants, FenveFen.itemBlueBeetleBoots);
		hold(new ItemStack(FenveFen.itemBBGun));
		EntityMob mob = mob();
		fire();
		assertEquals(0.5F, damage(mob), 0.001F);
		assertEquals(3.0D, mob.field_70179_y, 0.05D, "knockback 5 x 0.6 along the shot");
		assertNull(mob.func_70660_b(Potion.field_76440_q));
		mob.func_70106_y();

		player.func_70095_a(true);
		player.useHeldItem();
		assertEquals("Flare Mode.", player.chat.get(player.chat.size() - 1));
		assertEquals(1, held().func_77960_j());
		player.func_70095_a(false);
		mob = mob();
		fire();
		assertEquals(0.0F, damage(mob), 0.001F);
		assertEquals(100, mob.func_70660_b(Potion.field_76440_q).func_76459_b());
		assertEquals(100, mob.func_70660_b(Potion.field_76439_r).func_76459_b());

		player.func_70095_a(true);
		player.useHeldItem();
		assertEquals("Air Blast Mode.", player.chat.get(player.chat.size() - 1));
		assertEquals(0, held().func_77960_j());
	}

	// Uses on the client world change no mode and fire nothing (the server does it).
	@Test
	void clientSideUsesDoNothing() {
		world.field_72995_K = true;
		player.func_70095_a(true);
		hold(new ItemStack(FenveFen.itemBillyClub));
		player.useHeldItem();
		assertEquals(0, held().func_77960_j());
		hold(new ItemStack(FenveFen.itemBBGun));
		player.useHeldItem();
		assertEquals(0, held().func_77960_j());
		assertTrue(player.chat.isEmpty());
		player.func_70095_a(false);
		int before = world.field_72996_f.size();
		player.useHeldItem();
		hold(new ItemStack(FenveFen.itemDeathstrokeBo));
		player.useHeldItem();
		assertEquals(before, world.field_72996_f.size());
	}
}
