// Stand-in for Bukkit's ChatColor: &c becomes §c.
package org.bukkit;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(altColorChar + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
