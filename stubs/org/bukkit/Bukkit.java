// Server stand-in.
package org.bukkit;

import java.util.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.WorldDataServer;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_19_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_19_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
	private static final WorldServer world = new WorldServer(new MinecraftServer(new WorldDataServer()));
	private static final List<CraftPlayer> players = new ArrayList<>();

	public static List<CraftWorld> getWorlds() {
		return List.of(new CraftWorld(world));
	}

	public static List<CraftPlayer> getOnlinePlayers() {
		return players;
	}

	/**
	 * Bukkit has no main; here each "name:perm..." argument adds a player, the plugin.yml main
	 * class is enabled, and update runs for each player, then for a sender that drops messages.
	 */
	public static void main(String[] args) throws Exception {
		for (String arg : args) {
			String[] parts = arg.split(":");
			players.add(new CraftPlayer(new EntityPlayer(parts[0], world), List.of(parts).subList(1, parts.length)));
		}
		Map<String, ?> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		((Map<String, ?>) description.get("commands")).keySet().forEach(name -> plugin.commands.put(name, new Command()));
		plugin.onEnable();
		Command update = plugin.getCommand("update");
		players.forEach(player -> update.executor.onCommand(player, update, "update", new String[0]));
		update.executor.onCommand(message -> {}, update, "update", new String[0]);
	}
}
