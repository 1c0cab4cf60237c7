/*
 * Turns the local player's key presses into server packets that trigger suit abilities. On each
 * player tick, playerTick reads four bauble slots and four func_82169_q slots, then returns unless
 * the tick is client side and belongs to the client's own player. It then tests four keybindings
 * in a fixed order: action1, action2, action3 and suitChange. For each key reported pressed, it
 * matches a complete four-piece suit, and for some keys a required bauble layout, and sends
 * PacketSuitFunction, PacketSuitFunction2, PacketSuitFunction3 or PacketSuitChange. The keyPressed
 * flag and the static pressTimer are shared by all four branches within one call.
 */
package net.fenvefen.common;

import baubles.common.lib.PlayerHandler;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.fenvefen.client.Keybindings;
import net.fenvefen.item.ItemFlashRing;
import net.fenvefen.item.ItemWebShooter;
import net.fenvefen.packet.PacketSuitChange;
import net.fenvefen.packet.PacketSuitFunction;
import net.fenvefen.packet.PacketSuitFunction2;
import net.fenvefen.packet.PacketSuitFunction3;
import net.fenvefen.packet.PacketTeleportParticle;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class FenveFenKeyEventHandler {
	/**
	 * Set by each key branch after it is handled; while it is true, later branches in the same
	 * call skip their bauble-based sends and leave pressTimer alone. The final else clears it
	 * whenever suitChange is not reported pressed, so it stays true into the next call only on
	 * calls where suitChange was reported pressed.
	 */
	private boolean keyPressed = false;
	/**
	 * Wall-clock milliseconds from System.currentTimeMillis, static so it is shared across
	 * instances and readable from other classes. It is stamped when a key branch starts with
	 * keyPressed false, and again when the final else clears a keyPressed that was true.
	 */
	public static long pressTimer = 0;

	/**
	 * Runs for both the START and END phases of each player tick, but only the action1 branch is
	 * limited to START, so the action2, action3 and suitChange checks run twice per tick.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event){

		EntityPlayer player = event.player;
		// These stacks are read before the side and player check, so getPlayerBaubles runs on
		// every tick for every player, including server ticks; a null stack is treated as an empty
		// slot in the checks below.
		ItemStack pendant = PlayerHandler.getPlayerBaubles(player).func_70301_a(0);
		ItemStack ring1 =  PlayerHandler.getPlayerBaubles(player).func_70301_a(1);
		ItemStack ring2 =  PlayerHandler.getPlayerBaubles(player).func_70301_a(2);
		ItemStack belt =  PlayerHandler.getPlayerBaubles(player).func_70301_a(3);
		// The armor stacks come from func_82169_q indices 3 down to 0; a suit matches only when
		// all four are non-null and each holds that suit's item.
		ItemStack mask =  player.func_82169_q(3);
		ItemStack chest =  player.func_82169_q(2);
		ItemStack pants =  player.func_82169_q(1);
		ItemStack boots =  player.func_82169_q(0);

		// Only the client's own player goes on to poll keys and send packets; other players tick
		// on the client too.
		if (event.side == Side.SERVER || player != FMLClientHandler.instance().getClient().field_71439_g) return ;

		// action1 is acted on only in the START phase and only while field_71415_G is true.
		if (event.phase == TickEvent.Phase.START && Keybindings.action1.func_151468_f() && FMLClientHandler.instance().getClient().field_71415_G){

			if (player != null) {

				// The first branch to run in a call stamps pressTimer; later branches find
				// keyPressed already set and leave it unchanged.
				if (!keyPressed) {
					pressTimer = System.currentTimeMillis();
				}

				if (pendant != null && ring1 == null && ring2 == null && belt == null && !keyPressed) {
				}

				// Web shooter path: ring1 must be the only filled bauble, it must hold an
				// ItemWebShooter, and the full Spider-Man suit must be worn. The suit without the
				// ring sends nothing for action1, because Spider-Man is not in the empty-bauble
				// list below.
				if (pendant == null && ring1 != null && ring2 == null && belt == null && !keyPressed) {
					if (ring1.func_77973_b() instanceof ItemWebShooter) {
						if (mask != null && chest != null && pants != null && boots != null) {
							if (mask.func_77973_b().equals(FenveFen.itemSpiderManMask) && chest.func_77973_b().equals(FenveFen.itemSpiderManChest) && pants.func_77973_b().equals(FenveFen.itemSpiderManPants)
									&& boots.func_77973_b().equals(FenveFen.itemSpiderManBoots)) {
								FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
							}
						}
					}
				}

				if (pendant == null && ring1 == null && ring2 != null && belt == null && !keyPressed) {
				}

				if (pendant == null && ring1 == null && ring2 == null && belt != null && !keyPressed) {
				}

				// With all four bauble slots empty, each listed suit sends PacketSuitFunction. The
				// checks are separate ifs rather than else-if, so every suit that matches fires.
				if (pendant == null && ring1 == null && ring2 == null && belt == null && !keyPressed) {
					if (mask != null && chest != null && pants != null && boots != null) {

						//Ms. Marvel
						if (mask.func_77973_b().equals(FenveFen.itemMsMarvelMask) && chest.func_77973_b().equals(FenveFen.itemMsMarvelChest) && pants.func_77973_b().equals(FenveFen.itemMsMarvelPants)
								&& boots.func_77973_b().equals(FenveFen.itemMsMarvelBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Wolverine
						if (mask.func_77973_b().equals(FenveFen.itemWolverineMask) && chest.func_77973_b().equals(FenveFen.itemWolverineChest) && pants.func_77973_b().equals(FenveFen.itemWolverinePants)
								&& boots.func_77973_b().equals(FenveFen.itemWolverineBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Nightcrawler
						if (mask.func_77973_b().equals(FenveFen.itemNightcrawlerMask) && chest.func_77973_b().equals(FenveFen.itemNightcrawlerChest) && pants.func_77973_b().equals(FenveFen.itemNightcrawlerPants)
								&& boots.func_77973_b().equals(FenveFen.itemNightcrawlerBoots)) {
							// Nightcrawler also broadcasts PacketTeleportParticle through
							// sendToAllPlayers, in addition to the server-bound packet.
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
							FenveFen.packetPipeline.sendToAllPlayers(new PacketTeleportParticle());
						}

						//Hulk
						if (mask.func_77973_b().equals(FenveFen.itemHulkMask) && chest.func_77973_b().equals(FenveFen.itemHulkChest) && pants.func_77973_b().equals(FenveFen.itemHulkPants)
								&& boots.func_77973_b().equals(FenveFen.itemHulkBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Storm
						if (mask.func_77973_b().equals(FenveFen.itemStormMask) && chest.func_77973_b().equals(FenveFen.itemStormChest) && pants.func_77973_b().equals(FenveFen.itemStormPants)
								&& boots.func_77973_b().equals(FenveFen.itemStormBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						// Daredevil
						if (mask.func_77973_b() == (FenveFen.itemDaredevilMask) && chest.func_77973_b() == (FenveFen.itemDaredevilChest)
								&& pants.func_77973_b() == (FenveFen.itemDaredevilPants) && boots.func_77973_b() == (FenveFen.itemDaredevilBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Martian Manhunter
						if (mask.func_77973_b().equals(FenveFen.itemMartianManhunterMask) && chest.func_77973_b().equals(FenveFen.itemMartianManhunterChest) && pants.func_77973_b().equals(FenveFen.itemMartianManhunterPants)
								&& boots.func_77973_b().equals(FenveFen.itemMartianManhunterBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Deathstroke
						if (mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
								&& boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Harley Quinn
						if (mask.func_77973_b().equals(FenveFen.itemHarleyQuinnMask) && chest.func_77973_b().equals(FenveFen.itemHarleyQuinnChest) && pants.func_77973_b().equals(FenveFen.itemHarleyQuinnPants)
								&& boots.func_77973_b().equals(FenveFen.itemHarleyQuinnBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Wonder Woman
						if (mask.func_77973_b().equals(FenveFen.itemWonderWomanMask) && chest.func_77973_b().equals(FenveFen.itemWonderWomanChest) && pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
								&& boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Blue Beetle
						if (mask.func_77973_b() == (FenveFen.itemBlueBeetleMask) && chest.func_77973_b() == (FenveFen.itemBlueBeetleChest)
								&& pants.func_77973_b() == (FenveFen.itemBlueBeetlePants) && boots.func_77973_b() == (FenveFen.itemBlueBeetleBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}
					}
				}

				// Flash and Booster Gold ignore ring1, so they fire whether ring1 is empty or
				// holds anything, as long as pendant, ring2 and belt are empty. A web shooter in
				// ring1 with the Spider-Man suit matches neither suit here, so this block adds no
				// packet for it.
				if (pendant == null && ring2 == null && belt == null && !keyPressed) {
					if (mask != null && chest != null && pants != null && boots != null) {

						//Flash
						if (mask.func_77973_b() == (FenveFen.itemFlashMask) && chest.func_77973_b() == (FenveFen.itemFlashChest)
								&& pants.func_77973_b() == (FenveFen.itemFlashPants) && boots.func_77973_b() == (FenveFen.itemFlashBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}

						//Booster Gold
						if (mask.func_77973_b().equals(FenveFen.itemBoosterGoldMask) && chest.func_77973_b().equals(FenveFen.itemBoosterGoldChest) && pants.func_77973_b().equals(FenveFen.itemBoosterGoldPants)
								&& boots.func_77973_b().equals(FenveFen.itemBoosterGoldBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction(player));
						}
					}
				}
			}

			// Set after all the bauble checks, so this call's later branches treat the key as
			// already handled.
			keyPressed = true;
		}

		// There is no phase check here. Example: Storm suit, empty baubles, action1 and action2
		// both pressed on a START tick. action1 stamps pressTimer, sends PacketSuitFunction and
		// sets keyPressed; action2 then skips its sends; suitChange is not pressed, so the else
		// stamps pressTimer again and clears the flag.
		if (Keybindings.action2.func_151468_f() && FMLClientHandler.instance().getClient().field_71415_G){

			if (player != null) {
				if (!keyPressed) {
					pressTimer = System.currentTimeMillis();
				}

				if (pendant != null && ring1 == null && ring2 == null && belt == null && !keyPressed) {
				}

				// The flash ring path checks no armor: ring1 alone holding an ItemFlashRing is
				// enough to send PacketSuitFunction2.
				if (pendant == null && ring1 != null && ring2 == null && belt == null && !keyPressed) {
					if (ring1.func_77973_b() instanceof ItemFlashRing) {
						FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
					}
				}

				if (pendant == null && ring1 == null && ring2 != null && belt == null && !keyPressed) {
				}

				if (pendant == null && ring1 == null && ring2 == null && belt != null && !keyPressed) {
				}

				// A subset of the empty-bauble suits that have a second ability; for example, a
				// full Storm suit with all baubles empty sends PacketSuitFunction2 here.
				if (pendant == null && ring1 == null && ring2 == null && belt == null && !keyPressed) {
					if (mask != null && chest != null && pants != null && boots != null) {

						//Ms. Marvel
						if (mask.func_77973_b().equals(FenveFen.itemMsMarvelMask) && chest.func_77973_b().equals(FenveFen.itemMsMarvelChest) && pants.func_77973_b().equals(FenveFen.itemMsMarvelPants)
								&& boots.func_77973_b().equals(FenveFen.itemMsMarvelBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}

						//Hulk
						if (mask.func_77973_b().equals(FenveFen.itemHulkMask) && chest.func_77973_b().equals(FenveFen.itemHulkChest) && pants.func_77973_b().equals(FenveFen.itemHulkPants)
								&& boots.func_77973_b().equals(FenveFen.itemHulkBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}

						//Storm
						if (mask.func_77973_b().equals(FenveFen.itemStormMask) && chest.func_77973_b().equals(FenveFen.itemStormChest) && pants.func_77973_b().equals(FenveFen.itemStormPants)
								&& boots.func_77973_b().equals(FenveFen.itemStormBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}

						//Martian Manhunter
						if (mask.func_77973_b().equals(FenveFen.itemMartianManhunterMask) && chest.func_77973_b().equals(FenveFen.itemMartianManhunterChest) && pants.func_77973_b().equals(FenveFen.itemMartianManhunterPants)
								&& boots.func_77973_b().equals(FenveFen.itemMartianManhunterBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}

						//Nightcrawler
						if (mask.func_77973_b().equals(FenveFen.itemNightcrawlerMask) && chest.func_77973_b().equals(FenveFen.itemNightcrawlerChest) && pants.func_77973_b().equals(FenveFen.itemNightcrawlerPants)
								&& boots.func_77973_b().equals(FenveFen.itemNightcrawlerBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}

						//Deathstroke
						if (mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
								&& boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}

						//Wonder Woman
						if (mask.func_77973_b().equals(FenveFen.itemWonderWomanMask) && chest.func_77973_b().equals(FenveFen.itemWonderWomanChest) && pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
								&& boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction2(player));
						}
					}
				}
			}

			keyPressed = true;
		}

		// Only Storm, Martian Manhunter and Deathstroke have a third ability, and only when all
		// four bauble slots are empty.
		if (Keybindings.action3.func_151468_f() && FMLClientHandler.instance().getClient().field_71415_G){

			if (player != null) {
				if (!keyPressed) {
					pressTimer = System.currentTimeMillis();
				}

				if (pendant != null && ring1 == null && ring2 == null && belt == null && !keyPressed) {
				}

				if (pendant == null && ring1 != null && ring2 == null && belt == null && !keyPressed) {
				}

				if (pendant == null && ring1 == null && ring2 != null && belt == null && !keyPressed) {
				}

				if (pendant == null && ring1 == null && ring2 == null && belt != null && !keyPressed) {
				}

				if (pendant == null && ring1 == null && ring2 == null && belt == null && !keyPressed) {
					if (mask != null && chest != null && pants != null && boots != null) {

						//Storm
						if (mask.func_77973_b().equals(FenveFen.itemStormMask) && chest.func_77973_b().equals(FenveFen.itemStormChest) && pants.func_77973_b().equals(FenveFen.itemStormPants)
								&& boots.func_77973_b().equals(FenveFen.itemStormBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction3(player));
						}

						//Martian Manhunter
						if (mask.func_77973_b().equals(FenveFen.itemMartianManhunterMask) && chest.func_77973_b().equals(FenveFen.itemMartianManhunterChest) && pants.func_77973_b().equals(FenveFen.itemMartianManhunterPants)
								&& boots.func_77973_b().equals(FenveFen.itemMartianManhunterBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction3(player));
						}

						//Deathstroke
						if (mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
								&& boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitFunction3(player));
						}
					}
				}
			}

			keyPressed = true;
		}

		// Suit change ignores the bauble slots and keyPressed, so a full Spider-Man, Hulk or
		// Deathstroke suit sends PacketSuitChange even if another branch already ran in this call.
		if (Keybindings.suitChange.func_151468_f()) {
			if (FMLClientHandler.instance().getClient().field_71415_G) {
				if (player != null) {
					if (!keyPressed) {
						pressTimer = System.currentTimeMillis();
					}

					if (mask != null && chest != null && pants != null && boots != null) {

						//Spider Man
						if (mask.func_77973_b().equals(FenveFen.itemSpiderManMask) && chest.func_77973_b().equals(FenveFen.itemSpiderManChest) && pants.func_77973_b().equals(FenveFen.itemSpiderManPants)
								&& boots.func_77973_b().equals(FenveFen.itemSpiderManBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitChange(player));
						}

						//Hulk
						if (mask.func_77973_b().equals(FenveFen.itemHulkMask) && chest.func_77973_b().equals(FenveFen.itemHulkChest) && pants.func_77973_b().equals(FenveFen.itemHulkPants)
								&& boots.func_77973_b().equals(FenveFen.itemHulkBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitChange(player));
						}

						//Deathstroke
						if (mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask) && chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest) && pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
								&& boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)) {
							FenveFen.packetPipeline.sendToServer(new PacketSuitChange(player));
						}

					}
				}
				// Set only when field_71415_G is true; otherwise keyPressed keeps its earlier
				// value.
				keyPressed = true;
			}
		}else{
			// Reached whenever suitChange is not reported pressed, whatever the other keys did in
			// this call. A true keyPressed is stamped as the release time before it is cleared.
			if (keyPressed){
				pressTimer = System.currentTimeMillis();
			}
			keyPressed = false;
		}
	}
}
