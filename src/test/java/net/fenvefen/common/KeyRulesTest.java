/*
 * Checks the key-handling rules around the suit packets. Only one suit key acts per client tick,
 * and no key acts without game focus or on another player's tick. When a suit packet arrives, the
 * server checks the set again. The suit-change key cycles the Suit tag. Keys are either pressed
 * directly before a client tick is run, or pressed through the inherited press helper, and the
 * results are read from armour tags, the world's sound list, potion effects and inventory slot 0,
 * where the Daredevil key puts a billy club.
 */
package net.fenvefen.common;

import static org.junit.jupiter.api.Assertions.*;

import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.fenvefen.GameTestBase;
import net.fenvefen.client.Keybindings;
import net.fenvefen.packet.PacketSuitFunction;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;

import org.junit.jupiter.api.Test;

/** Key rules (the bauble patterns are in BaublePatternTest) and the suit-change key's cycling. */
class KeyRulesTest extends GameTestBase {

	private void wearDaredevil() {
		wear(FenveFen.itemDaredevilMask, FenveFen.itemDaredevilChest, FenveFen.itemDaredevilPants, FenveFen.itemDaredevilBoots);
	}

	private ItemStack slot0() {
		return player.field_71071_by.func_70301_a(0);
	}

	@Test
	void oneSuitKeyActsPerTick() {
		wear(FenveFen.itemHulkMask, FenveFen.itemHulkChest, FenveFen.itemHulkPants, FenveFen.itemHulkBoots);
		// Both keys are down in the same tick: the explosion sound shows that one key acted, and
		// the unset SuperJump flag shows that action2 did not.
		Keybindings.action1.press();
		Keybindings.action2.press();
		Minecraft.func_71410_x().runTick();
		assertTrue(world.sounds.contains("random.explode"));
		assertFalse(player.func_82169_q(2).field_77990_d.func_74767_n("SuperJump"));
		// The next tick takes keys again.
		press(Keybindings.action2);
		assertTrue(player.func_82169_q(2).field_77990_d.func_74767_n("SuperJump"));
	}

	@Test
	void nothingSentWithoutFocus() {
		wearDaredevil();
		// With field_71415_G cleared, the press must leave slot 0 empty; once the field is set
		// back, the same press gives the billy club.
		Minecraft.func_71410_x().field_71415_G = false;
		press(Keybindings.action1);
		assertNull(slot0());
		Minecraft.func_71410_x().field_71415_G = true;
		press(Keybindings.action1);
		assertSame(FenveFen.itemBillyClub, slot0().func_77973_b());

		// Another player nearby ticks on the client too; the press stays for the local player.
		player.field_71071_by.func_70299_a(0, null);
		Keybindings.action1.press();
		// The key is pressed and a start-of-tick event for another player is posted before the
		// client tick; the club still arriving shows that the other player's tick did not use up
		// the press.
		FMLCommonHandler.instance().bus().post(new TickEvent.PlayerTickEvent(Side.CLIENT, TickEvent.Phase.START, new EntityPlayerMP(world, "Other")));
		Minecraft.func_71410_x().runTick();
		assertSame(FenveFen.itemBillyClub, slot0().func_77973_b());
	}

	@Test
	void serverChecksSetAgain() {
		wearDaredevil();
		// The packet is built while the full set is worn, and the set is broken before sending, so
		// the empty slot 0 shows the server checks the set again on arrival.
		PacketSuitFunction packet = new PacketSuitFunction(player);
		player.func_70062_b(1, null);
		FenveFen.packetPipeline.sendToServer(packet);
		assertNull(slot0());

		wearDaredevil();
		// A belt in bauble slot 3 also makes the server refuse; only after it is cleared does the
		// same packet give the club.
		PlayerHandler.getPlayerBaubles(player).func_70299_a(3, stack(FenveFen.itemUtilityBelt));
		FenveFen.packetPipeline.sendToServer(packet);
		assertNull(slot0());

		PlayerHandler.getPlayerBaubles(player).func_70299_a(3, null);
		FenveFen.packetPipeline.sendToServer(packet);
		assertSame(FenveFen.itemBillyClub, slot0().func_77973_b());
	}

	// The suit-change key cycles Suit 0-9 on all four pieces and wraps to 0.
	@Test
	void suitChangeCyclesSpiderManSuitsAndWraps() {
		wear(FenveFen.itemSpiderManMask, FenveFen.itemSpiderManChest, FenveFen.itemSpiderManPants, FenveFen.itemSpiderManBoots);
		ItemStack chest = player.func_82169_q(2);
		// Ten presses: i % 10 gives the expected Suit values 1 to 9, then 0 at i = 10.
		for (int i = 1; i <= 10; i++) {
			press(Keybindings.suitChange);
			for (int slot = 0; slot < 4; slot++) {
				assertEquals(i % 10, player.func_82169_q(slot).field_77990_d.func_74762_e("Suit"));
			}
			if (i == 1) {
				// At Suit 1 the chest texture ends in Black_1.png and, one tick later, the effect
				// amplifier reads 19. After the wrap to 0 the texture path is the plain
				// spiderMan_1.png.
				assertTrue(((ItemArmor) chest.func_77973_b()).getArmorTexture(chest, player, 1, null).endsWith("Black_1.png"));
				tick(1);
				assertEquals(19, player.func_70660_b(Potion.field_76420_g).func_76458_c());
			}
		}
		assertEquals("FenveFen:armor/spiderMan_1.png", ((ItemArmor) chest.func_77973_b()).getArmorTexture(chest, player, 1, null));

		// Pieces put straight into the armour slots have no tag yet.
		wearUntagged(FenveFen.itemSpiderManMask, FenveFen.itemSpiderManChest, FenveFen.itemSpiderManPants, FenveFen.itemSpiderManBoots);
		// The pieces start untagged, yet one tick and one press must leave each of them at Suit 1,
		// the same first step a tagged set takes.
		tick(1);
		press(Keybindings.suitChange);
		for (int slot = 0; slot < 4; slot++) {
			assertEquals(1, player.func_82169_q(slot).field_77990_d.func_74762_e("Suit"));
		}
	}
}
