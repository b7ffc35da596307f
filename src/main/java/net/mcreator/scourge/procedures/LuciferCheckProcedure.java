/*
 * Runs at the end of every level tick to decide whether a Lucifer recorded in the saved world
 * variables should be abandoned. While lucifer_live2 is set, a counter, lucifer_repeat, grows
 * whenever two server commands run at the saved position show a player but no Lucifer, and
 * otherwise drains toward zero. Once the counter passes 400, the Lucifer state in both variable
 * sets is reset. On difficulty 3, nearby entities are also passed to EntityCleaningProcedure.
 * While lucifer_live2 is false, the only work is holding lucifer_fog at 96.
 */
package net.mcreator.scourge.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.SectionPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LuciferCheckProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Acting only in the END phase keeps the counter from moving twice per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * Entry point for callers without an event; it runs the same logic as the tick handler.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		// The map-level lucifer_live flag is re-asserted and synced on every tick while the world
		// flag stays set.
		if (ScourgeModVariables.WorldVariables.get(world).lucifer_live2) {
			ScourgeModVariables.MapVariables.get(world).lucifer_live = true;
			ScourgeModVariables.MapVariables.get(world).markSyncDirty();
			if (world.m_7726_()
					.m_5563_(SectionPos.m_235865_(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
							SectionPos.m_235865_(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()))) {
				// No Lucifer near its saved position while a player is there
				if (!(executeCommandGetResult(world, new Vec3((ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
						(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()), (ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_())),
						"data get entity @e[type=scourge:lucifer,limit=1] UUID")).contains("[I;")
						&& (executeCommandGetResult(world, new Vec3((ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
								(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
								(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_())), "data get entity @e[type=minecraft:player,limit=1] UUID"))
										.contains("[I;")) {
					// The +100 here and the -20 below both run on the same tick, so a tick that
					// meets the condition nets +80. Starting from 0 the counter goes 80, 160, 240,
					// 320, and the fifth such tick reaches 320+100=420 and takes the reset branch.
					ScourgeModVariables.WorldVariables.get(world).lucifer_repeat = ScourgeModVariables.WorldVariables.get(world).lucifer_repeat + 100;
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				}
				// At or below 400, the counter decays by 20 per tick and is clamped so it never
				// stays negative.
				if (ScourgeModVariables.WorldVariables.get(world).lucifer_repeat <= 400) {
					if (ScourgeModVariables.WorldVariables.get(world).lucifer_repeat <= 0) {
						ScourgeModVariables.WorldVariables.get(world).lucifer_repeat = 0;
						ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
					} else {
						ScourgeModVariables.WorldVariables.get(world).lucifer_repeat = ScourgeModVariables.WorldVariables.get(world).lucifer_repeat - 20;
						ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
					}
				} else {
					if (DifficultyProcedure.execute() == 3) {
						{
							Vec3 _center = new Vec3((ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7096_()),
									(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7098_()),
									(ScourgeModVariables.WorldVariables.get(world).lucifer_pos.m_7094_()));
							// Every entity in a box reaching 60 blocks from the saved position is
							// visited, nearest first.
							for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(60.0), e -> true)
									.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
								// getEntityGameType returns null for non-players, so ordinary mobs
								// pass the creative-mode exclusion.
								if (!(entityiterator instanceof ItemEntity) && !(getEntityGameType(entityiterator) == GameType.CREATIVE)
										&& !(entityiterator instanceof LuciferEntity)) {
									if (world instanceof ServerLevel _level) {
										_level.m_8767_(ParticleTypes.f_123810_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() / 2),
												(entityiterator.m_20189_()), 15, entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 2,
												entityiterator.m_20205_() / 2, 0);
									}
									EntityCleaningProcedure.execute(world, entityiterator);
								}
							}
						}
					}
					// Clearing lucifer_live2 makes later ticks take only the fog branch until
					// something sets the flag again.
					ScourgeModVariables.WorldVariables.get(world).lucifer_health = 0;
					ScourgeModVariables.WorldVariables.get(world).lucifer_pos = new Vec3(0, 0, 0);
					ScourgeModVariables.WorldVariables.get(world).lucifer_live2 = false;
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
					ScourgeModVariables.MapVariables.get(world).lucifer_live = false;
					ScourgeModVariables.MapVariables.get(world).lucifer_uuid = "";
					ScourgeModVariables.MapVariables.get(world).markSyncDirty();
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "";
					ScourgeModVariables.WorldVariables.get(world).lucifer_repeat = 0;
					ScourgeModVariables.WorldVariables.get(world).lucifer_fog = 96;
					ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = 0;
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
		} else {
			// lucifer_fog is forced back to 96 on every tick while no Lucifer is recorded.
			ScourgeModVariables.WorldVariables.get(world).lucifer_fog = 96;
			ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Runs a command as a console-like source at pos and returns the concatenated text of every
	 * message it sends. The result is empty when the level is not a ServerLevel. The caller tests
	 * it for "[I;", the prefix of an int-array tag such as a printed UUID.
	 */
	private static String executeCommandGetResult(LevelAccessor world, Vec3 pos, String command) {
		StringBuilder result = new StringBuilder();
		if (world instanceof ServerLevel level) {
			CommandSource dataConsumer = new CommandSource() {
				@Override
				public void m_213846_(Component message) {
					// Each feedback message is appended to the shared builder, which is read once
					// the command has finished.
					result.append(message.getString());
				}

				@Override
				public boolean m_6999_() {
					return true;
				}

				@Override
				public boolean m_7028_() {
					return true;
				}

				@Override
				public boolean m_6102_() {
					return false;
				}
			};
			level.m_7654_().m_129892_().m_230957_(
					new CommandSourceStack(dataConsumer, pos, Vec2.f_82462_, level, 4, "", Component.m_237113_(""), level.m_7654_(), null), command);
		}
		return result.toString();
	}

	/**
	 * Server players report their mode from their server-side game mode holder. Other players are
	 * looked up in the client's player info list by profile id, and that lookup may give null.
	 * Every other entity also gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.f_8941_.m_9290_();
		} else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			return playerInfo != null ? playerInfo.m_105325_() : null;
		}
		return null;
	}
}
