/*
 * Triggers a suit's second ability on the server, following the same slot checks as the
 * primary-ability packet. handleServer reads the four Baubles slots and the four armor slots of
 * the given player. With only the second bauble slot filled and a flash ring in it, the ring's
 * suit method runs with no armor check. With no baubles worn, a complete armor set calls that
 * set's second ability. Other bauble layouts do nothing, and the client handler is empty.
 */
package net.fenvefen.packet;

import baubles.common.lib.PlayerHandler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.fenvefen.common.FenveFen;
import net.fenvefen.item.ItemDeathstrokeArmor;
import net.fenvefen.item.ItemFlashRing;
import net.fenvefen.item.ItemHulkArmor;
import net.fenvefen.item.ItemMartianManhunterArmor;
import net.fenvefen.item.ItemMsMarvelArmor;
import net.fenvefen.item.ItemNightcrawlerArmor;
import net.fenvefen.item.ItemStormArmor;
import net.fenvefen.item.ItemWonderWomanArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PacketSuitFunction2 extends AbstractPacket {
	/**
	 * Sent as two 4-byte ints with dimension first, so encodeInto and decodeInto must keep the
	 * same order.
	 */
	private int dimension, playerId;

	public PacketSuitFunction2() {
	}

	public PacketSuitFunction2(EntityPlayer player) {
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

		// Null stacks mark empty Baubles slots; the branches below compare all four to select one
		// layout.
		ItemStack pendant = PlayerHandler.getPlayerBaubles(player).func_70301_a(0);
		ItemStack ring1 = PlayerHandler.getPlayerBaubles(player).func_70301_a(1);
		ItemStack ring2 = PlayerHandler.getPlayerBaubles(player).func_70301_a(2);
		ItemStack belt = PlayerHandler.getPlayerBaubles(player).func_70301_a(3);

		// Armor indices 3 to 0 are read as mask, chest, pants and boots.
		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		if (player != null) {

			// The pendant-only, second-ring-only and belt-only layouts have empty bodies, so they
			// trigger nothing.
			if (pendant != null && ring1 == null && ring2 == null && belt == null) {
			}
			// This branch tests only the ring's item type, so a flash ring acts with any armor or
			// none; the stack itself is handed to ItemFlashRing.suit.
			if (pendant == null && ring1 != null && ring2 == null && belt == null) {
				if (pendant == null && ring1 != null && ring2 == null && belt == null) {
					if ((ring1.func_77973_b() instanceof ItemFlashRing)) {
						ItemFlashRing.suit(player, ring1);
					}
				}
			}
			if (pendant == null && ring1 == null && ring2 != null && belt == null) {
			}
			if (pendant == null && ring1 == null && ring2 == null && belt != null) {
			}

			// normal suit working with vanilla armor slots
			if (pendant == null && ring1 == null && ring2 == null && belt == null) {
				// All four armor slots must be filled. For example, a full Hulk set with no
				// baubles reaches toggleSuperJump, while the same set with any bauble worn skips
				// this whole block.
				if (mask != null && chest != null && pants != null && boots != null) {
					if ((mask.func_77973_b() == FenveFen.itemMsMarvelMask)
							&& (chest.func_77973_b() == FenveFen.itemMsMarvelChest)
							&& (pants.func_77973_b() == FenveFen.itemMsMarvelPants)
							&& (boots.func_77973_b() == FenveFen.itemMsMarvelBoots)) {

						ItemMsMarvelArmor.transform(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemHulkMask) && (chest.func_77973_b() == FenveFen.itemHulkChest)
							&& (pants.func_77973_b() == FenveFen.itemHulkPants)
							&& (boots.func_77973_b() == FenveFen.itemHulkBoots)) {

						ItemHulkArmor.toggleSuperJump(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemStormMask) && (chest.func_77973_b() == FenveFen.itemStormChest)
							&& (pants.func_77973_b() == FenveFen.itemStormPants)
							&& (boots.func_77973_b() == FenveFen.itemStormBoots)) {

						ItemStormArmor.rainstorm(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemMartianManhunterMask)
							&& (chest.func_77973_b() == FenveFen.itemMartianManhunterChest)
							&& (pants.func_77973_b() == FenveFen.itemMartianManhunterPants)
							&& (boots.func_77973_b() == FenveFen.itemMartianManhunterBoots)) {

						ItemMartianManhunterArmor.intangibility(player);

					}
					if (mask.func_77973_b().equals(FenveFen.itemNightcrawlerMask)
							&& chest.func_77973_b().equals(FenveFen.itemNightcrawlerChest)
							&& pants.func_77973_b().equals(FenveFen.itemNightcrawlerPants)
							&& boots.func_77973_b().equals(FenveFen.itemNightcrawlerBoots)) {

						ItemNightcrawlerArmor.spawnSword(player);

					}
					if (mask.func_77973_b().equals(FenveFen.itemDeathstrokeMask)
							&& chest.func_77973_b().equals(FenveFen.itemDeathstrokeChest)
							&& pants.func_77973_b().equals(FenveFen.itemDeathstrokePants)
							&& boots.func_77973_b().equals(FenveFen.itemDeathstrokeBoots)) {

						ItemDeathstrokeArmor.spawnSword(player);

					}
					if (mask.func_77973_b().equals(FenveFen.itemWonderWomanMask)
							&& chest.func_77973_b().equals(FenveFen.itemWonderWomanChest)
							&& pants.func_77973_b().equals(FenveFen.itemWonderWomanPants)
							&& boots.func_77973_b().equals(FenveFen.itemWonderWomanBoots)) {

						ItemWonderWomanArmor.rage(player);

					}
				}
			}

		}
	}
}
