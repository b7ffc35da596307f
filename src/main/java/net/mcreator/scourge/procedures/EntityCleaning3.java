/*
 * Strips a server-side entity out of the world by hand. forceRemove marks the entity removed
 * through reflected fields, detaches it from its vehicle and passengers, tells clients to drop it,
 * untracks it from the chunk source, and then pulls it from the level's tick list and its chunk.
 * Reflection handles are looked up once at class load; any that is missing turns its step into a
 * no-op, and the static block logs a warning for it. Each reflective or network step catches and
 * logs its own failure, so the later steps still run.
 */
package net.mcreator.scourge.procedures;

import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.entity.EntityTickList;

import org.slf4j.Logger;

public class EntityCleaning3 {
   private static final Logger LOGGER = LogUtils.getLogger();
   /**
    * Each field lookup takes the first assignable field found walking up from the class, with the
    * given name where one is given, else of any name.
    */
   private static final Field ENTITY_REMOVED = findField(Entity.class, "removed", boolean.class);
   private static final Field ENTITY_REMOVAL_REASON = findField(Entity.class, null, Entity.RemovalReason.class);
   private static final Field SERVER_LEVEL_TICK_LIST = findField(ServerLevel.class, null, EntityTickList.class);
   /**
    * Matches the first declared method whose parameter list is exactly (Entity): the tick list's
    * remove (m_156912_), and the chunk's one such method whatever its name.
    */
   private static final Method TICK_LIST_REMOVE = findMethod(EntityTickList.class, "m_156912_", Entity.class);
   private static final Method CHUNK_REMOVE_ENTITY = findMethod(LevelChunk.class, null, Entity.class);

   public static void forceRemove(Entity entity) {
      // Returns at once for null, for an entity that already reports itself removed, or for one
      // whose level is not a ServerLevel.
      if (entity != null && !entity.m_213877_()) {
         if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            // The removed flag and the KILLED reason are written directly into the fields rather
            // than through the entity's own removal method.
            setEntityRemoved(entity, Entity.RemovalReason.KILLED);
            // Riding is broken in both directions: the entity leaves any vehicle, and its own
            // passengers are ejected.
            if (entity.m_20159_()) {
               entity.m_8127_();
            }

            if (!entity.m_20197_().isEmpty()) {
               entity.m_20153_();
            }

            try {
               // The packet carries only this entity's network id. Throwable is caught so that a
               // failed send cannot stop the untracking, tick-list and chunk cleanup below.
               serverLevel.m_7726_().m_8394_(entity, new ClientboundRemoveEntitiesPacket(new int[]{entity.m_19879_()}));
            } catch (Throwable e) {
               LOGGER.error("Failed to broadcast removal packet for entity {}", entity, e);
            }

            serverLevel.m_7726_().m_8443_(entity);
            removeFromEntityTickList(serverLevel, entity);
            removeFromChunk(serverLevel, entity);
         }
      }
   }

   private static void setEntityRemoved(Entity entity, Entity.RemovalReason reason) {
      if (ENTITY_REMOVED != null) {
         try {
            ENTITY_REMOVED.setBoolean(entity, true);
         } catch (Exception e) {
            LOGGER.warn("Failed to set removed=true on entity {}", entity, e);
         }
      }

      if (ENTITY_REMOVAL_REASON != null) {
         try {
            ENTITY_REMOVAL_REASON.set(entity, reason);
         } catch (Exception e) {
            LOGGER.warn("Failed to set removalReason on entity {}", entity, e);
         }
      }
   }

   private static void removeFromEntityTickList(ServerLevel level, Entity entity) {
      if (SERVER_LEVEL_TICK_LIST != null && TICK_LIST_REMOVE != null) {
         try {
            // The tick list is read from the given level on every call, because the cached handle
            // is a Field rather than the list itself.
            EntityTickList tickList = (EntityTickList)SERVER_LEVEL_TICK_LIST.get(level);
            if (tickList != null) {
               TICK_LIST_REMOVE.invoke(tickList, entity);
            }
         } catch (Exception e) {
            LOGGER.warn("Failed to remove entity {} from EntityTickList", entity, e);
         }
      }
   }

   private static void removeFromChunk(ServerLevel level, Entity entity) {
      if (CHUNK_REMOVE_ENTITY != null) {
         // Skips entities never added to the world and positions whose chunk is not loaded, so
         // m_46745_ is only reached for a loaded chunk.
         if (entity.isAddedToWorld() && level.m_46749_(entity.m_20183_())) {
            LevelChunk chunk = level.m_46745_(entity.m_20183_());

            try {
               CHUNK_REMOVE_ENTITY.invoke(chunk, entity);
            } catch (Exception e) {
               LOGGER.warn("Failed to remove entity {} from chunk", entity, e);
            }
         }
      }
   }

   /**
    * Checks the declared fields of each class from clazz upward, so a matching field on a subclass
    * is found before one higher up. The match is made accessible before it is returned, and null
    * comes back if nothing fits.
    */
   private static Field findField(Class<?> clazz, String name, Class<?> fieldType) {
      for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
         for (Field f : current.getDeclaredFields()) {
            if ((name == null || f.getName().equals(name)) && fieldType.isAssignableFrom(f.getType())) {
               f.setAccessible(true);
               return f;
            }
         }
      }

      return null;
   }

   /**
    * Parameter types must equal paramTypes exactly and in the same order, and the return type is
    * ignored. As in findField, the match is made accessible, and null comes back if nothing fits.
    */
   private static Method findMethod(Class<?> clazz, String name, Class<?>... paramTypes) {
      for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
         for (Method m : current.getDeclaredMethods()) {
            if ((name == null || m.getName().equals(name)) && Arrays.equals(m.getParameterTypes(), paramTypes)) {
               m.setAccessible(true);
               return m;
            }
         }
      }

      return null;
   }

   static {
      // This block runs after all five static field initializers above, because static
      // initialization follows source order, so each null checked here is a real lookup miss.
      if (ENTITY_REMOVED == null) {
         LOGGER.warn("Reflection cache miss: Entity#removed");
      }

      if (ENTITY_REMOVAL_REASON == null) {
         LOGGER.warn("Reflection cache miss: Entity#removalReason");
      }

      if (SERVER_LEVEL_TICK_LIST == null) {
         LOGGER.warn("Reflection cache miss: ServerLevel#entityTickList");
      }

      if (TICK_LIST_REMOVE == null) {
         LOGGER.warn("Reflection cache miss: EntityTickList#remove(Entity)");
      }

      if (CHUNK_REMOVE_ENTITY == null) {
         LOGGER.warn("Reflection cache miss: LevelChunk#remove(Entity) — chunk cleanup will be skipped");
      }
   }
}
