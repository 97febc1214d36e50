// Server stand-in.
package net.minecraft.network.protocol.game;

import java.util.List;
import net.minecraft.resources.MinecraftKey;

public record ClientboundUpdateEnabledFeaturesPacket(List<MinecraftKey> a) {
}
