// Stand-in host's record of what the game would show or play: each line is printed and kept for tests.
package standin;

import java.util.ArrayList;
import java.util.List;

public class Records {
	private static final List<String> LINES = new ArrayList<>();
	public static boolean print = true;

	public static synchronized void add(String line) {
		LINES.add(line);
		if (print)
			System.out.println(line);
	}

	public static synchronized List<String> lines() {
		return List.copyOf(LINES);
	}

	public static synchronized void clear() {
		LINES.clear();
	}
}
