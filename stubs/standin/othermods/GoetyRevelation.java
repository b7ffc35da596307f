// Stand-in for Goety Revelation: its spell power attribute on players and the halos and soul of obsidian the mod reads.
package standin.othermods;

import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class GoetyRevelation {
	/** Base value and range are the stand-in's own; the mod only adds a modifier to it. */
	private static final Attribute SPELL_POWER = new RangedAttribute("attribute.goety_revelation.spell_power", 0, 0, 1024);
	private static final List<String> ITEMS = List.of("halo_of_the_end", "ascension_halo", "soul_of_obsidian");
	private static final List<Item> ENTRIES = ITEMS.stream().map(id -> new Item(new Item.Properties().m_41487_(1))).toList();

	static void set(boolean on) {
		OtherMods.register(ForgeRegistries.ATTRIBUTES, "goety_revelation:spell_power", SPELL_POWER, on);
		OtherMods.playerAttribute(SPELL_POWER, on);
		for (int i = 0; i < ITEMS.size(); i++)
			OtherMods.register(ForgeRegistries.ITEMS, "goety_revelation:" + ITEMS.get(i), ENTRIES.get(i), on);
	}
}
