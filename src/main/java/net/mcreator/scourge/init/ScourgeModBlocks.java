/*
 * Holds the deferred block register for the scourge namespace with one entry, void_altar, whose
 * block VoidAltarBlock::new creates only when the register supplies it.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.block.VoidAltarBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "scourge");
	public static final RegistryObject<Block> VOID_ALTAR = REGISTRY.register("void_altar", VoidAltarBlock::new);
}
