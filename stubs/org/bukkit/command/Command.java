// Stand-in for Bukkit's plugin command: one that plugin.yml declares, with its executor.
package org.bukkit.command;

public class Command {
	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
