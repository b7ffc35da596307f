/*
 * Declares the scourge entity types through a deferred register and wires their setup on the mod
 * event bus. Each type is described by a builder chain held in a static field. Common setup then
 * runs the static init hooks, and attribute creation pairs each mob type with the attribute set
 * its class builds. The two MISC types, void_bomb and end_fireball, appear in neither list while
 * the other eight appear in both, so adding a mob type means adding it in all three places.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.entity.AnnihilationLaser2Entity;
import net.mcreator.scourge.entity.AnnihilationLaserEntity;
import net.mcreator.scourge.entity.DarkStarProEntity;
import net.mcreator.scourge.entity.EndFireballEntity;
import net.mcreator.scourge.entity.EndMeteoriteEntity;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.entity.ObsidianFourwayCannonEntity;
import net.mcreator.scourge.entity.SplittingSlashEntity;
import net.mcreator.scourge.entity.SummonApollyonServantEntity;
import net.mcreator.scourge.entity.VoidBombEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScourgeModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "scourge");
	/**
	 * The builder is made when the field initializes, but m_20712_ runs only inside the supplier,
	 * when the register creates the entry; the same string names the entry and goes into that
	 * call.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * The two MISC types use update interval 1 and tracking range 64, while every MONSTER type
	 * below uses interval 3.
	 */
	public static final RegistryObject<EntityType<VoidBombEntity>> VOID_BOMB = register("void_bomb",
			EntityType.Builder.<VoidBombEntity>m_20704_(VoidBombEntity::new, MobCategory.MISC).setCustomClientFactory(VoidBombEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(1f, 1f));
	public static final RegistryObject<EntityType<EndMeteoriteEntity>> END_METEORITE = register("end_meteorite",
			EntityType.Builder.<EndMeteoriteEntity>m_20704_(EndMeteoriteEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96).setUpdateInterval(3)
					.setCustomClientFactory(EndMeteoriteEntity::new).m_20719_().m_20699_(3f, 3f));
	/**
	 * Tracking range 256, as for the two laser types; SplittingSlashEntity::new as client factory
	 * resolves to its PlayMessages.SpawnEntity constructor, which in turn reads this field.
	 */
	public static final RegistryObject<EntityType<SplittingSlashEntity>> SPLITTING_SLASH = register("splitting_slash",
			EntityType.Builder.<SplittingSlashEntity>m_20704_(SplittingSlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256).setUpdateInterval(3)
					.setCustomClientFactory(SplittingSlashEntity::new).m_20719_().m_20699_(0.2f, 2f));
	public static final RegistryObject<EntityType<ObsidianFourwayCannonEntity>> OBSIDIAN_FOURWAY_CANNON = register("obsidian_fourway_cannon",
			EntityType.Builder.<ObsidianFourwayCannonEntity>m_20704_(ObsidianFourwayCannonEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96)
					.setUpdateInterval(3).setCustomClientFactory(ObsidianFourwayCannonEntity::new).m_20719_().m_20699_(2.25f, 2.25f));
	public static final RegistryObject<EntityType<LuciferEntity>> LUCIFER =
			register("lucifer", EntityType.Builder.<LuciferEntity>m_20704_(LuciferEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(96)
					.setUpdateInterval(3).setCustomClientFactory(LuciferEntity::new).m_20719_().m_20699_(0.6f, 1.9f));
	/**
	 * Tracking range 0 here and for summon_apollyon_servant, unlike every other type in this
	 * class.
	 */
	public static final RegistryObject<EntityType<DarkStarProEntity>> DARK_STAR_PRO = register("dark_star_pro",
			EntityType.Builder.<DarkStarProEntity>m_20704_(DarkStarProEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(0).setUpdateInterval(3)
					.setCustomClientFactory(DarkStarProEntity::new).m_20699_(0.8f, 0.8f));
	public static final RegistryObject<EntityType<AnnihilationLaserEntity>> ANNIHILATION_LASER = register("annihilation_laser",
			EntityType.Builder.<AnnihilationLaserEntity>m_20704_(AnnihilationLaserEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
					.setUpdateInterval(3).setCustomClientFactory(AnnihilationLaserEntity::new).m_20719_().m_20699_(8f, 188f));
	public static final RegistryObject<EntityType<AnnihilationLaser2Entity>> ANNIHILATION_LASER_2 = register("annihilation_laser_2",
			EntityType.Builder.<AnnihilationLaser2Entity>m_20704_(AnnihilationLaser2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(256)
					.setUpdateInterval(3).setCustomClientFactory(AnnihilationLaser2Entity::new).m_20719_().m_20699_(8f, 188f));
	public static final RegistryObject<EntityType<EndFireballEntity>> END_FIREBALL = register("end_fireball",
			EntityType.Builder.<EndFireballEntity>m_20704_(EndFireballEntity::new, MobCategory.MISC).setCustomClientFactory(EndFireballEntity::new).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SummonApollyonServantEntity>> SUMMON_APOLLYON_SERVANT = register("summon_apollyon_servant",
			EntityType.Builder.<SummonApollyonServantEntity>m_20704_(SummonApollyonServantEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(0)
					.setUpdateInterval(3).setCustomClientFactory(SummonApollyonServantEntity::new).m_20699_(0, 0));

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork moves the init calls out of the parallel setup phase onto the main thread;
		// the calls run in the order listed.
		event.enqueueWork(() -> {
			EndMeteoriteEntity.init();
			// SplittingSlashEntity.init() has an empty body, so this call does nothing.
			SplittingSlashEntity.init();
			ObsidianFourwayCannonEntity.init();
			LuciferEntity.init();
			DarkStarProEntity.init();
			AnnihilationLaserEntity.init();
			AnnihilationLaser2Entity.init();
			SummonApollyonServantEntity.init();
		});
	}

	/**
	 * SplittingSlashEntity is a PathfinderMob, and Forge requires an attribute set for each living
	 * type, so every such type needs a line here; each builder is finished with m_22265_ and
	 * stored under the resolved type, so the register must already hold these entries.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(END_METEORITE.get(), EndMeteoriteEntity.createAttributes().m_22265_());
		event.put(SPLITTING_SLASH.get(), SplittingSlashEntity.createAttributes().m_22265_());
		event.put(OBSIDIAN_FOURWAY_CANNON.get(), ObsidianFourwayCannonEntity.createAttributes().m_22265_());
		event.put(LUCIFER.get(), LuciferEntity.createAttributes().m_22265_());
		event.put(DARK_STAR_PRO.get(), DarkStarProEntity.createAttributes().m_22265_());
		event.put(ANNIHILATION_LASER.get(), AnnihilationLaserEntity.createAttributes().m_22265_());
		event.put(ANNIHILATION_LASER_2.get(), AnnihilationLaser2Entity.createAttributes().m_22265_());
		event.put(SUMMON_APOLLYON_SERVANT.get(), SummonApollyonServantEntity.createAttributes().m_22265_());
	}
}
