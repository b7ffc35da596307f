/*
 * When a player logs in, this runs four attribute commands on the server, each through a command
 * source built from that player at permission level 4, with @s pointing at the player. Two of them
 * remove spell power modifiers with fixed ids from two other mods' attributes. The other two add
 * those same ids back with amounts scaled by the player's magic bonus. Removing before adding
 * means each run starts with no modifier under those ids.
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

@Mod.EventBusSubscriber
public class PlayerBonus2Procedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the body never reads the event argument, so
	 * passing null changes nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Each of the four commands repeats the same guard. It runs only when m_5776_ on m_9236_ is
	 * false and m_20194_ is non-null; otherwise that step is skipped silently.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Remove the old spell power modifiers, then re-add them scaled by the player's magic bonus
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s goety_revelation:spell_power modifier remove acb3a-3ea5-21a6-c8ba2-96aed2");
		// Second removal, for the irons_spellbooks attribute, using its own fixed id so the add
		// below can reuse it.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s irons_spellbooks:spell_power modifier remove 1327ae-cb3ae-85ac1-1c8a3-7ac22e");
		// The amount is player_magic_bonus times GOETY_BONUS, joined into the command text. For
		// example, a bonus of 2 with a factor of 0.5 gives 1. If the capability is absent,
		// orElseGet reads from a freshly built PlayerVariables instead.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s goety_revelation:spell_power modifier add acb3a-3ea5-21a6-c8ba2-96aed2 scourge_goety_power_bonus " + ((entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus * ScourgeCommonConfiguration.GOETY_BONUS.get()) + " add");
		// Same as the goety add but scaled by IRON_BONUS. The modifier name is spelled as written
		// here, and the id matches the removal above.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
					entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					"attribute @s irons_spellbooks:spell_power modifier add 1327ae-cb3ae-85ac1-1c8a3-7ac22e scoourge_iron_power_bonus " + ((entity.getCapability(ScourgeModVariables.PLAYER_VARIABLES).orElseGet(ScourgeModVariables.PlayerVariables::new)).player_magic_bonus * ScourgeCommonConfiguration.IRON_BONUS.get()) + " add");
	}
}
