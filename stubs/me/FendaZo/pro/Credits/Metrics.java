// Stand-in for the plug-in metrics client: its stats server can't be reached, so it sends nothing.
package me.FendaZo.pro.Credits;

import java.io.IOException;
import org.bukkit.plugin.Plugin;

public class Metrics {
	public Metrics(Plugin plugin) throws IOException {
	}

	public void start(){
	}
}
