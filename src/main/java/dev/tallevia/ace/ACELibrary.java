/*
 * Plugin entry point that, on enable, obtains the ProtocolLib manager and registers one equipment
 * adapter for outgoing packets; on disable it unregisters that adapter, clears its state, and
 * drops both references.
 */
package dev.tallevia.ace;

import com.comphenix.protocol.ProtocolLibrary;
import com.comphenix.protocol.ProtocolManager;

import dev.tallevia.ace.protocol.EntityEquipmentAdapter;

import org.bukkit.plugin.java.JavaPlugin;

public class ACELibrary extends JavaPlugin {
	private ProtocolManager manager;
	private EntityEquipmentAdapter equipmentListener;
	
	@Override
	public void onEnable() {
		manager = ProtocolLibrary.getProtocolManager();
		equipmentListener = new EntityEquipmentAdapter(this);
		manager.addPacketListener(equipmentListener);
	}
	
	@Override
	public void onDisable() {
		// The listener is removed before disable() nulls its map, so no packet arrives at a
		// handler with no map.
		manager.removePacketListener(equipmentListener);
		equipmentListener.disable();
		equipmentListener = null;
		manager = null;
	}
}
