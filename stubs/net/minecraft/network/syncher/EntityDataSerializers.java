// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>("int");
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>("float");
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>("string");
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>("boolean");
}
