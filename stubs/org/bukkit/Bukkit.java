// Stand-in for Bukkit's static calls and its server, which main starts.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final Properties yml = new Properties();
	private static final Map<String, Player> players = new LinkedHashMap<>();
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 5);
			Player player = new Online(words[0], new Location(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3])));
			players.put(words[0], player);
			if (words.length == 5)
				dispatchCommand(player, words[4].substring(1));
		}
	}

	public static Server getServer() {
		return players::get;
	}

	public static CommandSender getConsoleSender() {
		// Unlike Bukkit's console sender, this one is a Player, with a null location.
		return new Online("CONSOLE", null);
	}

	/**
	 * Unlike Bukkit's, returns nothing and runs only say or the plugin's command.
	 */
	public static void dispatchCommand(CommandSender sender, String line) {
		if (line.startsWith("say ")) {
			for (Player player : players.values())
				player.sendMessage("[Server] " + line.substring(4));
			return;
		}
		String[] words = line.split(" ");
		if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length)))
			sender.sendMessage(yml.getProperty("usage").replace("<command>", words[0]));
	}

	private record Online(String getName, Location getLocation) implements Player {

		public void sendMessage(String message) {
			System.out.println("[" + getName + "] " + message);
		}
	}
}
