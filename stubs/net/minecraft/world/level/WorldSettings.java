// Server stand-in.
package net.minecraft.world.level;

public record WorldSettings(WorldDataConfiguration config) {
	public WorldSettings a(WorldDataConfiguration config) {
		return new WorldSettings(config);
	}
}
