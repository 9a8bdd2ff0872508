/*
 * Handles the beacon command, which reports the calling player's coordinates rounded to two
 * decimals. With no arguments it announces them to the whole server through the console's say
 * command. With one argument it sends them privately to the named online player. Either way the
 * sender gets a confirmation.
 */
package random;

import java.text.DecimalFormat;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class silentsPlugin extends JavaPlugin implements Listener{

	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		
		
		if(cmd.getName().equalsIgnoreCase("beacon") && args.length == 0) 
		{
			
			  // The pattern always keeps two decimals, so an X of 12.3456 shows as 12.35 and 5
			  // shows as 5.00.
			  DecimalFormat df = new DecimalFormat("0.00");
				
				  // Only a player has a location, so the console or a command block is refused.
				  if (!(sender instanceof Player)) return false;
				  Player player = (Player) sender;
			      Location loc = player.getLocation();
			      Double locx = loc.getX();
			      Double locy = loc.getY();
			      Double locz = loc.getZ();
			      String locxe = df.format(locx);
			      String locye = df.format(locy);
			      String locze = df.format(locz);
			      String playerusingcommand = sender.getName();
			      
			 
				sender.sendMessage("§" + 4 + "You have broadcasted your location");
				// The say command runs as the console, so it works whatever permissions the player
				// has.
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "say" + " " + "§" + 'a' + playerusingcommand + " is broadcasting his location" + " " 
				+ "§" + '6' + "[" + "X=" + locxe + "]" + " " + "[" + "Y=" + locye + "]" + " " + "[" + "Z=" + locze + "]");
					
			
			return true;
		}
		
		
			if(cmd.getName().equalsIgnoreCase("beacon") && args.length == 1) 
			{
				
				Player target = Bukkit.getServer().getPlayer(args[0]);
				String targetName =  args[0];
				
				// The online check comes before the player check, so the console still gets this
				// reply for an offline name.
				if (target == null) {
					// Returning true here keeps Bukkit from also printing the command's usage
					// text.
					sender.sendMessage( "§" + 4 + args[0] + " "+  "§" + 'a' + "is not online!");
					return true;
				}
				
				
				  DecimalFormat df = new DecimalFormat("0.00");
					
					  if (!(sender instanceof Player)) return false;
					  Player player = (Player) sender;
				      Location loc = player.getLocation();
				      Double locx = loc.getX();
				      Double locy = loc.getY();
				      Double locz = loc.getZ();
				      String locxe = df.format(locx);
				      String locye = df.format(locy);
				      String locze = df.format(locz);
				      String playerusingcommand = sender.getName();
					
					
						sender.sendMessage( "§" + 4 + "You have broadcasted your location to " + targetName + " !" );
						target.sendMessage("§" + 'a' + playerusingcommand + " is broadcasting his location" + " " 
						+ "§" + '6' + "[" + "X=" + locxe + "]" + " " + "[" + "Y=" + locye + "]" + " " + "[" + "Z=" + locze + "]" + "§" + 'a' + " to you !");
							
				
				return true;
				
			}
			
		
		// Any other argument count ends here, and a false result makes Bukkit show the usage
		// message.
		return false;
	}

}
