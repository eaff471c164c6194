// Stand-in for the Bukkit API: an online player with the permissions it was given.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> received = new ArrayList<String>();
	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		// Only the exact names given count; Bukkit also applies permission defaults, such as those
		// for operators.
		return permissions.contains(permission);
	}

	public void sendMessage(String message) {
		received.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
