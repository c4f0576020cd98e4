/*
 * Bukkit plugin that awards credits to players for kills and lets them spend the credits on items
 * defined in its config. Balances are stored in the plugin config as top-level integer keys named
 * after each player. Shop entries sit under "shop.<key>" with name, price, id, extradata and up to
 * four enchant slots. The death handler and the pvpcredits command both read and write that
 * config, saving after each change.
 */
package me.FendaZo.pro.Credits;

import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Credits extends JavaPlugin implements Listener { 
	public Logger log = Bukkit.getLogger();
	public static Plugin plugin;
	
	public void onDisable(){
		log.warning("Disabling");
	}
	
	public void onEnable(){
		log.warning("Enabling");
		// Registers this instance as its own listener; without it onKill would never receive death
		// events.
		getServer().getPluginManager().registerEvents(this, this);
		
		// Merges the defaults bundled with the plugin into the loaded config, and the save writes
		// them to disk, so keys such as creditsperkill and the shop entries are present.
		getConfig().options().copyDefaults(true);
		saveConfig();
		try {
		    // An IOException from creating or starting Metrics is swallowed, so the plugin still
		    // finishes enabling.
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Failed to submit the stats :-(
		}
		
	}
	
	@EventHandler
	public void onKill(PlayerDeathEvent e){
		// Deaths not caused by a player have no killer
		if(e.getEntity().getKiller() == null){
			return;
		}
		String killer = e.getEntity().getKiller().getName();
		Player killerPlayer = e.getEntity().getKiller();
		if(!killerPlayer.getWorld().getName().equals("")){
			// getInt gives 0 for a missing key, so a player's first kill starts them at
			// creditsperkill. For example, a balance of 3 with creditsperkill 2 becomes 5.
			this.getConfig().set(killer, this.getConfig().getInt(killer) + this.getConfig().getInt("creditsperkill"));
			saveConfig();
			killerPlayer.sendMessage(ChatColor.GOLD + "You have gained " + this.getConfig().getInt("creditsperkill") + " credit(s)!");
		}
	}	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		if(commandLabel.equalsIgnoreCase("pvpcredits")){
			// A false return makes Bukkit show the command's usage to the sender.
			if(!(sender instanceof Player)){
				return false;
			}
			Player player = (Player) sender;
			// This balance is read before any purchase, so it is only used for the plain balance
			// reply and the not-enough-credits reply.
			int Credits = this.getConfig().getInt(player.getName());
			if(args.length==0){
				player.sendMessage(ChatColor.GOLD + "You currently have " + Credits + " credit(s).");
			}
			else if(args[0].equals("buy")){
				if(args.length!=2){
					player.sendMessage(ChatColor.GOLD + "To purchase an item, do /pvpcredits buy [Itemname]");
				}
				else {
					// Only the name key decides whether an item exists; a missing price or
					// extradata then reads as 0.
					if(this.getConfig().getString("shop."+args[1]+".name") == null){
						player.sendMessage(ChatColor.GOLD + "This item does not exist! Please try again.");
						
					}
					else {
						String Itemname = this.getConfig().getString("shop."+args[1].toString()+".name");
						int Itemprice = this.getConfig().getInt("shop."+args[1].toString()+".price");
						String Itemid = this.getConfig().getString("shop."+args[1].toString()+".id");
						int Extradata = this.getConfig().getInt("shop."+args[1].toString()+".extradata");
						// A balance of 10 and a price of 4 pass this check and leave 6, which is
						// saved before the item is built.
						if(this.getConfig().getInt(player.getName())>=Itemprice){
							player.sendMessage(ChatColor.GOLD + "You have purchased: " + Itemname + "(" + Itemid + ") for " + Itemprice + " credits");
							this.getConfig().set(player.getName(), this.getConfig().getInt(player.getName())-Itemprice);
							saveConfig();
							PlayerInventory inventory = player.getInventory();
							// Builds a single item, passing extradata as the stack's short data
							// value.
							ItemStack items = new ItemStack(Material.getMaterial(Itemid), 1, (short) Extradata);
							
							// Up to four enchant slots, enchant1 to enchant4, are read. A type of
							// "none", or no type at all, skips that slot.
							for(int number=1;number<=4;number++){
								
								String EnchantName = this.getConfig().getString("shop."+args[1].toString()+".enchant"+number+".type");
								int EnchantLevel = this.getConfig().getInt("shop."+args[1].toString()+".enchant"+number+".level");
								if(EnchantName != null && !EnchantName.equals("none")){
									Enchantment enchant = Enchantment.getByName(EnchantName);
									items.addEnchantment(enchant, EnchantLevel);
								}
								
							}
							inventory.addItem(items);
							// Re-reads the config, so the reply shows the balance after the
							// deduction.
							player.sendMessage(ChatColor.GOLD + "You now have " + this.getConfig().getInt(player.getName()) + " credits");
						}
						else{
							player.sendMessage(ChatColor.GOLD + "You do not have enough credits to purchase "+ Itemname);
							player.sendMessage(ChatColor.GOLD + "You currently have " + Credits + " credits, " + Itemname + " requires " + Itemprice);
						}
					}
				}
				
			}
			else{
				saveConfig();
				player.sendMessage(ChatColor.GOLD + "Invalid arguements. Try /pvpcredits");
			}
			
		}
		return true;
	}
	

}
