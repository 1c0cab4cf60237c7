package net.fenvefen.common;

/**
 * Shared constants. PACKET_CHANNEL names the mod's packet channel and must match on both sides.
 */
public class References {

	//General packet channel
	public static final String PACKET_CHANNEL = "fenvefenPkCh";
}
