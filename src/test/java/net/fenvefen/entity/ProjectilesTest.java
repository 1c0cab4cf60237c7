package net.fenvefen.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.jupiter.api.Test;

public class ProjectilesTest extends GameTestBase {

	private EntityMob mob(double x, double z) {
		EntityMob mob = new EntityMob(world);
		mob.func_70107_b(x, 64.0D, z);
		world.func_72838_d(mob);
		return mob;
	}

	/** Spawns the projectile and ticks the world until it is gone. */
	private <T extends Entity> T fly(T projectile) {
		world.func_72838_d(projectile);
		for (int i = 0; i < 20 && !projectile.field_70128_L; i++) tick(1);
		assertTrue(projectile.field_70128_L, "projectile still flying");
		return projectile;
	}

	private float damage(EntityMob mob) {
		return 20.0F - mob.func_110143_aJ();
	}

	private int count(ItemStack[] stacks, Object item) {
		int n = 0;
		for (ItemStack s : stacks) if (s != null && s.func_77973_b() == item) n += s.field_77994_a;
		return n;
	}

	// A web hit deals 0.5, puts cobwebs in the target's block (at a negative x too) and the
	// one above it and slows it for 100.
	@Test
	void webHitWebsAndSlows() {
		player.func_70107_b(-3.5D, 64.0D, 0.5D);
		EntityMob mob = mob(-3.5D, 3.5D);
		fly(new EntityWeb(world, player));
		assertEquals(0.5F, damage(mob), 0.001F);
		assertSame(Blocks.field_150321_G, world.func_147439_a(-4, 64, 3));
		assertSame(Blocks.field_150321_G, world.func_147439_a(-4, 65, 3));
		assertEquals(100, mob.func_70660_b(Potion.field_76421_d).func_76459_b());
		assertEquals(0, mob.func_70660_b(Potion.field_76421_d).func_76458_c());
	}

	// An eye beam hit deals 4 and sets the target on fire one time in eight.
	@Test
	void eyeBeamHitsFor4AndSometimesBurns() {
		int burnt = 0, shots = 160;
		for (int i = 0; i < shots; i++) {
			EntityMob mob = mob(0.5D, 3.5D);
			fly(new EntityEyeBeam(world, player));
			assertEquals(4.0F, damage(mob), 0.001F);
			if (mob.func_70027_ad()) burnt++;
			mob.func_70106_y();
		}
		assertTrue(burnt > 2 && burnt < 60, "burnt " + burnt + " of " + shots);
	}

	// A force bolt deals its damage, knocks back along its flight and, with blindness, blinds.
	@Test
	void forceBoltDamageKnockbackBlindness() {
		player.func_70012_b(0.5D, 64.0D, 0.5D, 90.0F, 0.0F); // looks along -x
		EntityMob mob = mob(-2.5D, 0.5D);
		fly(new EntityForceBolt(world, player, 5.5F, 3, true));
		assertEquals(5.5F, damage(mob), 0.001F);
		assertEquals(-1.8D, mob.field_70159_w, 0.05D);
		assertEquals(0.0D, mob.field_70179_y, 0.05D);
		assertEquals(100, mob.func_70660_b(Potion.field_76440_q).func_76459_b());
		assertEquals(100, mob.func_70660_b(Potion.field_76439_r).func_76459_b());
	}

	// A shot into the floor is used up there and changes no block.
	@Test
	void projectilesEndOnBlocks() {
		player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 90.0F); // looks down
		fly(new EntityWeb(world, player));
		fly(new EntityEyeBeam(world, player));
		fly(new EntityForceBolt(world, player, 5.5F, 3, true));
		for (int y = 64; y < 67; y++) assertTrue(world.func_147437_c(0, y, 0));
		assertEquals(20.0F, player.func_110143_aJ(), 0.001F);
		fly(new EntityReturnable(world, player, Items.field_151007_F));
		tick(3);
		assertEquals(1, count(player.field_71071_by.field_70462_a, Items.field_151007_F), "returned after a block hit");
	}

	// The couch is ridden, makes a Ms. Marvel rider invisible, breaks when hit, goes when empty.
	@Test
	void couchRiddenInvisibleBreaksAndEmptyGoes() {
		EntityCouch couch = new EntityCouch(world, 0.5D, 64.0D, 0.5D);
		world.func_72838_d(couch);
		assertTrue(couch.func_130002_c(player));
		assertSame(couch, player.field_70154_o);
		tick(2);
		assertFalse(couch.field_70128_L);
		assertFalse(player.func_82150_aj(), "no set, not invisible");
		wear(FenveFen.itemMsMarvelMask, FenveFen.itemMsMarvelChest, FenveFen.itemMsMarvelPants, FenveFen.itemMsMarvelBoots);
		tick(2);
		assertTrue(player.func_82150_aj());
		EntityPlayerMP other = new EntityPlayerMP(world, "Other");
		assertTrue(couch.func_130002_c(other));
		assertSame(player, couch.field_70153_n, "a taken seat stays taken");

		player.func_71059_n(couch);
		assertTrue(couch.field_70128_L);
		assertTrue(world.sounds.contains("dig.cloth"));
		tick(1);
		assertNull(player.field_70154_o);

		EntityCouch empty = new EntityCouch(world, 2.5D, 64.0D, 2.5D);
		world.func_72838_d(empty);
		tick(1);
		assertTrue(empty.field_70128_L);
	}

	// A returnable hit deals 8 and hands a new stack of its item back to the thrower.
	@Test
	void returnableHitHandsItemBack() {
		EntityMob mob = mob(0.5D, 3.5D);
		fly(new EntityReturnable(world, player, Items.field_151007_F));
		assertEquals(8.0F, damage(mob), 0.001F);
		tick(3);
		assertEquals(1, count(player.field_71071_by.field_70462_a, Items.field_151007_F));
	}
}
