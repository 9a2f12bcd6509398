// Stand-in.
package com.comphenix.protocol;

public class ProtocolLibrary {
	/**
	 * Created here at class load, not by a running ProtocolLib plugin.
	 */
	static ProtocolManager manager = new ProtocolManager();

	public static ProtocolManager getProtocolManager() { return manager; }
}
