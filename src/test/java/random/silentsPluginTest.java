/*
 * Feeds the stub server two scripted players, Bob idle at the origin and Alice sending one /beacon
 * command, and compares all printed output.
 */
package random;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class silentsPluginTest {

	/**
	 * Alice's input 12.3456, 64 and -5.5 appear here with two decimals each.
	 */
	private static final String LOCATION = "§aAlice is broadcasting his location §6[X=12.35] [Y=64.00] [Z=-5.50]";

	private String run(String command) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(("Bob 0 0 0\nAlice 12.3456 64 -5.5 " + command).getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(null);
		return out.toString("UTF-8");
	}

	@Test
	public void broadcastsToEveryone() throws Exception {
		String line = " [Server] " + LOCATION + "\n";
		// Bob hears the broadcast before Alice because the stub visits players in insertion order.
		assertEquals("[Alice] §4You have broadcasted your location\n[Bob]" + line + "[Alice]" + line, run("/beacon"));
	}

	@Test
	public void sendsToOnePlayer() throws Exception {
		assertEquals("[Alice] §4You have broadcasted your location to Bob !\n[Bob] " + LOCATION + "§a to you !\n", run("/beacon Bob"));
	}

	@Test
	public void tellsOfflineNameOrUsage() throws Exception {
		assertEquals("[Alice] §4Carol §ais not online!\n", run("/beacon Carol"));
		// Printing the usage line means onCommand returned false for two arguments.
		assertEquals("[Alice] /beacon [player]\n", run("/beacon Bob Carol"));
	}
}
