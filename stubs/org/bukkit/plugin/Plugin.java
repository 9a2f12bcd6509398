// Stand-in.
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
	/**
	 * Plain JDK logger; Bukkit plugins return a PluginLogger.
	 */
	default Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }

	void onEnable();

	void onDisable();
}
