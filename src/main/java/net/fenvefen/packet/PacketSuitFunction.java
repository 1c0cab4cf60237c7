/*
 * Triggers a suit's primary ability on the server when a player asks for it. handleServer reads
 * the four Baubles slots and the four armor slots of the player it is given. It then picks
 * abilities by which bauble slots are filled and which full armor set is worn. With only the
 * second bauble slot filled, a complete Spider-Man set plus a web shooter there fires a web
 * attack. With no baubles, each complete set maps to one ability call, and Flash and Booster Gold
 * are also checked when the second slot is filled. The payload fields travel as two ints but do
 * not steer the result.
 */
package net.fenvefen.packet;

import baubles.common.lib.PlayerHandler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.fenvefen.common.FenveFen;
import net.fenvefen.item.ItemBlueBeetleArmor;
import net.fenvefen.item.ItemBoosterGoldArmor;
import net.fenvefen.item.ItemDaredevilArmor;
import net.fenvefen.item.ItemDeathstrokeArmor;
import net.fenvefen.item.ItemFlashArmor;
import net.fenvefen.item.ItemHarleyQuinnArmor;
import net.fenvefen.item.ItemHulkArmor;
import net.fenvefen.item.ItemMartianManhunterArmor;
import net.fenvefen.item.ItemMsMarvelArmor;
import net.fenvefen.item.ItemNightcrawlerArmor;
import net.fenvefen.item.ItemStormArmor;
import net.fenvefen.item.ItemWebShooter;
import net.fenvefen.item.ItemWolverineArmor;
import net.fenvefen.item.ItemWonderWomanArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PacketSuitFunction extends AbstractPacket {
	/**
	 * Written and read as two 4-byte ints, in this order, for an 8-byte payload.
	 */
	private int dimension, playerId;

	public PacketSuitFunction() {
	}

	/**
	 * Reads the player's world dimension id and entity id on the sending side; the no-argument
	 * constructor leaves both at zero for decodeInto to fill.
	 */
	public PacketSuitFunction(EntityPlayer player) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		buffer.writeInt(this.dimension);
		buffer.writeInt(this.playerId);
	}

	@Override
	public void decodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		this.dimension = buffer.readInt();
		this.playerId = buffer.readInt();
	}

	@Override
	public void handleClient(EntityPlayer player) {
	}

	@Override
	public void handleServer(EntityPlayer player) {
		if (player == null)
			return;

		// Slots 0 to 3 of the Baubles inventory are read as pendant, two rings and belt. A null
		// stack means the slot is empty, and the branches below test exactly which of the four are
		// null.
		ItemStack pendant = PlayerHandler.getPlayerBaubles(player).func_70301_a(0);
		ItemStack ring1 = PlayerHandler.getPlayerBaubles(player).func_70301_a(1);
		ItemStack ring2 = PlayerHandler.getPlayerBaubles(player).func_70301_a(2);
		ItemStack belt = PlayerHandler.getPlayerBaubles(player).func_70301_a(3);

		// Armor is read from index 3 down to 0 as mask, chest, pants and boots.
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		if (player != null) {

			// The pendant-only, second-ring-only and belt-only layouts have empty bodies and also
			// fail the last block's test, so they trigger nothing.
			if (pendant != null && ring1 == null && ring2 == null && belt == null) {
			}

			// Only ring1 is filled here. The web attack needs a full Spider-Man set and an
			// ItemWebShooter in that slot, and the stack is passed along to webAttack.
			if (pendant == null && ring1 != null && ring2 == null && belt == null) {
				if (mask != null && chest != null && pants != null && boots != null) {
					// both base suit and ring
					if ((mask.func_77973_b() == FenveFen.itemSpiderManMask) && (chest.func_77973_b() == FenveFen.itemSpiderManChest)
							&& (pants.func_77973_b() == FenveFen.itemSpiderManPants)
							&& (boots.func_77973_b() == FenveFen.itemSpiderManBoots)
							&& (ring1.func_77973_b() instanceof ItemWebShooter)) {
						ItemWebShooter.webAttack(player, ring1);
					}

				}
			}
			if (pendant == null && ring1 == null && ring2 != null && belt == null) {
			}
			if (pendant == null && ring1 == null && ring2 == null && belt != null) {
			}

			// normal suit working with vanilla armor slots
			if (pendant == null && ring1 == null && ring2 == null && belt == null) {
				// No bauble is worn and all four armor slots are filled. Each check below is a
				// separate if, so the set that matches has its ability call run.
				if (mask != null && chest != null && pants != null && boots != null) {
					if ((mask.func_77973_b() == FenveFen.itemMsMarvelMask)
							&& (chest.func_77973_b() == FenveFen.itemMsMarvelChest)
							&& (pants.func_77973_b() == FenveFen.itemMsMarvelPants)
							&& (boots.func_77973_b() == FenveFen.itemMsMarvelBoots)) {

						ItemMsMarvelArmor.toggleFist(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemWolverineMask)
						&& (chest.func_77973_b() == FenveFen.itemWolverineChest)
						&& (pants.func_77973_b() == FenveFen.itemWolverinePants)
						&& (boots.func_77973_b() == FenveFen.itemWolverineBoots)) {

						ItemWolverineArmor.toggleClaws(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemNightcrawlerMask)
							&& (chest.func_77973_b() == FenveFen.itemNightcrawlerChest)
							&& (pants.func_77973_b() == FenveFen.itemNightcrawlerPants)
							&& (boots.func_77973_b() == FenveFen.itemNightcrawlerBoots)) {

						ItemNightcrawlerArmor.teleport(player);

					}

					if ((mask.func_77973_b() == FenveFen.itemHulkMask) && (chest.func_77973_b() == FenveFen.itemHulkChest)
							&& (pants.func_77973_b() == FenveFen.itemHulkPants)
							&& (boots.func_77973_b() == FenveFen.itemHulkBoots)) {

						ItemHulkArmor.smash(player);

					}

					if ((mask.func_77973_b() == FenveFen.itemStormMask) && (chest.func_77973_b() == FenveFen.itemStormChest)
							&& (pants.func_77973_b() == FenveFen.itemStormPants)
							&& (boots.func_77973_b() == FenveFen.itemStormBoots)) {

						ItemStormArmor.lightningStrike(player);

					}

					if ((mask.func_77973_b() == FenveFen.itemDaredevilMask)
							&& (chest.func_77973_b() == FenveFen.itemDaredevilChest)
							&& (pants.func_77973_b() == FenveFen.itemDaredevilPants)
							&& (boots.func_77973_b() == FenveFen.itemDaredevilBoots)) {

						ItemDaredevilArmor.billyClub(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemMartianManhunterMask)
							&& (chest.func_77973_b() == FenveFen.itemMartianManhunterChest)
							&& (pants.func_77973_b() == FenveFen.itemMartianManhunterPants)
							&& (boots.func_77973_b() == FenveFen.itemMartianManhunterBoots)) {

						ItemMartianManhunterArmor.invisibility(player);

					}
					if (mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
							&& chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
							&& pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
							&& boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)) {

						ItemDeathstrokeArmor.spawnBo(player);

					}
					if (mask.func_77973_b().equals(FenveFen.itemHarleyQuinnMask)
							&& chest.func_77973_b().equals(FenveFen.itemHarleyQuinnChest)
							&& pants.func_77973_b().equals(FenveFen.itemHarleyQuinnPants)
							&& boots.func_77973_b().equals(FenveFen.itemHarleyQuinnBoots)) {

						ItemHarleyQuinnArmor.spawnMallet(player);

					}
					if (mask.func_77973_b().equals(FenveFen.itemWonderWomanMask)
							&& chest.func_77973_b().equals(FenveFen.itemWonderWomanChest)
							&& pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
							&& boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots)) {

						ItemWonderWomanArmor.spawnSword(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemBlueBeetleMask)
							&& (chest.func_77973_b() == FenveFen.itemBlueBeetleChest)
							&& (pants.func_77973_b() == FenveFen.itemBlueBeetlePants)
							&& (boots.func_77973_b() == FenveFen.itemBlueBeetleBoots)) {

						ItemBlueBeetleArmor.bbGun(player);

					}
				}
			}

			// ring1 is not tested here, so Flash and Booster Gold work whether the second slot is
			// empty or filled. For example, a web shooter in ring1 with a full Flash set fails the
			// Spider-Man test above and then reaches toggleSuperSpeed here.
			if (pendant == null && ring2 == null && belt == null) {
				// As above, any empty armor slot skips both checks.
				if (mask != null && chest != null && pants != null && boots != null) {
					if ((mask.func_77973_b() == FenveFen.itemFlashMask) && (chest.func_77973_b() == FenveFen.itemFlashChest)
							&& (pants.func_77973_b() == FenveFen.itemFlashPants)
							&& (boots.func_77973_b() == FenveFen.itemFlashBoots)) {

						ItemFlashArmor.toggleSuperSpeed(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemBoosterGoldMask)
							&& (chest.func_77973_b() == FenveFen.itemBoosterGoldChest)
							&& (pants.func_77973_b() == FenveFen.itemBoosterGoldPants)
							&& (boots.func_77973_b() == FenveFen.itemBoosterGoldBoots)) {

						ItemBoosterGoldArmor.forceBolt(player);

					}
				}

			}

		}
	}
}
