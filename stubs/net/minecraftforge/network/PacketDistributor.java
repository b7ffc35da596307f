// Stand-in for Forge's PacketDistributor: who a server message goes to.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

/**
 * Only three of Forge's distributors; a target just records distributor and argument and sends
 * nothing.
 */
public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
	public static final PacketDistributor<Void> ALL = new PacketDistributor<>();
	public static final PacketDistributor<net.minecraft.resources.ResourceKey<net.minecraft.world.level.Level>> DIMENSION = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(this, target.get());
	}

	public PacketTarget noArg() {
		return new PacketTarget(this, null);
	}

	public record PacketTarget(PacketDistributor<?> distributor, Object target) {
	}
}
