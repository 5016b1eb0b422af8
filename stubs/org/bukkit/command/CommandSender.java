// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {
	public final String name;
	public boolean op;

	public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
	/**
	 * Ignores the permission name and answers by op alone, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return op; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
