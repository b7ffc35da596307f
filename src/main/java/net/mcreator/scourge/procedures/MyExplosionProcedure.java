/*
 * Makes an explosion effect on the server only: one particle, a sound and direct explosion-type
 * damage to living entities in a sphere.
 */
package net.mcreator.scourge.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class MyExplosionProcedure {
	/**
	 * An explosion at x y z: its particle and sound, and explosion damage to every living entity
	 * within radius. mode 0, the only one used, leaves blocks alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double radius, double damage, double mode) {
		// On a client level nothing at all happens.
		if (!(world instanceof ServerLevel _level))
			return;
		_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
		// Played at volume 4 and pitch 1, with the position rounded down to a block.
		_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.BLOCKS, 4, 1);
		Vec3 center = new Vec3(x, y, z);
		// The query box is the centre point grown by radius on every side. The filter then keeps
		// only those within radius by squared distance, so with radius 3 an entity 4 blocks away
		// in a box corner is left out.
		for (LivingEntity entityiterator : world.m_6443_(LivingEntity.class, new AABB(center, center).m_82400_(radius), e -> e.m_20238_(center) <= radius * radius)) {
			// The damage source has no attacker or direct entity.
			entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268565_)), (float) damage);
		}
	}
}
