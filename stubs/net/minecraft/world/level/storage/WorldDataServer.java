// Server stand-in.
package net.minecraft.world.level.storage;

import java.util.List;
import net.minecraft.world.flag.*;
import net.minecraft.world.level.*;

public class WorldDataServer {
	public WorldSettings f = new WorldSettings(new WorldDataConfiguration(List.of(), new FeatureFlagSet(List.of(FeatureFlags.a))));

	public WorldDataConfiguration F() {
		return f.config();
	}
}
