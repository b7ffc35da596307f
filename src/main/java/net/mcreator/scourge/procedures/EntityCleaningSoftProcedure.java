/*
 * Kills an entity without discarding it, while honouring the configured lists. Ids in
 * NO_REMOVING_COMPLETELY_MOBS are skipped. All others die through EntityKillingProcedure, and
 * living ones that have DISINTEGRATION get its base value set to 1.0. The two kill branches differ
 * only in that ids in NO_REMOVING_MOBS also go through m_6074_ before the reflective die call.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityCleaningSoftProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double state = 0.0;
         state = 1.0;

         for (String stringiterator : ScourgeCommonConfiguration.NO_REMOVING_MOBS.get()) {
            if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
               state = 2.0;
               break;
            }
         }

         // An id in both lists ends at 3.0, because this loop runs second.
         for (String stringiterator : ScourgeCommonConfiguration.NO_REMOVING_COMPLETELY_MOBS.get()) {
            if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
               state = 3.0;
               break;
            }
         }

         if (state == 1.0) {
            EntityKillingProcedure.execute(world, entity);
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())) {
               livingEntity.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1.0);
            }
         } else if (state == 2.0) {
            entity.m_6074_();
            EntityKillingProcedure.execute(world, entity);
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())) {
               livingEntity.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1.0);
            }
         }
      }
   }
}
