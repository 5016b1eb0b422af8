// Stand-in for the Minecraft server: its loaded worlds and its plugin manager.
package org.bukkit;

import java.util.Arrays;

import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
	public World getWorld(String name) { return Arrays.asList("world", "world_nether", "world_the_end").contains(name) ? new World(name) : null; }
}
