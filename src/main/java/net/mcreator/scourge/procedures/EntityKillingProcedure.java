/*
 * Forces a living entity through its die routine on the server by invoking LivingEntity.m_6667_
 * reflectively, with a damage source taken from the entity's m_269291_ sources. Non-living
 * entities and client-side calls are ignored.
 */
package net.mcreator.scourge.procedures;

import java.lang.reflect.Method;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class EntityKillingProcedure {
   public static void execute(LevelAccessor world, Entity entity) {
      if (entity instanceof LivingEntity livingEntity) {
         if (!livingEntity.m_9236_().m_5776_()) {
            try {
               // The method is looked up again on every call. If it is not found, nothing happens,
               // and any invocation failure is only printed, not rethrown.
               Method killMethod = findDieMethod();
               if (killMethod != null) {
                  killMethod.invoke(livingEntity, livingEntity.m_269291_().m_287172_());
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }
   }

   /**
    * Searches only LivingEntity's own declared methods, not its superclasses, for die (m_6667_):
    * void, taking a single DamageSource.
    */
   private static Method findDieMethod() {
      for (Method method : LivingEntity.class.getDeclaredMethods()) {
         if (method.getName().equals("m_6667_") && method.getReturnType() == Void.TYPE
            && method.getParameterCount() == 1
            && method.getParameterTypes()[0] == DamageSource.class) {
            method.setAccessible(true);
            return method;
         }
      }

      return null;
   }
}
