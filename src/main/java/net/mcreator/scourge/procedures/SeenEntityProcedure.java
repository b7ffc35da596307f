/*
 * This walks a ray along the entity's m_20154_ vector. At each one-block step it searches a
 * one-block box and returns the nearest living entity other than the caller. It returns null when
 * nothing is hit.
 */
package net.mcreator.scourge.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SeenEntityProcedure {
	public static Entity execute(LevelAccessor world, Entity entity, double distance) {
		if (entity == null)
			return null;
		double i = 0;
		Entity tempentity = null;
		tempentity = null;
		i = 0;
		// Step along the look vector one block at a time and take the first living entity found
		for (int index0 = 0; index0 < (int) distance; index0++) {
			if (tempentity == null) {
				{
					// Each probe point is at 0.8 of m_20206_ above the y position, pushed i blocks
					// along the direction vector.
					final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * i, entity.m_20186_() + entity.m_20206_() * 0.8 + entity.m_20154_().f_82480_ * i, entity.m_20189_() + entity.m_20154_().f_82481_ * i);
					// The box is a point inflated by 0.5 on every side, and hits are sorted by
					// m_20238_ to the probe center.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (tempentity == null) {
							// The caller itself and non-living entities are skipped, so the
							// closest other living entity wins.
							if (entity != entityiterator && entityiterator instanceof LivingEntity) {
								tempentity = entityiterator;
								break;
							}
						}
					}
				}
				// The offset advances only while nothing has been found; after a hit, the
				// remaining iterations do nothing.
				i = i + 1;
			}
		}
		return tempentity;
	}
}
