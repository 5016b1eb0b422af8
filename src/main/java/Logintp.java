/*
 * Plugin entry point: on enable it prints a banner, then registers the tplogin command executor,
 * the join listener and the default configuration, in that order. The command and listener read
 * configuration through this instance whenever they run.
 */
import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Logintp extends JavaPlugin{
	public String rutaConfig;
	
	@Override
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage("*-*-*-*-*-*-*-*-*");
		Bukkit.getConsoleSender().sendMessage("TpLogin is starting....");
		Bukkit.getConsoleSender().sendMessage("*-*-*-*-*-*-*-*-*");
		//registering command, events and config
		regcomand();
		regevents();
		registerConfig();
	}
	@Override
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage("*-*-*-*-*-*-*-*-*");
		Bukkit.getConsoleSender().sendMessage("TpLogin is stopping....");
		Bukkit.getConsoleSender().sendMessage("*-*-*-*-*-*-*-*-*");
	}
	
//Events function	
	public void regevents(){
		PluginManager pm =getServer().getPluginManager( );
		pm.registerEvents(new Event(this), this);
	}
	
//Config function
	public void registerConfig(){
        File config = new File(this.getDataFolder(), "config.yml");
        rutaConfig = config.getPath( );
        // Defaults are copied and written only when config.yml does not yet exist, so an existing
        // file is left as it is.
        if(!config.exists( )){
        this.getConfig( ).options( ).copyDefaults(true);
        saveConfig( );
        	}
        }
//Command function
	public void regcomand(){
		getCommand("tplogin").setExecutor(new Command(this));
	}
}
