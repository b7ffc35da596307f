/*
 * Declares a mixin on Entity with no members, so it adds nothing to that class.
 */
package net.mcreator.scourge.mixin;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(Entity.class)
public abstract class MixinClientEntity {
}
