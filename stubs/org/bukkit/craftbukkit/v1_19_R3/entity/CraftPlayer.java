// Server stand-in.
package org.bukkit.craftbukkit.v1_19_R3.entity;

import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import net.minecraft.server.level.EntityPlayer;
import org.bukkit.entity.Player;

public record CraftPlayer(EntityPlayer getHandle, List<String> permissions) implements Player {
	@Override
	public boolean isOp() {
		return permissions.contains("op");
	}

	/**
	 * Only listed names count; Bukkit also grants ops any op-default permission.
	 */
	@Override
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	@Override
	public void sendMessage(Component message) {
		getHandle.b.a(PlainTextComponentSerializer.plainText().serialize(message));
	}
}
