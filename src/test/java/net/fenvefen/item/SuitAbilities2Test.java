package net.fenvefen.item;

import static org.junit.jupiter.api.Assertions.*;

import baubles.common.lib.PlayerHandler;

import net.fenvefen.GameTestBase;
import net.fenvefen.client.Keybindings;
import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityEyeBeam;
import net.fenvefen.entity.EntityForceBolt;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import org.junit.jupiter.api.Test;

/** A key press through the packet to the server's ability, and the set effects. */
class SuitAbilities2Test extends GameTestBase {

	private int amp(Potion potion) {
		PotionEffect effect = player.func_70660_b(potion);
		return effect == null ? -1 : effect.func_76458_c();
	}

	private Item slot0() {
		ItemStack stack = player.field_71071_by.func_70301_a(0);
		return stack == null ? null : stack.func_77973_b();
	}

	private int tagOnAll(String key) {
		int value = player.func_82169_q(3).field_77990_d.func_74762_e(key);
		for (int i = 0; i < 3; i++) {
			assertEquals(value, player.func_82169_q(i).field_77990_d.func_74762_e(key));
		}
		return value;
	}

	private String texture(int slot) {
		ItemStack stack = player.func_82169_q(slot);
		return stack.func_77973_b().getArmorTexture(stack, player, 3 - slot, null);
	}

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

		wear(FenveFen.itemMartianManhunterMask, FenveFen.itemMartianManhunterChest, FenveFen.itemMartianManhunterPants, FenveFen.itemMartianManhunterBoots);
		press(Keybindings.action1);
		for (int i = 0; i < 4; i++) assertTrue(player.func_82169_q(i).field_77990_d.func_74767_n("Invisible"));
		assertEquals("FenveFen:armor/invisible_1.png", texture(3));
		tick(1);
		assertTrue(player.func_70644_a(Potion.field_76441_p));
		assertTrue(player.func_70644_a(FenveFen.potionFlight));
		assertTrue(player.field_71075_bZ.field_75101_c);

		press(Keybindings.action2);
		assertEquals(200, player.func_70660_b(FenveFen.potionIntangibility).func_76459_b());
		press(Keybindings.action3);
		assertNotNull(spawned(EntityEyeBeam.class));

		// sneaking while intangible phases down through the floor; over air intangibility ends
		player.func_70095_a(true);
		tick(1);
		assertEquals(61.0D, player.field_70163_u, 0.5D);
		assertFalse(player.func_70644_a(FenveFen.potionIntangibility));
		assertFalse(player.field_70145_X);
		press(Keybindings.action2);
		assertFalse(player.func_70644_a(FenveFen.potionIntangibility), "not started over air without flying");
	}

	@Test
	void flashSuperSpeedAndRingStoresAndRestoresTheSet() {
		wearUntagged(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		press(Keybindings.action1);
		assertEquals(1, tagOnAll("SuperSpeed"));

		wear(FenveFen.itemFlashMask, FenveFen.itemFlashChest, FenveFen.itemFlashPants, FenveFen.itemFlashBoots);
		press(Keybindings.action1);
		assertEquals(1, tagOnAll("SuperSpeed"));
		tick(1);
		assertEquals(24, amp(Potion.field_76424_c));
		assertTrue(player.func_70644_a(FenveFen.potionWaterWalk));
		assertEquals(1.0F, player.field_70138_W);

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
		tick(1);
		assertEquals(0, amp(Potion.field_76429_m));
		press(Keybindings.suitChange);
		assertEquals(1, tagOnAll("Suit"));

		wear(FenveFen.itemDeathstrokeMask, FenveFen.itemDeathstrokeChest, FenveFen.itemDeathstrokePants, FenveFen.itemDeathstrokeBoots);
		press(Keybindings.action1);
		assertSame(FenveFen.itemDeathstrokeBo, slot0());
		press(Keybindings.action2);
		assertSame(FenveFen.itemDeathstrokeSword, slot0());
		press(Keybindings.action1);
		assertSame(FenveFen.itemDeathstrokeBo, slot0());
		player.field_71071_by.func_70299_a(0, new ItemStack(FenveFen.itemBBGun));
		press(Keybindings.action2);
		assertSame(FenveFen.itemBBGun, slot0(), "another item is not replaced");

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
		player.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 200, 0));
		tick(1);
		assertFalse(player.func_70644_a(Potion.field_76436_u));
		assertEquals(9, amp(Potion.field_76420_g));
		assertEquals(1, amp(Potion.field_76428_l));
	}

	@Test
	void wonderWomanSwordRageAndFlight() {
		wearUntagged(FenveFen.itemWonderWomanMask, FenveFen.itemWonderWomanChest, FenveFen.itemWonderWomanPants, FenveFen.itemWonderWomanBoots);
		tick(1);
		press(Keybindings.action2);
		assertEquals(1, tagOnAll("Suit"));

		wear(FenveFen.itemWonderWomanMask, FenveFen.itemWonderWomanChest, FenveFen.itemWonderWomanPants, FenveFen.itemWonderWomanBoots);
		press(Keybindings.action1);
		assertSame(FenveFen.itemWonderWomanSword, slot0());
		tick(1);
		assertEquals(24, amp(Potion.field_76420_g));
		assertTrue(player.field_71075_bZ.field_75101_c);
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
