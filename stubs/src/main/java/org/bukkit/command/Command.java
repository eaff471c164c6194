// Stand-in for the Bukkit API: a command registered from plugin.yml.
package org.bukkit.command;

public class Command {
}
