// Server stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public final Map<String, Command> commands = new HashMap<>();

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Plain class-named logger; Bukkit's plugin logger adds a [plugin name] prefix.
	 */
	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public abstract void onEnable();
}
