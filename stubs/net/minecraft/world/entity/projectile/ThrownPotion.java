// Stand-in for Minecraft's ThrownPotion (only its type is checked).
package net.minecraft.world.entity.projectile;

public abstract class ThrownPotion extends Projectile {
	private ThrownPotion() {
		super(null, null);
	}
}
