// Stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerKickEvent extends PlayerEvent {
	/**
	 * Takes no kick reason or leave message, unlike Bukkit.
	 */
	public PlayerKickEvent(Player who) { super(who); }
}
