// Stand-in for Minecraft's AttributeModifier.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

/**
 * Equality compares every field here, while Minecraft's AttributeModifier compares only ids.
 */
public record AttributeModifier(UUID id, String name, double amount, Operation operation) {
	public UUID m_22209_() {
		return id;
	}

	public enum Operation {
		ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL
	}
}
