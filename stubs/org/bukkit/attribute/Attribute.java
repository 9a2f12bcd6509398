// Stand-in.
package org.bukkit.attribute;

/**
 * Holds one constant, where Bukkit defines many.
 */
public enum Attribute { GENERIC_ARMOR }
