/*
 * Handles a use of the void altar. When the entity holds the HOLY_BLOOD item and the world's
 * lucifer_live variable is false, one blood is consumed and a lightning bolt and 40 void flame
 * particles are spawned at the altar. A LUCIFER is then spawned one block higher. Every player
 * gets a first message now and a second one 60 ticks later, and a server player who triggered it
 * is given the summon_lucifer advancement. The lucifer_live variable is read here but never set.
 */
package net.mcreator.scourge.procedures;

import java.util.ArrayList;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.init.ScourgeModParticleTypes;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class VoidAltarBRCProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the stack returned by m_21205_ is checked. Entities that are not LivingEntity fall
		// back to the empty stack, so they never match.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ScourgeModItems.HOLY_BLOOD.get() && !ScourgeModVariables.MapVariables.get(world).lucifer_live) {
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41774_(1);
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				// The bolt is spawned with m_20874_(true) before it is added to the level.
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				_level.m_8767_(ScourgeModParticleTypes.VOID_FLAME.get(), x, y, z, 40, 1, 0.5, 1, 1);
			}
			if (world instanceof ServerLevel _level)
				ScourgeModEntities.LUCIFER.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
			// The player list is copied first, so changes to the level's players during the loop
			// do not affect the iteration.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("misc.scourge.lucifer.appearing1").getString())), true);
				// One delayed task is queued per listed player. The captured entity is checked
				// again when the task runs.
				ScourgeMod.queueServerWork(60, () -> {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((Component.m_237115_("misc.scourge.lucifer.appearing2").getString())), true);
				});
			}
			if (entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("scourge:summon_lucifer"));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Every remaining criterion is awarded, but only when the advancement is not
				// already complete.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
