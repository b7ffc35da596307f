// Stand-in for Minecraft's PlayerAdvancements: a player's progress, with a record of what is granted.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.level.ServerPlayer;
import standin.Records;

public class PlayerAdvancements {
	private final ServerPlayer player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player) {
		this.player = player;
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/**
	 * Only a record is kept here; the game also hands out rewards, announces in chat and posts
	 * Forge's advancement event.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		boolean granted = p.grant(criterion);
		if (granted && p.m_8193_())
			Records.add("advancement " + advancement.id() + " granted to " + player.m_36316_().getName());
		return granted;
	}
}
