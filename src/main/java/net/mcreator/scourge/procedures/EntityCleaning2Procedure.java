/*
 * Removes an entity according to two configured lists of registry ids, with no difficulty check.
 * Ids in NO_REMOVING_MOBS are only killed, and ids in NO_REMOVING_COMPLETELY_MOBS are left
 * untouched; that second list wins for an id in both because it is checked last. Any other entity
 * is discarded and force-removed through EntityCleaning3 on the server, then killed through
 * EntityKillingProcedure. Every killed living entity that has DISINTEGRATION gets that attribute's
 * base value set to 1.0.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityCleaning2Procedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
         // state 1.0 means full removal, 2.0 means kill only and 3.0 means leave alone. The lists
         // are matched against the registry key string, such as "minecraft:zombie".
         double state = 0.0;
         state = 1.0;

         for (String stringiterator : ScourgeCommonConfiguration.NO_REMOVING_MOBS.get()) {
            if (stringiterator.equals(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString())) {
               state = 2.0;
               break;
            }
         }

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
            }

            // Runs on both sides, but EntityKillingProcedure itself does nothing on the client.
            EntityKillingProcedure.execute(world, entity);
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())) {
               livingEntity.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1.0);
            }
         } else if (state == 2.0) {
            // Entities on the kill-only list still die through m_6074_ and the reflective die
            // call, but they are never discarded or force-removed.
            entity.m_6074_();
            EntityKillingProcedure.execute(world, entity);
            if (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())) {
               livingEntity.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1.0);
            }
         }
      }
   }
}
