// Stand-in for Minecraft's AttributeMap: an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class AttributeMap {
	public final Map<Attribute, AttributeInstance> instances = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(a, v)));
	}

	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}

	public AttributeInstance m_22146_(Attribute attribute) {
		return instances.get(attribute);
	}

	/** Reads the base values of a saved Attributes list (as summon's NBT may give). */
	public void m_22168_(List<?> list) {
		// Only each entry's Base is read; the game's load also restores the saved modifiers.
		for (Object o : list) {
			AttributeInstance instance = o instanceof CompoundTag tag ? m_22146_(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(String.valueOf(tag.get("Name"))))) : null;
			if (instance != null)
				instance.m_22100_(((CompoundTag) o).m_128459_("Base"));
		}
	}
}
