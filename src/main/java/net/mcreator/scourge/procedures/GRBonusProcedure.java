/*
 * Every 30 ticks, for each player, the code reads the player's curios inventory through a server
 * data command and totals resistance and damage bonuses from recognized Goety and Goety Revelation
 * items. It writes those totals as additive modifiers on the mod's servant resistance and servant
 * damage attributes. The tick handler and the public entry both feed the private method, which
 * runs the whole pass. executeCommandGetResult supplies the raw text that the item checks scan.
 * Each pass replaces the earlier modifiers, so an item that is taken off loses its bonus at the
 * next pass.
 */
package net.mcreator.scourge.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class GRBonusProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires for every living entity; the Player check inside the pass narrows it down.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		double resis_b = 0;
		double damage_b = 0;
		String curios = "";
		// Only players pass, and only on ticks that are a multiple of 30 (for example 0, 30 and
		// 60), so the command runs at most once per 30 ticks for each player.
		if (entity instanceof Player && (entity.f_19797_ % 30 == 0)) {
			resis_b = 0;
			damage_b = 0;
			// The curios inventory is read as command output and scanned for item ids
			curios = (executeCommandGetResult(entity, "data get entity @s ForgeCaps.curios:inventory.Curios"));
			// Each mod's items are checked only when that mod is loaded. The closing quote in each
			// pattern stops one id from matching a longer one, so warlock_robe does not match
			// warlock_robe_dark.
			if (ModList.get().isLoaded("goety_revelation")) {
				// The two halos exclude each other: with both worn, only halo_of_the_end counts.
				// Example: halo_of_the_end plus unholy_robe gives resistance 0.25 + 0.1 = 0.35 and
				// damage 0.8 + 0.35 = 1.15.
				if (curios.contains("id: \"goety_revelation:halo_of_the_end\"")) {
					resis_b += 0.25;
					damage_b += 0.8;
				} else if (curios.contains("id: \"goety_revelation:ascension_halo\"")) {
					resis_b += 0.1;
					damage_b += 0.4;
				}
				if (curios.contains("id: \"goety_revelation:soul_of_obsidian\"")) {
					resis_b += 0.1;
					damage_b += 0.1;
				}
			}
			if (ModList.get().isLoaded("goety")) {
				if (curios.contains("id: \"goety:ring_of_the_forge\"")) {
					resis_b += 0.1;
				}
				if (curios.contains("id: \"goety:grand_turban\"")) {
					damage_b += 0.25;
				}
				if (curios.contains("id: \"goety:nameless_cape\"")) {
					damage_b += 0.15;
				}
				if (curios.contains("id: \"goety:necro_cape\"")) {
					damage_b += 0.1;
				}
				if (curios.contains("id: \"goety:unholy_robe\"")) {
					resis_b += 0.1;
					damage_b += 0.35;
				}
				if (curios.contains("id: \"goety:star_amulet\"")) {
					resis_b += 0.1;
				}
				if (curios.contains("id: \"goety:warlock_robe\"")) {
					resis_b += 0.05;
				}
				if (curios.contains("id: \"goety:warlock_robe_dark\"")) {
					resis_b += 0.05;
				}
				if (curios.contains("id: \"goety:witch_robe\"")) {
					damage_b += 0.1;
				}
				if (curios.contains("id: \"goety:witch_robe_hedge\"")) {
					damage_b += 0.1;
				}
			}
			// A zero total only removes the modifier with this fixed UUID. Otherwise the old
			// modifier is removed before the new amount is added, because a modifier's amount is
			// fixed once it is built and an attribute rejects a second modifier with the same
			// UUID.
			if (resis_b == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21051_(ScourgeModAttributes.SERVANT_RESISTANCE.get()).m_22120_(UUID.fromString("f75c74b1-d77b-37c9-914f-7f2c02253fdd"));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21051_(ScourgeModAttributes.SERVANT_RESISTANCE.get()).m_22120_(UUID.fromString("f75c74b1-d77b-37c9-914f-7f2c02253fdd"));
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("f75c74b1-d77b-37c9-914f-7f2c02253fdd"), "scourge:scourge_servant_resistance1", resis_b, AttributeModifier.Operation.ADDITION);
					AttributeInstance _ins = _entity.m_21051_(ScourgeModAttributes.SERVANT_RESISTANCE.get());
					if (!_ins.m_22109_(modifier))
						_ins.m_22125_(modifier);
				}
			}
			// The damage total follows the same clear-or-replace pattern under its own UUID.
			if (damage_b == 0) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21051_(ScourgeModAttributes.SERVANT_DAMAGE.get()).m_22120_(UUID.fromString("0d17bb84-29f6-33fd-ac0f-52d7cb844788"));
			} else {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21051_(ScourgeModAttributes.SERVANT_DAMAGE.get()).m_22120_(UUID.fromString("0d17bb84-29f6-33fd-ac0f-52d7cb844788"));
				if (entity instanceof LivingEntity _entity) {
					AttributeModifier modifier = new AttributeModifier(UUID.fromString("0d17bb84-29f6-33fd-ac0f-52d7cb844788"), "scourge:scourge_servant_damage1", damage_b, AttributeModifier.Operation.ADDITION);
					AttributeInstance _ins = _entity.m_21051_(ScourgeModAttributes.SERVANT_DAMAGE.get());
					if (!_ins.m_22109_(modifier))
						_ins.m_22125_(modifier);
				}
			}
		}
	}

	/**
	 * Runs a command as the entity at permission level 4 and joins every message it sends back
	 * into one string. On the client, or when there is no server, it returns an empty string, so
	 * no item check matches.
	 */
	private static String executeCommandGetResult(Entity entity, String command) {
		StringBuilder result = new StringBuilder();
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
			// Collects output: it accepts both success and failure messages, so the data dump is
			// appended to the result, and it does not inform admins.
			CommandSource dataConsumer = new CommandSource() {
				@Override
				public void m_213846_(Component message) {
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
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(dataConsumer, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
					entity.m_9236_().m_7654_(), entity), command);
		}
		return result.toString();
	}
}
