/*
 * On player respawn, this strips two spell power modifiers from the player and re-adds them, sized
 * from player_magic_bonus and two config factors. It does this by dispatching attribute commands
 * on the server as the player at permission level 4. The removal must come before the add, because
 * the add reuses the same fixed id. The body matches the login handler's body line for line, so
 * this pair covers both joining and respawning.
 */
package net.mcreator.scourge.procedures;

import javax.annotation.Nullable;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers onPlayerRespawned with the Forge event bus through this annotation.
 */
@Mod.EventBusSubscriber
public class PlayerBonusProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Overload for direct calls without an event; the event parameter plays no part in the body.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every step rechecks m_5776_ on m_9236_ and m_20194_ for null, so on the client side, or
	 * without a server, none of the four commands runs.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Remove the old spell power modifiers, then re-add them scaled by the player's magic bonus
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s goety_revelation:spell_power modifier remove acb3a-3ea5-21a6-c8ba2-96aed2");
		// Clears the irons_spellbooks spell power modifier, matching the id the add further down
		// restores.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s irons_spellbooks:spell_power modifier remove 1327ae-cb3ae-85ac1-1c8a3-7ac22e");
		// Adds player_magic_bonus × GOETY_BONUS as an "add" operation. For example, a bonus of 4
		// with a factor of 0.25 yields 1. A missing capability falls back to a new
		// PlayerVariables.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s goety_revelation:spell_power modifier add acb3a-3ea5-21a6-c8ba2-96aed2 scourge_goety_power_bonus " + ((entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus * ScourgeCommonConfiguration.GOETY_BONUS.get()) + " add");
		// Re-adds the irons_spellbooks modifier using IRON_BONUS as the factor, under the same id
		// removed earlier.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s irons_spellbooks:spell_power modifier add 1327ae-cb3ae-85ac1-1c8a3-7ac22e scoourge_iron_power_bonus " + ((entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus * ScourgeCommonConfiguration.IRON_BONUS.get()) + " add");
	}
}
