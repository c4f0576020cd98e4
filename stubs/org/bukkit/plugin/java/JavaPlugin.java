// Stand-in for Bukkit's plug-in base and its config, kept in plugins/Credits/config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	static File file = new File("plugins/Credits/config.yml");
	public Server server;
	Config config = new Config();

	public Server getServer(){
		return server;
	}

	public Config getConfig(){
		return config;
	}

	public void saveConfig(){
		file.getParentFile().mkdirs();
		try(Writer writer = new FileWriter(file)){
			new Yaml().dump(config, writer);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		return false;
	}

	public class Config extends LinkedHashMap<String, Object> {
		Config(){
			try {
				putAll(new Yaml().load(new FileReader(file)));
			} catch (IOException e) {
			}
		}

		public Config options(){
			return this;
		}

		public void copyDefaults(boolean copy){
			if(copy){
				new Yaml().<Map<String, Object>>load(JavaPlugin.this.getClass().getResourceAsStream("/config.yml")).forEach(this::putIfAbsent);
			}
		}

		Object get(String path){
			Object value = this;
			for(String key : path.split("\\.")){
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			return value;
		}

		public String getString(String path){
			return Objects.toString(get(path), null);
		}

		public int getInt(String path){
			// Only Integer values count here, while Bukkit's getInt converts any Number.
			return get(path) instanceof Integer value ? value : 0;
		}

		public void set(String path, Object value){
			// The dotted path is stored as one top-level key, whereas Bukkit's set builds nested
			// sections.
			put(path, value);
		}
	}
}
