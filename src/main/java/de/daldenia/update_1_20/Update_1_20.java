/*
 * Registers an executor for the "update" command that toggles a set of feature flags on the
 * server's first world. It checks whether the key "update_1_20" is among the world's current flag
 * keys, builds a configuration holding either a three-flag or a one-flag set, and writes it into
 * the server's world data. It then sends every online player a
 * ClientboundUpdateEnabledFeaturesPacket and reports the new state.
 */
package de.daldenia.update_1_20;

import java.lang.reflect.Field;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextColor;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import net.minecraft.network.protocol.game.ClientboundUpdateEnabledFeaturesPacket;
import net.minecraft.resources.MinecraftKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.EntityPlayer;
import net.minecraft.server.level.WorldServer;
import net.minecraft.world.flag.FeatureFlag;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.storage.WorldDataServer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_19_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_19_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Update_1_20 extends JavaPlugin {

	class UpdateCommand implements CommandExecutor {

		/**
		 * Adventure components are immutable, so each append below returns a new component and
		 * this shared prefix stays unchanged.
		 */
		private TextComponent prefix = Component.text("Update").color(TextColor.color(-13056))
				.append(Component.text(" | ").color(TextColor.color(-8224126)));

		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			// Non-player senders such as the console skip the permission check entirely.
			if (sender instanceof Player player) {
				if (!(player.isOp() || player.hasPermission("feature.update"))) {
					player.sendMessage(prefix
							.append(Component.text("You do not have permission to execute this command!")
									.color(TextColor.color(0xFFFC5454))));
					return true;
				}
			}

			// Only the first world in Bukkit's list is used, both for the state check and to reach
			// the server.
			CraftWorld cWorld = (CraftWorld) Bukkit.getWorlds().get(0);
			WorldServer world = cWorld.getHandle();

			try {
				// the 1.20 features are currently on if the "update_1_20" flag is enabled
				boolean active = false;
				for (MinecraftKey k : FeatureFlags.d
						.b(world.G())) {
					if (k.a().equals("update_1_20")) {
						active = true;
						break;
					}
				}

				// The message is built from the state before the toggle, so active being true
				// means the flags are about to be turned off and "disabled" is shown.
				TextComponent comp = prefix.append(Component.text("Trails & Tails Features (1.20) are now ")
						.color(NamedTextColor.WHITE))
						.append(active ? Component.text("disabled").color(TextColor.color(0xFFFC5454))
								: Component.text("enabled").color(TextColor.color(0xFF3EFF1F)));

				FeatureFlagSet enabled = FeatureFlags.d.a(new FeatureFlag[]{FeatureFlags.a,
						FeatureFlags.b, FeatureFlags.c});

				// Disabling keeps only FeatureFlags.a, while enabling adds FeatureFlags.b and
				// FeatureFlags.c to it.
				FeatureFlagSet disabled = FeatureFlags.d.a(new FeatureFlag[]{FeatureFlags.a});

				// the level's server reference is not publicly accessible
				Field f = world.getClass().getDeclaredField("I");
				// A missing field throws NoSuchFieldException, which the catch below handles.
				f.setAccessible(true);
				MinecraftServer server = (MinecraftServer) f.get(world);

				// Only the flag set changes; the first argument is carried over from the existing
				// world data.
				WorldDataConfiguration config = new WorldDataConfiguration(server.aW().F().a(),
						active ? disabled : enabled);

				WorldDataServer dataServer = (WorldDataServer) server.aW();

				// Assigning the result back to dataServer.f means later reads of that field see
				// the new configuration.
				dataServer.f = dataServer.f.a(config);

				// The flag set for each packet is read from that player's own world after the
				// write above.
				Bukkit.getOnlinePlayers().forEach(p -> {
					EntityPlayer entityP = ((CraftPlayer) p).getHandle();
					entityP.b.a(new ClientboundUpdateEnabledFeaturesPacket(
							FeatureFlags.d.b(entityP.x().G())));
				});

				// Console senders get no message; the log line below covers them.
				if (sender instanceof Player) {
					sender.sendMessage(comp);
				}
				getLogger().info(PlainTextComponentSerializer.plainText().serialize(comp));
				return true;

			} catch (Exception e) {
				// On any failure the stack trace is printed, the sender gets no message, and true
				// is still returned.
				e.printStackTrace();
			}
			return true;
		}
	}

	@Override
	public void onEnable() {
		// The command gets a single executor instance, so the prefix field is shared across all
		// invocations.
		getCommand("update").setExecutor(new UpdateCommand());
	}
}
