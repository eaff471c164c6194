// Stand-in for the Bukkit API: the chat codes the plugin uses.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GOLD('6'), GRAY('7'), DARK_GRAY('8'), RED('c'), YELLOW('e'), BOLD('l'), ITALIC('o'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
