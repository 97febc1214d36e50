// Server stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.flag.FeatureFlagSet;

public record WorldServer(MinecraftServer I) {
	public FeatureFlagSet G() {
		return I.aW().F().b();
	}
}
