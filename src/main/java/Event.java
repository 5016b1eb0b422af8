/*
 * Teleports each joining player to the lobby location stored by the set subcommand, reading the
 * world, coordinates, yaw and pitch from the plugin configuration on every join. When the world
 * key is missing or names a world the server does not have, the player and the console get the
 * no-lobby-set message instead.
 */
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Event implements Listener {
	private Logintp plugin;
	
	public Event(Logintp plugin) {
		 this.plugin = plugin;
	}
	@EventHandler
	public void onjoin(PlayerJoinEvent event)	{
		Player player = event.getPlayer();
		FileConfiguration config = plugin.getConfig();	
		// Only the world key and its world are checked. The set subcommand always writes all six
		// lobby keys together.
		if (config.contains("Config.Lobby.World") && plugin.getServer().getWorld(config.getString("Config.Lobby.World")) != null) {
			World W = plugin.getServer().getWorld(config.getString("Config.Lobby.World"));
			// Values are read as strings and parsed, so the doubles and floats saved by set are
			// turned back from their text form.
			double X = Double.valueOf(config.getString("Config.Lobby.TpLogin-X"));
			double Y = Double.valueOf(config.getString("Config.Lobby.TpLogin-Y"));
			double Z = Double.valueOf(config.getString("Config.Lobby.TpLogin-Z"));
			float yaw = Float.valueOf(config.getString("Config.Lobby.TpLogin-YAW"));
			float pitch = Float.valueOf(config.getString("Config.Lobby.TpLogin-PITCH"));
			
			Location l = new Location(W, X, Y, Z, yaw,  pitch);	
			player.teleport(l);

			final String path = "Config.enter-welcome-mesage";
			// The welcome text is sent only when the enter-welcome-mesage flag is true, and the
			// teleport happens either way.
			if(config.getBoolean(path)){
				final String path1 = "Config.enter-message";
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path1)));
			}
		} else {
			final String path = "Config.no-lobby-set";
			player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
			// The same message goes to the console four times.
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
		}	
	}
}
