// Stand-in for a Bukkit server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Server {
	private final Player[] players;

	public Server(Player... players) {
		this.players = players;
		Bukkit.server = this;
	}

	public Player[] getOnlinePlayers() {
		return players;
	}

	public void broadcastMessage(String message) {
		for (Player player : players) {
			player.sendMessage(message);
		}
	}
}
