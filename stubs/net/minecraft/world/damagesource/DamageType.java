// Stand-in for Minecraft's DamageType (data-driven: message id, exhaustion).
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268520_) {
}
