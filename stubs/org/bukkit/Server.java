// Stand-in for a Bukkit server: runs the plug-in on console lines
// "<player> /<command> [args...]" and "<victim> dies [by <killer>]".
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import me.FendaZo.pro.Credits.Credits;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class Server {
	List<Listener> listeners = new ArrayList<>();

	public class PluginManager {
		/**
		 * The plugin argument is ignored here.
		 */
		public void registerEvents(Listener listener, Plugin plugin){
			listeners.add(listener);
		}
	}

	public PluginManager getPluginManager(){
		return new PluginManager();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Credits plugin = new Credits();
		plugin.server = server;
		plugin.onEnable();
		Map<String, Player> players = new HashMap<>();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String[] words = in.nextLine().split(" ");
			Player player = players.computeIfAbsent(words[0], Player::new);
			if(words[1].startsWith("/")){
				plugin.onCommand(player, new Command(), words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else {
				player.killer = words.length > 3 ? players.computeIfAbsent(words[3], Player::new) : null;
				PlayerDeathEvent event = new PlayerDeathEvent(player);
				for(Listener listener : server.listeners){
					for(Method method : listener.getClass().getMethods()){
						// Every @EventHandler method receives each death event whatever its
						// parameter type, unlike Bukkit, which dispatches by event class.
						if(method.isAnnotationPresent(EventHandler.class)){
							method.invoke(listener, event);
						}
					}
				}
			}
		}
		plugin.onDisable();
	}
}
