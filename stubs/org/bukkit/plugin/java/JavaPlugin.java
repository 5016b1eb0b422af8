// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	public Server server;
	public File dataFolder;
	public final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public void onEnable() {}
	public void onDisable() {}
	public Server getServer() { return server; }
	public File getDataFolder() { return dataFolder; }
	public Command getCommand(String name) { return commands.get(name); }
	public FileConfiguration getConfig() {
		if (config == null) reloadConfig();
		return config;
	}
	public void reloadConfig() { config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml")); }
	/**
	 * Write errors throw UncheckedIOException here, where Bukkit's saveConfig logs them.
	 */
	public void saveConfig() { getConfig().save(); }
}
