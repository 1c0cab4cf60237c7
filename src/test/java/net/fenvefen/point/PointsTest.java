/*
 * Exercises the mod's point economy in a test world: per-player totals kept by ExtendedPlayer
 * across save, load and respawn, EntityPoint drops from deaths, and how points move, age and get
 * picked up. It also covers the point checker item's modes and the converter block that turns a
 * dropped suit piece into a point. Helpers find live points by scanning the world's entity list,
 * kill a mob and return only the points it added, and read a player's total. Tests advance the
 * world with tick and look for side effects in world.sounds and player.chat.
 */
package net.fenvefen.point;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.EntityPoint;
import net.fenvefen.item.ItemPointArmor;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.boss.EntityWither;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.Test;

class PointsTest extends GameTestBase {

	/**
	 * Live EntityPoint instances in world order, skipping any whose field_70128_L flag is set;
	 * kill relies on later spawns coming after earlier ones.
	 */
	private List<EntityPoint> points() {
		List<EntityPoint> found = new ArrayList<EntityPoint>();
		for (Entity e : world.field_72996_f) if (e instanceof EntityPoint && !e.field_70128_L) found.add((EntityPoint) e);
		return found;
	}

	/** Kills the entity (by fall damage: points come from any death); the values of the points it dropped. */
	private List<Integer> kill(EntityLivingBase victim) {
		// Counting first lets the method return only the points this death adds, taking them to be
		// appended after those already present.
		int before = points().size();
		victim.func_70107_b(5.5D, 64.0D, 5.5D);
		world.func_72838_d(victim);
		// 1000 damage in one hit; the tests expect the drops right after it, with no tick.
		victim.func_70097_a(DamageSource.field_76379_h, 1000.0F);
		List<Integer> values = new ArrayList<Integer>();
		List<EntityPoint> all = points();
		for (EntityPoint p : all.subList(before, all.size())) values.add(p.pointValue);
		return values;
	}

	/**
	 * Reads straight from the ExtendedPlayer object that the tests add to and set.
	 */
	private int points(EntityPlayerMP p) {
		return ExtendedPlayer.getExtendedPlayer(p).getPlayerPoints();
	}

	@Test
	void pointsRegisteredSavedLoadedAndKeptOnRespawn() {
		assertEquals(0, points(player));
		ExtendedPlayer.getExtendedPlayer(player).addPlayerPoints(42);
		NBTTagCompound tag = new NBTTagCompound();
		// The player, points included, is written into a tag and loaded into a fresh player, so 42
		// must survive the round trip.
		player.func_70109_d(tag);
		EntityPlayerMP loaded = new EntityPlayerMP(world, "Player");
		loaded.func_70020_e(tag);
		assertEquals(42, points(loaded));
		EntityPlayerMP respawned = new EntityPlayerMP(world, "Player");
		// Posted as a death respawn (the Clone flag true), the new player must carry over the
		// loaded one's 42.
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, loaded, true));
		assertEquals(42, points(respawned));
		// A save made before the points were kept loads with none.
		EntityPlayerMP older = new EntityPlayerMP(world, "Player");
		older.func_70020_e(new NBTTagCompound());
		assertEquals(0, points(older));
	}

	@Test
	void deathsDropPointsThatDriftBounceAgeAndAreCollected() {
		// Fixed drops per type: one point each, worth 20, 3, 1 and 200.
		assertEquals(Arrays.asList(20), kill(new EntityWither(world)));
		assertEquals(Arrays.asList(3), kill(new EntityGhast(world)));
		assertEquals(Arrays.asList(1), kill(new EntitySlime(world)));
		assertEquals(Arrays.asList(200), kill(new EntityDragon(world)));
		// Taking these points out of the entity list stops them ticking and keeps later points()
		// calls from counting them.
		world.field_72996_f.removeAll(points());

		EntityPoint drifting = new EntityPoint(world, 5.5D, 66.0D, 5.5D, 4);
		world.func_72838_d(drifting);
		double y = drifting.field_70163_u;
		tick(1);
		// A single tick must move a free point vertically by more than 1e-9.
		assertNotEquals(y, drifting.field_70163_u, 1.0E-9D);

		world.func_147449_b(-5, 64, -5, Blocks.field_150353_l);
		// The point starts 0.3 inside the placed block and moves down at 0.3; within one tick it
		// must rise above its start at more than 0.15 and play random.fizz.
		EntityPoint inLava = new EntityPoint(world, -4.5D, 64.3D, -4.5D, 4);
		inLava.field_70181_x = -0.3D;
		world.func_72838_d(inLava);
		tick(1);
		assertTrue(inLava.field_70181_x > 0.15D && inLava.field_70163_u > 64.3D, "bounced out of lava");
		assertTrue(world.sounds.contains("random.fizz"));

		// From 5998 the point survives one tick and is gone after the second, so counting one step
		// per tick removal falls at 6000.
		drifting.pointAge = 5998;
		tick(1);
		assertFalse(drifting.field_70128_L);
		tick(1);
		assertTrue(drifting.field_70128_L);

		// Placed at the player's x and z just above 64, one tick collects it and the player's
		// total becomes its value, 4.
		EntityPoint touched = new EntityPoint(world, player.field_70165_t, 64.2D, player.field_70161_v, 4);
		world.func_72838_d(touched);
		tick(1);
		assertTrue(touched.field_70128_L);
		assertEquals(4, points(player));
		assertTrue(world.sounds.contains("fenvefen:point"));
	}

	// Animals 1 in 7 worth 1, other mobs 1 in 4 worth 2; a wither drops only its 20
	@Test
	void animalAndMobPointChances() {
		int animal = 0, mob = 0;
		// 700 kills of each kind give expected counts of 100 animal points and 175 mob points; the
		// bounds leave wide room for chance on both sides.
		for (int i = 0; i < 700; i++) {
			// Every point that drops must carry its type's value; a kill with no drop adds
			// nothing.
			for (int v : kill(new EntityAnimal(world))) { assertEquals(1, v); animal++; }
			for (int v : kill(new EntityMob(world))) { assertEquals(2, v); mob++; }
		}
		assertTrue(animal > 55 && animal < 150, "animal points " + animal);
		assertTrue(mob > 115 && mob < 240, "mob points " + mob);
		// Twenty kills, each with exactly one point of 20, show the wither's drop does not depend
		// on chance.
		for (int i = 0; i < 20; i++) assertEquals(Arrays.asList(20), kill(new EntityWither(world)));
	}

	@Test
	void pointCheckerShowsAddsAndSpendsByMode() {
		player.func_70062_b(0, stack(FenveFen.itemPointChecker));
		ExtendedPlayer.getExtendedPlayer(player).setPlayerPoints(7);
		// In mode 0 a plain use only reports the total: 7 is still there for the next step.
		player.useHeldItem();
		assertEquals("Your current Point total is: 7", player.chat.get(player.chat.size() - 1));
		sneakUse();
		assertEquals("Mode 1", player.chat.get(player.chat.size() - 1));
		// Mode 1 adds 10: 7 becomes 17.
		player.useHeldItem();
		assertEquals(17, points(player));
		sneakUse();
		// Mode 2 spends 10: 17 goes back to 7.
		player.useHeldItem();
		assertEquals(7, points(player));
	}

	private void sneakUse() {
		// Sneaking is on for this one use only, so the next plain use is not taken as a mode
		// switch.
		player.func_70095_a(true);
		player.useHeldItem();
		player.func_70095_a(false);
	}

	// Sneak-use cycles 0 -> 1 -> 2 -> 0 announcing the mode switched to; a spend above
	// the balance is ignored
	@Test
	void checkerModeCyclingAndSpendRules() {
		ItemStack checker = stack(FenveFen.itemPointChecker);
		player.func_70062_b(0, checker);
		sneakUse();
		// The mode is kept in the stack's NBT under Mode, so the stack itself carries it.
		assertEquals(1, checker.field_77990_d.func_74762_e("Mode"));
		sneakUse();
		assertEquals(2, checker.field_77990_d.func_74762_e("Mode"));
		assertEquals(Arrays.asList("Mode 1", "Mode 2"), player.chat);
		ExtendedPlayer.getExtendedPlayer(player).setPlayerPoints(5);
		// 5 is below the 10 that a mode 2 use took in the test above, so 5 remains; a balance of 0
		// likewise stays 0.
		player.useHeldItem();
		assertEquals(5, points(player));
		ExtendedPlayer.getExtendedPlayer(player).setPlayerPoints(0);
		player.useHeldItem();
		assertEquals(0, points(player));
		sneakUse();
		// A third switch wraps 2 back to 0, and each switch adds exactly one chat line.
		assertEquals(0, checker.field_77990_d.func_74762_e("Mode"));
		assertEquals(Arrays.asList("Mode 1", "Mode 2", "Mode 0"), player.chat);
	}

	@Test
	void converterTurnsDroppedSuitPieceIntoPoint() {
		Block converter = FenveFen.blockPointConverter;
		world.func_147449_b(5, 64, 5, converter);
		// The collision box tops out at 64.5, half a block above its base at 64.
		assertEquals(64.5D, converter.func_149668_a(world, 5, 64, 5).field_72337_e, 1.0E-6D);
		// Sides 1 and 0 share the top icon; side 3 gets the side icon.
		assertEquals("fenvefen:pointConverterTop", name(converter, 1));
		assertEquals("fenvefen:pointConverterTop", name(converter, 0));
		assertEquals("fenvefen:pointConverterSide", name(converter, 3));

		ItemPointArmor chest = (ItemPointArmor) FenveFen.itemHulkChest;
		EntityItem dropped = new EntityItem(world, 5.5D, 65.5D, 5.5D, new ItemStack(chest));
		// Zero horizontal motion keeps the item over the converter while it falls from 65.5.
		dropped.field_70159_w = dropped.field_70179_y = 0;
		world.func_72838_d(dropped);
		// Up to 60 ticks for the item to fall and convert, stopping early once its flag is set.
		for (int i = 0; i < 60 && !dropped.field_70128_L; i++) tick(1);
		assertTrue(dropped.field_70128_L);
		assertEquals(1, points().size());
		// The point's value equals the chest's armor value, which is checked to be above zero so
		// that a point of 0 cannot pass this match.
		assertEquals(chest.getArmorValue(), points().get(0).pointValue);
		assertEquals(5.5D, points().get(0).field_70165_t, 0.5D, "the point comes out of the converter");
		assertTrue(chest.getArmorValue() > 0);
	}

	private static String name(Block block, int side) {
		// Casts the icon returned for the side, with second argument 0, to TextureAtlasSprite and
		// reads its func_94215_i for comparison with the registered names.
		return ((net.minecraft.client.renderer.texture.TextureAtlasSprite) block.func_149691_a(side, 0)).func_94215_i();
	}

	// A converter on any of the six faces stops conversion, a diagonal one does not;
	// only suit pieces convert
	@Test
	void converterNeighbourRule() {
		Block converter = FenveFen.blockPointConverter;
		world.func_147449_b(5, 64, 5, converter);
		EntityItem dropped = new EntityItem(world, 5.5D, 64.6D, 5.5D, new ItemStack(FenveFen.itemHulkChest));
		world.func_72838_d(dropped);
		// The six face offsets; each is tried alone with the collision call made directly, and the
		// old block is put back before the next, so only one extra converter ever stands.
		int[][] faces = {{1, 0, 0}, {-1, 0, 0}, {0, 1, 0}, {0, -1, 0}, {0, 0, 1}, {0, 0, -1}};
		for (int[] f : faces) {
			Block old = world.func_147439_a(5 + f[0], 64 + f[1], 5 + f[2]);
			world.func_147449_b(5 + f[0], 64 + f[1], 5 + f[2], converter);
			converter.func_149670_a(world, 5, 64, 5, dropped);
			world.func_147449_b(5 + f[0], 64 + f[1], 5 + f[2], old);
			assertFalse(dropped.field_70128_L, "face " + Arrays.toString(f));
		}
		assertTrue(points().isEmpty());

		// A blind bag is no suit piece, so touching the converter leaves it in the world.
		EntityItem bag = new EntityItem(world, 5.5D, 64.6D, 5.5D, new ItemStack(FenveFen.itemBlindBagT1));
		world.func_72838_d(bag);
		converter.func_149670_a(world, 5, 64, 5, bag);
		assertFalse(bag.field_70128_L);

		// 6,65,5 differs from 5,64,5 on two axes, so it meets the converter only along an edge.
		world.func_147449_b(6, 65, 5, converter);
		world.field_73010_i.clear(); // no player in the world
		converter.func_149670_a(world, 5, 64, 5, dropped);
		assertTrue(dropped.field_70128_L);
		// The suit piece, unchanged through all six face trials, now converts into exactly one
		// point.
		assertEquals(1, points().size());
	}
}
