// Stand-in.
package com.comphenix.protocol;

/**
 * Has no protocol, sender or packet ID, unlike ProtocolLib's.
 */
public class PacketType {
	public static class Play {
		public static class Server {
			public static final PacketType UPDATE_ATTRIBUTES = new PacketType();
		}
	}
}
