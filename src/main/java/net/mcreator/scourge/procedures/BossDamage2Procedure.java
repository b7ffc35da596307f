/*
 * Applies a boss hit from sourceentity to entity. When the source is a LuciferEntity, it first
 * applies an extra effect chosen by the world's lucifer_sin, picks a multiplier from
 * DifficultyProcedure, then chooses a phase from the source's EDeath and DATA_SecondPhase. That
 * phase decides which DamageSource is used, how rate1 and rate2 are scaled before
 * BossDamageProcedure computes the amount, and how much the VOID_CORROSION attribute grows when
 * effect_mob is set. Any other source deals phase1 damage from the unscaled rates.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class BossDamage2Procedure {
	public static void execute(LevelAccessor world, DamageSource phase1, DamageSource phase2, DamageSource phase3, Entity entity, Entity sourceentity, boolean effect_mob,
			double effect_time, double rate1, double rate2) {
		// Any missing damage source or entity ends the call with no damage dealt.
		if (phase1 == null || phase2 == null || phase3 == null || entity == null || sourceentity == null)
			return;
		double mult = 0;
		if (sourceentity instanceof LuciferEntity) {
			// lucifer_sin is a world variable, so every Lucifer hit uses the same sin; greed calls
			// m_36399_(4) on players only, and envy, for a living target where m_6084_ holds,
			// raises DATA_ERealHealth by the f_22276_ value / 500 while it is below that value,
			// rounded up: 1250 adds ceil(2.5) = 3.
			if ((ScourgeModVariables.WorldVariables.get(world).lucifer_sin).equals("greed")) {
				if (entity instanceof Player _player)
					_player.m_36399_(4);
			} else if ((ScourgeModVariables.WorldVariables.get(world).lucifer_sin).equals("sloth")) {
				// Sloth gives f_19597_ for 40 ticks at amplifier 2, only where m_5776_ is false.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2, false, true));
			} else if ((ScourgeModVariables.WorldVariables.get(world).lucifer_sin).equals("envy")
					&& ((entity instanceof LivingEntity) && entity.m_6084_())) {
				// Heal Lucifer by a fraction of its max health while below max
				if ((sourceentity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0) < ((sourceentity instanceof LivingEntity _livEnt
						&& _livEnt.m_21204_().m_22171_(Attributes.f_22276_)) ? _livEnt.m_21051_(Attributes.f_22276_).m_22135_() : 0)
						&& sourceentity instanceof LuciferEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth,
							((int) Math.ceil((sourceentity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_ERealHealth) : 0)
									+ ((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22276_))
											? _livEnt.m_21051_(Attributes.f_22276_).m_22135_()
											: 0) / 500)));
			}
			// DifficultyProcedure is read again in each branch; 1 gives 0.65 and 2 gives 1, while
			// any other value, not only 3, gives 1.7.
			if ((DifficultyProcedure.execute()) == 1) {
				mult = 0.65;
			} else if ((DifficultyProcedure.execute()) == 2) {
				mult = 1;
			} else {
				mult = 1.7;
			}
			// EDeath of at least 2 takes priority over DATA_SecondPhase; each phase picks its own
			// damage source and rate scaling.
			if (sourceentity.getPersistentData().m_128459_("EDeath") >= 2) {
				// Corrosion only changes when effect_mob is set and the target has the attribute;
				// it writes m_22115_ plus effect_time times a factor matching mult, so effect_time
				// 100 on difficulty 1 adds 65.
				if (effect_mob) {
					if ((DifficultyProcedure.execute()) == 1) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time * 0.65);
					} else if ((DifficultyProcedure.execute()) == 2) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time);
					} else {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time * 1.7);
					}
				}
				// Both rates are multiplied by 1.75 before BossDamageProcedure and the result by
				// mult: rate1 10 and rate2 4 on difficulty 3 pass 17.5 and 7, then scale by 1.7.
				entity.m_6469_(phase3, (float) (BossDamageProcedure.execute(entity, sourceentity, rate1 * 1.75, rate2 * 1.75) * mult));
			} else if ((sourceentity instanceof LuciferEntity _datEntI ? _datEntI.m_20088_().m_135370_(LuciferEntity.DATA_SecondPhase) : false)) {
				// Phase two also multiplies the factor by 0.333: effect_time 100 adds about 21.6,
				// 33.3 or 56.6 for difficulty 1, 2 or any other value.
				if (effect_mob) {
					if ((DifficultyProcedure.execute()) == 1) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time * 0.65 * 0.333);
					} else if ((DifficultyProcedure.execute()) == 2) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time * 0.333);
					} else {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time * 1.7 * 0.333);
					}
				}
				// Phase two passes rates scaled by 1.25 and uses phase2 as the source.
				entity.m_6469_(phase2, (float) (BossDamageProcedure.execute(entity, sourceentity, rate1 * 1.25, rate2 * 1.25) * mult));
			} else {
				if (effect_mob) {
					// Phase one corrosion grows only when difficulty is exactly 3, by effect_time
					// × 0.333, so values other than 1, 2 and 3 get mult 1.7 but no corrosion here.
					if ((DifficultyProcedure.execute()) == 3) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
							_entity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
									.m_22100_(((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
											? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
											: 0) + effect_time * 0.333);
					}
				}
				entity.m_6469_(phase1, (float) (BossDamageProcedure.execute(entity, sourceentity, rate1, rate2) * mult));
			}
		} else {
			// A non-Lucifer source skips sin effects, corrosion and mult, taking unscaled
			// BossDamageProcedure damage through phase1.
			entity.m_6469_(phase1, (float) BossDamageProcedure.execute(entity, sourceentity, rate1, rate2));
		}
	}
}
