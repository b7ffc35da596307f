package net.mcreator.scourge.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Discards the entity on the server once its f_19797_ counter reaches 150.
 */
public class VoidBombETProcedure {
	public static void execute(Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		if (immediatesourceentity.f_19797_ >= 150 && !immediatesourceentity.m_9236_().m_5776_()) {
			immediatesourceentity.m_146870_();
		}
	}
}
