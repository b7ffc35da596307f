/*
 * Registers one sound event whose id equals its registry path, scourge:music.lucifer.bossloop,
 * built by m_262824_ from that ResourceLocation; the name must match an entry in the mod's
 * sounds.json for it to play.
 */
package net.mcreator.scourge.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "scourge");
	public static final RegistryObject<SoundEvent> MUSIC_LUCIFER_BOSSLOOP = REGISTRY.register("music.lucifer.bossloop", () -> SoundEvent.m_262824_(new ResourceLocation("scourge", "music.lucifer.bossloop")));
}
