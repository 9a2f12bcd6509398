// Stand-in.
package com.comphenix.protocol.events;

import com.comphenix.protocol.PacketType;
import com.comphenix.protocol.reflect.StructureModifier;

public class PacketContainer {
	PacketType type;
	/**
	 * Starts empty, with no underlying packet fields.
	 */
	StructureModifier<Integer> integers = new StructureModifier<>();

	public PacketContainer(PacketType type) { this.type = type; }

	public PacketType getType() { return type; }

	public StructureModifier<Integer> getIntegers() { return integers; }
}
