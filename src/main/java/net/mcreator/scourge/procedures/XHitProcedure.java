/*
 * Sets the entity's data health to 0, then calls m_146870_ on it server-side; null entities are
 * ignored.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.entity.Entity;

public class XHitProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		SetDataHealthProcedure.execute(entity, 0);
		if (!entity.m_9236_().m_5776_())
			entity.m_146870_();
	}
}
