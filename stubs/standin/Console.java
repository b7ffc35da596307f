// Stand-in host's game console: loads the mod, starts the game, then plays the lines read from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/**
 * Loads the mod and starts the game, then runs each non-blank, non-"#" line from standard input.
 * Each line is either a player action or a command run through Host, and a RuntimeException is
 * printed rather than stopping the loop.
 */
public class Console {
	public static void main(String[] args) throws IOException {
		if (GameLoader.relaunch(Console.class, args))
			return;
		Host.load(Path.of(System.getProperty("standin.gameDir", "run")));
		Host.startGame();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			System.out.println("> " + line);
			try {
				input(line);
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
	}

	/** One line: a player input, or else a command run as the player. */
	public static void input(String line) {
		String[] w = line.split(" ");
		ServerPlayer player = Host.player();
		switch (w[0]) {
			case "tick" -> Host.tick(w.length > 1 ? Integer.parseInt(w[1]) : 1);
			case "sneak" -> player.setShiftKeyDown(w[1].equals("on"));
			case "look" -> Input.look(player, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
			case "key" -> Client.pressKey(line.substring(4).trim());
			case "render" -> Client.render();
			case "tooltip" -> Client.tooltip();
			case "dimension" -> Input.changeDimension(player, Host.server().m_129880_(ResourceKey.m_135785_(ResourceKey.<Level>m_135788_(new ResourceLocation("dimension")), new ResourceLocation(w[1]))));
			case "use" -> PlayerActions.use(player, w.length > 1 && w[1].equals("offhand"));
			case "useon" -> PlayerActions.useOn(player, new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
			case "attack" -> PlayerActions.attack(player, line.substring(6).trim());
			case "select" -> PlayerActions.select(player, Integer.parseInt(w[1]));
			case "swap" -> PlayerActions.swap(player);
			case "respawn" -> PlayerActions.respawn(player);
			default -> Host.command(line);
		}
	}

	static class Input {
		static void look(ServerPlayer player, double x, double y, double z) {
			double dx = x - player.m_20185_(), dy = y - player.m_20188_(), dz = z - player.m_20189_();
			player.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
			player.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		}

		static void changeDimension(ServerPlayer player, ServerLevel to) {
			if (to == null)
				throw new IllegalArgumentException("Unknown dimension");
			player.m_9236_().entityRemoved(player);
			player.revive();
			to.m_7967_(player);
		}
	}
}
