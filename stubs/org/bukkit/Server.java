// Stand-in for the Minecraft server: loads the plugin by its plugin.yml, then runs console lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() { return pluginManager; }
	/**
	 * Builds a new World on each call, and only for the three default names; Bukkit returns its
	 * one loaded World object.
	 */
	public World getWorld(String name) { return name.matches("world(_nether|_the_end)?") ? new World(name) : null; }

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Server server = plugin.server = new Server();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		for (String line; in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop");) {
			try {
				String[] w = line.split(" +");
				Player player = line.startsWith("/") ? null : players.computeIfAbsent(w[0].matches("op|join") ? w[1] : w[0], Player::new);
				if (w[0].equals("op")) player.op = true;
				else if (w[0].equals("join")) {
					String[] at = w.length > 2 ? w : "join - world 0 64 0 0 0".split(" ");
					player.location = new Location(server.getWorld(at[2]), Double.parseDouble(at[3]), Double.parseDouble(at[4]), Double.parseDouble(at[5]), Float.parseFloat(at[6]), Float.parseFloat(at[7]));
					server.pluginManager.callEvent(new PlayerJoinEvent(player));
				} else {
					String[] c = line.substring(line.indexOf('/') + 1).split(" +");
					Command command = plugin.getCommand(c[0]);
					// The return value is dropped, where Bukkit would send the command's usage
					// message on false.
					command.executor.onCommand(player == null ? Bukkit.getConsoleSender() : player, command, c[0], Arrays.copyOfRange(c, 1, c.length));
				}
			} catch (Exception e) { e.printStackTrace(); }
		}
		plugin.onDisable();
	}
}
