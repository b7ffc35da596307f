/*
 * Drives void corrosion each tick for every living entity with a positive corrosion attribute.
 * Each tick reapplies the corrosion effect, counts the value down by one and uses it as a clock.
 * At multiples of 30, a goety_revelation halo found through captured `/data get` output removes a
 * larger amount. While disintegration is zero, multiples of 15 or 25 trigger
 * SetRealHealthProcedure and BossDamage2Procedure, credited to the nearest Lucifer when one is
 * near. Above 5000 it sets disintegration to 1.
 */
package net.mcreator.scourge.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class VoidCorrosionProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Every living entity's tick lands here, with the entity's own level and coordinates as
		// the position used for the Lucifer search.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry for callers without an event; it forwards null as the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double decrease = 0;
		double time = 0;
		// An entity that isn't living or lacks the attribute reads as 0.0, so the whole procedure
		// does nothing for it; the same applies once the value falls to 0 or below.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
				? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
				: 0.0) > 0) {
			// Checking that disintegration still reads 0 means this branch sets it to 1 only once
			// rather than on every tick above 5000.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
					? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
					: 0.0) > 5000
					&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())
							? _livEnt.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22115_()
							: 0.0) == 0) {
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()))
					_livEnt.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1);
			}
			if (entity instanceof LivingEntity _entity) {
				// Skipped on the client side; the duration is the corrosion value cast to int, so
				// 120.7 gives a 120-tick effect with amplifier 0, renewed each tick.
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(ScourgeModMobEffects.VOID_CORROSION_EFFECT.get(), (int) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
							? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
							: 0.0), 0, false, true));
			}
			// Every 30 points of corrosion, equipped halos take off an extra amount
			if (Math.floor(entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
					? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
					: 0.0) % 30 == 0) {
				// Without goety_revelation loaded the value is left alone here; decrease starts at
				// 0 so finding no halo subtracts nothing.
				if (ModList.get().isLoaded("goety_revelation")) {
					decrease = 0.0;
					// Players are searched only in their Curios data; halo_of_the_end wins over
					// ascension_halo because the latter is checked only in the else branch.
					if (entity instanceof Player) {
						if (executeCommandGetResult(entity, "data get entity @s ForgeCaps.curios:inventory.Curios").contains("id: \"goety_revelation:halo_of_the_end\"")) {
							decrease = 150.0;
						} else {
							if (executeCommandGetResult(entity, "data get entity @s ForgeCaps.curios:inventory.Curios").contains("id: \"goety_revelation:ascension_halo\"")) {
								if (decrease < 30) {
									decrease = 60.0;
								}
							}
						}
					} else {
						// Maids are matched by registry key, and both the Curios data and
						// MaidBaubleInventory are searched, end halo first in both before falling
						// back to the ascension halo.
						if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals("touhou_little_maid:maid")) {
							if (executeCommandGetResult(entity, "data get entity @s ForgeCaps.curios:inventory.Curios").contains("id: \"goety_revelation:halo_of_the_end\"")) {
								decrease = 150.0;
							} else {
								if (executeCommandGetResult(entity, "data get entity @s MaidBaubleInventory").contains("id: \"goety_revelation:halo_of_the_end\"")) {
									decrease = 150.0;
								} else {
									if (executeCommandGetResult(entity, "data get entity @s ForgeCaps.curios:inventory.Curios").contains("id: \"goety_revelation:ascension_halo\"")) {
										if (decrease < 30) {
											decrease = 60.0;
										}
									} else {
										if (executeCommandGetResult(entity, "data get entity @s MaidBaubleInventory").contains("id: \"goety_revelation:ascension_halo\"")) {
											if (decrease < 30) {
												decrease = 60.0;
											}
										}
									}
								}
							}
						}
					}
					// Example: at 90 with halo_of_the_end this sets -60; the per-tick step below
					// then gives -61, and the outer guard stops all processing on later ticks.
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
						_livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(
								(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
										? _livEnt1.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
										: 0.0) - decrease);
				}
			}
			// Unconditional countdown by one per tick; it runs after the 30-point check, so that
			// check sees the value before this tick's decrement.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()))
				_livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
						? _livEnt1.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
						: 0.0) - 1);
			// Periodic damage happens only while disintegration reads 0.
			if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get())
					? _livEnt.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22115_()
					: 0.0) == 0) {
				// A DifficultyProcedure result of 1 spaces hits 25 ticks apart, anything else 15.
				if (DifficultyProcedure.execute() == 1) {
					time = 25.0;
				} else {
					time = 15.0;
				}
				// Tested against the already-decremented value: with time 25, a value of 75
				// triggers a hit and 74 does not.
				if (Math.floor(entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get())
						? _livEnt.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_()
						: 0.0) % time == 0) {
					SetRealHealthProcedure.execute(entity, 0.05);
					// When a Lucifer is present, the nearest one found by findEntityInWorldRange
					// is passed as the source entity of all three damage sources and as the
					// attacker argument.
					if (!world.m_6443_(LuciferEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(50), e -> true).isEmpty()) {
						BossDamage2Procedure.execute(world,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_),
										findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100)),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_),
										findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100)),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_),
										findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100)),
								entity, findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100), false, 0, 0, 0.05);
					} else {
						// With no Lucifer nearby the damage sources carry no entity and the
						// corroded entity itself fills both entity arguments.
						BossDamage2Procedure.execute(world,
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)),
								new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), entity,
								entity, false, 0, 0, 0.05);
					}
				}
			}
		}
	}

	/**
	 * Runs a command as the entity at permission level 4 and returns all text it output,
	 * concatenated; on the client side or without a server the result is empty, so every halo
	 * check fails.
	 */
	private static String executeCommandGetResult(Entity entity, String command) {
		StringBuilder result = new StringBuilder();
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			CommandSource dataConsumer = new CommandSource() {
				@Override
				public void m_213846_(Component text) {
					// Every message the command sends is appended with no separator, which is
					// enough for the substring checks above.
					result.append(text.getString());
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
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(dataConsumer, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					command);
		}
		return result.toString();
	}

	/**
	 * Returns the entity of the given class closest to (x, y, z) inside a box sized by range, or
	 * null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
