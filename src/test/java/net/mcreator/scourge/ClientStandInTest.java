package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Zombie;
import standin.Console;
import standin.Host;
import standin.Records;

/** The stand-in's integrated client on its own, before the mod's client classes come in. */
class ClientStandInTest {
	@Test
	void theClientLevelFollowsTheServerAndAFrameIsDrawn() {
		TestGame.start();
		Console.input("summon minecraft:zombie 0 64 3");
		Host.tick(1);
		List<Entity> copies = Minecraft.m_91087_().f_91073_.allEntities();
		assertTrue(copies.contains(Minecraft.m_91087_().f_91074_));
		assertTrue(copies.stream().anyMatch(e -> e instanceof Zombie && e.m_20189_() == 3 && e.f_19797_ == 1 && e.m_9236_().m_5776_()), copies.toString());
		Console.input("kill @e[type=minecraft:zombie]");
		Host.tick(21);
		assertFalse(Minecraft.m_91087_().f_91073_.allEntities().stream().anyMatch(e -> e instanceof Zombie));
		Records.clear();
		Console.input("render");
		assertEquals(List.of("render fog colour 0.75 0.85 1.00, near 172.8 far 192.0"), Records.lines());
		assertThrows(IllegalArgumentException.class, () -> Console.input("key key.unknown"));
	}

	@Test
	void modelsArePosedByKeyframesAndDrawnWithTheirLayers() {
		TestGame.start();
		Console.input("summon minecraft:zombie 0 64 3");
		Zombie zombie = (Zombie) Host.player().m_9236_().allEntities().stream().filter(e -> e instanceof Zombie).findFirst().orElseThrow();
		MeshDefinition mesh = new MeshDefinition();
		mesh.m_171576_().m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4, 0, -2, 8, 12, 4, new CubeDeformation(0)), PartPose.m_171419_(0, 12, 0))
				.m_171599_("arm", CubeListBuilder.m_171558_().m_171488_(0, 0, 0, 2, 2, 2, new CubeDeformation(0)), PartPose.ZERO);
		ModelPart root = LayerDefinition.m_171565_(mesh, 64, 64).bakeRoot();
		AnimationDefinition lift = AnimationDefinition.Builder.m_232275_(1).m_232279_("arm", new AnimationChannel(AnimationChannel.Targets.f_232251_,
				new Keyframe(0, KeyframeAnimations.m_253186_(0, 0, 0), AnimationChannel.Interpolations.f_232229_), new Keyframe(1, KeyframeAnimations.m_253186_(90, 0, 0), AnimationChannel.Interpolations.f_232229_))).m_232282_();
		AnimationState state = new AnimationState();
		state.m_246184_(true, 0);
		HierarchicalModel<Zombie> model = new HierarchicalModel<>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(Zombie entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				root.m_171331_().forEach(ModelPart::m_233569_);
				m_233385_(state, lift, ageInTicks, 1);
			}
		};
		LivingEntityRenderer<Zombie, HierarchicalModel<Zombie>> renderer = new LivingEntityRenderer<>(new EntityRendererProvider.Context(layer -> root, new ItemInHandRenderer()), model, 0) {
			@Override
			public ResourceLocation m_5478_(Zombie entity) {
				return new ResourceLocation("scourge:textures/entities/test.png");
			}
		};
		renderer.m_115326_(new RenderLayer<>(renderer) {
			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, Zombie entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
				m_117386_().m_7695_(poseStack, buffer.m_6299_(RenderType.m_110488_(new ResourceLocation("scourge:textures/entities/glow.png"))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
			}
		});
		zombie.f_19797_ = 10;
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		renderer.render(zombie, 0, new PoseStack(), buffers, 15728880);
		assertEquals(Math.PI / 4, root.m_171324_("body").m_171324_("arm").xRot, 1e-6);
		List<Map.Entry<RenderType, VertexConsumer>> drawn = buffers.endBatch();
		assertEquals("entity_cutout_no_cull scourge:textures/entities/test.png", drawn.get(0).getKey().toString());
		assertEquals("eyes scourge:textures/entities/glow.png", drawn.get(1).getKey().toString());
		assertEquals(48, drawn.get(1).getValue().vertices());
	}

	@Test
	void particlesAreMadeByTheirProviderTickedAndDrawn() {
		TestGame.start();
		ParticleEngine engine = new ParticleEngine();
		engine.register(ParticleTypes.f_123810_, sprites -> (SimpleParticleType type, net.minecraft.client.multiplayer.ClientLevel level, double x, double y, double z, double dx, double dy, double dz) -> new TextureSheetParticle(level, x, y, z) {
			{
				f_107225_ = 2;
				f_107663_ = 0.5f;
				m_108335_(sprites);
			}

			@Override
			public ParticleRenderType m_7556_() {
				return ParticleRenderType.f_107431_;
			}
		});
		engine.createParticle(ParticleTypes.f_123810_, Minecraft.m_91087_().f_91073_, 0.5, 65, 3, 0, 0, 0);
		assertEquals(List.of("particle minecraft:end_rod: particle_sheet_translucent minecraft:missingno, 4 vertices, extent 1.00 x 1.00 x 0.00"), engine.render(new Camera(Host.player()), 1));
		for (int i = 0; i < 3; i++)
			engine.tick();
		assertEquals(List.of(), engine.render(new Camera(Host.player()), 1));
	}
}
