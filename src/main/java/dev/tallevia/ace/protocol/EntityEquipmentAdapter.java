/*
 * Watches outgoing attribute-update packets and fires an ArmorChangeEvent when a player's armor
 * attribute differs from the last value recorded for them. A per-player map of last-seen values is
 * seeded on join, removed on quit or kick, and cleared by disable. The handler is chosen once, by
 * reflection, from the server version string; onPacketSending invokes it and disables the plugin
 * if that invocation fails.
 */
package dev.tallevia.ace.protocol;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.events.PacketAdapter;
import com.comphenix.protocol.events.PacketEvent;

import dev.tallevia.ace.event.ArmorChangeEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class EntityEquipmentAdapter extends PacketAdapter implements Listener {
	private Map<UUID, Double> oldValues;
	private Method packetHandler;
	
	public EntityEquipmentAdapter(Plugin plugin) {
		super(plugin, PacketType.Play.Server.UPDATE_ATTRIBUTES);
		// Registering as a Bukkit listener here is what activates the join, quit and kick handlers
		// below.
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
		oldValues = new HashMap<>();
		// Runs in the constructor so packetHandler is settled before any packet arrives; when it
		// is null, every packet is ignored.
		initVersion();
	}
	
	// Picks the packet handler matching the server version; unsupported versions get none.
	public void initVersion() {
		String version = Bukkit.getServer().getVersion();
		try {
			// Matching is by substring, so a version string containing "1.12.2" selects
			// packetHandler0.
			if (version.contains("1.11") || version.contains("1.12")) {
				packetHandler = this.getClass().getDeclaredMethod("packetHandler0", PacketEvent.class);
			} else if (version.contains("1.13")) {
				packetHandler = this.getClass().getDeclaredMethod("packetHandler1", PacketEvent.class);
			} else {
				packetHandler = null;
			}
		} catch (NoSuchMethodException | SecurityException ex) {
			packetHandler = null;
		}
	}
	
	public void disable() {
		oldValues.clear();
		oldValues = null;
	}
	
	@Override
	public void onPacketSending(PacketEvent event) {
		if (packetHandler == null)
			return;
		try {
			// A handler exception reaches the catch wrapped in an InvocationTargetException.
			packetHandler.invoke(this, event);
		} catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException ex) {
			Plugin plugin = Bukkit.getPluginManager().getPlugin("ACELibrary");
			plugin.getLogger().warning("There is an error, disabling plugin.");
			ex.printStackTrace();
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
	}
	
	public void packetHandler0(PacketEvent event) {
		Player player = event.getPlayer();
		if (event.getPacketType() == PacketType.Play.Server.UPDATE_ATTRIBUTES) {
			// Only packets about the receiving player's own entity count; the armor value itself
			// is read from the server-side player, not from the packet.
			int entityID = event.getPacket().getIntegers().readSafely(0);
			if (entityID == player.getEntityId()) {
				UUID uuid = player.getUniqueId();
				double newValue = player.getAttribute(Attribute.GENERIC_ARMOR).getValue();
				double oldValue = 0;
				// Seeds a first sighting with the current value, so the first packet for a player
				// never fires an event.
				oldValues.putIfAbsent(uuid, newValue);
				// Example: stored 0.0 and current 8.0 fires an event with old 0.0 and new 8.0 and
				// stores 8.0; a later packet still at 8.0 fires nothing.
				if (oldValues.get(uuid) != newValue) {
					oldValue = oldValues.get(uuid);
					oldValues.put(uuid, newValue);
					ArmorChangeEvent armorChange = new ArmorChangeEvent(player, oldValue, newValue);
					Bukkit.getServer().getPluginManager().callEvent(armorChange);
				}
			}
		}
	}
	
	public void packetHandler1(PacketEvent event) {
		// The 1.13 path delegates unchanged.
		packetHandler0(event);
	}
	
	@EventHandler
	public void addOnJoin(PlayerJoinEvent event) {
		UUID uuid = event.getPlayer().getUniqueId();
		double value = event.getPlayer().getAttribute(Attribute.GENERIC_ARMOR).getValue();
		// A value already recorded is kept.
		if (!oldValues.containsKey(uuid)) {
			oldValues.put(uuid, value);
		}
	}
	
	@EventHandler
	public void removeOnQuit(PlayerQuitEvent event) {
		UUID uuid = event.getPlayer().getUniqueId();
		if (oldValues.containsKey(uuid)) {
			oldValues.remove(uuid);
		}
	}
	
	@EventHandler
	public void removeOnKick(PlayerKickEvent event) {
		UUID uuid = event.getPlayer().getUniqueId();
		if (oldValues.containsKey(uuid)) {
			oldValues.remove(uuid);
		}
	}
}
