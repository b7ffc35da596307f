/*
 * Handles each living tick on the side where world.m_5776_() is false. It punishes any entity
 * other than a LuciferEntity whose DISINTEGRATION attribute reads exactly 1, unless it is a player
 * carrying INCOMPLETE_DIVINITY. The effect and health handling follow the player, WEAKEN_DAMAGE
 * and difficulty rules. The two infinite hits then land as void_magic first and
 * DamageTypes.f_286979_ second. When a LuciferEntity is close by, both hits name the nearest one,
 * found by findEntityInWorldRange, as attacker.
 */
package net.mcreator.scourge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.init.ScourgeModMobEffects;
import net.minecraft.core.NonNullList;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DisintegrationAffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Non-living entities read 0 and never match, so every LivingEntity cast in this block
		// succeeds. The m_22115_ reading must be exactly 1, so 2 or 0.5 does nothing.
		if (!world.m_5776_() && !(entity instanceof LuciferEntity) && (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21204_().m_22171_(ScourgeModAttributes.DISINTEGRATION.get()) ? _livEnt1.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22115_() : 0 : 0) == 1
				&& !hasEntityInInventory(entity, new ItemStack(ScourgeModItems.INCOMPLETE_DIVINITY.get()))) {
			// Reapplied on each matching tick with 20 ticks at amplifier 0, so the effect ends
			// about a second after matching stops.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ScourgeModMobEffects.DISINTEGRATION_EFFECT.get(), 20, 0, false, true));
			if (entity instanceof Player) {
				if (ScourgeCommonConfiguration.WEAKEN_DAMAGE.get()) {
					// Only a player above 1 is lowered; a player at 1 or below keeps its current
					// value.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21153_(1);
						SetDataHealthProcedure.execute(entity, 1);
					}
				} else {
					if (entity.m_6084_())
						EntityKillingProcedure.execute(world, entity);
					if (entity instanceof LivingEntity _entity)
						_entity.m_21153_(0);
					SetDataHealthProcedure.execute(entity, 0);
				}
			} else {
				// A mob goes through EntityKillingProcedure while m_6084_ holds and is then
				// zeroed. Difficulty 3 adds EntityCleaningProcedure when the m_21223_ reading is
				// at most a tenth of f_22276_, e.g. 8 against 80.
				if (entity.m_6084_())
					EntityKillingProcedure.execute(world, entity);
				if (DifficultyProcedure.execute() == 3
						&& (entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt4.m_21051_(Attributes.f_22276_).m_22135_() : 0 : 0) / 10) {
					EntityCleaningProcedure.execute(world, entity);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(0);
				SetDataHealthProcedure.execute(entity, 0);
			}
			// A player held at 1 health by WEAKEN_DAMAGE takes no infinite hits.
			if (entity instanceof Player && ScourgeCommonConfiguration.WEAKEN_DAMAGE.get())
				return;
			// The presence check uses a box at (x, y, z) widened by m_82400_(50). The attacker
			// lookup uses findEntityInWorldRange with 100, and each of its two calls scans the
			// level again.
			if (!world.m_6443_(LuciferEntity.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(50), e -> true).isEmpty()) {
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("scourge:void_magic"))), findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100)), Float.POSITIVE_INFINITY);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_), findEntityInWorldRange(world, LuciferEntity.class, x, y, z, 100)), Float.POSITIVE_INFINITY);
			} else {
				// With no LuciferEntity in the checked box, the same two hits land without an
				// attacker.
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("scourge:void_magic")))), Float.POSITIVE_INFINITY);
				entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), Float.POSITIVE_INFINITY);
			}
		}
	}

	/**
	 * Non-players always give false. For a player, returns true on the first non-empty stack in
	 * the three compartment lists of m_150109_ that ItemStack.m_41656_ matches.
	 */
	private static boolean hasEntityInInventory(Entity _ent, ItemStack stack) {
		if (_ent instanceof Player _player) {
			Inventory inventory = _player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inventory.f_35974_, inventory.f_35975_, inventory.f_35976_);
			for (List<ItemStack> list : compartments) {
				for (ItemStack itemstack : list) {
					if (!itemstack.m_41619_() && ItemStack.m_41656_(itemstack, stack))
						return true;
				}
			}
		}
		return false;
	}

	/**
	 * Collects entities of clazz in the box that AABB.m_165882_ builds around (x, y, z) with
	 * distance on each axis. It orders them by m_20275_ to that point and returns the first, or
	 * null when none are found.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double distance) {
		Vec3 _center = new Vec3(x, y, z);
		return world.m_6443_(clazz, AABB.m_165882_(_center, distance, distance, distance), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
