// Stand-in for Minecraft's AreaEffectCloud (only its type is checked).
package net.minecraft.world.entity;

public abstract class AreaEffectCloud extends Entity {
	/**
	 * No instance can be made; the game's constructors are public.
	 */
	private AreaEffectCloud() {
		super(null, null);
	}
}
