// Stand-in for Minecraft's BlockState: a block with the property values set on it (only those named, e.g. persistent=true).
package net.minecraft.world.level.block.state;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState extends BlockBehaviour.BlockStateBase {
	private final Map<String, String> properties;

	public BlockState(Block block) {
		this(block, Map.of());
	}

	private BlockState(Block block, Map<String, String> properties) {
		super(block);
		this.properties = properties;
	}

	/**
	 * Any name and value is taken here; the game throws for a property the block doesn't define.
	 */
	public BlockState with(String property, String value) {
		Map<String, String> changed = new TreeMap<>(properties);
		changed.put(property, value);
		return new BlockState(m_60734_(), changed);
	}

	@Override
	protected boolean isOccluding(Block block) {
		return Blocks.occludes(block);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof BlockState s && s.m_60734_() == m_60734_() && s.properties.equals(properties);
	}

	@Override
	public int hashCode() {
		return m_60734_().hashCode() * 31 + properties.hashCode();
	}

	@Override
	public String toString() {
		String props = properties.isEmpty() ? "" : properties.toString().replace(", ", ",").replace('{', '[').replace('}', ']');
		return "Block{" + ForgeRegistries.BLOCKS.getKey(m_60734_()) + "}" + props;
	}
}
