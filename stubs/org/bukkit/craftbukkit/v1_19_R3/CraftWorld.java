// Server stand-in.
package org.bukkit.craftbukkit.v1_19_R3;

import net.minecraft.server.level.WorldServer;

public record CraftWorld(WorldServer getHandle) {
}
