/*
 * Removes an entity unconditionally on the server: it is discarded, flagged removed with four
 * reasons, force-removed through EntityCleaning3, and then flagged again. Unlike the other
 * cleaning procedures, it checks no config list, never kills the entity and leaves DISINTEGRATION
 * alone. On the client side it does nothing.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EntityCleaningHardProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity != null) {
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
      }
   }
}
