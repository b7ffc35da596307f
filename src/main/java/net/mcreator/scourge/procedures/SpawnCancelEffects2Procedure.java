/*
 * When any entity joins a level, this looks up its registry id in two config lists. Unless the id
 * appears in NO_REMOVING_COMPLETELY_MOBS, it resets the DISINTEGRATION, CURSED and
 * VOID_CORROSION_ATTRIBUTE attributes to 0 through m_22100_ on each one it has. Each attribute is
 * checked separately, so a mob with only some of them has those reset and the rest skipped.
 */
package net.mcreator.scourge.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This annotation puts onEntitySpawned on the Forge event bus, so it fires for every entity type,
 * players included.
 */
@Mod.EventBusSubscriber
public class SpawnCancelEffects2Procedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// The category is 1 by default, 2 if the id is listed in NO_REMOVING_MOBS, and 3 if it is
		// listed in NO_REMOVING_COMPLETELY_MOBS.
		i = 1;
		{
			List<? extends String> _list = ScourgeCommonConfiguration.NO_REMOVING_MOBS.get();
			for (String stringiterator : _list) {
				// Each config entry must equal the full registry key string exactly, namespace
				// included, for a match.
				if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					i = 2;
					break;
				}
			}
		}
		{
			// This list is checked second, so an id found in both lists ends as category 3.
			List<? extends String> _list = ScourgeCommonConfiguration.NO_REMOVING_COMPLETELY_MOBS.get();
			for (String stringiterator : _list) {
				if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
					i = 3;
					break;
				}
			}
		}
		// Categories 1 and 2 run identical resets here, so being listed only in NO_REMOVING_MOBS
		// changes nothing. Only category 3 skips the resets.
		if (i == 1) {
			if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()))
				_livingEntity6.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get()))
				_livingEntity7.m_21051_(ScourgeModAttributes.CURSED.get()).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
				_livingEntity8.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(0);
		} else if (i == 2) {
			if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()))
				_livingEntity9.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get()))
				_livingEntity10.m_21051_(ScourgeModAttributes.CURSED.get()).m_22100_(0);
			if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
				_livingEntity11.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(0);
		}
	}
}
