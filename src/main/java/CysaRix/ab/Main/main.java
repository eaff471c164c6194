/*
 * Lets a sender with the admin permission broadcast a server-wide message, with an optional
 * colored type prefix, and prints a one-page help text. All logic sits in onCommand, which
 * dispatches on the alias typed. A broadcast passes a permission check and an argument-count
 * check, then picks a prefix, joins the words and may translate color codes. It then tells
 * watching players who sent it, and finally broadcasts it.
 */
package CysaRix.ab.Main;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getLogger().info("Plugin has been enabled!");
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Plugin has been disabled!");
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Matches on the alias the sender typed, not on cmd's registered name.
		if (label.equalsIgnoreCase("adminb") || label.equalsIgnoreCase("ab")) {
		
			
			if (sender.hasPermission("adminbc.admin")) {
				
				// Needs a type word plus at least one message word, so "/ab info" alone falls
				// through to the usage text.
				if (args.length > 1) {
					// An unrecognised type keeps this empty, so it broadcasts exactly like "all".
					String premsg = "";
					if (args[0].equalsIgnoreCase("all")) {premsg = "";}
					if (args[0].equalsIgnoreCase("a") || args[0].equalsIgnoreCase("alert")) {premsg = ChatColor.GOLD + "" + ChatColor.BOLD + "ALERT: ";}
					if (args[0].equalsIgnoreCase("b") || args[0].equalsIgnoreCase("broadcast")) {premsg = ChatColor.DARK_GRAY + "" + ChatColor.BOLD + "BROADCAST: ";}
					if (args[0].equalsIgnoreCase("d") || args[0].equalsIgnoreCase("danger")) {premsg = ChatColor.RED + "" + ChatColor.BOLD + "DANGER: ";}
					if (args[0].equalsIgnoreCase("e") || args[0].equalsIgnoreCase("error")) {premsg = ChatColor.DARK_RED + "" + ChatColor.BOLD + "ERROR: ";}
					if (args[0].equalsIgnoreCase("i") || args[0].equalsIgnoreCase("info")) {premsg = ChatColor.YELLOW + "" + ChatColor.BOLD + "INFO: ";}
					if (args[0].equalsIgnoreCase("n") || args[0].equalsIgnoreCase("note")) {premsg = ChatColor.GRAY + "" + ChatColor.BOLD + "NOTE: ";}
					if (args[0].equalsIgnoreCase("w") || args[0].equalsIgnoreCase("warning")) {premsg = ChatColor.DARK_RED + "" + ChatColor.BOLD + "WARNING: ";}
					String message = "";
					// Each word gets a trailing space, so "hi there" becomes "hi there ".
					for (int i = 1; i < args.length; i++){
						message = message + args[i] + " ";
					}
					if (sender.hasPermission("adminbc.color")) {
						// Turns & into the section sign so codes like &c take effect; the next
						// step turns a doubled && back into a literal &, e.g. "&cHi && bye"
						// becomes "§cHi & bye".
						message = message.replaceAll("&", "§");
						message = message.replaceAll("§§", "&");
						message = message.replaceAll("§§§", "&&");
					}
					
					List<Player> onlinePlayers = Arrays.asList(Bukkit.getServer().getOnlinePlayers());
					Iterator<Player> itrPlayers = onlinePlayers.iterator();
					while(itrPlayers.hasNext()) { // for all Players online
						Player nextPlayer = itrPlayers.next();
						// Players with this permission are told the sender's name before the
						// broadcast itself arrives.
						if(nextPlayer.hasPermission("adminbc.canseewho")) {
							nextPlayer.sendMessage(ChatColor.RED + "" + ChatColor.ITALIC + sender.getName() + ChatColor.YELLOW + ChatColor.ITALIC + " broadcasted a message...");
						}
					}
					// RESET after the tag and after the prefix stops their colors and bold from
					// carrying into the message.
					Bukkit.broadcastMessage(ChatColor.DARK_RED + "[Admin] " + ChatColor.RESET + premsg + ChatColor.RESET + message);
					return true;
					
				}else
				sender.sendMessage("Usage: /ab <type> <message..>");
				// Only reached when too few arguments were given, because the broadcast branch has
				// already returned.
				sender.sendMessage("  Use \"/abh\" for further help!");
				return true;
			}else {
				// Returns true so Bukkit does not also print the command's usage text.
				sender.sendMessage(ChatColor.DARK_RED + "[Admin]" + ChatColor.DARK_RED + ChatColor.BOLD + " ERROR: " + ChatColor.RESET + "Requires permission: \"adminbc.admin\"");
				return true;
			}
			
		}else if (label.equals("abh") || label.equalsIgnoreCase("abhelp")) {
			sender.sendMessage(" -- Admin Broadcast Help (Page 1/1) --");
			sender.sendMessage("");
			sender.sendMessage("/abh");
			sender.sendMessage(" Show help pages for \"Admin Broadcast\"");
			sender.sendMessage("");
			sender.sendMessage("/ab <type> <message..>");
			sender.sendMessage(" Send an admin broadcast to the server.");
			sender.sendMessage(" Types: all, a(alert), b(broadcast), d(danger), e(error), i(info), n(note), w(warning).");
			return true;
		}
		
		// Returning false makes Bukkit show the usage defined for the command.
		return false;
	}
}
