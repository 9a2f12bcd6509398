// Stand-in.
package org.bukkit.attribute;

public class AttributeInstance {
	double value;

	public double getValue() { return value; }

	/**
	 * No modifiers: value is the base.
	 */
	public void setBaseValue(double value) { this.value = value; }
}
