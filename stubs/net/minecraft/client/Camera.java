// Stand-in for Minecraft's Camera: the view from an entity's eyes.
package net.minecraft.client;

import org.joml.Quaternionf;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private final Entity entity;
	private final Vec3 position;
	private final Quaternionf rotation;

	public Camera(Entity entity) {
		this.entity = entity;
		// Read once at construction here, whereas the game's Camera updates its position every
		// frame in setup.
		position = new Vec3(entity.m_20185_(), entity.m_20188_(), entity.m_20189_());
		rotation = new Quaternionf().rotationYXZ((float) Math.toRadians(-entity.m_146908_()), (float) Math.toRadians(entity.m_146909_()), 0);
	}

	public Entity m_90592_() {
		return entity;
	}

	public Vec3 m_90583_() {
		return position;
	}

	public Quaternionf rotation() {
		return rotation;
	}
}
