// Stand-in for Bukkit's ChatColor: turns an alternate code such as &c into the real one, §c.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(Pattern.quote("" + altColorChar) + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}
}
