// Stand-in host's integrated client: off until the client side of the mod is brought into the build.
package standin;

import net.minecraftforge.eventbus.api.IEventBus;

public class Client {
	public static boolean enabled() {
		return false;
	}

	static void loadMod(IEventBus modBus) {
	}

	static void tick() {
	}
}
