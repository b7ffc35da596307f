// Stand-in for the other mods the code checks for: a run asks for them (-Dstandin.mods=goety,curios), and each one's ids and data come and go with it.
package standin.othermods;

import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class OtherMods {
	/** Each stand-in mod with registry data by its id: what adds (true) or takes away (false) it. Curios attaches its inventory while loaded. */
	private static final Map<String, Consumer<Boolean>> DATA = Map.of("goety", Goety::set, "goety_revelation", GoetyRevelation::set, "irons_spellbooks", IronsSpellbooks::set,
			"touhou_little_maid", TouhouLittleMaid::set);

	/** After the loader's own events: the data of each stand-in mod the run asked for (already in ModList). */
	public static void load() {
		MinecraftForge.EVENT_BUS.register(Curios.class);
		DATA.forEach((id, data) -> {
			if (ModList.get().isLoaded(id))
				data.accept(true);
		});
	}

	/** Switches a stand-in mod on or off: its id in ModList and its data (a test's toggle; a game started after sees it). */
	public static void set(String id, boolean on) {
		// A mod's loaded state can change mid-run here, unlike Forge's ModList, which is fixed
		// once loading ends.
		if (on ? ModList.get().loaded.add(id) : ModList.get().loaded.remove(id))
			DATA.getOrDefault(id, data -> {
			}).accept(on);
	}

	static <T> void register(IForgeRegistry<T> registry, String id, T value, boolean on) {
		if (on)
			((ForgeRegistry<T>) registry).register(new ResourceLocation(id), value);
		else
			((ForgeRegistry<T>) registry).remove(new ResourceLocation(id));
	}

	/** An attribute the mod gives every player (as its EntityAttributeModificationEvent would). */
	static void playerAttribute(Attribute attribute, boolean on) {
		if (on)
			DefaultAttributes.m_22297_(EntityType.f_20532_).values.put(attribute, attribute.m_22082_());
		else
			DefaultAttributes.m_22297_(EntityType.f_20532_).values.remove(attribute);
	}
}
