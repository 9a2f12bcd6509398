// Stand-in.
package com.comphenix.protocol.reflect;

import java.util.*;

public class StructureModifier<T> {
	Map<Integer, T> values = new HashMap<>();

	public T readSafely(int index) { return values.get(index); }

	/**
	 * Any index works, unlike ProtocolLib.
	 */
	public void write(int index, T value) { values.put(index, value); }
}
