// Stand-in.
package org.bukkit.plugin.java;

/**
 * Subclasses must define onEnable and onDisable; Bukkit gives empty ones.
 */
public abstract class JavaPlugin implements org.bukkit.plugin.Plugin {}
