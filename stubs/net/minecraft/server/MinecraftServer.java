// Server stand-in.
package net.minecraft.server;

import net.minecraft.world.level.storage.WorldDataServer;

public record MinecraftServer(WorldDataServer aW) {
}
