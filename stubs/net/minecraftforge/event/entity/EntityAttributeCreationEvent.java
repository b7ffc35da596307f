// Stand-in for Forge's EntityAttributeCreationEvent: gives mod entity types their attribute suppliers.
package net.minecraftforge.event.entity;

import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	private final Map<EntityType<?>, AttributeSupplier> suppliers;

	public EntityAttributeCreationEvent(Map<EntityType<?>, AttributeSupplier> suppliers) {
		this.suppliers = suppliers;
	}

	/**
	 * No duplicate check here, unlike Forge, which throws for a type that already has default
	 * attributes.
	 */
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		suppliers.put(type, supplier);
	}
}
