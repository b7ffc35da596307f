/*
 * On player respawn, this resets the DISINTEGRATION, VOID_CORROSION_ATTRIBUTE and CURSED
 * attributes to 0 through m_22100_. Each of the three is reset only when the entity has that
 * attribute. Unlike the spawn handler, it checks no config lists.
 */
package net.mcreator.scourge.procedures;

import javax.annotation.Nullable;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The class registers its respawn handler on the Forge event bus via this annotation.
 */
@Mod.EventBusSubscriber
public class SpawnCancelEffectsProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Direct callers can reset any living entity this way; the null event is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The resets are independent, so an entity lacking one attribute still has the other two
		// cleared.
		if (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()))
			_livingEntity0.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(0);
		if (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
			_livingEntity1.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(0);
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get()))
			_livingEntity2.m_21051_(ScourgeModAttributes.CURSED.get()).m_22100_(0);
	}
}
