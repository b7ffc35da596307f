// Stand-in host's vanilla content: the registry entries of the game that the mod and a tester use.
package standin;

import java.lang.reflect.Field;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class Vanilla {
	private static final String[] SOUNDS = {"block.beacon.power_select", "block.stone.break", "entity.blaze.shoot", "entity.ender_dragon.shoot", "entity.ender_eye.launch", "entity.enderman.teleport", "entity.generic.explode",
			"entity.lightning_bolt.thunder", "entity.player.levelup"};

	private static final EntityType<ItemEntity> ITEM = EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25f, 0.25f).m_20712_("item");
	private static final EntityType<ExperienceOrb> EXPERIENCE_ORB = EntityType.Builder.<ExperienceOrb>m_20704_((type, level) -> new ExperienceOrb(level, 0, 0, 0, 0), MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("experience_orb");

	public static EntityType<ItemEntity> itemEntity() {
		return ITEM;
	}

	public static EntityType<ExperienceOrb> experienceOrb() {
		return EXPERIENCE_ORB;
	}

	static void registerAll() {
		ForgeRegistry<DamageType> damageTypes = new ForgeRegistry<>(Registries.f_268580_);
		new ForgeRegistry<>(Registries.f_279569_);
		for (Field f : DamageTypes.class.getFields()) {
			try {
				ResourceLocation id = ((ResourceKey<?>) f.get(null)).m_135782_();
				// Each damage type here takes its path as message id and 0 exhaustion, unlike the
				// game, whose ids are camel case (inFire) and most of whose types cause 0.1.
				damageTypes.register(id, new DamageType(id.m_135815_(), 0));
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		// Only these entries exist here, unlike the game, which registers all of its blocks,
		// items, entities, effects, particles, sounds and attributes.
		register(ForgeRegistries.BLOCKS, "air", Blocks.f_50016_);
		register(ForgeRegistries.BLOCKS, "void_air", Blocks.f_50626_);
		register(ForgeRegistries.BLOCKS, "stone", Blocks.f_50069_);
		register(ForgeRegistries.BLOCKS, "bedrock", Blocks.f_50752_);
		register(ForgeRegistries.BLOCKS, "oak_log", Blocks.f_49999_);
		register(ForgeRegistries.BLOCKS, "oak_leaves", Blocks.f_50050_);
		net.minecraft.network.chat.MutableComponent.LANGUAGE.put("entity.minecraft.zombie", "Zombie");
		register(ForgeRegistries.ENTITY_TYPES, "player", EntityType.f_20532_);
		register(ForgeRegistries.ENTITY_TYPES, "lightning_bolt", EntityType.f_20465_);
		register(ForgeRegistries.ENTITY_TYPES, "item", ITEM);
		register(ForgeRegistries.ENTITY_TYPES, "experience_orb", EXPERIENCE_ORB);
		register(ForgeRegistries.ITEMS, "air", Items.f_41852_);
		register(ForgeRegistries.ITEMS, "glass_bottle", Items.f_42590_);
		register(ForgeRegistries.ITEMS, "diamond_sword", Items.f_42388_);
		register(ForgeRegistries.MOB_EFFECTS, "speed", MobEffects.f_19596_);
		register(ForgeRegistries.MOB_EFFECTS, "slowness", MobEffects.f_19597_);
		register(ForgeRegistries.MOB_EFFECTS, "strength", MobEffects.f_19600_);
		register(ForgeRegistries.MOB_EFFECTS, "glowing", MobEffects.f_19619_);
		EntityType<Zombie> zombie = EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6f, 1.95f).m_20712_("zombie");
		register(ForgeRegistries.ENTITY_TYPES, "zombie", zombie);
		// Players get no attack speed or luck here, both of which the game gives every player.
		DefaultAttributes.SUPPLIERS.put(EntityType.f_20532_, new net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_).m_22266_(Attributes.f_22278_)
				.m_22266_(net.minecraftforge.common.ForgeMod.ENTITY_REACH.get()).m_22266_(net.minecraftforge.common.ForgeMod.BLOCK_REACH.get()).m_22265_());
		// Zombies lack the reinforcement chance that the game's zombie attributes add.
		DefaultAttributes.SUPPLIERS.put(zombie, Monster.m_33035_().m_22268_(Attributes.f_22277_, 35).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3).m_22268_(Attributes.f_22284_, 2).m_22265_());
		register(ForgeRegistries.PARTICLE_TYPES, "dragon_breath", ParticleTypes.f_123799_);
		register(ForgeRegistries.PARTICLE_TYPES, "end_rod", ParticleTypes.f_123810_);
		register(ForgeRegistries.PARTICLE_TYPES, "explosion_emitter", ParticleTypes.f_123812_);
		register(ForgeRegistries.PARTICLE_TYPES, "large_smoke", ParticleTypes.f_123755_);
		register(ForgeRegistries.PARTICLE_TYPES, "portal", ParticleTypes.f_123760_);
		register(ForgeRegistries.PARTICLE_TYPES, "smoke", ParticleTypes.f_123762_);
		register(ForgeRegistries.PARTICLE_TYPES, "witch", ParticleTypes.f_123771_);
		for (String sound : SOUNDS)
			register(ForgeRegistries.SOUND_EVENTS, sound, SoundEvent.m_262824_(new ResourceLocation(sound)));
		register(ForgeRegistries.ATTRIBUTES, "generic.max_health", Attributes.f_22276_);
		register(ForgeRegistries.ATTRIBUTES, "generic.follow_range", Attributes.f_22277_);
		register(ForgeRegistries.ATTRIBUTES, "generic.knockback_resistance", Attributes.f_22278_);
		register(ForgeRegistries.ATTRIBUTES, "generic.movement_speed", Attributes.f_22279_);
		register(ForgeRegistries.ATTRIBUTES, "generic.flying_speed", Attributes.f_22280_);
		register(ForgeRegistries.ATTRIBUTES, "generic.attack_damage", Attributes.f_22281_);
		register(ForgeRegistries.ATTRIBUTES, "generic.armor", Attributes.f_22284_);
		register(ForgeRegistries.ATTRIBUTES, "generic.armor_toughness", Attributes.f_22285_);
	}

	private static <T> void register(IForgeRegistry<T> registry, String id, T value) {
		((ForgeRegistry<T>) registry).register(new ResourceLocation(id), value);
	}

	/** What a natural spawn runs before the entity enters the level (a mob's finalizeSpawn). */
	static void finalizeSpawn(Entity entity, ServerLevel level) {
		if (entity instanceof net.minecraft.world.entity.Mob mob)
			mob.m_6518_(level, new net.minecraft.world.DifficultyInstance(), net.minecraft.world.entity.MobSpawnType.COMMAND, null, null);
	}
}
