/*
 * Chooses removal strength from difficulty. When DifficultyProcedure returns 2.0 or more, the
 * list-based full removal applies; otherwise the call goes to EntityCleaningSoftProcedure, which
 * kills but never discards. In the strong path, ids in NO_REMOVING_COMPLETELY_MOBS are untouched,
 * ids in NO_REMOVING_MOBS are only killed, and all others are discarded, force-removed and killed
 * on the server. Killed living entities that have DISINTEGRATION get its base value set to 1.0.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityCleaningProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         double state = 0.0;
         // For example, a difficulty of 1.0 takes the else branch, while 2.0 or 3.0 goes through
         // the list checks.
         if (DifficultyProcedure.execute() >= 2.0) {
            state = 1.0;

            for (String stringiterator : ScourgeCommonConfiguration.NO_REMOVING_MOBS.get()) {
               if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
                  state = 2.0;
                  break;
               }
            }

            // This list is checked after the kill-only list, so an id in both ends at 3.0 and
            // nothing is done to it.
            for (String stringiterator : ScourgeCommonConfiguration.NO_REMOVING_COMPLETELY_MOBS.get()) {
               if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
                  state = 3.0;
                  break;
               }
            }

            if (state == 1.0) {
               if (!entity.m_9236_().m_5776_()) {
                  entity.m_146870_();
                  entity.m_142467_(Entity.RemovalReason.DISCARDED);
                  entity.m_142467_(Entity.RemovalReason.KILLED);
                  entity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
                  entity.m_142467_(Entity.RemovalReason.CHANGED_DIMENSION);
                  EntityCleaning3.forceRemove(entity);
                  entity.m_142467_(Entity.RemovalReason.DISCARDED);
                  entity.m_142467_(Entity.RemovalReason.KILLED);
                  entity.m_142467_(Entity.RemovalReason.UNLOADED_TO_CHUNK);
                  entity.m_142467_(Entity.RemovalReason.CHANGED_DIMENSION);
                  // Unlike EntityCleaning2Procedure, the kill here runs only inside the server
                  // check, while the DISINTEGRATION reset below runs on both sides.
                  EntityKillingProcedure.execute(world, entity);
               }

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
         } else {
            EntityCleaningSoftProcedure.execute(world, entity);
         }
      }
   }
}
