// Stand-in for a Bukkit server: loads the plugin that plugin.yml names and runs typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Player[] players;
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final JavaPlugin plugin;

	public Server(Player... players) throws Exception {
		this.players = players;
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		Map<String, Map<String, List<String>>> declared = (Map<String, Map<String, List<String>>>) yml.get("commands");
		for (Map.Entry<String, Map<String, List<String>>> entry : declared.entrySet()) {
			Command command = new Command();
			commands.put(entry.getKey().toLowerCase(), command);
			for (String alias : entry.getValue().get("aliases")) {
				commands.put(alias.toLowerCase(), command);
			}
		}
		plugin.onEnable();
	}

	public Player[] getOnlinePlayers() {
		return players;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			// The boolean that onCommand returns is ignored, and no permission from plugin.yml is
			// tested; in Bukkit, a declared permission is checked first and a false result sends
			// the command's usage text.
			plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	// Each argument is a player "name=permission,permission"; each input line "<player> <command line>".
	public static void main(String[] args) throws Exception {
		Map<String, Player> online = new LinkedHashMap<String, Player>();
		for (String arg : args) {
			String[] parts = arg.split("[=,]");
			online.put(parts[0], new Player(parts[0], Arrays.copyOfRange(parts, 1, parts.length)));
		}
		Server server = new Server(online.values().toArray(new Player[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] parts = line.split(" ", 2);
			server.dispatchCommand(online.get(parts[0]), parts[1]);
		}
		server.plugin.onDisable();
	}
}
