/*
 * Carries a player's request to switch suits and acts on it on the server. The sending side's
 * constructor captures two ints, and encodeInto and decodeInto move them through the buffer in a
 * fixed order. handleServer then looks at the armor worn by the player it is given. When all four
 * armor slots hold a complete set that offers a suit change, that item class's changeSuit runs;
 * the client handler does nothing.
 */
package net.fenvefen.packet;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;

import net.fenvefen.common.FenveFen;
import net.fenvefen.item.ItemDeathstrokeArmor;
import net.fenvefen.item.ItemSpiderManArmor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class PacketSuitChange extends AbstractPacket {
	/**
	 * Both travel as 4-byte ints, so the payload is 8 bytes; handleServer works from its player
	 * argument, not from these values.
	 */
	private int dimension, playerId;

	public PacketSuitChange() {
	}

	public PacketSuitChange(EntityPlayer player) {
		this.dimension = player.field_70170_p.field_73011_w.field_76574_g;
		this.playerId = player.func_145782_y();
	}

	@Override
	public void encodeInto(ChannelHandlerContext ctx, ByteBuf buffer) {
		// decodeInto reads dimension first and playerId second, so this write order must match it.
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

		ItemStack mask = player.func_82169_q(3);
		ItemStack chest = player.func_82169_q(2);
		ItemStack pants = player.func_82169_q(1);
		ItemStack boots = player.func_82169_q(0);

		if (player != null) {
			// If any of the four armor positions is empty, no suit is recognized and nothing
			// happens.
			if (mask != null && chest != null && pants != null && boots != null) {
				if ((mask.func_77973_b() == FenveFen.itemSpiderManMask)
						&& (chest.func_77973_b() == FenveFen.itemSpiderManChest)
						&& (pants.func_77973_b() == FenveFen.itemSpiderManPants)
						&& (boots.func_77973_b() == FenveFen.itemSpiderManBoots)) {

					ItemSpiderManArmor.changeSuit(player);
				}
				if ((mask.func_77973_b() == FenveFen.itemHulkMask)
						&& (chest.func_77973_b() == FenveFen.itemHulkChest) && (pants.func_77973_b() == FenveFen.itemHulkPants)
						&& (boots.func_77973_b() == FenveFen.itemHulkBoots)) {

					ItemSpiderManArmor.changeSuit(player);
				}
				if ((mask.func_77973_b() == FenveFen.itemDeathstrokeMask)
						&& (chest.func_77973_b() == FenveFen.itemDeathstrokeChest)
						&& (pants.func_77973_b() == FenveFen.itemDeathstrokePants)
						&& (boots.func_77973_b() == FenveFen.itemDeathstrokeBoots)) {

					ItemDeathstrokeArmor.changeSuit(player);
				}

			}
		}
	}
}
