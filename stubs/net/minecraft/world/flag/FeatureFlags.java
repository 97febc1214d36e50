// Server stand-in.
package net.minecraft.world.flag;

import java.util.List;
import net.minecraft.resources.MinecraftKey;

public class FeatureFlags {
	public static final FeatureFlag a = new FeatureFlag("vanilla"), b = new FeatureFlag("bundle"),
			c = new FeatureFlag("update_1_20");
	public static final FeatureFlags d = new FeatureFlags();

	public FeatureFlagSet a(FeatureFlag[] flags) {
		return new FeatureFlagSet(List.of(flags));
	}

	public List<MinecraftKey> b(FeatureFlagSet set) {
		return set.flags().stream().map(flag -> new MinecraftKey(flag.name())).toList();
	}
}
