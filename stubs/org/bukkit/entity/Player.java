// Stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.attribute.*;

public class Player {
	UUID uuid = UUID.randomUUID();
	AttributeInstance armor = new AttributeInstance();

	public UUID getUniqueId() { return uuid; }

	public int getEntityId() { return uuid.hashCode(); }

	/**
	 * Any attribute gives the armor instance.
	 */
	public AttributeInstance getAttribute(Attribute attribute) { return armor; }
}
