// Stand-in for Minecraft's ParticleEngine: the providers registered per particle type (with sprite sets from assets/<ns>/particles/<name>.json) and the live particles, ticked and drawn.
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Client;

public class ParticleEngine {
	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	private record Sprites(List<TextureAtlasSprite> sprites) implements SpriteSet {
		@Override
		public TextureAtlasSprite m_5819_(int age, int lifetime) {
			return sprites.get(age * (sprites.size() - 1) / lifetime);
		}

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			return sprites.get(random.m_188503_(sprites.size()));
		}
	}

	private record Live(ResourceLocation type, Particle particle) {
	}

	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	/**
	 * No cap on live particles, while Minecraft's engine keeps at most 16384 per render type.
	 */
	private final List<Live> particles = new ArrayList<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		// Reads the sprite list at once from the classpath; Minecraft's engine fills the set
		// later, on resource reload.
		providers.put(type, registration.create(new Sprites(sprites(ForgeRegistries.PARTICLE_TYPES.getKey(type)))));
	}

	public int providerCount() {
		return providers.size();
	}

	/** The sprites the type's particle json lists; a type without one shows the missing sprite. */
	private static List<TextureAtlasSprite> sprites(ResourceLocation type) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream("assets/" + type.m_135827_() + "/particles/" + type.m_135815_() + ".json")) {
			if (in != null)
				for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("textures"))
					sprites.add(new TextureAtlasSprite(new ResourceLocation(e.getAsString())));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		if (sprites.isEmpty())
			sprites.add(new TextureAtlasSprite(new ResourceLocation("missingno")));
		return sprites;
	}

	/** Makes a particle through its type's provider; types without one (vanilla's here) make none. */
	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
		Particle particle = provider == null ? null : provider.m_6966_(options, level, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null)
			particles.add(new Live(ForgeRegistries.PARTICLE_TYPES.getKey(options.m_6012_()), particle));
		return particle;
	}

	public void tick() {
		for (Live live : List.copyOf(particles))
			live.particle.m_5989_();
		particles.removeIf(live -> !live.particle.isAlive());
	}

	/** Draws every live particle; one line each: type, render type, sprite and what was drawn. */
	public List<String> render(Camera camera, float partialTicks) {
		List<String> lines = new ArrayList<>();
		for (Live live : particles) {
			VertexConsumer buffer = new VertexConsumer();
			live.particle.m_5744_(buffer, camera, partialTicks);
			String sprite = "";
			if (live.particle instanceof TextureSheetParticle p && p.sprite() != null) {
				ResourceLocation name = p.sprite().name();
				sprite = " " + name + Client.missing(new ResourceLocation(name.m_135827_(), "textures/particle/" + name.m_135815_() + ".png"));
			}
			lines.add("particle " + live.type + ": " + live.particle.m_7556_() + sprite + ", " + buffer.describe());
		}
		return lines;
	}

	public void clear() {
		particles.clear();
	}
}
