// Server stand-in.
package net.minecraft.resources;

public record MinecraftKey(String a) {
	/**
	 * Gives only the name; the server's key prints namespace:path.
	 */
	@Override
	public String toString() {
		return a;
	}
}
