// Server stand-in.
package net.minecraft.server.level;

public class EntityPlayer {
	public final PlayerConnection b;
	private final WorldServer level;

	public EntityPlayer(String name, WorldServer level) {
		b = new PlayerConnection(name);
		this.level = level;
	}

	public WorldServer x() {
		return level;
	}

	// Prints what the client gets.
	public record PlayerConnection(String name) {
		public void a(Object packet) {
			System.out.println(name + " <- " + packet);
		}
	}
}
