/*
 * Declares the mod's three status effects as deferred entries of the mob effect registry under
 * scourge; each effect object is created by its constructor reference only when that registry
 * event runs, so callers must use get() afterwards.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.potion.BleedingMobEffect;
import net.mcreator.scourge.potion.DisintegrationEffectMobEffect;
import net.mcreator.scourge.potion.VoidCorrosionEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModMobEffects {
	/**
	 * Paths combine with the namespace, for example scourge:bleeding.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "scourge");
	public static final RegistryObject<MobEffect> BLEEDING = REGISTRY.register("bleeding", BleedingMobEffect::new);
	public static final RegistryObject<MobEffect> DISINTEGRATION_EFFECT = REGISTRY.register("disintegration_effect", DisintegrationEffectMobEffect::new);
	public static final RegistryObject<MobEffect> VOID_CORROSION_EFFECT = REGISTRY.register("void_corrosion_effect", VoidCorrosionEffectMobEffect::new);
}
