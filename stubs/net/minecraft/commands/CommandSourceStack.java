// Stand-in for Minecraft's CommandSourceStack: where, as whom and at what level a command runs.
package net.minecraft.commands;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
	public final CommandSource source;
	public final Vec3 position;
	public final Vec2 rotation;
	public final ServerLevel level;
	public final int permission;
	public final String name;
	public final Component displayName;
	public final MinecraftServer server;
	@Nullable
	public final Entity entity;
	public final boolean silent;

	public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, @Nullable Entity entity) {
		this(source, position, rotation, level, permission, name, displayName, server, entity, false);
	}

	private CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission, String name, Component displayName, MinecraftServer server, @Nullable Entity entity, boolean silent) {
		this.source = source;
		this.position = position;
		this.rotation = rotation;
		this.level = level;
		this.permission = permission;
		this.name = name;
		this.displayName = displayName;
		this.server = server;
		this.entity = entity;
		this.silent = silent;
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(source, position, rotation, level, permission, name, displayName, server, entity, true);
	}

	/** The same source run as another entity, at that entity's place (as `execute as ... at ...` does). */
	public CommandSourceStack as(Entity other) {
		// Name and display name stay as before here, while the game's withEntity takes them from
		// the new entity.
		return new CommandSourceStack(source, other.m_20182_(), other.m_20155_(), level, permission, name, displayName, server, other, silent);
	}

	/**
	 * Only the source is told here, while the game's version takes a supplier and a flag that can
	 * also report to operators.
	 */
	public void sendSuccess(Component message) {
		if (!silent && source.m_6999_())
			source.m_213846_(message);
	}

	public void sendFailure(Component message) {
		if (!silent && source.m_7028_())
			source.m_213846_(message);
	}
}
