// Stand-in for Bukkit's static access.
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	private static final CommandSender console = new CommandSender("console", true);

	/**
	 * Returns one fixed sender made here, while real Bukkit gets the console sender from the
	 * running server.
	 */
	public static CommandSender getConsoleSender() { return console; }
}
