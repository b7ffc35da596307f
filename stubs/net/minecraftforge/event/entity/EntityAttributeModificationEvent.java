// Stand-in for Forge's EntityAttributeModificationEvent: adds attributes to existing living types.
package net.minecraftforge.event.entity;

import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	private final Map<EntityType<?>, AttributeSupplier.Builder> builders;

	public EntityAttributeModificationEvent(Map<EntityType<?>, AttributeSupplier.Builder> builders) {
		this.builders = builders;
	}

	/**
	 * Forge also has an overload taking a base value; only this one exists here.
	 */
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute) {
		builders.get(type).m_22266_(attribute);
	}

	@SuppressWarnings("unchecked")
	public List<EntityType<? extends LivingEntity>> getTypes() {
		List<EntityType<? extends LivingEntity>> types = new java.util.ArrayList<>();
		builders.keySet().forEach(t -> types.add((EntityType<? extends LivingEntity>) t));
		return types;
	}
}
