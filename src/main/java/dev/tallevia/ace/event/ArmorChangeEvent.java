/*
 * Carries a player with an old and a new value as a Bukkit player event; one static handler list
 * backs both getHandlers and the static getHandlerList that Bukkit looks up for registration.
 */
package dev.tallevia.ace.event;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class ArmorChangeEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	private double oldValue;
	private double newValue;
	
	public ArmorChangeEvent(Player player, double oldValue, double newValue) {
		super(player);
		this.oldValue = oldValue;
		this.newValue = newValue;
	}
	
	public double getOldValue() {
		return oldValue;
	}
	
	public double getNewValue() {
		return newValue;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}
}
