// Stand-in host's integrated client: loads the mod's client side, keeps a client level in step with the player's server level, ticks it and draws frames.
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Supplier;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.datafixers.util.Either;

import net.minecraft.client.Camera;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

public class Client {
	private static final List<KeyMapping> KEY_MAPPINGS = new ArrayList<>();
	private static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new LinkedHashMap<>();
	private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
	private static final Map<Class<? extends TooltipComponent>, Function<TooltipComponent, ClientTooltipComponent>> TOOLTIP_FACTORIES = new HashMap<>();
	private static final ParticleEngine PARTICLES = new ParticleEngine();
	/** Each server entity's client copy, in the order they arrived. */
	private static final Map<Entity, Entity> COPIES = new LinkedHashMap<>();
	/** The boss bars the client shows, in order. */
	private static final Map<UUID, LerpingBossEvent> BOSS_EVENTS = new LinkedHashMap<>();
	private static final ResourceLocation BOSS_BARS = new ResourceLocation("textures/gui/bars.png");
	private static final Random RANDOM = new Random();
	/**
	 * Fixed at 1; the game passes the fraction of a tick elapsed, from 0 to 1, which varies each
	 * frame.
	 */
	private static final float PARTIAL_TICK = 1;
	/**
	 * Every entity is drawn at this one fixed light; the game reads the block and sky light at
	 * each entity's position.
	 */
	private static final int FULL_BRIGHT = 15728880;
	private static Level mirrored;

	/** The client runs unless the system property standin.client is false. */
	public static boolean enabled() {
		return !"false".equals(System.getProperty("standin.client"));
	}

	/** Fires the client registration events in the order Forge does and keeps what was registered. */
	static void loadMod(IEventBus modBus) {
		if (!enabled())
			return;
		modBus.post(new RegisterKeyMappingsEvent(KEY_MAPPINGS));
		Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();
		// Only this one vanilla layer is known, so baking any other vanilla layer throws in
		// bakeLayer, where the game has all of them.
		layers.put(ModelLayers.f_171210_, Client::villagerLayer);
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
		layers.forEach((id, definition) -> LAYERS.put(id, definition.get()));
		Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
		modBus.post(new RegisterParticleProvidersEvent(PARTICLES));
		modBus.post(new RegisterClientTooltipComponentFactoriesEvent(TOOLTIP_FACTORIES));
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(Client::bakeLayer, new ItemInHandRenderer());
		providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
		System.out.println("[loader] client: " + KEY_MAPPINGS.size() + " key mappings, " + LAYERS.size() + " model layers, " + RENDERERS.size() + " entity renderers, " + PARTICLES.providerCount()
				+ " particle providers, " + TOOLTIP_FACTORIES.size() + " tooltip factories");
	}

	private static ModelPart bakeLayer(ModelLayerLocation id) {
		LayerDefinition definition = LAYERS.get(id);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + id);
		return definition.bakeRoot();
	}

	/** Vanilla's villager layer, which the stand-in draws as one body-sized box. */
	private static LayerDefinition villagerLayer() {
		MeshDefinition mesh = new MeshDefinition();
		mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4, 0, -3, 8, 24, 6, new CubeDeformation(0)), PartPose.ZERO);
		return LayerDefinition.m_171565_(mesh, 64, 64);
	}

	/** A new game: the client level is made alongside the server's, empty of particles and boss bars. */
	static void start() {
		if (!enabled())
			return;
		mirrored = null;
		BOSS_EVENTS.clear();
		sync();
	}

	/**
	 * Keeps the client level in step with the player's server level, as the entity packets do: a copy of each new server entity made from its spawn packet
	 * (through the type's custom client factory when it has one), then each copy's position, rotation, motion, synced data and syncable attributes, and the
	 * player's inventory; copies of removed entities go. Then the boss bars shown to the player, by id.
	 */
	private static void sync() {
		Minecraft mc = Minecraft.m_91087_();
		ServerPlayer player = Host.player();
		Level level = player.m_9236_();
		if (level != mirrored) {
			mirrored = level;
			mc.f_91073_ = new ClientLevel(level.m_46472_());
			COPIES.clear();
			PARTICLES.clear();
		}
		// Copies every entity of the level; the game's client only receives those within each
		// type's tracking range of the player.
		for (Entity entity : level.allEntities())
			if (!COPIES.containsKey(entity)) {
				Entity copy = entity == player ? mc.f_91074_ = new LocalPlayer(mc.f_91073_, player.m_36316_()) : spawn(entity, mc.f_91073_);
				if (copy != null) {
					follow(entity, copy);
					mc.f_91073_.addEntity(copy);
					COPIES.put(entity, copy);
				}
			}
		for (Iterator<Map.Entry<Entity, Entity>> it = COPIES.entrySet().iterator(); it.hasNext();) {
			Map.Entry<Entity, Entity> e = it.next();
			if (e.getKey().m_213877_() || level.entityStorage().get(e.getKey().m_20148_()) != e.getKey()) {
				e.getValue().m_142467_(Entity.RemovalReason.DISCARDED);
				it.remove();
			} else
				follow(e.getKey(), e.getValue());
		}
		List<ServerBossEvent> shown = ServerBossEvent.shown().stream().filter(event -> event.players().contains(player)).toList();
		BOSS_EVENTS.keySet().removeIf(id -> shown.stream().noneMatch(event -> event.m_18860_().equals(id)));
		for (ServerBossEvent event : shown) {
			LerpingBossEvent bar = BOSS_EVENTS.computeIfAbsent(event.m_18860_(), id -> new LerpingBossEvent(id, event.m_18861_(), event.m_142717_(), null, null));
			bar.m_6456_(event.m_18861_());
			bar.m_142711_(event.m_142717_());
		}
	}

	private static Entity spawn(Entity entity, ClientLevel level) {
		var factory = entity.m_6095_().customClientFactory();
		return factory != null && entity.m_5654_() instanceof NetworkHooks.SpawnPacket packet ? factory.apply(packet.message(), level) : entity.m_6095_().m_20615_(level);
	}

	private static void follow(Entity entity, Entity copy) {
		copy.m_6034_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		copy.m_146922_(entity.m_146908_());
		copy.m_146926_(entity.m_146909_());
		copy.m_20256_(entity.m_20184_());
		copy.m_20088_().values.putAll(entity.m_20088_().values);
		if (entity instanceof LivingEntity living && copy instanceof LivingEntity livingCopy)
			living.m_21204_().instances.forEach((attribute, from) -> {
				AttributeInstance to = livingCopy.m_21204_().m_22146_(attribute);
				if (attribute.m_22086_() && to != null) {
					to.m_22100_(from.m_22115_());
					List.copyOf(to.m_22122_()).forEach(m -> to.m_22120_(m.id()));
					from.m_22122_().forEach(to::m_22125_);
				}
			});
		if (entity instanceof Player player && copy instanceof Player playerCopy) {
			Inventory from = player.m_150109_(), to = playerCopy.m_150109_();
			for (int i = 0; i < from.f_35974_.size(); i++)
				to.f_35974_.set(i, from.f_35974_.get(i).m_41777_());
			for (int i = 0; i < from.f_35975_.size(); i++)
				to.f_35975_.set(i, from.f_35975_.get(i).m_41777_());
			to.f_35976_.set(0, from.f_35976_.get(0).m_41777_());
			to.f_35977_ = from.f_35977_;
		}
	}

	/** One client tick, after the server's: the client tick events around the entities' and particles' ticks. */
	static void tick() {
		if (!enabled())
			return;
		sync();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		for (Entity copy : Minecraft.m_91087_().f_91073_.allEntities())
			if (!copy.m_213877_()) {
				copy.f_19797_++;
				copy.m_8119_();
			}
		PARTICLES.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		// The game draws frames between ticks; the stand-in draws the fog of one, unrecorded.
		fog(new Camera(Minecraft.m_91087_().f_91074_));
	}

	/** What the server's particle packet does on the client: count particles spread by the deltas, or one moving by them when count is 0. */
	public static void sendParticles(ServerLevel level, ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		if (!enabled() || Host.player() == null || Host.player().m_9236_() != level || Host.player().m_20238_(new Vec3(x, y, z)) >= 32 * 32)
			return;
		sync();
		ClientLevel client = Minecraft.m_91087_().f_91073_;
		if (count == 0)
			PARTICLES.createParticle(particle, client, x, y, z, dx * speed, dy * speed, dz * speed);
		for (int i = 0; i < count; i++)
			PARTICLES.createParticle(particle, client, x + RANDOM.nextGaussian() * dx, y + RANDOM.nextGaussian() * dy, z + RANDOM.nextGaussian() * dz, RANDOM.nextGaussian() * speed,
					RANDOM.nextGaussian() * speed, RANDOM.nextGaussian() * speed);
	}

	/** Presses and releases a key mapping, as the keyboard does between two ticks. */
	public static void pressKey(String name) {
		KeyMapping key = KEY_MAPPINGS.stream().filter(k -> k.name().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown key mapping " + name));
		sync();
		key.m_7249_(true);
		key.click();
		key.m_7249_(false);
	}

	/** Draws one frame and records it: the fog, each entity through its renderer, the particles, then the GUI: boss bars and the mods' overlays. */
	@SuppressWarnings("unchecked")
	public static void render() {
		sync();
		Minecraft mc = Minecraft.m_91087_();
		Camera camera = new Camera(mc.f_91074_);
		Records.add(fog(camera));
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Every copy is drawn; the game first asks each renderer whether the entity is in view and
		// within range.
		for (Map.Entry<Entity, Entity> e : COPIES.entrySet()) {
			Entity copy = e.getValue();
			if (copy == mc.f_91074_)
				continue;
			ResourceLocation type = ForgeRegistries.ENTITY_TYPES.getKey(copy.m_6095_());
			String what = "render entity " + type + " #" + e.getKey().m_19879_() + ": ";
			EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.get(copy.m_6095_());
			if (renderer == null) {
				if (!type.m_135827_().equals("minecraft"))
					Records.add(what + "no renderer");
				continue;
			}
			PoseStack poseStack = new PoseStack();
			poseStack.translate(copy.m_20185_() - camera.m_90583_().f_82479_, copy.m_20186_() - camera.m_90583_().f_82480_, copy.m_20189_() - camera.m_90583_().f_82481_);
			renderer.m_7392_(copy, copy.m_146908_(), PARTIAL_TICK, poseStack, buffers, FULL_BRIGHT);
			List<Map.Entry<RenderType, VertexConsumer>> drawn = buffers.endBatch();
			if (drawn.isEmpty())
				Records.add(what + "nothing drawn");
			for (Map.Entry<RenderType, VertexConsumer> d : drawn)
				Records.add(what + d.getKey() + missing(d.getKey().texture()) + ", " + d.getValue().describe());
		}
		Map<String, Integer> particles = new LinkedHashMap<>();
		for (String line : PARTICLES.render(camera, PARTIAL_TICK))
			particles.merge(line, 1, Integer::sum);
		particles.forEach((line, n) -> Records.add("render " + line + (n > 1 ? " (x" + n + ")" : "")));
		GuiGraphics graphics = new GuiGraphics();
		bossBars(mc, graphics);
		// Posted after the boss bars, and its cancellation is ignored; Forge posts it first, draws
		// no overlay when it is cancelled, and then posts RenderGuiEvent.Post, which is never
		// posted here.
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(mc.m_91268_(), graphics));
	}

	/** The fog colour and distances of a 12-chunk view, as the viewport events leave them. */
	private static String fog(Camera camera) {
		// Two fixed colours, chosen by whether the level is Level.f_46430_; the game works the
		// colour out from biome, time of day and weather.
		int colour = mirrored.m_46472_().equals(Level.f_46430_) ? 0xA080A0 : 0xC0D8FF;
		ViewportEvent.ComputeFogColor fogColour = new ViewportEvent.ComputeFogColor(camera, (colour >> 16) / 255f, (colour >> 8 & 0xFF) / 255f, (colour & 0xFF) / 255f);
		MinecraftForge.EVENT_BUS.post(fogColour);
		ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(camera, 172.8f, 192);
		boolean custom = MinecraftForge.EVENT_BUS.post(fog);
		return String.format("render fog colour %.2f %.2f %.2f, near %.1f far %.1f", fogColour.getRed(), fogColour.getGreen(), fogColour.getBlue(), custom ? fog.getNearPlaneDistance() : 172.8f,
				custom ? fog.getFarPlaneDistance() : 192f);
	}

	/** Each boss bar, 19 pixels apart from y 12 down to a third of the screen; the default bar and name unless the event is cancelled. */
	private static void bossBars(Minecraft mc, GuiGraphics graphics) {
		Font font = mc.f_91062_;
		int width = mc.m_91268_().m_85445_();
		int y = 12;
		for (LerpingBossEvent event : BOSS_EVENTS.values()) {
			int x = width / 2 - 91;
			if (!MinecraftForge.EVENT_BUS.post(new CustomizeGuiOverlayEvent.BossEventProgress(graphics, event, x, y))) {
				// Always the same texture rows with no notch overlay; the game picks the rows by
				// the bar's colour and overlay.
				graphics.m_280163_(BOSS_BARS, x, y, 0, 0, 182, 5, 256, 256);
				int fill = (int) (event.m_142717_() * 183);
				if (fill > 0)
					graphics.m_280163_(BOSS_BARS, x, y, 0, 5, fill, 5, 256, 256);
				String name = event.m_18861_().getString();
				graphics.m_280056_(font, name, width / 2 - font.m_92895_(name) / 2, y - 9, 0xFFFFFF, true);
			}
			// Fixed step; Forge's overlay steps by the event's increment, which listeners may
			// change.
			y += 19;
			if (y >= mc.m_91268_().m_85446_() / 3)
				break;
		}
	}

	/** Builds the tooltip of the item in the player's main hand as the client does (lines, tooltip events, components, colours) and draws it. */
	public static void tooltip() {
		sync();
		ItemStack stack = Host.player().m_21205_();
		if (stack.m_41619_()) {
			Records.add("render tooltip: nothing in hand");
			return;
		}
		Minecraft mc = Minecraft.m_91087_();
		Font font = mc.f_91062_;
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());
		List<Component> lines = new ArrayList<>();
		// Always the translation key's plain text; the game uses the stack's hover name, which a
		// custom name replaces and rarity colours.
		lines.add(Component.m_237115_("item." + id.m_135827_() + "." + id.m_135815_()));
		// Only the item's own lines; the game's stack tooltip also adds enchantment, attribute
		// modifier and other standard lines.
		stack.m_41720_().m_7373_(stack, mc.f_91073_, lines, TooltipFlag.f_256752_);
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, mc.f_91074_, lines));
		List<Either<FormattedText, TooltipComponent>> elements = new ArrayList<>();
		lines.forEach(line -> elements.add(Either.left(line)));
		MinecraftForge.EVENT_BUS.post(new RenderTooltipEvent.GatherComponents(stack, elements));
		List<ClientTooltipComponent> components = elements.stream().map(e -> e.map(Client::textComponent, Client::dataComponent)).toList();
		// No RenderTooltipEvent.Pre is posted, so listeners can neither move nor cancel the
		// tooltip as Forge allows.
		RenderTooltipEvent.Color colours = new RenderTooltipEvent.Color(stack, 0xF0100010, 0x505000FF, 0x5028007F);
		MinecraftForge.EVENT_BUS.post(colours);
		// Fixed at 12, 12; the game places the tooltip 12 pixels off the mouse and keeps it on
		// screen.
		int x = 12, y = 12, width = 0, height = components.size() > 1 ? 2 : 0;
		for (ClientTooltipComponent c : components) {
			width = Math.max(width, c.m_142069_(font));
			height += c.m_142103_();
		}
		Records.add(String.format("render tooltip %s at %d %d size %dx%d, background %08x to %08x, border %08x to %08x", id, x, y, width, height, colours.getBackgroundStart(), colours.getBackgroundEnd(),
				colours.getBorderStart(), colours.getBorderEnd()));
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		GuiGraphics graphics = new GuiGraphics();
		for (int i = 0, top = y; i < components.size(); top += components.get(i).m_142103_() + (i == 0 ? 2 : 0), i++)
			components.get(i).m_142440_(font, x, top, new Matrix4f(), buffers);
		for (int i = 0, top = y; i < components.size(); top += components.get(i).m_142103_() + (i == 0 ? 2 : 0), i++)
			components.get(i).m_183452_(font, x, top, graphics);
	}

	private static ClientTooltipComponent textComponent(FormattedText text) {
		return new ClientTooltipComponent() {
			@Override
			public int m_142103_() {
				return 10;
			}

			@Override
			public int m_142069_(Font font) {
				return font.m_92852_(text);
			}

			@Override
			public void m_142440_(Font font, int x, int y, Matrix4f matrix, MultiBufferSource.BufferSource buffer) {
				font.draw(text.getString(), x, y, -1, true);
			}
		};
	}

	private static ClientTooltipComponent dataComponent(TooltipComponent data) {
		Function<TooltipComponent, ClientTooltipComponent> factory = TOOLTIP_FACTORIES.get(data.getClass());
		if (factory == null)
			throw new IllegalArgumentException("Unknown TooltipComponent");
		return factory.apply(data);
	}

	/** " (missing texture)" when a texture of the mod is not among its resources; vanilla's are taken as there. */
	public static String missing(ResourceLocation texture) {
		if (texture.m_135827_().equals("minecraft"))
			return "";
		return Client.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) == null ? " (missing texture)" : "";
	}
}
