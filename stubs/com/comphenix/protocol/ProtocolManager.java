// Stand-in.
package com.comphenix.protocol;

import com.comphenix.protocol.events.*;
import java.util.*;
import org.bukkit.entity.Player;

public class ProtocolManager {
	List<PacketAdapter> listeners = new ArrayList<>();

	public void addPacketListener(PacketAdapter listener) { listeners.add(listener); }

	public void removePacketListener(PacketAdapter listener) { listeners.remove(listener); }

	// Over a copy: a failing listener removes itself.
	public void sendServerPacket(Player receiver, PacketContainer packet) {
		// Unlike ProtocolLib, ignores listener packet types and sends nothing.
		for (PacketAdapter listener : new ArrayList<>(listeners))
			listener.onPacketSending(new PacketEvent(packet, receiver));
	}
}
