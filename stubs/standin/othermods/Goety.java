// Stand-in for Goety: the items of it the mod reads (servant bonuses when worn in Curios slots; the servant tooltip lines match only their registry ids).
package standin.othermods;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Goety {
	private static final List<String> ITEMS = List.of("ring_of_the_forge", "grand_turban", "nameless_cape", "necro_cape", "unholy_robe", "star_amulet", "warlock_robe", "warlock_robe_dark", "witch_robe", "witch_robe_hedge");
	private static final List<Item> ENTRIES = ITEMS.stream().map(id -> new Item(new Item.Properties().m_41487_(1))).toList();

	static void set(boolean on) {
		for (int i = 0; i < ITEMS.size(); i++)
			OtherMods.register(ForgeRegistries.ITEMS, "goety:" + ITEMS.get(i), ENTRIES.get(i), on);
	}
}
