// Stand-in for Minecraft's LootTable: its pools.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;

public class LootTable {
	public final List<LootPool> pools = new ArrayList<>();

	/**
	 * Adding a pool never fails in this stub, unlike Forge, which rejects a frozen table or a
	 * duplicate pool name.
	 */
	public void addPool(LootPool pool) {
		pools.add(pool);
	}
}
