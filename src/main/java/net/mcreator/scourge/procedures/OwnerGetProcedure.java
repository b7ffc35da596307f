/*
 * Climbs an ownership chain up to three steps from the given entity and returns the last owner
 * that could be resolved. Each step reads the Owner tag text through UUIDGetProcedure, treats the
 * string "ERROR" as having no owner, converts the text with UUIDTurnProcedure, and looks the
 * entity up in the server level. A step is taken only when that lookup finds an entity, so the
 * result is never an unresolved id. It is null when the first owner is missing or the level is not
 * a ServerLevel.
 */
package net.mcreator.scourge.procedures;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class OwnerGetProcedure {
	public static Entity execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return null;
		Entity Owner = null;
		Owner = null;
		if (!UUIDGetProcedure.execute(entity, "data get entity @s Owner").equals("ERROR") && (world instanceof ServerLevel _level0 ? getEntityFromUUID(_level0, UUIDTurnProcedure.execute(UUIDGetProcedure.execute(entity, "data get entity @s Owner"))) : null) != null) {
			Owner = world instanceof ServerLevel _level1 ? getEntityFromUUID(_level1, UUIDTurnProcedure.execute(UUIDGetProcedure.execute(entity, "data get entity @s Owner"))) : null;
			// Owner is non-null at this point because the lookup above succeeded, so reading its
			// own Owner tag is valid.
			if (!UUIDGetProcedure.execute(Owner, "data get entity @s Owner").equals("ERROR")
					&& (world instanceof ServerLevel _level2 ? getEntityFromUUID(_level2, UUIDTurnProcedure.execute(UUIDGetProcedure.execute(Owner, "data get entity @s Owner"))) : null) != null) {
				Owner = world instanceof ServerLevel _level3 ? getEntityFromUUID(_level3, UUIDTurnProcedure.execute(UUIDGetProcedure.execute(Owner, "data get entity @s Owner"))) : null;
				if (!UUIDGetProcedure.execute(Owner, "data get entity @s Owner").equals("ERROR")
						&& (world instanceof ServerLevel _level4 ? getEntityFromUUID(_level4, UUIDTurnProcedure.execute(UUIDGetProcedure.execute(Owner, "data get entity @s Owner"))) : null) != null) {
					Owner = world instanceof ServerLevel _level5 ? getEntityFromUUID(_level5, UUIDTurnProcedure.execute(UUIDGetProcedure.execute(Owner, "data get entity @s Owner"))) : null;
				}
			}
		}
		return Owner;
	}

	/**
	 * Malformed id text makes UUID.fromString throw IllegalArgumentException, which is turned into
	 * a null result here.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
