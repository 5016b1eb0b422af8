// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Location location;

	public Player(String name) { super(name, false); }
	public Location getLocation() { return location; }
	/**
	 * Only records the place and prints it; Bukkit's teleport returns a boolean.
	 */
	public void teleport(Location l) {
		location = l;
		sendMessage("is now at " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
	}
	public void playSound(Location l, Sound sound, float volume, float pitch) { sendMessage("hears " + sound); }
}
