/*
 * Makes a flame burst at x y z on behalf of a casting entity. It shows void flame particles and
 * plays a blaze shot sound. Then every entity in a tall box over the point, except the caster,
 * item entities and creative players, is sent through BossDamage2Procedure with three
 * caster-attributed damage sources and given Bleeding. getEntityGameType supplies the creative
 * check, reading the game mode directly on the server and through the player list on a client.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.init.ScourgeModMobEffects;
import net.mcreator.scourge.init.ScourgeModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class FlameCircleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// With no caster, nothing happens, not even particles, because the caster is needed both
		// to exclude from the box and to attribute the damage.
		if (entity == null)
			return;
		// Particles are spawned only on a server level: 40 of them, 0.1 above the origin, spread 1
		// on x and z and 0 on y, speed 0.3.
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ScourgeModParticleTypes.VOID_FLAME.get(), x, (y + 0.1), z, 40, 1, 0, 1, 0.3);
		if (world instanceof Level _level) {
			// The server plays the sound for all nearby players. A client plays it only locally.
			if (!_level.m_5776_()) {
				// The position is rounded down to a block position. The null player means no one
				// is left out of hearing it.
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.HOSTILE, 1, 1);
			} else {
				// The last argument false plays the sound at once, with no distance delay.
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.HOSTILE, 1, 1, false);
			}
		}
		// The box is 3 wide on x and z and 5 tall, from y-1 to y+4. The caster is passed as the
		// entity to leave out.
		for (Entity entityiterator : world.m_45933_(entity, new AABB(x - 1.5, y - 1, z - 1.5, x + 1.5, y + 4, z + 1.5))) {
			// Item entities and creative players are skipped. Non-players get a null game type, so
			// they are still hit.
			if (!(entityiterator instanceof ItemEntity) && !(getEntityGameType(entityiterator) == GameType.CREATIVE)) {
				// All three damage sources are attributed to the caster. BossDamage2Procedure
				// receives the numbers 60, 0.3 and 0.03.
				BossDamage2Procedure.execute(world, new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268515_), entity), new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_), entity), new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
						ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("scourge:void_magic"))), entity), entityiterator, entity, true, 60, 0.3, 0.03);
				// Bleeding lasts 300 ticks (15 seconds) at amplifier 0 and is applied only on the
				// server side.
				if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ScourgeModMobEffects.BLEEDING.get(), 300, 0, false, true));
			}
		}
	}

	// Resolves the game mode on the server directly, on the client through the player list
	private static GameType getEntityGameType(Entity entity) {
		// Returns null for non-players and for client players missing from the player list.
		// Callers compare with ==, so null counts as not creative.
		if (entity instanceof ServerPlayer serverPlayer)
			return serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			// Finds the player in the client connection's player list by profile UUID.
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			return playerInfo != null ? playerInfo.m_105325_() : null;
		}
		// Any entity that is neither a server player nor a player on a client level ends here.
		return null;
	}
}
