// Stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import org.bukkit.entity.Player;

/**
 * No cancellation, unlike ProtocolLib's PacketEvent.
 */
public class PacketEvent {
	PacketContainer packet;
	Player player;

	public PacketEvent(PacketContainer packet, Player player) { this.packet = packet; this.player = player; }

	public Player getPlayer() { return player; }

	public PacketType getPacketType() { return packet.getType(); }

	public PacketContainer getPacket() { return packet; }
}
