/*
 * This writes a living entity's health value straight into its entity data. It finds the static
 * DATA_HEALTH_ID accessor on LivingEntity by reflection once and caches it for later calls.
 */
package net.mcreator.scourge.procedures;

import java.lang.reflect.Field;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

public class SetDataHealthProcedure {
	/**
	 * This stays null until a lookup succeeds, and every call to getHealthAccessor retries while
	 * it is null.
	 */
	private static EntityDataAccessor<Float> healthAccessor;

	private static EntityDataAccessor<Float> getHealthAccessor() {
		if (healthAccessor == null) {
			try {
				Field field = ObfuscationReflectionHelper.findField(LivingEntity.class, "DATA_HEALTH_ID");
				field.setAccessible(true); // Enable access to the private field
				healthAccessor = (EntityDataAccessor<Float>) field.get(null); // Access the field
			} catch (Exception e) {
				// On failure the trace is printed and null is returned, so execute writes nothing.
				e.printStackTrace();
			}
		}
		return healthAccessor;
	}

	public static void execute(Entity entity, double amount) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity) {
			EntityDataAccessor<Float> accessor = getHealthAccessor();
			if (accessor != null) {
				// The amount is cast to float and stored with m_135381_. No clamp is applied, so
				// negative or oversized values go through as given.
				_entity.m_20088_().m_135381_(healthAccessor, (float) amount);
			}
		}
	}
}
