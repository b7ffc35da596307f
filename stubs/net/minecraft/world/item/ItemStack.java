// Stand-in for Minecraft's ItemStack: an item, a count and a tag (enchantments live in the tag).
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((Item) null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item m_41720_() {
		return m_41619_() ? Items.f_41852_ : item;
	}

	public boolean m_41619_() {
		return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.m_6426_();
		return copy;
	}

	public static boolean m_41656_(ItemStack a, ItemStack b) {
		return a.m_41720_() == b.m_41720_();
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public boolean m_41793_() {
		return tag != null && tag.get("Enchantments") instanceof List<?> list && !list.isEmpty();
	}

	/** The saved form: id, Count and tag. */
	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(m_41720_())));
		out.put("Count", (byte) m_41613_());
		if (tag != null)
			out.m_128365_("tag", tag.m_6426_());
		return out;
	}

	/** Adds an enchantment to the tag's Enchantments list. */
	public void m_41663_(net.minecraft.world.item.enchantment.Enchantment enchantment, int level) {
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
		entry.put("lvl", (short) level);
		List<Object> list = m_41784_().get("Enchantments") instanceof List<?> l ? new java.util.ArrayList<>(l) : new java.util.ArrayList<>();
		list.add(entry);
		tag.put("Enchantments", list);
	}

	@Override
	public String toString() {
		return m_41613_() + " " + net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(m_41720_());
	}
}
