/*
 * Handles the tplogin admin command for players holding the tplogin.admin permission. The reload
 * argument rereads the configuration, and set stores the player's current position as the lobby
 * that the join listener teleports to. Every message text comes from the plugin configuration with
 * ampersand color codes translated, and every path returns true.
 */
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Command implements CommandExecutor {
	
	private Logintp plugin;
	
	public Command(Logintp plugin) {
		 this.plugin = plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command comando, String label, String[] args) {
		FileConfiguration config = plugin.getConfig();
		
		// Console senders fail this check even with the permission, so they fall to the denial
		// branch.
		if(sender.hasPermission("tplogin.admin")  && sender instanceof Player){
			Player player = (Player) sender;
			// Any argument count other than one gets the no-permissions text, not a usage message.
			if(args.length!=1){
				final String path = "Config.no-permissions";
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
				return true;
				}
			// An argument other than reload or set sends nothing back.
			if(args[0].equalsIgnoreCase("reload")){
				player.playSound(player.getLocation(), Sound.NOTE_PLING, 10, 2);
				plugin.reloadConfig();	
				final String path = "Config.reload-message";
				// Reads through plugin.getConfig() after the reload rather than through the config
				// captured above.
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(path)));	
			} else if(args[0].equalsIgnoreCase("set")){
				Location location = player.getLocation();
				final String W = location.getWorld().getName();
			 	final double X = location.getX();
				final double Y = location.getY();
				final double Z = location.getZ();
				final float yaw = location.getYaw();
				final float pitch = location.getPitch();								
				// All six keys are written together because the join listener rebuilds one
				// location from them.
				config.set("Config.Lobby.World", W);
				config.set("Config.Lobby.TpLogin-X", X);
				config.set("Config.Lobby.TpLogin-Y", Y);
				config.set("Config.Lobby.TpLogin-Z", Z);
				config.set("Config.Lobby.TpLogin-YAW", yaw);
				config.set("Config.Lobby.TpLogin-PITCH", pitch);
				plugin.saveConfig();
				final String path = "Config.setlobby-message";
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));				
				}			
			} else {
			final String path = "Config.no-permissions";
				if(sender instanceof Player){
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
				} else {
					Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', config.getString(path)));
				 }
			}
		return true;
		}	
	}
