/*
 * Triggers a suit's third ability on the server. handleServer reads the four Baubles slots and the
 * four armor slots of the given player. It acts only when no bauble is worn and a complete Storm,
 * Martian Manhunter or Deathstroke set fills the armor slots, calling that set's third ability.
 * Every other bauble layout falls into an empty branch, and the client side does nothing.
 */
package net.fenvefen.packet;

import baubles.common.lib.PlayerHandler;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.fenvefen.common.FenveFen;
import net.fenvefen.item.ItemDeathstrokeArmor;
import net.fenvefen.item.ItemMartianManhunterArmor;
import net.fenvefen.item.ItemStormArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PacketSuitFunction3 extends AbstractPacket {
	/**
	 * Two 4-byte ints in a fixed order, written by encodeInto and read back in the same order by
	 * decodeInto.
	 */
	private int dimension, playerId;

	public PacketSuitFunction3() {
	}

	public PacketSuitFunction3(EntityPlayer player) {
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

		// A null stack marks an empty Baubles slot; any filled slot rules out every ability below.
		ItemStack pendant = PlayerHandler.getPlayerBaubles(player).func_70301_a(0);
		ItemStack ring1 = PlayerHandler.getPlayerBaubles(player).func_70301_a(1);
		ItemStack ring2 = PlayerHandler.getPlayerBaubles(player).func_70301_a(2);
		ItemStack belt = PlayerHandler.getPlayerBaubles(player).func_70301_a(3);

		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		if (player != null) {

			// These four single-bauble branches are empty, and the block below requires all slots
			// empty, so wearing any bauble disables this packet's effects.
			if (pendant != null && ring1 == null && ring2 == null && belt == null) {
			}
			if (pendant == null && ring1 != null && ring2 == null && belt == null) {
			}
			if (pendant == null && ring1 == null && ring2 != null && belt == null) {
			}
			if (pendant == null && ring1 == null && ring2 == null && belt != null) {
			}

			// normal suit working with vanilla armor slots
			if (pendant == null && ring1 == null && ring2 == null && belt == null) {
				// Any empty armor slot skips all three set checks; with all four filled, each set
				// is tested by comparing the worn items with ==.
				if (mask != null && chest != null && pants != null && boots != null) {
					if ((mask.func_77973_b() == FenveFen.itemStormMask) && (chest.func_77973_b() == FenveFen.itemStormChest)
							&& (pants.func_77973_b() == FenveFen.itemStormPants)
							&& (boots.func_77973_b() == FenveFen.itemStormBoots)) {

						ItemStormArmor.clearWeather(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemMartianManhunterMask)
							&& (chest.func_77973_b() == FenveFen.itemMartianManhunterChest)
							&& (pants.func_77973_b() == FenveFen.itemMartianManhunterPants)
							&& (boots.func_77973_b() == FenveFen.itemMartianManhunterBoots)) {

						ItemMartianManhunterArmor.eyeBeam(player);

					}
					if ((mask.func_77973_b() == FenveFen.itemDeathstrokeMask)
							&& (chest.func_77973_b() == FenveFen.itemDeathstrokeChest)
							&& (pants.func_77973_b() == FenveFen.itemDeathstrokePants)
							&& (boots.func_77973_b() == FenveFen.itemDeathstrokeBoots)) {

						ItemDeathstrokeArmor.tactics(player);

					}

				}
			}

		}
	}
}
