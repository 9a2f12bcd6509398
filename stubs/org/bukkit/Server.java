// Stand-in server and plugin manager; main is the start.
package org.bukkit;

import com.comphenix.protocol.*;
import com.comphenix.protocol.events.*;
import dev.tallevia.ace.event.ArmorChangeEvent;
import java.util.*;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.Plugin;

public class Server implements Listener {
	String version;
	Properties description = new Properties();
	List<Listener> listeners = new ArrayList<>();
	Plugin plugin;

	public Server(String version) throws Exception {
		this.version = version;
		Bukkit.server = this;
		// Parsed as Properties, not YAML, so only flat key: value lines are read.
		description.load(getClass().getResourceAsStream("/plugin.yml"));
		plugin = (Plugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();
	}

	public String getVersion() { return version; }

	public Server getPluginManager() { return this; }

	public Plugin getPlugin(String name) { return name.equals(description.getProperty("name")) ? plugin : null; }

	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

	/**
	 * Unlike Bukkit, calls handlers by reflection in listener order, ignoring priority and
	 * cancellation.
	 */
	public void callEvent(Event event) {
		try {
			for (Listener listener : listeners)
				for (java.lang.reflect.Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
						method.invoke(listener, event);
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	/**
	 * Ignores its argument and always disables the loaded plugin.
	 */
	public void disablePlugin(Plugin plugin) {
		if (this.plugin != null) {
			this.plugin.onDisable();
			this.plugin = null;
			listeners.clear();
		}
	}

	@EventHandler
	public void print(ArmorChangeEvent event) { System.out.println(event.getOldValue() + " -> " + event.getNewValue()); }

	public static void main(String[] args) throws Exception {
		Server server = new Server(args[0]);
		server.registerEvents(server, server.plugin);
		Player player = new Player();
		for (int i = 1; i < args.length; i++) {
			switch (args[i]) {
			case "join": server.callEvent(new PlayerJoinEvent(player)); break;
			case "quit": server.callEvent(new PlayerQuitEvent(player)); break;
			case "kick": server.callEvent(new PlayerKickEvent(player)); break;
			default:
				player.getAttribute(Attribute.GENERIC_ARMOR).setBaseValue(Double.parseDouble(args[i]));
				PacketContainer packet = new PacketContainer(PacketType.Play.Server.UPDATE_ATTRIBUTES);
				packet.getIntegers().write(0, player.getEntityId());
				ProtocolLibrary.getProtocolManager().sendServerPacket(player, packet);
			}
		}
		server.disablePlugin(server.plugin);
	}
}
