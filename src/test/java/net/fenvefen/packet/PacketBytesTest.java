/*
 * Pushes packets through FenveFen.packetPipeline on a Netty EmbeddedChannel and reads the payload
 * it produces byte by byte. Each check covers the payload length, the index the pipeline gave the
 * packet type, and the field values, including a decode back into a fresh particle packet.
 */
package net.fenvefen.packet;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;

import net.fenvefen.GameTestBase;
import net.fenvefen.common.FenveFen;

import org.junit.jupiter.api.Test;

/** Packets encoded by PacketPipeline: discriminator byte of the sorted list, then the packet's own fields. */
class PacketBytesTest extends GameTestBase {

	/**
	 * The pipeline is the channel's handler, so writeOutbound runs its encoding; readOutbound
	 * yields the FMLProxyPacket it produced, whose payload is read from the start.
	 */
	private ByteBuf encode(AbstractPacket packet) {
		EmbeddedChannel channel = new EmbeddedChannel(FenveFen.packetPipeline);
		channel.writeOutbound(packet);
		return ((FMLProxyPacket) channel.readOutbound()).payload();
	}

	@Test
	void packetBytesRoundTrip() {
		ByteBuf bytes = encode(new PacketTeleportParticle(1.5D, -2.25D, 3.75D, 0.5F));
		// One index byte plus 28 field bytes, the size of three 8-byte doubles and a 4-byte float.
		assertEquals(1 + 28, bytes.readableBytes());
		// Reading this byte advances the buffer, so decodeInto below starts at the fields.
		assertEquals(4, bytes.readUnsignedByte());
		PacketTeleportParticle particle = new PacketTeleportParticle();
		particle.decodeInto(null, bytes);
		assertEquals(1.5D, particle.xCord);
		assertEquals(-1.25D, particle.yCord);
		assertEquals(3.75D, particle.zCord);
		assertEquals(0.5F, particle.amount);

		AbstractPacket[] suitPackets = {new PacketSuitChange(player), new PacketSuitFunction(player), new PacketSuitFunction2(player), new PacketSuitFunction3(player)};
		for (int i = 0; i < suitPackets.length; i++) {
			bytes = encode(suitPackets[i]);
			// The four suit packets take indices 0 to 3 in array order; each payload is that byte
			// plus two 4-byte ints, 9 bytes in all.
			assertEquals(9, bytes.readableBytes());
			assertEquals(i, bytes.readUnsignedByte());
			assertEquals(0, bytes.readInt());
			assertEquals(player.func_145782_y(), bytes.readInt());
		}
	}
}
