// Stand-in for Touhou Little Maid: the maid entity and its own bauble inventory, saved as MaidBaubleInventory.
package standin.othermods;

import java.util.ArrayList;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Host;

public class TouhouLittleMaid {
	static final EntityType<Maid> MAID = EntityType.Builder.<Maid>m_20704_(Maid::new, MobCategory.CREATURE).m_20699_(0.6f, 1.5f).m_20712_("maid");

	public static class Maid extends PathfinderMob {
		/** As saved: {Items: [{Slot: 0, id: "...", Count: 1b}], Size: 8}; a tester fills it through summon's NBT. */
		private CompoundTag baubles = new CompoundTag();

		Maid(EntityType<Maid> type, Level level) {
			super(type, level);
			baubles.put("Items", new ArrayList<>());
			baubles.m_128405_("Size", 8);
		}

		@Override
		public void m_7380_(CompoundTag tag) {
			super.m_7380_(tag);
			tag.m_128365_("MaidBaubleInventory", baubles);
		}

		@Override
		public void m_7378_(CompoundTag tag) {
			super.m_7378_(tag);
			if (tag.m_128441_("MaidBaubleInventory"))
				baubles = tag.m_128469_("MaidBaubleInventory");
		}
	}

	/** The type and its attributes, which the loaded mods' attribute modification event extends, as at load. */
	static void set(boolean on) {
		OtherMods.register(ForgeRegistries.ENTITY_TYPES, "touhou_little_maid:maid", MAID, on);
		MutableComponent.LANGUAGE.put("entity.touhou_little_maid.maid", "Maid");
		if (!on) {
			DefaultAttributes.SUPPLIERS.remove(MAID);
			return;
		}
		DefaultAttributes.SUPPLIERS.put(MAID, PathfinderMob.m_21552_().m_22265_());
		Host.modifyAttributes();
	}
}
