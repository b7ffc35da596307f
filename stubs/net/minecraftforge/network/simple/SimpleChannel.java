// Stand-in for Forge's SimpleChannel: messages are encoded, decoded and handled in-process.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import standin.Host;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	/**
	 * The index is ignored and messages are told apart by class alone, where Forge writes the
	 * index as the discriminator.
	 */
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	/** From the client: handled on the server with the client's player as sender. */
	public <M> void sendToServer(M message) {
		deliver(message, Host.server().players().get(0));
	}

	/** From the server: handled on the client side of the host, when the message is for its player or its player's dimension. */
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// Only the host's one client can receive, so a send delivers at most once whatever the
		// distributor.
		if (!standin.Client.enabled() || target.target() instanceof ServerPlayer p && !Host.server().players().contains(p)
				|| target.target() instanceof ResourceKey<?> dimension && !dimension.equals(Host.player().m_9236_().m_46472_()))
			return;
		deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on " + name);
		FriendlyByteBuf buf = new FriendlyByteBuf();
		codec.encoder.accept(message, buf);
		M decoded = codec.decoder.apply(buf.flip());
		NetworkEvent.Context context = new NetworkEvent.Context(sender, sender == null ? NetworkDirection.PLAY_TO_CLIENT : NetworkDirection.PLAY_TO_SERVER);
		codec.handler.accept(decoded, () -> context);
	}
}
