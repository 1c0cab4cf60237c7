/*
 * Renders the live player, weapons, entities and HUD, then checks the records the renderers leave:
 * textures bound and whether each exists, model parts drawn, tessellator quads, font draws and
 * world particles. Those records are shared and grow across renders, so clearRecords empties them
 * before every test and again right before each render that is checked. The suit test walks all
 * fourteen suits through their four armour passes, checking sheet, drawn parts and tag-driven
 * textures; the rest cover held weapons, entity sprites, the points HUD, teleport particles, the
 * belt bauble and overlay textures.
 */
package net.fenvefen.client;

import static org.junit.jupiter.api.Assertions.*;

import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.*;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;
import net.fenvefen.entity.*;
import net.fenvefen.packet.PacketTeleportParticle;
import net.fenvefen.point.ExtendedPlayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.IIcon;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class RenderTest extends GameTestBase {
	/**
	 * Index is the model id: SUITS[id] is checked against FenveFen.proxy.getModel(id), so this
	 * order must follow the proxy's numbering.
	 */
	static final String[] SUITS = {"MsMarvel", "Wolverine", "SpiderMan", "Nightcrawler", "Hulk", "Storm", "Daredevil", "MartianManhunter", "Flash", "Deathstroke", "WonderWoman", "BoosterGold", "BlueBeetle", "HarleyQuinn"};
	/**
	 * Indexed by armour pass, 0 mask to 3 boots; a pass is worn in slot 4 - pass.
	 */
	static final String[] PIECES = {"Mask", "Chest", "Pants", "Boots"};
	// suit, tag, value, texture it then draws (%d: the sheet)
	static final Object[][] TAGGED = {{"MsMarvel", "Fist", true, "msMarvel_fist"}, {"MsMarvel", "Transformed", true, "invisible_1"}, {"Wolverine", "Claws", true, "wolverine_claws"}, {"SpiderMan", "Suit", 3, "spiderManSensational_%d"}, {"MartianManhunter", "Invisible", true, "invisible_1"}, {"Deathstroke", "Suit", 1, "deathstrokeNoMask_%d"}, {"WonderWoman", "Suit", 1, "wonderWomanRage_%d"}};
	/**
	 * The texture manager's own list, so it gathers every bind made since the last clear.
	 */
	List<TextureManager.Bound> bound = Minecraft.func_71410_x().field_71446_o.bound;
	Tessellator tess = Tessellator.field_78398_a;

	@BeforeEach
	void clearRecords() {
		bound.clear();
		ModelRenderer.rendered.clear();
		tess.quads.clear();
	}

	/** Renders the player with only this piece worn, in its pass; returns the one texture bound. */
	String renderPiece(Item item, int pass, Object[] tag) {
		// Emptying slots 1 to 4 leaves only the piece under test, so exactly one bind is expected.
		for (int slot = 1; slot <= 4; slot++) player.func_70062_b(slot, null);
		ItemStack stack = stack(item);
		// stack() ticks the item once so its tag compound exists before these writes; a Boolean
		// row is always written as true, an Integer row as given, e.g. SpiderMan Suit 3.
		if (tag != null && tag[2] instanceof Boolean) stack.field_77990_d.func_74757_a((String) tag[1], true);
		if (tag != null && tag[2] instanceof Integer) stack.field_77990_d.func_74768_a((String) tag[1], (Integer) tag[2]);
		// Pass 0 (mask) goes to slot 4, pass 3 (boots) to slot 1.
		player.func_70062_b(4 - pass, stack);
		// Cleared after setup so only binds made by the render itself are counted.
		clearRecords();
		Minecraft.func_71410_x().renderPlayer(player);
		assertEquals(1, bound.size());
		assertTrue(bound.get(0).exists, bound.toString());
		return bound.get(0).location.toString();
	}

	@Test
	void suitsRenderSlotPartsWithTaggedTextures() throws Exception {
		for (int id = 0; id < 14; id++) {
			ModelBiped m = FenveFen.proxy.getModel(id);
			// Per pass, the parts a piece may draw (allowed) and must draw (needed): mask head and
			// headwear, chest body and arms, pants body and legs, boots legs only.
			List<List<ModelRenderer>> allowed = Arrays.asList(Arrays.asList(m.field_78116_c, m.field_78114_d), Arrays.asList(m.field_78115_e, m.field_78112_f, m.field_78113_g), Arrays.asList(m.field_78115_e, m.field_78123_h, m.field_78124_i), Arrays.asList(m.field_78123_h, m.field_78124_i));
			List<List<ModelRenderer>> needed = Arrays.asList(Arrays.asList(m.field_78116_c), Arrays.asList(m.field_78112_f, m.field_78113_g), Arrays.asList(m.field_78123_h, m.field_78124_i), Arrays.asList(m.field_78123_h, m.field_78124_i));
			// Lower-cases the first letter for the texture base, e.g. MsMarvel becomes msMarvel.
			String suit = SUITS[id], base = Character.toLowerCase(suit.charAt(0)) + suit.substring(1);
			for (int pass = 0; pass < 4; pass++) {
				// Looked up by field name, e.g. Hulk pass 3 reads FenveFen.itemHulkBoots.
				Item item = (Item) FenveFen.class.getField("item" + suit + PIECES[pass]).get(null);
				// Pants use sheet 2 and every other pass sheet 1, e.g. Hulk pass 2 expects
				// fenvefen:armor/hulk_2.png.
				int sheet = pass == 2 ? 2 : 1;
				String where = suit + " pass " + pass;
				assertEquals("fenvefen:armor/" + base + "_" + sheet + ".png", renderPiece(item, pass, null), where);
				assertTrue(allowed.get(pass).containsAll(ModelRenderer.rendered), where);
				assertTrue(ModelRenderer.rendered.containsAll(needed.get(pass)), where);
				// A mob wearing a piece that never got a tag: the plain texture and the suit's model.
				ItemStack untagged = new ItemStack(item);
				EntityMob mob = new EntityMob(world);
				// Compared as the raw string getArmorTexture returns, with its domain case as
				// written.
				assertEquals("FenveFen:armor/" + base + "_" + sheet + ".png", ((ItemArmor) item).getArmorTexture(untagged, mob, pass, null), where + " untagged");
				// The mob must get the very instance the proxy holds for this id, not a new model.
				assertSame(m, ((ItemArmor) item).getArmorModel(mob, untagged, pass), where + " on a mob");
				for (Object[] tag : TAGGED) {
					// The row's %d takes this pass's sheet, e.g. SpiderMan Suit 3 on pants expects
					// spiderManSensational_2.
					if (tag[0].equals(suit)) assertEquals("fenvefen:armor/" + String.format((String) tag[3], sheet) + ".png", renderPiece(item, pass, tag), where + " " + tag[1]);
				}
			}
		}
	}

	@Test
	void itemAndEntityRenderersDraw() {
		for (Item weapon : new Item[] {FenveFen.itemNightcrawlerSword, FenveFen.itemBillyClub, FenveFen.itemDeathstrokeSword, FenveFen.itemDeathstrokeBo, FenveFen.itemHarleyQuinnMallet, FenveFen.itemWonderWomanSword, FenveFen.itemBBGun}) {
			// Placed in the selected hotbar slot so renderPlayer draws it held.
			player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(weapon));
			clearRecords();
			Minecraft.func_71410_x().renderPlayer(player);
			// The registered name must equal the name each renderer hands RenderHeldWeapon, which
			// builds textures/models/NAME.png from it.
			assertEquals("fenvefen:textures/models/" + GameRegistry.nameOf(weapon) + ".png", bound.get(0).location.toString());
			assertTrue(bound.get(0).exists);
			assertFalse(ModelRenderer.rendered.isEmpty(), GameRegistry.nameOf(weapon));
		}
		// Each entity is paired with the item whose icon its renderer must draw.
		Object[][] sprites = {{new EntityWeb(world), Items.field_151007_F}, {new EntityForceBolt(world), FenveFen.itemForceBolt}, {new EntityPoint(world), FenveFen.itemPoint}};
		for (Object[] sprite : sprites) {
			clearRecords();
			render((Entity) sprite[0]);
			IIcon icon = ((Item) sprite[1]).func_77617_a(0);
			assertEquals(TextureMap.field_110576_c, bound.get(0).location);
			assertEquals(1, tess.quads.size());
			// Each vertex takes five doubles x, y, z, u, v, so q[3], q[4] are the first vertex's
			// u, v and q[13], q[14] the third's; RenderWeb puts minU, maxV first and maxU, minV
			// third.
			double[] q = tess.quads.get(0);
			assertArrayEquals(new double[] {icon.func_94209_e(), icon.func_94210_h(), icon.func_94212_f(), icon.func_94206_g()}, new double[] {q[3], q[4], q[13], q[14]}, 1e-6);
		}
		clearRecords();
		render(new EntityEyeBeam(world));
		// Two crossed quads, one flat across x and one across y.
		assertEquals(2, tess.quads.size());
		assertEquals("fenvefen:textures/entity/eyeBeam.png", bound.get(0).location.toString());
		assertTrue(bound.get(0).exists);
		clearRecords();
		render(new EntityCouch(world));
		assertEquals("fenvefen:textures/entity/couch.png", bound.get(0).location.toString());
		assertTrue(bound.get(0).exists);
		// The couch model must draw at least ten parts.
		assertTrue(ModelRenderer.rendered.size() >= 10);
	}

	void render(Entity entity) {
		// Drawn at the origin with yaw 0 and partialTicks 1, so interpolated rotations take their
		// current values.
		RenderingRegistry.renderers().get(entity.getClass()).func_76986_a(entity, 0, 0, 0, 0, 1);
	}

	@Test
	void pointsHudDrawsTotalBesideCentre() {
		ExtendedPlayer.getExtendedPlayer(player).setPlayerPoints(42);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71466_p.drawn.clear();
		mc.renderGameOverlay();
		ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		// The label and total sit at half the scaled width plus 92 and half the scaled height plus
		// 108.
		int x = res.func_78326_a() / 2 + 92, y = res.func_78328_b() / 2 + 108;
		List<String> drawn = new ArrayList<String>();
		for (FontRenderer.Drawn d : mc.field_71466_p.drawn) drawn.add(d.text + "@" + d.x + "," + d.y);
		// Each string is drawn twice, first one pixel lower, then in place; the total sits eight
		// below the label.
		assertEquals(Arrays.asList("Points@" + x + "," + (y + 1), "42@" + x + "," + (y + 9), "Points@" + x + "," + y, "42@" + x + "," + (y + 8)), drawn);
	}

	@Test
	void teleportParticlesByParticleSetting() {
		// Particle settings 0, 1 and 2 expect all 500, half, then none of the teleport's
		// witchMagic particles.
		int[] expected = {500, 250, 0};
		for (int setting = 0; setting < 3; setting++) {
			Minecraft.func_71410_x().field_71474_y.field_74362_aa = setting;
			world.particles.clear();
			FenveFen.packetPipeline.sendToAllPlayers(new PacketTeleportParticle(1000, 100, 1000, 1.0F));
			assertEquals(expected[setting], Collections.frequency(world.particles, "witchMagic"));
		}
		// The setting lives on the shared Minecraft instance, so it is put back for later tests.
		Minecraft.func_71410_x().field_71474_y.field_74362_aa = 0;
	}

	@Test
	void utilityBeltDrawnOnBodyPassOnly() {
		PlayerHandler.getPlayerBaubles(player).func_70299_a(3, new ItemStack(FenveFen.itemUtilityBelt));
		Minecraft.func_71410_x().renderPlayer(player);
		// Only the body part is drawn, so the HEAD pass must draw nothing for the belt.
		assertEquals(Arrays.asList(FenveFen.proxy.getBaubleModel().field_78115_e), ModelRenderer.rendered);
		assertEquals("fenvefen:textures/entity/utilityBelt.png", bound.get(0).location.toString());
		assertTrue(bound.get(0).exists);
		player.func_82142_c(true);
		clearRecords();
		Minecraft.func_71410_x().renderPlayer(player);
		// Once the call above is made on the player, the belt must not be drawn at all.
		assertTrue(ModelRenderer.rendered.isEmpty());
	}

	@Test
	void overlayAndPotionIconTexturesExist() {
		player.func_70062_b(4, stack(FenveFen.itemDaredevilMask));
		Minecraft.func_71410_x().renderGameOverlay();
		for (Potion potion : new Potion[] {FenveFen.potionBlockStep, FenveFen.potionIntangibility, FenveFen.potionWaterWalk, FenveFen.potionFlight}) assertTrue(potion.func_76400_d());
		Set<String> textures = new HashSet<String>();
		for (TextureManager.Bound b : bound) {
			textures.add(b.location.toString());
			assertTrue(b.exists, b.toString());
		}
		// The overlay pass must bind exactly these two textures, the Daredevil mask overlay and
		// the potion icon sheet.
		assertEquals(new HashSet<String>(Arrays.asList("fenvefen:textures/gui/daredevilOverlay.png", "fenvefen:textures/gui/potionIcons.png")), textures);
	}
}
