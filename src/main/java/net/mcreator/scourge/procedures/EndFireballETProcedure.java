/*
 * Per-call effect for a projectile: on a server level it spawns one particle at the given point
 * with zero spread and speed. Once the source entity's tick count reaches 80, the entity is
 * discarded on the server side, so if this runs each tick the projectile lives about four seconds.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class EndFireballETProcedure {
   public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
      if (immediatesourceentity != null) {
         if (world instanceof ServerLevel _level) {
            _level.m_8767_(ParticleTypes.f_123799_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
         }

         if (immediatesourceentity.f_19797_ >= 80 && !immediatesourceentity.m_9236_().m_5776_()) {
            immediatesourceentity.m_146870_();
         }
      }
   }
}
