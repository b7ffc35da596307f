/*
 * Handles each living tick on the side where world.m_5776_() is false. It punishes any entity
 * whose CURSED attribute reads exactly 1, unless that entity is a player carrying
 * INCOMPLETE_DIVINITY. Both the tick handler and the public execute lead into the private execute,
 * which never reads the event. A matched entity gets DISINTEGRATION_EFFECT, then its health is
 * pinned to 1 or zeroed depending on player status and WEAKEN_DAMAGE, and last it takes two
 * infinite hits.
 */
package net.mcreator.scourge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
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
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CurseAffectProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Anything that is not a LivingEntity reads as 0 and never matches, so every LivingEntity
		// cast inside this block succeeds. The m_22115_ reading must equal 1 exactly, so 0.5 or 2
		// does nothing.
		if (!world.m_5776_() && (entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get()) ? _livEnt1.m_21051_(ScourgeModAttributes.CURSED.get()).m_22115_() : 0 : 0) == 1
				&& !hasEntityInInventory(entity, new ItemStack(ScourgeModItems.INCOMPLETE_DIVINITY.get()))) {
			// The 20-tick effect at amplifier 0 is reapplied on every matching tick, so it runs
			// out about a second after matching stops.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(ScourgeModMobEffects.DISINTEGRATION_EFFECT.get(), 20, 0, false, true));
			if (entity instanceof Player) {
				// With WEAKEN_DAMAGE on, a player is lowered only when the m_21223_ reading is
				// above 1. A player already at 1 is left alone, yet still takes the infinite hits
				// below.
				if (ScourgeCommonConfiguration.WEAKEN_DAMAGE.get()) {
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
				// EntityKillingProcedure runs only while m_6084_ is true; health is then forced to
				// 0 and mirrored through SetDataHealthProcedure.
				if (entity.m_6084_())
					EntityKillingProcedure.execute(world, entity);
				// On difficulty 3, a mob whose m_21223_ reading is at most a tenth of its f_22276_
				// reading also goes through EntityCleaningProcedure, e.g. 15 against 200 (limit
				// 20).
				if (DifficultyProcedure.execute() == 3
						&& (entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21223_() : -1) <= (entity instanceof LivingEntity _livEnt5 ? _livEnt5.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt5.m_21051_(Attributes.f_22276_).m_22135_() : 0 : 0) / 10) {
					EntityCleaningProcedure.execute(world, entity);
				}
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_(0);
				SetDataHealthProcedure.execute(entity, 0);
			}
			// These hits land on every matched entity, including players under WEAKEN_DAMAGE.
			// DamageTypes.f_286979_ comes first, then scourge:void_magic, and neither names an
			// attacker.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_)), Float.POSITIVE_INFINITY);
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("scourge:void_magic")))), Float.POSITIVE_INFINITY);
		}
	}

	/**
	 * Non-players always give false. For a player, it looks for a non-empty stack in the three
	 * compartment lists of m_150109_ that ItemStack.m_41656_ matches against the given stack.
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
}
