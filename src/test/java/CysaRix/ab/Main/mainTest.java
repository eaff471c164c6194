/*
 * Runs the plugin inside the stub Server, dispatches commands as players with chosen permissions,
 * and checks each player's received chat lines in order.
 */
package CysaRix.ab.Main;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Test;

public class mainTest {
	Player ann = new Player("Ann", "adminbc.admin", "adminbc.color", "adminbc.canseewho");
	Player bob = new Player("Bob", "adminbc.admin");

	@Test
	public void broadcast() throws Exception {
		Server server = new Server(ann, bob);
		server.dispatchCommand(ann, "/adminb alert Restart &6soon &&");
		server.dispatchCommand(bob, "ab x &6hi");
		String alert = "§4[Admin] §r§6§lALERT: §rRestart §6soon & ";
		// Only Ann, who alone holds adminbc.canseewho, is expected to get the sender notices,
		// while both players get the broadcasts themselves in dispatch order.
		assertEquals(Arrays.asList("§c§oAnn§e§o broadcasted a message...", alert, "§c§oBob§e§o broadcasted a message...", "§4[Admin] §r§r&6hi "), ann.received);
		assertEquals(Arrays.asList(alert, "§4[Admin] §r§r&6hi "), bob.received);
	}

	@Test
	public void errors() throws Exception {
		Player cy = new Player("Cy");
		Server server = new Server(ann, cy);
		// Cy holds no permissions, so the expected reply is the permission error, and it goes to
		// Cy alone.
		server.dispatchCommand(cy, "ab a hi");
		// A type with no message is expected to yield the two usage lines.
		server.dispatchCommand(ann, "ab w");
		assertEquals(Arrays.asList("§4[Admin]§4§l ERROR: §rRequires permission: \"adminbc.admin\""), cy.received);
		assertEquals(Arrays.asList("Usage: /ab <type> <message..>", "  Use \"/abh\" for further help!"), ann.received);
	}

	@Test
	public void help() throws Exception {
		new Server(bob).dispatchCommand(bob, "abhelp");
		assertEquals(8, bob.received.size());
		assertEquals(" -- Admin Broadcast Help (Page 1/1) --", bob.received.get(0));
	}
}
