/*
 * Drives the client through Console inputs ("render", "tooltip", "key") and checks what Records
 * captured: entity draws with their render types and textures, particle sprites and extents,
 * Lucifer's boss bar, the fog, item tooltips, the corrosion overlay and the teleport key. Every
 * test begins with TestGame.start, or with FightTest.summon, which calls it, so each one sees a
 * fresh game. render clears Records before it asks for a frame, so its filter sees only that
 * frame. World variables written on the server reach the client only after syncWorldVariables
 * marks them dirty and ticks once.
 */
package net.mcreator.scourge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.mcreator.scourge.network.ScourgeModVariables;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import standin.Console;
import standin.Host;
import standin.Records;

/** The mod's client side in the stand-in's integrated client: what `render`, `tooltip` and `key` show. */
class ClientTest {
	/** What one `render` drew whose line starts with the prefix, the prefix taken off. */
	static List<String> render(String prefix) {
		// Clearing first means the result holds only this frame's lines, not lines left over from
		// earlier commands or ticks.
		Records.clear();
		Console.input("render");
		// Recorded order is kept, so callers can compare whole lists. The prefix is cut off, so
		// "render entity scourge:lucifer: ..." read with prefix "render entity scourge:" becomes
		// "lucifer: ...".
		return Records.lines().stream().filter(l -> l.startsWith(prefix)).map(l -> l.substring(prefix.length())).toList();
	}

	/** Each entity's draws as "type: render type texture". */
	static List<String> entities() {
		// Drops each " #n" id and everything from ", n vertices" onward, so the lines compare
		// equal whatever entity ids and vertex counts a run produces.
		return render("render entity scourge:").stream().map(l -> l.replaceAll(" #\\d+", "").replaceAll(", \\d+ vertices.*", "")).toList();
	}

	static LuciferEntity lucifer() {
		// Throws when no LuciferEntity is in the level, so a caller must have summoned one and
		// ticked first.
		return (LuciferEntity) Host.server().m_129783_().allEntities().stream().filter(e -> e instanceof LuciferEntity).findFirst().orElseThrow();
	}

	static void syncWorldVariables() {
		// The tests write world variable fields straight on the server object. Marking them dirty
		// and ticking once sends them, so the next render uses the new values.
		ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).markSyncDirty();
		Host.tick(1);
	}

	@Test
	void eachEntityIsDrawnByItsRendererWithItsTextureAndLayers() {
		TestGame.start();
		String[] summons = {"void_bomb 2 64 6", "end_meteorite 3 80 6", "splitting_slash 4 64 6", "obsidian_fourway_cannon 5 64 6", "dark_star_pro 6 64 6", "annihilation_laser 7 64 6",
				"annihilation_laser_2 8 64 6", "end_fireball -20 90 6", "summon_apollyon_servant 10 64 6", "lucifer 12 64 12"};
		for (String s : summons)
			Console.input("summon scourge:" + s);
		// Two ticks take every entity past the age under which the layered ones draw only their
		// base pass.
		Host.tick(2);
		// The list follows summon order. Most renderers first draw a base pass with
		// textures/entities/null.png. Layered ones then add their own texture and, for glowing
		// parts, an eyes pass.
		assertEquals(List.of("void_bomb: entity_cutout scourge:textures/entities/void_bomb.png",
				"end_meteorite: entity_cutout_no_cull scourge:textures/entities/end_meteorite.png", "end_meteorite: entity_cutout_no_cull scourge:textures/entities/end_meteorite.png",
				"splitting_slash: entity_cutout_no_cull scourge:textures/entities/null.png",
				"obsidian_fourway_cannon: entity_cutout_no_cull scourge:textures/entities/null.png",
				"obsidian_fourway_cannon: entity_cutout_no_cull scourge:textures/entities/obsidian_fourway_cannon.png",
				"obsidian_fourway_cannon: eyes scourge:textures/entities/obsidian_fourway_cannon_glow.png",
				"dark_star_pro: entity_cutout_no_cull scourge:textures/entities/null.png",
				"annihilation_laser: entity_cutout_no_cull scourge:textures/entities/null.png", "annihilation_laser: eyes scourge:textures/entities/annihilation_laser.png",
				"annihilation_laser_2: entity_cutout_no_cull scourge:textures/entities/null.png", "annihilation_laser_2: eyes scourge:textures/entities/annihilation_laser2.png",
				"end_fireball: item scourge:textures/item/end_fireball_item.png",
				"summon_apollyon_servant: entity_cutout_no_cull scourge:textures/entities/null.png",
				"lucifer: entity_cutout_no_cull scourge:textures/entities/null.png", "lucifer: entity_cutout_no_cull scourge:textures/entities/lucifer.png",
				"lucifer: eyes scourge:textures/entities/lucifer_glow.png"), entities());
		// Also fails if any draw fell back to a missing texture or drew no vertices. The full
		// record list is the failure message.
		assertFalse(Records.lines().stream().anyMatch(l -> l.contains("missing texture") || l.contains(" 0 vertices")), Records.lines().toString());
	}

	@Test
	void layersSwitchWithTheEntitysSyncedStateAndAge() {
		TestGame.start();
		Console.input("summon scourge:obsidian_fourway_cannon 5 64 6");
		Console.input("summon scourge:splitting_slash 4 64 6");
		// Under two ticks old the cannon is not born: its base only.
		assertEquals(List.of("obsidian_fourway_cannon: entity_cutout_no_cull scourge:textures/entities/null.png", "splitting_slash: entity_cutout_no_cull scourge:textures/entities/null.png"),
				entities());
		Host.tick(2);
		// After two ticks the cannon draws three times: the null base, its model texture and the
		// eyes glow layer.
		assertEquals(3, entities().stream().filter(l -> l.startsWith("obsidian")).count());
		// The render follows with no tick between. The DataReady flag written here already shows
		// as the eyes layer in the very next frame.
		Console.input("data modify entity @e[type=scourge:splitting_slash,limit=1] DataReady set value 1b");
		assertTrue(entities().contains("splitting_slash: eyes scourge:textures/entities/splitting_slash.png"));

		// A second start resets the world before the Lucifer part of the test.
		TestGame.start();
		Console.input("summon scourge:lucifer 12 64 12");
		Host.tick(1);
		// 500 is the real health at which FightTest sees the second phase begin. After one tick
		// the renderer switches to the lucifer2 texture and its glow.
		lucifer().m_20088_().m_135381_(LuciferEntity.DATA_ERealHealth, 500);
		Host.tick(1);
		assertEquals(List.of("lucifer: entity_cutout_no_cull scourge:textures/entities/null.png", "lucifer: entity_cutout_no_cull scourge:textures/entities/lucifer2.png",
				"lucifer: eyes scourge:textures/entities/lucifer2_glow.png"), entities());
		Console.input("data modify entity @e[type=scourge:lucifer,limit=1] Databurnt set value 1b");
		// Databurnt adds a fourth draw, at index 3, with the burnt texture.
		assertEquals("lucifer: entity_cutout_no_cull scourge:textures/entities/lucifer_burnt.png", entities().get(3));
	}

	@Test
	void eachParticleTypeIsMadeByItsProviderAndDrawnWithItsSprite() {
		TestGame.start();
		String[] types = {"shock_wave", "shock_wave_2", "shock_wave_3", "void_flame", "magic_circle", "magic_shock_wave", "void_flame2", "void_circle", "explosion_ex", "line_1", "line_2", "dark_star",
				"domain_wave", "summon_wave"};
		for (String type : types)
			Console.input("particle scourge:" + type + " 0.5 65 4");
		// All fourteen particles are spawned at one point and drawn after two ticks, one draw per
		// type in spawn order.
		Host.tick(2);
		List<String> drawn = render("render particle scourge:");
		assertEquals(types.length, drawn.size(), drawn.toString());
		for (int i = 0; i < types.length; i++)
			assertTrue(drawn.get(i).matches(types[i] + ": particle_sheet_\\w+ scourge:" + types[i] + ", [48] vertices, extent .*"), drawn.get(i));
	}

	@Test
	void theWavesAreSizedAndTurnedByTheirProcedures() {
		TestGame.start();
		for (String type : new String[] {"shock_wave", "shock_wave_2", "shock_wave_3", "summon_wave", "magic_circle"})
			Console.input("particle scourge:" + type + " 0.5 65 4");
		Host.tick(2);
		// Age 2, half-size 0.15 x scale: shock_wave 2 x 3, shock_wave_2 (7 - 2) x 1.7, summon_wave 1.2^2, magic_circle 2 x 2; flat on the ground.
		// shock_wave_3: 30 + 6, tilted 0.27 rad on every axis.
		assertEquals(List.of("shock_wave: particle_sheet_opaque scourge:shock_wave, 8 vertices, extent 1.80 x 0.00 x 1.80",
				"shock_wave_2: particle_sheet_opaque scourge:shock_wave_2, 8 vertices, extent 2.55 x 0.00 x 2.55",
				"shock_wave_3: particle_sheet_opaque scourge:shock_wave_3, 8 vertices, extent 12.81 x 13.34 x 5.41",
				"summon_wave: particle_sheet_opaque scourge:summon_wave, 8 vertices, extent 0.43 x 0.00 x 0.43",
				"magic_circle: particle_sheet_opaque scourge:magic_circle, 8 vertices, extent 1.20 x 0.00 x 1.20"), render("render particle scourge:"));
		// The particles are now 8 ticks old, past shock_wave_2's lifetime, so it is gone from this
		// frame.
		Host.tick(6);
		// shock_wave_2 lives 7 ticks, shrinking to nothing.
		assertFalse(render("render particle scourge:").stream().anyMatch(l -> l.startsWith("shock_wave_2:")));
	}

	@Test
	void luciferHasItsOwnBossBarFilledByItsHealth() {
		LuciferEntity lucifer = FightTest.summon();
		// The 100-attack hit takes 92 through armour, as traced in FightTest.
		FightTest.playerHit(lucifer, 100);
		// The sin name set here shows as the "Sin of Wrath" line under the bar once it is synced.
		ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_sin = "wrath";
		syncWorldVariables();
		// The hit takes 92, the damage cap gives back all but 50 of it: 950 of 1000 fills 211 x 0.95 = 200 pixels; the bar sits 15 left of the default
		// bar's x (427 / 2 - 91).
		assertEquals(List.of("blit scourge:textures/screens/lucifer_bossbar_progress.png at 107 12 size 200x24 from 0 0 of 211x24",
				"blit scourge:textures/screens/lucifer_bossbar.png at 107 12 size 211x24 from 0 0 of 211x24", "text \"Lucifer, the Fallen Star\" at 141 2 colour ffffff shadow",
				"text \"Sin of Wrath\" at 177 32 colour ffffff shadow"), render("render gui "));
	}

	@Test
	void theRevivedBossBarAndTheBarsEnd() {
		FightTest.summon();
		// A lucifer_health of 2 selects the reborn bar: three layered blits and the "Reborn Star"
		// title. Only the first four gui lines are compared.
		ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_health = 2;
		syncWorldVariables();
		assertEquals(List.of("blit scourge:textures/screens/lucifer_bossbar_2a.png at 107 12 size 211x24 from 0 0 of 211x24",
				"blit scourge:textures/screens/lucifer_bossbar_2_progress.png at 107 12 size 211x24 from 0 0 of 211x24",
				"blit scourge:textures/screens/lucifer_bossbar_2.png at 107 12 size 211x24 from 0 0 of 211x24", "text \"Lucifer, the Reborn Star\" at 141 2 colour ffffff shadow"),
				render("render gui ").subList(0, 4));
		// After one tick at 200 64 200, far from Lucifer at 5 64 5, no bar is drawn.
		Console.input("tp @s 200 64 200");
		Host.tick(1);
		assertEquals(List.of(), render("render gui "));
	}

	@Test
	void theFogTurnsPurpleAndClosesInNearLucifer() {
		TestGame.start();
		Host.tick(10);
		// Without Lucifer the fog is the default one: near 172.8 is 0.9 of far 192.
		assertEquals(List.of("colour 0.75 0.85 1.00, near 172.8 far 192.0"), render("render fog "));
		Console.input("summon scourge:lucifer 12 64 12");
		Host.tick(10);
		// With Lucifer near, the fog turns purple and closes to far 96, with near set to -16.
		assertEquals(List.of("colour 0.15 0.00 0.20, near -16.0 far 96.0"), render("render fog "));
		ScourgeModVariables.WorldVariables.get(Host.server().m_129783_()).lucifer_fog = 40;
		syncWorldVariables();
		// lucifer_fog controls only the far distance: 40 here, while near stays -16.
		assertEquals(List.of("colour 0.15 0.00 0.20, near -16.0 far 40.0"), render("render fog "));
	}

	@Test
	void theFogLooksForLuciferEveryTenthTickOfThePlayer() {
		TestGame.start();
		Host.tick(10);
		Console.input("summon scourge:lucifer 12 64 12");
		// Lucifer appears at tick 10, yet 9 ticks later the fog is still the default, because the
		// check has not run again.
		Host.tick(9);
		assertEquals(List.of("colour 0.75 0.85 1.00, near 172.8 far 192.0"), render("render fog "));
		// On the 20th tick the check runs, finds Lucifer and switches the fog.
		Host.tick(1);
		assertEquals(List.of("colour 0.15 0.00 0.20, near -16.0 far 96.0"), render("render fog "));
		Console.input("tp @s 400 64 400");
		// Ten ticks after teleporting far away, the next check finds no Lucifer and the default
		// fog returns.
		Host.tick(10);
		assertEquals(List.of("colour 0.75 0.85 1.00, near 172.8 far 192.0"), render("render fog "));
	}

	@Test
	void incompleteDivinityHasItsCentredTooltipOnItsBreathingColours() {
		TestGame.start();
		Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ScourgeModItems.INCOMPLETE_DIVINITY.get()));
		Records.clear();
		Console.input("tooltip");
		List<String> lines = Records.lines();
		// 14 lines of 11 pixels, centred in the widest: "Judges what you look at, as the Halo of Sins", 44 characters of 6 pixels.
		assertTrue(lines.get(0).matches("render tooltip scourge:incomplete_divinity at 12 12 size 264x156, background (..)755302 to \\1513a01, border c0d66705 to c08a1a04"), lines.get(0));
		// The title is centred in the box: (264 - 19 × 6) / 2 = 75, plus the left edge 12, gives x
		// 87.
		assertEquals("render gui text \"Incomplete Divinity\" at 87 12 colour ffffffff shadow", lines.get(1));
		// An empty line centres at 12 + 264 / 2 = 144.
		assertEquals("render gui text \"\" at 144 25 colour ffffffff shadow", lines.get(2));
		// The widest line fills the box, so it starts right at the left edge, x 12.
		assertEquals("render gui text \"Judges what you look at, as the Halo of Sins\" at 12 157 colour ffffffff shadow", lines.get(14));
		// Fifteen lines: the tooltip frame plus its 14 text lines.
		assertEquals(15, lines.size());

		Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ScourgeModItems.HOLY_BLOOD.get()));
		Records.clear();
		Console.input("tooltip");
		// Holy Blood has a plain tooltip with fixed colours and its lines starting at the left
		// edge.
		assertEquals("render tooltip scourge:holy_blood at 12 12 size 336x42, background f0100010 to f0100010, border 505000ff to 5028007f", Records.lines().get(0));
		assertEquals("render gui text \"Lowers void corrosion by 1000.\" at 12 34 colour ffffffff shadow", Records.lines().get(3));
	}

	@Test
	void theOriginalSinIndicatorShowsCorrosionAndDisintegration() {
		TestGame.start();
		Host.player().m_150109_().m_36054_(new ItemStack(ScourgeModItems.ORIGINAL_SIN_INDICATOR.get()));
		// The attribute base values are set directly, and render follows with no tick. The overlay
		// draws from them in the same frame.
		Host.player().m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(1234);
		Host.player().m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1);
		// The corrosion icon and its percentage sit in one row; the disintegration icon sits 18
		// pixels above it.
		assertEquals(List.of("blit scourge:textures/screens/void_corrosion.png at 309 220 size 16x16 from 0 0 of 16x16", "text \"25%\" at 327 224 colour ff9933cc",
				"blit scourge:textures/screens/disintegration.png at 309 202 size 16x16 from 0 0 of 16x16"), render("render gui "));
	}

	@Test
	void theOverlayShowsOnlyWhatItsRulesAllow() {
		TestGame.start();
		Host.player().m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(1234);
		Host.player().m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(1);
		// Without the indicator, nothing.
		assertEquals(List.of(), render("render gui "));
		Host.player().m_150109_().m_36054_(new ItemStack(ScourgeModItems.ORIGINAL_SIN_INDICATOR.get()));
		Host.player().m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22100_(0);
		Host.player().m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22100_(0.5);
		// With the indicator present, zero corrosion hides the corrosion row, and disintegration
		// 0.5 does not show its icon where 1 did.
		assertEquals(List.of(), render("render gui "));
	}

	@Test
	void theTeleportKeyMovesThePlayerWhereItLooksOncePerPress() {
		TestGame.start();
		ItemStack sword = new ItemStack(ScourgeModItems.X.get());
		// The enchantment list is parsed as part of a compound and then copied into the stack's
		// tag under "Enchantments".
		sword.m_41784_().put("Enchantments", TagParser.parse("{Enchantments:[{id:\"scourge:the_teleport\",lvl:1}]}").get("Enchantments"));
		Host.player().m_21008_(InteractionHand.MAIN_HAND, sword);
		Console.input("look 0.5 64 8.5");
		Console.input("key key.scourge.teleport_enchantment");
		// On the ground it was aimed at, not a block above it.
		assertEquals("0.50 64.00 8.50", String.format("%.2f %.2f %.2f", Host.player().m_20185_(), Host.player().m_20186_(), Host.player().m_20189_()));
		// Aimed at the side of a 3-high wall: on top of it.
		for (int y = 64; y < 67; y++)
			Host.command("setblock 0 " + y + " 12 minecraft:stone");
		Console.input("look 0.5 65.5 12");
		Console.input("key key.scourge.teleport_enchantment");
		assertEquals("0.50 67.50 12.00", String.format("%.2f %.2f %.2f", Host.player().m_20185_(), Host.player().m_20186_(), Host.player().m_20189_()));
	}

	@Test
	void theTeleportKeyDoesNothingWithoutTheEnchantment() {
		TestGame.start();
		Host.player().m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ScourgeModItems.X.get()));
		Console.input("look 0.5 64 8.5");
		Console.input("key key.scourge.teleport_enchantment");
		// Without the enchantment the player stays at the spawn point, 0.50 64.00 0.50.
		assertEquals("0.50 64.00 0.50", String.format("%.2f %.2f %.2f", Host.player().m_20185_(), Host.player().m_20186_(), Host.player().m_20189_()));
	}
}
