/*
 * Runs one step of the Lucifer boss's combat. It drops stale targets, may teleport the boss near
 * its target, starts an attack when the cooldown runs out, then plays out whichever attack the
 * synced DATA_Ani value names as that cooldown counts down. State between calls lives in the
 * entity's persistent data (ESkillCooldown, ESkill, EDeath, ETP, ETPNow, EInvulnerableTime) and in
 * world and map variables, so each call reads what earlier calls wrote. Attack branches test exact
 * cooldown values, and the decrement happens near the end, so the value set when a skill starts is
 * the first one its branch sees. The call ends with the half-health phase switch and a hand-off to
 * LuciferDefenseProcedure.
 */
package net.mcreator.scourge.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.EndFireballEntity;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.entity.SplittingSlashEntity;
import net.mcreator.scourge.entity.VoidBombEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModEntities;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.init.ScourgeModParticleTypes;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static code: the execute entry point plus private helpers for UUID lookup, game-mode
 * lookup, projectile setup and nearest-entity search.
 */
public class LuciferETProcedure {
	/**
	 * x, y and z serve as the boss's position for distances, particles, sounds and spawns, while
	 * teleporting and facing read the entity's own coordinates, so the two are expected to match.
	 * Nothing is returned; every effect is written to the world, the entity or shared variables.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any state is touched.
		if (entity == null)
			return;
		// flamei is a scratch flag reused throughout: first it means teleport this call, later a
		// spot was found or fire this call, inside individual attack branches.
		boolean flamei = false;
		Entity tempentity = null;
		Entity tpentity = null;
		double tempz = 0;
		double tempx = 0;
		// skill holds the attack chosen this call; 0 selects no branch of the dispatch below.
		double skill = 0;
		double tempy = 0;
		// Resets the base value of both custom debuff attributes to 0 on every call, when the
		// entity has them.
		if (entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()))
			_livEnt6.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(0);
		if (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
			_livEnt10.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(0);
		flamei = false;
		// Nullify Exploit
		if ((entity instanceof Mob _mobEnt14 ? _mobEnt14.m_5448_() : null) != null) {
			if (entity == (entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null)) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			} else if (!(entity instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null).m_6084_()) {
				if (entity instanceof Mob _entity)
					_entity.m_6710_(null);
			} else {
				// Outside a ServerLevel the lookup yields null, so on any other world type the
				// target is cleared here as well. A found target only matters while ETP is set.
				if ((world instanceof ServerLevel _servLevel ? getEntityFromUUID(_servLevel, (entity instanceof Mob _mobEnt35 ? _mobEnt35.m_5448_() : null).m_20149_()) : null) != null) {
					if (entity.getPersistentData().m_128471_("ETP")) {
						flamei = false;
						// nextInt is inclusive at both ends, so rolling exactly 1 out of 1 to 150
						// is a 1 in 150 chance to teleport this call.
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 150) == 1) {
							flamei = true;
						}
					}
				} else {
					if (entity instanceof Mob _entity)
						_entity.m_6710_(null);
				}
			}
		}
		// Particles
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123760_, x, (y + entity.m_20206_() / 2), z, 1, 0.4, 0.8, 0.4, 1);
		// Aggro Anywhere/Teleport Nearby
		if (entity.getPersistentData().m_128471_("ETP")) {
			// ETPNow is a one-shot request: it forces the teleport and is cleared, so later calls
			// fall back to the random chance.
			if (entity.getPersistentData().m_128471_("ETPNow")) {
				flamei = true;
				entity.getPersistentData().m_128379_("ETPNow", false);
			}
			if (flamei) {
				// The jump is anchored on the target when there is one, otherwise on the boss
				// itself, so a boss with no target hops around its own spot.
				if ((entity instanceof Mob _mobEnt67 ? _mobEnt67.m_5448_() : null) != null) {
					tpentity = entity instanceof Mob _mobEnt71 ? _mobEnt71.m_5448_() : null;
				} else {
					tpentity = entity;
				}
				if (tpentity != null) {
					// Up to ten tries at a random offset of -22 to 22 blocks on x and z. A
					// SuitablePlaceProcedure result equal to the reference height plus 10 counts
					// as no place found; if all ten tries fail, the boss stays put.
					for (int index0 = 0; index0 < 10; index0++) {
						tempx = tpentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -22, 22);
						tempz = tpentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -22, 22);
						if (SuitablePlaceProcedure.execute(world, tempx, tpentity.m_20186_(), tempz) != tpentity.m_20186_() + 10) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									// Sound and particles mark the old position (x, y, z) before
									// the move. On the server the sound goes to nearby players; on
									// a client it is only played locally.
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1,
											false);
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123760_, x, (y + entity.m_20206_() / 2), z, 80, 0.6, 1, 0.6, 1);
							{
								Entity _ent = entity;
								// The height is requested again rather than reusing the value
								// tested above. A ServerPlayer also gets the new position through
								// its connection so its client follows.
								double _ty = SuitablePlaceProcedure.execute(world, tempx, tpentity.m_20186_(), tempz);
								_ent.m_6021_(tempx, _ty, tempz);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(tempx, _ty, tempz, _ent.m_146908_(), _ent.m_146909_());
							}
							// Stops after the first good spot, so the boss moves at most once per
							// call.
							break;
						}
					}
				}
			}
		}
		// Attack Skill
		skill = 0;
		if ((entity instanceof Mob _mobEnt101 ? _mobEnt101.m_5448_() : null) != null) {
			if ((entity instanceof Mob _mobEnt105 ? _mobEnt105.m_5448_() : null).m_6084_()) {
				// A roll only happens with a live target and an ESkillCooldown of 0 or less; skill
				// first holds the roll's upper bound.
				if (entity.getPersistentData().m_128459_("ESkillCooldown") <= 0) {
					skill = 4;
					if (entity instanceof LuciferEntity _dataEntL && _dataEntL.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase))
						skill = 6;
					if (entity instanceof LuciferEntity _dataEntL && _dataEntL.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase))
						skill = Mth.m_216271_(RandomSource.m_216327_(), 2, (int) skill);
					else
						skill = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) skill);
					// Within 3 blocks of the target, a coin flip swaps the roll for skill 8.
					// Example: a target 2 blocks away in phase one, a roll of 3, then a flip of 1
					// gives skill 8.
					if (Math.abs(new Vec3(x - (entity instanceof Mob _mobEnt110 ? _mobEnt110.m_5448_() : null).m_20185_(), y - (entity instanceof Mob _mobEnt111 ? _mobEnt111.m_5448_() : null).m_20186_(),
							z - (entity instanceof Mob _mobEnt112 ? _mobEnt112.m_5448_() : null).m_20189_()).m_82553_()) < 3) {
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							skill = 8;
						}
					}
					// Once EDeath reaches 2, a 1 in 16 chance replaces whatever was rolled,
					// including the close-range 8, with skill 7.
					if (entity.getPersistentData().m_128459_("EDeath") >= 2) {
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 16) == 1) {
							skill = 7;
						}
					}
				}
				// Movement runs whether or not an attack is ready. Beyond 14 blocks the boss paths
				// straight to the target at speed 1.2. Under 7 blocks it paths to a point 7 blocks
				// along the target's look direction at 1.4: a target at x 100 looking along +x
				// gives x 107. Between 7 and 14 blocks it gets no new path this call.
				if (Math.abs(new Vec3(x - (entity instanceof Mob _mobEnt120 ? _mobEnt120.m_5448_() : null).m_20185_(), y - (entity instanceof Mob _mobEnt121 ? _mobEnt121.m_5448_() : null).m_20186_(),
						z - (entity instanceof Mob _mobEnt122 ? _mobEnt122.m_5448_() : null).m_20189_()).m_82553_()) > 14) {
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_((entity instanceof Mob _mobEnt123 ? _mobEnt123.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt124 ? _mobEnt124.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt125 ? _mobEnt125.m_5448_() : null).m_20189_(), 1.2);
				} else {
					if (Math.abs(new Vec3(x - (entity instanceof Mob _mobEnt130 ? _mobEnt130.m_5448_() : null).m_20185_(), y - (entity instanceof Mob _mobEnt131 ? _mobEnt131.m_5448_() : null).m_20186_(),
							z - (entity instanceof Mob _mobEnt132 ? _mobEnt132.m_5448_() : null).m_20189_()).m_82553_()) < 7) {
						if (entity instanceof Mob _entity)
							_entity.m_21573_()
									.m_26519_(((entity instanceof Mob _mobEnt133 ? _mobEnt133.m_5448_() : null).m_20185_() + (entity instanceof Mob _mobEnt134 ? _mobEnt134.m_5448_() : null).m_20154_().f_82479_ * 7),
											((entity instanceof Mob _mobEnt135 ? _mobEnt135.m_5448_() : null).m_20186_() + (entity instanceof Mob _mobEnt136 ? _mobEnt136.m_5448_() : null).m_20154_().f_82480_ * 7),
											((entity instanceof Mob _mobEnt137 ? _mobEnt137.m_5448_() : null).m_20189_() + (entity instanceof Mob _mobEnt138 ? _mobEnt138.m_5448_() : null).m_20154_().f_82481_ * 7), 1.4);
					}
				}
			}
		}
		// Once the cooldown is spent, a skill queued in ESkill overrides the roll, even without a
		// target. A queued 10 fires only while EDeath is 3 and is consumed either way. Any other
		// queued value fires, and with EDeath 3 it queues 10 next. Example: ESkill 9 with EDeath 3
		// starts skill 9 now and skill 10 at the next ready point.
		if (entity.getPersistentData().m_128459_("ESkillCooldown") <= 0) {
			if (entity.getPersistentData().m_128459_("ESkill") != 0) {
				if (entity.getPersistentData().m_128459_("ESkill") == 10) {
					if (entity.getPersistentData().m_128459_("EDeath") == 3) {
						skill = entity.getPersistentData().m_128459_("ESkill");
					}
					entity.getPersistentData().m_128347_("ESkill", 0);
				} else {
					skill = entity.getPersistentData().m_128459_("ESkill");
					if (entity.getPersistentData().m_128459_("EDeath") == 3) {
						entity.getPersistentData().m_128347_("ESkill", 10);
					} else {
						entity.getPersistentData().m_128347_("ESkill", 0);
					}
				}
			}
			// The skill number and the DATA_Ani value differ (skill 1 plays Ani 10, skill 8 plays
			// Ani 3), and the branches below are keyed on Ani. Each case also sets a cooldown
			// counted in calls and a movement speed base: 0.1 for skills 1 to 6, 0 for 7 to 11.
			// Values above 8 come only from ESkill, since the roll tops out at 8.
			if (skill == 1) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 10);
				entity.getPersistentData().m_128347_("ESkillCooldown", 40);
				if (entity instanceof LivingEntity _livEnt220 && _livEnt220.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt220.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			} else if (skill == 2) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 2);
				entity.getPersistentData().m_128347_("ESkillCooldown", 30);
				if (entity instanceof LivingEntity _livEnt223 && _livEnt223.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt223.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			} else if (skill == 3) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 4);
				entity.getPersistentData().m_128347_("ESkillCooldown", 20);
				if (entity instanceof LivingEntity _livEnt226 && _livEnt226.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt226.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			} else if (skill == 4) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 5);
				entity.getPersistentData().m_128347_("ESkillCooldown", 60);
				if (entity instanceof LivingEntity _livEnt229 && _livEnt229.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt229.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			} else if (skill == 5) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 9);
				entity.getPersistentData().m_128347_("ESkillCooldown", 20);
				if (entity instanceof LivingEntity _livEnt232 && _livEnt232.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt232.m_21051_(Attributes.f_22279_).m_22100_(0.1);
				// Skills 5 and 7 to 11 clear ETP, so the boss does not teleport during them until
				// its branch turns ETP back on.
				entity.getPersistentData().m_128379_("ETP", false);
			} else if (skill == 6) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 8);
				entity.getPersistentData().m_128347_("ESkillCooldown", 30);
				if (entity instanceof LivingEntity _livEnt234 && _livEnt234.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt234.m_21051_(Attributes.f_22279_).m_22100_(0.1);
			} else if (skill == 7) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 6);
				entity.getPersistentData().m_128347_("ESkillCooldown", 60);
				if (entity instanceof LivingEntity _livEnt237 && _livEnt237.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt237.m_21051_(Attributes.f_22279_).m_22100_(0);
				entity.getPersistentData().m_128379_("ETP", false);
			} else if (skill == 8) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 3);
				// Skill 8 spawns its shock wave particle immediately, at the start of the wind-up.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ScourgeModParticleTypes.SHOCK_WAVE_2.get(), x, y + 0.4, z, 1, 0, 0, 0, 0);
				entity.getPersistentData().m_128347_("ESkillCooldown", 20);
				if (entity instanceof LivingEntity _livEnt240 && _livEnt240.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt240.m_21051_(Attributes.f_22279_).m_22100_(0);
				entity.getPersistentData().m_128379_("ETP", false);
			} else if (skill == 9) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 1);
				entity.getPersistentData().m_128347_("ESkillCooldown", 131);
				if (entity instanceof LivingEntity _livEnt243 && _livEnt243.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt243.m_21051_(Attributes.f_22279_).m_22100_(0);
				entity.getPersistentData().m_128379_("ETP", false);
			} else if (skill == 10) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 7);
				entity.getPersistentData().m_128347_("ESkillCooldown", 400);
				if (entity instanceof LivingEntity _livEnt246 && _livEnt246.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt246.m_21051_(Attributes.f_22279_).m_22100_(0);
				entity.getPersistentData().m_128379_("ETP", false);
			} else if (skill == 11) {
				if (entity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 11);
				entity.getPersistentData().m_128347_("ESkillCooldown", 600);
				if (entity instanceof LivingEntity _livEnt249 && _livEnt249.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt249.m_21051_(Attributes.f_22279_).m_22100_(0);
				entity.getPersistentData().m_128379_("ETP", false);
			}
		}
		// Attack 1: Thunderbolt
		if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 3) {
			// Final Blow
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 14) {
				// Ani 3 comes from skill 8, which sets the cooldown to 20, so the blow lands at
				// 14, six calls after the start.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ScourgeModParticleTypes.SHOCK_WAVE.get(), x, y + 0.1, z, 1, 0, 0, 0, 0);
				// DMG
				{
					// Hits every entity except the boss, item entities and creative players inside
					// a cube reaching 3.5 blocks each way, nearest first. Non-players give a null
					// game type, so the creative test never excludes them.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && getEntityGameType(entityiterator) != GameType.CREATIVE) {
							// Passes three identical damage sources, built from the same registry
							// damage type with the boss as attacker, along with the numbers 150,
							// 0.7 and 0.03.
							BossDamage2Procedure.execute(world, new DamageSource(
									(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), entity), new DamageSource(
											(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), entity), new DamageSource(
													(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_)), entity),
									entityiterator, entity, true, 150, 0.7, 0.03);
							// After the hit, each victim is pushed up by 0.6, and living ones get
							// slowness with amplifier 2 for 60 ticks.
							entityiterator.m_5997_(0, 0.6, 0);
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
						}
					}
				}
				// The attack is over: teleporting is allowed again and the speed base goes back to
				// 0.3.
				entity.getPersistentData().m_128379_("ETP", true);
				if (entity instanceof LivingEntity _livEnt152 && _livEnt152.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt152.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
		}
		// Attack 2: Gravity Void ball
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 2) {
			// Ani 2 (skill 2, cooldown 30) charges from 30 down to 12, with particles one block
			// ahead of the boss along its look vector, at 0.8 of its height.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 12) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x + entity.m_20154_().f_82479_, y + entity.m_20206_() * 0.8 + entity.m_20154_().f_82480_, z + entity.m_20154_().f_82481_, 15, 0, 0, 0, 0.1);
			}
			// At 12 the boss faces the middle of the target's height and fires one void bomb
			// straight along its look vector, at velocity 1.7 with no spread.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 12) {
				if ((entity instanceof Mob _mobEnt166 ? _mobEnt166.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt167 ? _mobEnt167.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt168 ? _mobEnt168.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt169 ? _mobEnt169.m_5448_() : null).m_20206_() / 2,
									(entity instanceof Mob _mobEnt170 ? _mobEnt170.m_5448_() : null).m_20189_()));
				}
				// Spawn Projectile
				if (DifficultyProcedure.execute() == 1) {
					// Damage is the boss's current attack damage times 0.65 on difficulty 1, times
					// 1 on difficulty 2, and times 1.7 otherwise. With 20 attack that gives 13, 20
					// or 34. A boss without the attribute fires for 0.
					Level _level = entity.m_9236_();
					if (!_level.m_5776_()) {
						AbstractArrow _entityToSpawn = initArrowProjectile(new VoidBombEntity(ScourgeModEntities.VOID_BOMB.get(), _level), entity,
								(float) (((entity instanceof LivingEntity _livEnt171 && _livEnt171.m_21204_().m_22171_(Attributes.f_22281_))
										? _livEnt171.m_21051_(Attributes.f_22281_).m_22135_()
										: 0) * 0.65),
								true, false, false, AbstractArrow.Pickup.DISALLOWED);
						// Spawned at eye height minus 0.1, then given its heading and speed before
						// being added to the level.
						_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.7f, 0);
						_level.m_7967_(_entityToSpawn);
					}
				} else if (DifficultyProcedure.execute() == 2) {
					Level _level = entity.m_9236_();
					if (!_level.m_5776_()) {
						AbstractArrow _entityToSpawn = initArrowProjectile(new VoidBombEntity(ScourgeModEntities.VOID_BOMB.get(), _level), entity,
								(float) (((entity instanceof LivingEntity _livEnt174 && _livEnt174.m_21204_().m_22171_(Attributes.f_22281_))
										? _livEnt174.m_21051_(Attributes.f_22281_).m_22135_()
										: 0) * 1),
								true, false, false, AbstractArrow.Pickup.DISALLOWED);
						_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.7f, 0);
						_level.m_7967_(_entityToSpawn);
					}
				} else {
					Level _level = entity.m_9236_();
					if (!_level.m_5776_()) {
						AbstractArrow _entityToSpawn = initArrowProjectile(new VoidBombEntity(ScourgeModEntities.VOID_BOMB.get(), _level), entity,
								(float) (((entity instanceof LivingEntity _livEnt177 && _livEnt177.m_21204_().m_22171_(Attributes.f_22281_))
										? _livEnt177.m_21051_(Attributes.f_22281_).m_22135_()
										: 0) * 1.7),
								true, false, false, AbstractArrow.Pickup.DISALLOWED);
						_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
						_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1.7f, 0);
						_level.m_7967_(_entityToSpawn);
					}
				}
				// The movement base returns to 0.3 only after firing.
				if (entity instanceof LivingEntity _livEnt180 && _livEnt180.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt180.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
		}
		// Attack 3: Hell Fall
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 1) {
			// Ani 1 (skill 9, cooldown 131) holds from 131 down to 20. EInvulnerableTime is
			// rewritten to 10 on every call in that window.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 20) {
				entity.getPersistentData().m_128347_("EInvulnerableTime", 10);
				// Particles
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_, x, y + 2, z, 10, 0, 0, 0, 1);
				// Even values only, so the shock wave particle command runs every other call. It
				// runs as the boss at permission level 4, and only server-side with a server
				// present.
				if (entity.getPersistentData().m_128459_("ESkillCooldown") % 2 == 0) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(),
											_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("particle scourge:shock_wave_3 ~ ~ ~ 0 0 0 0 1 force"));
					}
				}
				// Pull nearby entities
				if (entity.getPersistentData().m_128459_("ESkillCooldown") % 20 == 0) {
					// Runs at cooldowns 120, 100, 80, 60, 40 and 20. Each entity in a cube
					// reaching 50 blocks, except the boss, items, creative and spectator players,
					// is pushed by a fifth of its offset toward the boss: one 10 blocks east gets
					// -2 on x.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && getEntityGameType(entityiterator) != GameType.CREATIVE
								&& getEntityGameType(entityiterator) != GameType.SPECTATOR) {
							entityiterator.m_5997_((x - entityiterator.m_20185_()) / 5, (y - entityiterator.m_20186_()) / 5, (z - entityiterator.m_20189_()) / 5);
						}
					}
				}
			}
			// Lightning Damage
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 20) {
				{
					// At 20 the strike hits everything in a cube reaching 20 blocks except the
					// boss, items and creative players. Each gets a particle burst sized to its
					// box, a visual-only lightning bolt queued with a delay of 2, and
					// EntityCleaningSoftProcedure.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream()
							.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && getEntityGameType(entityiterator) != GameType.CREATIVE) {
							// Particles
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123810_, entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 15,
										entityiterator.m_20205_() / 2, entityiterator.m_20206_() / 2, entityiterator.m_20205_() / 2, 0);
							// The lambda captures the loop entity, so the bolt lands where that
							// entity stands when the queued work runs, not where it stood when
							// queued.
							ScourgeMod.queueServerWork(2, () -> {
								if (world instanceof ServerLevel _level) {
									LightningBolt _ent = EntityType.f_20465_.m_20615_(_level);
									_ent.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_())));
									_ent.m_20874_(true);
									_level.m_7967_(_ent);
								}
							});
							EntityCleaningSoftProcedure.execute(world, entityiterator);
						}
					}
				}
				// A lucifer_health of 0 is raised to 1 and marked for syncing.
				if (ScourgeModVariables.WorldVariables.get(world).lucifer_health == 0) {
					ScourgeModVariables.WorldVariables.get(world).lucifer_health = 1;
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				}
				// After the strike, teleporting and the 0.3 speed base return, followed by a burst
				// and a thunder sound at volume 3.
				entity.getPersistentData().m_128379_("ETP", true);
				if (entity instanceof LivingEntity _livEnt216 && _livEnt216.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt216.m_21051_(Attributes.f_22279_).m_22100_(0.3);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x, y + 1, z, 150, 0.3, 0.3, 0.3, 0.2);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 3, 1, false);
					}
				}
			}
		}
		// Attack 4: Random Fire Circle
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 4) {
			// Ani 4 (skill 3, cooldown 20) restores speed at 7 and plays out from 20 down to 5.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 7) {
				if (entity instanceof LivingEntity _livEnt286 && _livEnt286.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt286.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 5) {
				// Particles and Animation
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_, x, y + 2, z, 10, 0, 0, 0, 1);
				// Multiples of 6 in that window (18, 12, 6) drop a flame circle at the target's
				// feet when a target exists.
				if (entity.getPersistentData().m_128459_("ESkillCooldown") % 6 == 0) {
					if ((entity instanceof Mob _mobEnt156 ? _mobEnt156.m_5448_() : null) != null) {
						FlameCircleProcedure.execute(world, (entity instanceof Mob _mobEnt157 ? _mobEnt157.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt158 ? _mobEnt158.m_5448_() : null).m_20186_(),
								(entity instanceof Mob _mobEnt159 ? _mobEnt159.m_5448_() : null).m_20189_(), entity);
					}
				}
				// Random Homing In Spot
				if (entity.getPersistentData().m_128459_("ESkillCooldown") % 3 == 0) {
					// Multiples of 3 (18, 15, 12, 9, 6) place another circle at a random spot
					// within 5 blocks of the target, or of the boss when there is no target.
					if ((entity instanceof Mob _mobEnt165 ? _mobEnt165.m_5448_() : null) != null) {
						tempentity = entity instanceof Mob _mobEnt169 ? _mobEnt169.m_5448_() : null;
					} else {
						tempentity = entity;
					}
					flamei = false;
					// Ten tries, using the same failure height as the teleport. If none succeed,
					// the circle goes at the last tried x and z, at the reference entity's own
					// height.
					for (int index1 = 0; index1 < 10; index1++) {
						tempx = tempentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						tempz = tempentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -5, 5);
						if (SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz) != tempentity.m_20186_() + 10) {
							FlameCircleProcedure.execute(world, tempx, SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz), tempz, entity);
							flamei = true;
							break;
						}
					}
					if (!flamei) {
						FlameCircleProcedure.execute(world, tempx, tempentity.m_20186_(), tempz, entity);
					}
				}
			}
		}
		// Attack 5: Random Meteorites
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 5) {
			// Ani 5 (skill 4, cooldown 60) shows particles from 60 down to 10 and restores speed
			// at 12.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 10) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ScourgeModParticleTypes.VOID_FLAME2.get(), x, y + 2, z, 10, 0, 0, 0, 0.3);
			}
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 12) {
				if (entity instanceof LivingEntity _livEnt309 && _livEnt309.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt309.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
			// 59 is the call right after the skill starts at 60, because the decrement comes at
			// the end of each call.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 59) {
				// Ten meteorites spawn at random points up to 22 blocks off on x and z and 20 to
				// 30 blocks above the target, plus one straight above it. Without a target the
				// same pattern centres on the boss.
				if ((entity instanceof Mob _mobEnt222 ? _mobEnt222.m_5448_() : null) != null) {
					for (int index2 = 0; index2 < 10; index2++) {
						if (world instanceof ServerLevel _level) {
							(ScourgeModEntities.END_METEORITE.get()).m_262496_(_level, BlockPos.m_274561_(
									((entity instanceof Mob _mobEnt223 ? _mobEnt223.m_5448_() : null).m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -22.0, 22.0)),
									((entity instanceof Mob _mobEnt224 ? _mobEnt224.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 20.0, 30.0)),
									((entity instanceof Mob _mobEnt225 ? _mobEnt225.m_5448_() : null).m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -22.0, 22.0))), MobSpawnType.MOB_SUMMONED);
						}
					}
					if (world instanceof ServerLevel _level) {
						(ScourgeModEntities.END_METEORITE.get()).m_262496_(_level,
								BlockPos.m_274561_((entity instanceof Mob _mobEnt226 ? _mobEnt226.m_5448_() : null).m_20185_(),
										((entity instanceof Mob _mobEnt227 ? _mobEnt227.m_5448_() : null).m_20186_() + Mth.m_216263_(RandomSource.m_216327_(), 20.0, 30.0)),
										(entity instanceof Mob _mobEnt228 ? _mobEnt228.m_5448_() : null).m_20189_()),
								MobSpawnType.MOB_SUMMONED);
					}
				} else {
					for (int index3 = 0; index3 < 10; index3++) {
						if (world instanceof ServerLevel _level) {
							(ScourgeModEntities.END_METEORITE.get()).m_262496_(_level,
									BlockPos.m_274561_((x + Mth.m_216263_(RandomSource.m_216327_(), -22.0, 22.0)), (y + Mth.m_216263_(RandomSource.m_216327_(), 20.0, 30.0)),
											(z + Mth.m_216263_(RandomSource.m_216327_(), -22.0, 22.0))),
									MobSpawnType.MOB_SUMMONED);
						}
					}
					if (world instanceof ServerLevel _level) {
						(ScourgeModEntities.END_METEORITE.get()).m_262496_(_level, BlockPos.m_274561_(x, (y + Mth.m_216263_(RandomSource.m_216327_(), 20.0, 30.0)), z), MobSpawnType.MOB_SUMMONED);
					}
				}
			}
		}
		// Attack 6: Squaring Auto Aim
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 6) {
			// Ani 6 (skill 7, cooldown 60) draws a vertical column of 20 particles, offset from -2
			// to 7.5 in steps of 0.5 around the point ahead of the boss, while the cooldown is 15
			// or more.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 15) {
				tempy = -2;
				for (int index4 = 0; index4 < 20; index4++) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, x + entity.m_20154_().f_82479_, y + tempy + entity.m_20206_() * 0.8 + entity.m_20154_().f_82480_, z + entity.m_20154_().f_82481_, 1, 0, 0,
								0, 0);
					tempy = tempy + 0.5;
				}
			}
			// From 60 down to 9 the boss keeps facing the target's mid-height.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 9) {
				if ((entity instanceof Mob _mobEnt269 ? _mobEnt269.m_5448_() : null) != null) {
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt270 ? _mobEnt270.m_5448_() : null).m_20185_(),
									(entity instanceof Mob _mobEnt271 ? _mobEnt271.m_5448_() : null).m_20186_()
											+ (entity instanceof Mob _mobEnt272 ? _mobEnt272.m_5448_() : null).m_20206_() / 2,
									(entity instanceof Mob _mobEnt273 ? _mobEnt273.m_5448_() : null).m_20189_()));
				}
			}
			// Speed and teleporting return at 12, after the slash has been spawned at 15.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 12) {
				entity.getPersistentData().m_128379_("ETP", true);
				if (entity instanceof LivingEntity _livEnt294 && _livEnt294.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt294.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
			// The slash spawns at the boss's feet. If one is within 5 blocks, after a delay of 1
			// the nearest one is given the boss's UUID as its shooter, and the boss faces the
			// target again.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 15) {
				if (world instanceof ServerLevel _level) {
					(ScourgeModEntities.SPLITTING_SLASH.get()).m_262496_(_level,
							BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
				if (!(world.m_6443_(SplittingSlashEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(5),
						e -> true).isEmpty())) {
					ScourgeMod.queueServerWork(1, () -> {
						Entity _shootFrom = findEntityInWorldRange(world, SplittingSlashEntity.class, x, y, z, 10);
						if (_shootFrom instanceof SplittingSlashEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(SplittingSlashEntity.DATA_Shooter, (entity.m_20149_()));
						if ((entity instanceof Mob _mobEnt15 ? _mobEnt15.m_5448_() : null) != null) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
									new Vec3((entity instanceof Mob _mobEnt16 ? _mobEnt16.m_5448_() : null).m_20185_(),
											(entity instanceof Mob _mobEnt17 ? _mobEnt17.m_5448_() : null).m_20186_()
													+ (entity instanceof Mob _mobEnt18 ? _mobEnt18.m_5448_() : null).m_20206_() / 2,
											(entity instanceof Mob _mobEnt19 ? _mobEnt19.m_5448_() : null).m_20189_()));
						}
					});
				}
			}
		}
		// Attack 6: Absolute Annihilation
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 7) {
			// Ani 7 (skill 10, cooldown 400) runs only off the client, and the boss turns to look
			// at the world origin on every call.
			if (!world.m_5776_()) {
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(0, 0, 0));
				// Particles buildup
				if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 250 && entity.getPersistentData().m_128459_("ESkillCooldown") <= 355) {
					// Between 355 and 250 the burst grows. The count is (400 - cooldown) / 8 with
					// a floor of 3, and the speed is (400 - cooldown) / 250. At 300 that gives 12
					// particles (12.5 truncated) at speed 0.4.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ScourgeModParticleTypes.VOID_FLAME2.get(), x, y + 2, z, (int) Math.max(3, (400 - entity.getPersistentData().m_128459_("ESkillCooldown")) / 8),
								0, 0, 0, (400 - entity.getPersistentData().m_128459_("ESkillCooldown")) / 250);
				}
				// Thunder Indicator
				if (entity.getPersistentData().m_128459_("ESkillCooldown") == 250) {
					// At 250 a visual-only bolt strikes the boss's block and DATA_burnt is set.
					if (world instanceof ServerLevel _level) {
						LightningBolt _ent = EntityType.f_20465_.m_20615_(_level);
						_ent.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
						_ent.m_20874_(true);
						_level.m_7967_(_ent);
					}
					if (entity instanceof LuciferEntity _datEntSetL)
						_datEntSetL.m_20088_().m_135381_(LuciferEntity.DATA_burnt, true);
				}
				// Defeat
				if (entity.getPersistentData().m_128459_("ESkillCooldown") == 120) {
					// At 120 the fight ends: EDeath becomes 4, then rewards, music and shared
					// state are handled in turn.
					entity.getPersistentData().m_128347_("EDeath", 4);
					// BOSS MUSIC END
					for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
						// Walks a copy of the level's player list. Server players within 60 blocks
						// of the boss get every remaining criterion of the kill advancement
						// awarded.
						if (entityiterator.m_20182_().m_82554_(entity.m_20182_()) <= 60) {
							if (entityiterator instanceof ServerPlayer _player) {
								Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("scourge:kill_lucifer"));
								AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
								if (!_ap.m_8193_()) {
									for (String criteria : _ap.m_8219_())
										_player.m_8960_().m_135988_(_adv, criteria);
								}
							}
							// Players with bossmusic of 1 or more get a check after a delay of 30.
							// If no LuciferEntity remains within a 50-block cube of them, the loop
							// track is stopped by command and bossmusic is reset to 0 and marked
							// for sync. A missing capability reads as fresh defaults.
							if ((entityiterator.getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElseGet(ScourgeModVariables.PlayerVariables::new)).bossmusic >= 1) {
								ScourgeMod.queueServerWork(30, () -> {
									if ((world.m_6443_(LuciferEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_()))
											.m_82400_(50), e -> true).isEmpty())) {
										{
											Entity _ent = entityiterator;
											if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
												_ent.m_20194_().m_129892_().m_230957_(
														new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
																_ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
																_ent.m_9236_().m_7654_(), _ent),
														("stopsound @s music scourge:music.lucifer.bossloop"));
										}
										entityiterator.getCapability(ScourgeModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
											capability.bossmusic = 0;
											capability.markSyncDirty();
										});
									}
								});
							}
						}
					}
					// Clear Aggro
					{
						// Mobs within a 150-block cube whose target is the boss drop it. The pass
						// repeats after a delay of 20, so mobs that targeted the boss in between
						// are cleared too.
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null) != null) {
								if ((entityiterator instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null) == entity) {
									if (entityiterator instanceof Mob _entity)
										_entity.m_6710_(null);
								}
							}
						}
					}
					// Clear Aggro again a second later
					ScourgeMod.queueServerWork(20, () -> {
						if (entity != null) {
							{
								final Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
										.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									if ((entityiterator instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null) != null) {
										if ((entityiterator instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null) == entity) {
											if (entityiterator instanceof Mob _entity)
												_entity.m_6710_(null);
										}
									}
								}
							}
						}
					});
					if (world instanceof ServerLevel _level) {
						// Drops one Halo of Sins with a pickup delay of 10, then 120 experience
						// orbs of 1500 each, 180000 experience in total.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(ScourgeModItems.HALO_OF_SINS.get()));
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
					for (int index5 = 0; index5 < 120; index5++) {
						if (world instanceof ServerLevel _level)
							_level.m_7967_(new ExperienceOrb(_level, x, y, z, 1500));
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 2, 1, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 1, 0, 0, 0, 0);
					// Cleaning
					EntityCleaningHardProcedure.execute(world, entity);
					// After the boss goes through EntityCleaningHardProcedure, the variables
					// describing a live boss are reset: health values to 0, live flags off, UUID
					// and sin to empty, and position to the origin. Each group is marked for sync.
					ScourgeModVariables.WorldVariables.get(world).lucifer_health = 0;
					ScourgeModVariables.WorldVariables.get(world).lucifer_health2 = 0;
					ScourgeModVariables.WorldVariables.get(world).lucifer_live2 = false;
					ScourgeModVariables.WorldVariables.get(world).lucifer_repeat = 0;
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
					ScourgeModVariables.MapVariables.get(world).lucifer_live = false;
					ScourgeModVariables.MapVariables.get(world).lucifer_uuid = "";
					ScourgeModVariables.MapVariables.get(world).markSyncDirty();
					ScourgeModVariables.WorldVariables.get(world).lucifer_sin = "";
					ScourgeModVariables.WorldVariables.get(world).lucifer_pos = new Vec3(0, 0, 0);
					ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				}
			}
		}
		// Attack 7: No Escape Annihilation
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 8) {
			// Ani 8 (skill 6, cooldown 30) restores speed at 12.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 12) {
				if (entity instanceof LivingEntity _livEnt354 && _livEnt354.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt354.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
			// From 30 down to 12, every fourth value (28, 24, 20, 16, 12) summons an obsidian
			// cannon at a random spot within 20 blocks of the target, or of the boss when there is
			// no target, with the same ten tries and fallback.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 12) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_, x, y + 2, z, 10, 0, 0, 0, 1);
				// Summon Cannon
				if (entity.getPersistentData().m_128459_("ESkillCooldown") % 4 == 0) {
					if ((entity instanceof Mob _mobEnt326 ? _mobEnt326.m_5448_() : null) != null) {
						tempentity = entity instanceof Mob _mobEnt330 ? _mobEnt330.m_5448_() : null;
					} else {
						tempentity = entity;
					}
					flamei = false;
					for (int index6 = 0; index6 < 10; index6++) {
						tempx = tempentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
						tempz = tempentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -20, 20);
						if (SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz) != tempentity.m_20186_() + 10) {
							if (world instanceof ServerLevel _level) {
								(ScourgeModEntities.OBSIDIAN_FOURWAY_CANNON.get()).m_262496_(_level, BlockPos.m_274561_(tempx, SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz), tempz),
										MobSpawnType.MOB_SUMMONED);
							}
							flamei = true;
							break;
						}
					}
					if (!flamei) {
						if (world instanceof ServerLevel _level) {
							(ScourgeModEntities.OBSIDIAN_FOURWAY_CANNON.get()).m_262496_(_level, BlockPos.m_274561_(tempx, tempentity.m_20186_(), tempz), MobSpawnType.MOB_SUMMONED);
						}
					}
				}
			}
		}
		// Attack 8: Promise of Kindness
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 9) {
			// Ani 9 (skill 5, cooldown 20) shows particles ahead of the boss from 20 down to 7.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 7) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x + entity.m_20154_().f_82479_, y + entity.m_20206_() * 0.8 + entity.m_20154_().f_82480_, z + entity.m_20154_().f_82481_, 15, 0, 0, 0,
							0.1);
			}
			// At 14 seven dark stars are summoned by command at the boss. Each gets the boss's
			// UUID as DataShooter and the target's UUID as DataGoal; without a target DataGoal is
			// an empty string.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 14) {
				if ((entity instanceof Mob _mobEnt372 ? _mobEnt372.m_5448_() : null) != null) {
					for (int index7 = 0; index7 < 7; index7++) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("summon scourge:dark_star_pro ~ ~ ~ {DataShooter:\"" + entity.m_20149_() + "\",DataGoal:\"" + (entity instanceof Mob _mobEnt373 ? _mobEnt373.m_5448_() : null).m_20149_() + "\"}"));
						}
					}
				} else {
					for (int index8 = 0; index8 < 7; index8++) {
						{
							Entity _ent = entity;
							if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
								_ent.m_20194_().m_129892_().m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
										("summon scourge:dark_star_pro ~ ~ ~ {DataShooter:\"" + entity.m_20149_() + "\",DataGoal:\"\"}"));
						}
					}
				}
			}
			// At 7 the speed base and teleporting return.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 7) {
				if (entity instanceof LivingEntity _livEnt385 && _livEnt385.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt385.m_21051_(Attributes.f_22279_).m_22100_(0.3);
				entity.getPersistentData().m_128379_("ETP", true);
			}
		}
		// Attack 9: Composite Exceed Hell Breaker
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 10) {
			// Ani 10 (skill 1, cooldown 40) fires at 31, 22 and 12, and flamei marks those three
			// values.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 12) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123762_, x + entity.m_20154_().f_82479_, y + entity.m_20206_() * 0.8 + entity.m_20154_().f_82480_, z + entity.m_20154_().f_82481_, 15, 0, 0, 0, 0.2);
			}
			flamei = false;
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 31)
				flamei = true;
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 22)
				flamei = true;
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 12) {
				flamei = true;
				if (entity instanceof LivingEntity _livEnt397 && _livEnt397.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt397.m_21051_(Attributes.f_22279_).m_22100_(0.3);
			}
			if (flamei) {
				// Each volley is three end fireballs, and the boss faces the target again before
				// each one, nine fireballs in all. They fly at velocity 1 with inaccuracy 10.
				// Damage is attack times 0.325, 0.5 or 0.85 by difficulty: with 20 attack, 6.5, 10
				// or 17.
				for (int index9 = 0; index9 < 3; index9++) {
					if ((entity instanceof Mob _mobEnt403 ? _mobEnt403.m_5448_() : null) != null) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3((entity instanceof Mob _mobEnt404 ? _mobEnt404.m_5448_() : null).m_20185_(),
										(entity instanceof Mob _mobEnt405 ? _mobEnt405.m_5448_() : null).m_20186_()
												+ (entity instanceof Mob _mobEnt406 ? _mobEnt406.m_5448_() : null).m_20206_() / 2,
										(entity instanceof Mob _mobEnt407 ? _mobEnt407.m_5448_() : null).m_20189_()));
					}
					// Spawn Projectile
					if (DifficultyProcedure.execute() == 1) {
						Level _level = entity.m_9236_();
						if (!_level.m_5776_()) {
							AbstractArrow _entityToSpawn = initArrowProjectile(new EndFireballEntity(ScourgeModEntities.END_FIREBALL.get(), _level), entity,
									(float) (((entity instanceof LivingEntity _livEnt408 && _livEnt408.m_21204_().m_22171_(Attributes.f_22281_))
											? _livEnt408.m_21051_(Attributes.f_22281_).m_22135_()
											: 0) * 0.325),
									true, false, false, AbstractArrow.Pickup.DISALLOWED);
							_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1, 10);
							_level.m_7967_(_entityToSpawn);
						}
					} else if (DifficultyProcedure.execute() == 2) {
						Level _level = entity.m_9236_();
						if (!_level.m_5776_()) {
							AbstractArrow _entityToSpawn = initArrowProjectile(new EndFireballEntity(ScourgeModEntities.END_FIREBALL.get(), _level), entity,
									(float) (((entity instanceof LivingEntity _livEnt411 && _livEnt411.m_21204_().m_22171_(Attributes.f_22281_))
											? _livEnt411.m_21051_(Attributes.f_22281_).m_22135_()
											: 0) * 0.5),
									true, false, false, AbstractArrow.Pickup.DISALLOWED);
							_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1, 10);
							_level.m_7967_(_entityToSpawn);
						}
					} else {
						Level _level = entity.m_9236_();
						if (!_level.m_5776_()) {
							AbstractArrow _entityToSpawn = initArrowProjectile(new EndFireballEntity(ScourgeModEntities.END_FIREBALL.get(), _level), entity,
									(float) (((entity instanceof LivingEntity _livEnt414 && _livEnt414.m_21204_().m_22171_(Attributes.f_22281_))
											? _livEnt414.m_21051_(Attributes.f_22281_).m_22135_()
											: 0) * 0.85),
									true, false, false, AbstractArrow.Pickup.DISALLOWED);
							_entityToSpawn.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
							_entityToSpawn.m_6686_(entity.m_20154_().f_82479_, entity.m_20154_().f_82480_, entity.m_20154_().f_82481_, 1, 10);
							_level.m_7967_(_entityToSpawn);
						}
					}
				}
			}
		}
		// Attack 10: False Noetic Valediction
		else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 11) {
			// Ani 11 (skill 11, cooldown 600) runs from 600 down to 12. Every multiple of 19 fires
			// five domain wave particles at heights 0.1, 5.1, -5.1, 2.6 and -2.6.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") >= 12) {
				if (entity.getPersistentData().m_128459_("ESkillCooldown") % 19 == 0) {
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("particle scourge:domain_wave ~ ~0.1 ~ 0 0 0 0 1 force"));
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("particle scourge:domain_wave ~ ~5.1 ~ 0 0 0 0 1 force"));
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("particle scourge:domain_wave ~ ~-5.1 ~ 0 0 0 0 1 force"));
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("particle scourge:domain_wave ~ ~2.6 ~ 0 0 0 0 1 force"));
					}
					{
						Entity _ent = entity;
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
							_ent.m_20194_().m_129892_().m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
											_ent.m_9236_().m_7654_(), _ent),
									("particle scourge:domain_wave ~ ~-2.6 ~ 0 0 0 0 1 force"));
					}
				}
				// lucifer_fog falls by 0.16 on every call in this window. Across the 589 calls
				// from 600 to 12 that totals 94.24, after which it is set back to 96.
				ScourgeModVariables.WorldVariables.get(world).lucifer_fog = ScourgeModVariables.WorldVariables.get(world).lucifer_fog - (16 * 0.01);
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				entity.getPersistentData().m_128347_("EInvulnerableTime", 10);
				// Particles
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123771_, x, y + 2, z, 10, 0, 0, 0, 1);
				// Target too far away: warn and fall back to the earlier phase
				if (entity.getPersistentData().m_128459_("EDeath") == 3 && (entity instanceof Mob _mobEnt430 ? _mobEnt430.m_5448_() : null) != null
						&& ScourgeCommonConfiguration.DO_LUCIFER_REBORN.get()) {
					// Applies with EDeath 3, a target, and the reborn option on. A target more
					// than 40 blocks away on x or z, or 90 on y, gets an action-bar warning,
					// EDeath drops to 2, and DATA_ERealHealth becomes a tenth of max health
					// rounded up (100 for 1000).
					flamei = false;
					if (Math.abs(x - (entity instanceof Mob _mobEnt431 ? _mobEnt431.m_5448_() : null).m_20185_()) > 40)
						flamei = true;
					if (Math.abs(y - (entity instanceof Mob _mobEnt432 ? _mobEnt432.m_5448_() : null).m_20186_()) > 90)
						flamei = true;
					if (Math.abs(z - (entity instanceof Mob _mobEnt433 ? _mobEnt433.m_5448_() : null).m_20189_()) > 40)
						flamei = true;
					if (flamei) {
						if ((entity instanceof Mob _mobEnt434 ? _mobEnt434.m_5448_() : null) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(Component.m_237115_("misc.scourge.lucifer.warning1").getString()), true);
						entity.getPersistentData().m_128347_("EDeath", 2);
						if (entity instanceof LuciferEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
									(int) Math.ceil(((entity instanceof LivingEntity _livEnt441 && _livEnt441.m_21204_().m_22171_(Attributes.f_22276_))
											? _livEnt441.m_21051_(Attributes.f_22276_).m_22135_()
											: 0) * 0.1));
					}
				}
			}
			// At 12, if EDeath is still 3, mobs within a 150-block cube stop targeting the boss
			// and ESkill becomes 10, so the next ready point starts skill 10 and the defeat
			// sequence. After a drop to EDeath 2 this is skipped. Either way the fog returns to
			// 96, the speed base to 0.3, and teleporting is allowed again.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") == 12) {
				if (entity.getPersistentData().m_128459_("EDeath") == 3) {
					{
						final Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(150), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if ((entityiterator instanceof Mob _mobEnt26 ? _mobEnt26.m_5448_() : null) != null) {
								if ((entityiterator instanceof Mob _mobEnt30 ? _mobEnt30.m_5448_() : null) == entity) {
									if (entityiterator instanceof Mob _entity)
										_entity.m_6710_(null);
								}
							}
						}
					}
					entity.getPersistentData().m_128347_("ESkill", 10);
				}
				ScourgeModVariables.WorldVariables.get(world).lucifer_fog = 96;
				ScourgeModVariables.WorldVariables.get(world).markSyncDirty();
				if (entity instanceof LivingEntity _livEnt451 && _livEnt451.m_21204_().m_22171_(Attributes.f_22279_))
					_livEnt451.m_21051_(Attributes.f_22279_).m_22100_(0.3);
				entity.getPersistentData().m_128379_("ETP", true);
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123799_, x, y + 1, z, 150, 0.3, 0.3, 0.3, 0.2);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 3, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.thunder")), SoundSource.HOSTILE, 3, 1, false);
					}
				}
			}
			// Not limited to the window above, so this runs until DATA_Ani resets. Every multiple
			// of 10 places an annihilation laser within 7 blocks of the target; without a target,
			// none is placed.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") % 10 == 0) {
				if ((entity instanceof Mob _mobEnt469 ? _mobEnt469.m_5448_() : null) != null) {
					tempentity = entity instanceof Mob _mobEnt473 ? _mobEnt473.m_5448_() : null;
					flamei = false;
					for (int index10 = 0; index10 < 10; index10++) {
						tempx = tempentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -7, 7);
						tempz = tempentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -7, 7);
						if (SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz) != tempentity.m_20186_() + 10) {
							if (world instanceof ServerLevel _level) {
								(ScourgeModEntities.ANNIHILATION_LASER.get()).m_262496_(_level, BlockPos.m_274561_(tempx, SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz), tempz),
										MobSpawnType.MOB_SUMMONED);
							}
							flamei = true;
							break;
						}
					}
					if (!flamei) {
						if (world instanceof ServerLevel _level) {
							(ScourgeModEntities.ANNIHILATION_LASER.get()).m_262496_(_level, BlockPos.m_274561_(tempx, tempentity.m_20186_(), tempz), MobSpawnType.MOB_SUMMONED);
						}
					}
				}
			}
			// Every multiple of 3 places another laser within 40 blocks of the boss, with the same
			// ten tries and a fallback to the boss's own height.
			if (entity.getPersistentData().m_128459_("ESkillCooldown") % 3 == 0) {
				tempentity = entity;
				flamei = false;
				for (int index11 = 0; index11 < 10; index11++) {
					tempx = tempentity.m_20185_() + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
					tempz = tempentity.m_20189_() + Mth.m_216271_(RandomSource.m_216327_(), -40, 40);
					if (SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz) != tempentity.m_20186_() + 10) {
						if (world instanceof ServerLevel _level) {
							(ScourgeModEntities.ANNIHILATION_LASER.get()).m_262496_(_level, BlockPos.m_274561_(tempx, SuitablePlaceProcedure.execute(world, tempx, tempentity.m_20186_(), tempz), tempz),
									MobSpawnType.MOB_SUMMONED);
						}
						flamei = true;
						break;
					}
				}
				if (!flamei) {
					if (world instanceof ServerLevel _level) {
						(ScourgeModEntities.ANNIHILATION_LASER.get()).m_262496_(_level, BlockPos.m_274561_(tempx, tempentity.m_20186_(), tempz), MobSpawnType.MOB_SUMMONED);
					}
				}
			}
		}
		// Resets DATA_Ani to 0 at the end of each animation, off the client only: Ani 1 at
		// cooldown 1, Ani 4 and 9 at 5, all others at 10. It reads the value before this call's
		// decrement.
		if (!world.m_5776_()) {
			if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) > 0) {
				if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 1) {
					if (entity.getPersistentData().m_128459_("ESkillCooldown") == 1) {
						if (entity instanceof LuciferEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 0);
					}
				} else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 4) {
					if (entity.getPersistentData().m_128459_("ESkillCooldown") == 5) {
						if (entity instanceof LuciferEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 0);
					}
				} else if ((entity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_Ani) : 0) == 9) {
					if (entity.getPersistentData().m_128459_("ESkillCooldown") == 5) {
						if (entity instanceof LuciferEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 0);
					}
				} else {
					if (entity.getPersistentData().m_128459_("ESkillCooldown") == 10) {
						if (entity instanceof LuciferEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_Ani, 0);
					}
				}
			}
		}
		// Deplete Cooldown
		if (entity.getPersistentData().m_128459_("ESkillCooldown") > 0) {
			// Counts down by one per call; the else branch clamps any negative value to 0.
			entity.getPersistentData().m_128347_("ESkillCooldown", entity.getPersistentData().m_128459_("ESkillCooldown") - 1);
		} else {
			entity.getPersistentData().m_128347_("ESkillCooldown", 0);
		}
		// The phase switch applies when the boss is not yet in the second phase and its health is
		// no more than half its max health. Example: with max 1000, health 500 triggers it and 501
		// does not. Once DATA_SecondPhase is set, it stops applying.
		if (!((entity instanceof LuciferEntity _dataEntS && _dataEntS.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase))
				|| (entity instanceof LivingEntity _livEnt498 ? _livEnt498.m_21223_() : -1) > ((entity instanceof LivingEntity _livEnt501 && _livEnt501.m_21204_().m_22171_(Attributes.f_22276_)
						? _livEnt501.m_21051_(Attributes.f_22276_).m_22135_()
						: 0) / 2))) {
			// Queues skill 9 for the next ready point and doubles the attack damage base value,
			// then plays an explosion sound and particles.
			entity.getPersistentData().m_128347_("ESkill", 9);
			if (entity instanceof LuciferEntity _datEntSetL)
				_datEntSetL.m_20088_().m_135381_(LuciferEntity.DATA_SecondPhase, true);
			if (entity instanceof LivingEntity _livEnt502 && _livEnt502.m_21204_().m_22171_(Attributes.f_22281_))
				_livEnt502.m_21051_(Attributes.f_22281_)
						.m_22100_(((entity instanceof LivingEntity _livEnt501 && _livEnt501.m_21204_().m_22171_(Attributes.f_22281_))
								? _livEnt501.m_21051_(Attributes.f_22281_).m_22115_()
								: 0) * 2);
			// Particles
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 2, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 2, 1, false);
				}
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123812_, x, y, z, 3, 3, 3, 3, 0);
		}
		// LuciferDefenseProcedure runs last, after all of this call's state changes.
		LuciferDefenseProcedure.execute(world, x, y, z, entity);
	}

	/**
	 * Parses the string as a UUID and looks the entity up in this level; a malformed string yields
	 * null instead of an exception.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.m_8791_(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	/**
	 * Server players report their game mode directly, and client players are looked up in the
	 * connection's player info. Anything else, or a client player with no info, returns null,
	 * which the callers' creative and spectator tests never match.
	 */
	private static GameType getEntityGameType(Entity entity) {
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		else if (entity instanceof Player _player && _player.m_9236_().m_5776_()) {
			PlayerInfo _playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			if (_playerInfo != null)
				return _playerInfo.m_105325_();
		}
		return null;
	}

	/**
	 * Sets the owner and base damage, then optionally silence, fire with the value 100 and the
	 * critical flag, then the pickup rule. Returns the same arrow it was given.
	 */
	private static AbstractArrow initArrowProjectile(AbstractArrow entityToSpawn, Entity shooter, float damage, boolean silent, boolean fire, boolean particles, AbstractArrow.Pickup pickup) {
		entityToSpawn.m_5602_(shooter);
		entityToSpawn.m_36781_(damage);
		if (silent)
			entityToSpawn.m_20225_(true);
		if (fire)
			entityToSpawn.m_20254_(100);
		if (particles)
			entityToSpawn.m_36762_(true);
		entityToSpawn.f_36705_ = pickup;
		return entityToSpawn;
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) inside a box of size range
	 * centred there, so it reaches range / 2 each way; returns null if there is none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst()
				.orElse(null);
	}
}
