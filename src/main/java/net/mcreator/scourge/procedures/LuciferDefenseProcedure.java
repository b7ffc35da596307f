/*
 * Runs a per-call defensive routine for the Lucifer boss. It keeps the max-health attribute at the
 * configured value, clears suffocating blocks, fire, freezing and certain effects, and stops
 * flight for nearby players. Health is tracked in the synced field DATA_ERealHealth. That value is
 * floored at 10, limited per call by a damage cap against the world variable lucifer_health2,
 * regenerated every 20 ticks, and copied back onto the entity's health. Persistent NBT values
 * (EInvulnerableTime, EResistance, EHealBuff, EDeath, ESkill) drive timers and death stages, and a
 * random sin stored in world variables grants buffs. Finally the position and UUID are published
 * to shared world and map variables.
 */
package net.mcreator.scourge.procedures;

import java.util.ArrayList;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LuciferDefenseProcedure {
	/**
	 * Takes the entity plus coordinates used for block checks, distances, particles and sounds,
	 * rather than reading the live position each time. Several steps use the entity tick counter
	 * modulo 20 or 600, so their pace assumes one call per tick.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double tempz2 = 0;
		double tempx2 = 0;
		double sini = 0;
		double healthi = 0;
		double damage_cap = 0;
		double healthValue = 0;
		// Reasserted on every call so max health always matches the configured value, even if
		// something else changed it. A negative config value is treated as positive by the abs.
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
			_livEnt.m_21051_(Attributes.f_22276_).m_22100_(Math.abs(ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get()));
		if (entity.m_20159_())
			entity.m_8127_();
		// Break blocks that would suffocate the entity
		if (entity.m_5830_()) {
			// Only the two blocks above the given position are cleared. The block at foot level is
			// left alone.
			if (world.m_8055_(BlockPos.m_274561_(x, y + 1, z)).m_60815_())
				world.m_46961_(BlockPos.m_274561_(x, y + 1, z), false);
			if (world.m_8055_(BlockPos.m_274561_(x, y + 2, z)).m_60815_())
				world.m_46961_(BlockPos.m_274561_(x, y + 2, z), false);
		}
		// Disable flight for nearby survival/adventure players while a target is set
		if ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null && entity.f_19797_ % 20 == 0) {
			// Iterates a copy of the player list, and only on ticks divisible by 20.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// getEntityGameType returns null for players it cannot resolve, and null passes
				// this check.
				if (!(getEntityGameType(entityiterator) == GameType.CREATIVE) && !(getEntityGameType(entityiterator) == GameType.SPECTATOR)) {
					// Distance is horizontal only because both points have y set to 0. A player
					// 100 blocks up but 30 blocks across is still inside the 60-block radius.
					if (new Vec3(x, 0, z).m_82554_(new Vec3(entityiterator.m_20185_(), 0, entityiterator.m_20189_())) <= 60) {
						if (entityiterator instanceof Player _plr) {
							_plr.m_150110_().f_35935_ = false;
							_plr.m_6885_();
						}
					}
				}
			}
		}
		RemovingHarmfulEffectsProcedure.execute(world, entity);
		{
			Entity _ent = entity;
			// Clears that effect by running a command as the entity at permission level 4. It is
			// skipped on the client or when no server is present.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
								_ent.m_9236_().m_7654_(), _ent),
						"effect clear @s revelationfix:quietus");
		}
		entity.m_20095_();
		entity.m_146917_(0);
		// The animation field is reset to 0 whenever the skill cooldown has run out, on the server
		// only.
		if (!(world.m_5776_()) && entity.getPersistentData().m_128459_("ESkillCooldown") <= 0) {
			if (entity instanceof LuciferEntity) {
				entity.m_20088_().m_135381_(LuciferEntity.DATA_Ani, (0));
			}
		}
		// EInvulnerableTime counts down by one per call and stops at 0. For example, 10 reaches 0
		// after ten calls.
		if (entity.getPersistentData().m_128459_("EInvulnerableTime") > 0)
			entity.getPersistentData().m_128347_("EInvulnerableTime", (entity.getPersistentData().m_128459_("EInvulnerableTime") - 1));
		else
			entity.getPersistentData().m_128347_("EInvulnerableTime", 0);
		// EResistance climbs by one per call up to 100. A negative value is reset to 0, and
		// anything above 100 is clamped back to 100.
		if (entity.getPersistentData().m_128459_("EResistance") < 100) {
			if (entity.getPersistentData().m_128459_("EResistance") < 0) {
				entity.getPersistentData().m_128347_("EResistance", 0);
			} else {
				entity.getPersistentData().m_128347_("EResistance", (entity.getPersistentData().m_128459_("EResistance") + 1));
			}
		} else {
			entity.getPersistentData().m_128347_("EResistance", 100);
		}
		// Capping EHealBuff at 3 bounds the regeneration multiplier used below.
		if (entity.getPersistentData().m_128459_("EHealBuff") > 3)
			entity.getPersistentData().m_128347_("EHealBuff", 3);
		if (entity.getPersistentData().m_128471_("EReady")) {
			// Real health follows the entity's health upward only. A higher health (a heal from
			// elsewhere) raises DATA_ERealHealth, while a lower health is ignored because health
			// is overwritten from the real value further down.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > (entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0)) {
				if (entity instanceof LuciferEntity) {
					entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, (int) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1));
				}
			}
			// Difficulty mode 1 allows 50% more loss per call. The cap is a fraction that is later
			// multiplied by the max-health value.
			if (DifficultyProcedure.execute() == 1) {
				damage_cap = ScourgeCommonConfiguration.LUCIFER_DAMAGE_CAP.get() * 1.5;
			} else {
				damage_cap = ScourgeCommonConfiguration.LUCIFER_DAMAGE_CAP.get();
			}
			// Compatibility path: every 20 ticks it reads a float feGetHealth tag from the
			// entity's full serialized NBT.
			if (ScourgeCommonConfiguration.FANTASY_ENDING_COMPATIBILITY.get()) {
				if (entity.f_19797_ % 20 == 0) {
					healthValue = 0;
					CompoundTag entityNBT = entity.serializeNBT();
					// 5 is the float tag type
					if (entityNBT.m_128425_("feGetHealth", 5))
						healthValue = entityNBT.m_128457_("feGetHealth");
					// A negative feGetHealth counts as damage. The tag is reset to 0 by command,
					// and real health drops by its absolute value, limited to damage_cap times max
					// health. For example, cap 0.05, max 1000 and feGetHealth -80 give min(50, 80)
					// = 50.
					if (healthValue < 0) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
												_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
												_ent.m_9236_().m_7654_(), _ent),
										"data modify entity @s feGetHealth set value 0");
						}
						healthValue = Math.min(damage_cap * (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
								? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
								: 0),
								Math.abs(healthValue));
						if (entity instanceof LuciferEntity) {
							entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
									(int) Math.ceil((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0) - healthValue));
						}
					}
				}
			}
			// Limit the health lost since the last tick to the damage cap
			if ((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0) > (ScourgeModVariables.WorldVariables.get(world).lucifer_health2)) {
				// A rise in real health only moves the lucifer_health2 baseline up to it.
				ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0;
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
			} else if (ScourgeModVariables.WorldVariables.get(world).lucifer_health2 - (entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0) > damage_cap
					* (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22135_() : 0)) {
				// The loss exceeded the cap, so real health becomes baseline minus the cap and the
				// baseline follows. For example, with cap 0.05, max 1000, baseline 1000 and real
				// health 900, the loss of 100 exceeds 50, so both become 950.
				if (entity instanceof LuciferEntity) {
					entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, (int) (ScourgeModVariables.WorldVariables
							.get(world).lucifer_health2 - damage_cap
									* (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
											? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
											: 0)));
				}
				ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = ScourgeModVariables.WorldVariables.get(world).lucifer_health2
						- damage_cap * (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
								? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
								: 0);
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
			} else {
				// The loss is within the cap, so the baseline simply tracks the new real health.
				ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0;
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
			}
			// Real health is floored at 10 before it is written back.
			if (entity instanceof LuciferEntity) {
				entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
						Math.max((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0), 10));
			}
			// Overwrites the entity's health with the real value, so a drop in health that
			// DATA_ERealHealth does not reflect does not last past this call.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0));
			SetDataHealthProcedure.execute(entity, (entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0));
		}
		// Passive regeneration once per second
		if (entity.m_6084_() && entity.f_19797_ % 20 == 0) {
			// Regeneration is skipped during death stages 3 and 4.
			if (entity.getPersistentData().m_128459_("EDeath") != 3.0 && entity.getPersistentData().m_128459_("EDeath") != 4.0) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
						? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
						: 0)) {
					// The healthi multiplier is 1, plus 1 under gluttony and plus 0.5 in the
					// second phase, for at most 2.5. The gain is ceil(abs(LUCIFER_HEAL × EHealBuff
					// × max health) × healthi × 20). For example, heal 0.001, EHealBuff 1, max
					// 1000 and gluttony give 1 × 2 × 20 = 40 per 20 ticks. An EHealBuff of 0 gives
					// no gain.
					healthi = 1;
					if (ScourgeModVariables.WorldVariables.get(world).lucifer_sin.equals("gluttony"))
						healthi += 1;
					if (entity instanceof LuciferEntity && (entity.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase))) {
						healthi += 0.5;
					}
					if (entity instanceof LuciferEntity) {
						entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
								(int) Math.ceil((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0)
										+ Math.abs(ScourgeCommonConfiguration.LUCIFER_HEAL.get() * entity.getPersistentData().m_128459_("EHealBuff")
												* (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
														? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
														: 0))
										* healthi * 20));
					}
				}
			}
		}
		if (!world.m_5776_()) {
			// A sini of 0 keeps the current sin. A new value from 1 to 7 is drawn every 600 ticks,
			// or immediately when no sin is stored yet.
			sini = 0;
			if (entity.f_19797_ % 600 == 0)
				sini = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			if (ScourgeModVariables.WorldVariables.get(world).lucifer_sin.isEmpty()) {
				sini = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			}
			if (sini != 0) {
				if (sini == 1) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "pride";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (sini == 2) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "envy";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (sini == 3) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "wrath";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (sini == 4) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "sloth";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (sini == 5) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "greed";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (sini == 6) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "gluttony";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				} else if (sini == 7) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "lust";
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
			// The sin's buff is reapplied on each call for 40 ticks, so it lasts only while that
			// sin holds. Wrath uses amplifier 5 and lust uses amplifier 1.
			if (ScourgeModVariables.WorldVariables.get(world).lucifer_sin.equals("wrath")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 5, false, true));
			} else if (ScourgeModVariables.WorldVariables.get(world).lucifer_sin.equals("lust")) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 1, false, true));
			}
		}
		// This step runs when y is below -64, the block at the position is that specific block,
		// and the entity is not in death stage 4. The entity moves to a random point up to 20
		// blocks away on each horizontal axis, at the MOTION_BLOCKING_NO_LEAVES heightmap height,
		// and gets a 200-tick effect.
		if (y < -64 && world.m_8055_(BlockPos.m_274561_(x, y, z)).m_60734_() == Blocks.f_50626_ && entity.getPersistentData().m_128459_("EDeath") != 4.0) {
			tempx2 = x + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
			tempz2 = z + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
			{
				Entity _ent = entity;
				double _x = tempx2;
				double _y = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) tempx2, (int) tempz2);
				double _z = tempz2;
				_ent.m_6021_(_x, _y, _z);
				// A server player also needs its connection updated with the new position.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_(_x, _y, _z, _ent.m_146908_(), _ent.m_146909_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 200, 0, false, false));
		}
		// Death stage 3 forces skill 11 unless skill 10 is already running.
		if (entity.getPersistentData().m_128471_("EReady") && entity.getPersistentData().m_128459_("EDeath") == 3.0 && entity.getPersistentData().m_128459_("ESkill") != 10.0) {
			entity.getPersistentData().m_128347_("ESkill", 11);
		}
		// Hard ceiling at 110% of configured max health, rounded up. For example, max 1000 gives
		// 1100. The real value, entity health, the baseline and SetDataHealthProcedure all receive
		// the ceiling, so the next damage-cap check starts from it.
		if ((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0) > Math
				.ceil(Math.abs(ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get()) * 1.1)) {
			ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = Math.ceil(Math.abs(ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get()) * 1.1);
			ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
			if (entity instanceof LuciferEntity) {
				entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, (int) Math.ceil(Math.abs(ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get()) * 1.1));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21153_((float) Math.ceil(Math.abs(ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get()) * 1.1));
			SetDataHealthProcedure.execute(entity, Math.ceil(Math.abs(ScourgeCommonConfiguration.LUCIFER_MAX_HEALTH.get()) * 1.1));
		}
		// Reapplies the floor of 10 after the sin, rescue and ceiling steps.
		if (entity instanceof LuciferEntity) {
			entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
					Math.max((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0), 10));
		}
		// In death stage 1, while real health is below max, the entity heals quickly. The heal is
		// 30 times the base heal factor without healthi, with EInvulnerableTime set to 10 and
		// particles; for example, heal 0.001, EHealBuff 1 and max 1000 give +30 per call. Once it
		// is full, the entity moves to stage 2, queues skill 7 if no skill is set, sets
		// lucifer_health to 2 and plays thunder.
		if (entity.getPersistentData().m_128459_("EDeath") == 1) {
			if ((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0) < (entity instanceof LivingEntity _livEnt
					&& _livEnt.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt.m_21051_(Attributes.f_22276_).m_22135_() : 0)) {
				entity.getPersistentData().m_128347_("EInvulnerableTime", 10);
				if (entity instanceof LuciferEntity) {
					entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
							(int) Math.ceil((entity instanceof LuciferEntity ? entity.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0)
									+ Math.abs(ScourgeCommonConfiguration.LUCIFER_HEAL.get() * entity.getPersistentData().m_128459_("EHealBuff")
											* (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_)
													? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
													: 0))
									* 30));
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123755_, x, (y + 1), z, 15, 0.5, 1, 0.5, 0.2);
			} else {
				if (entity.getPersistentData().m_128459_("ESkill") == 0) {
					entity.getPersistentData().m_128347_("ESkill", 7);
				}
				ScourgeModVariables.WorldVariables.get(world).lucifer_health = 2.0;
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				entity.getPersistentData().m_128347_("EDeath", 2);
				// The server plays the sound for nearby players, while a client plays it locally
				// only.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 2,
								1);
					} else {
						_level.m_7785_(x, y, z,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 2,
								1, false);
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_("EDeath") == 3) {
			// Stages 3 and 4 pin real health at the floor of 10.
			if (entity instanceof LuciferEntity) {
				entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 10);
			}
		} else if (entity.getPersistentData().m_128459_("EDeath") == 4) {
			if (entity instanceof LuciferEntity) {
				entity.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 10);
			}
		}
		// Position and UUID are published on every call so other code can locate the entity.
		ScourgeModVariables.WorldVariables.get(world).lucifer_pos = entity.m_20182_();
		ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
		ScourgeModVariables.MapVariables.get(world).lucifer_uuid = entity.m_20149_();
		ScourgeModVariables.MapVariables.get(world).markSyncDirty();
	}

	/**
	 * Resolves a player's game mode. Server players read it from their game mode manager, and
	 * client-side players look it up in the connection's player info by profile id. It returns
	 * null for non-players and for missing entries.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer serverPlayer) {
			return serverPlayer.f_8941_.m_9290_();
		} else if (entity instanceof Player player && player.m_9236_().m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(player.m_36316_().getId());
			if (playerInfo != null) {
				return playerInfo.m_105325_();
			}
		}
		return null;
	}
}
