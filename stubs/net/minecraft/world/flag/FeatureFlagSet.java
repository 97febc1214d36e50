// Server stand-in.
package net.minecraft.world.flag;

import java.util.List;

public record FeatureFlagSet(List<FeatureFlag> flags) {
}
