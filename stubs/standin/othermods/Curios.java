// Stand-in for Curios: the inventory it attaches to living entities, saved under ForgeCaps as curios:inventory, and its command `curios replace <slot> <index> <entity> with <item>`.
package standin.othermods;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;
import standin.CommandDispatcher;
import standin.CommandDispatcher.CommandException;

public class Curios {
	static final Capability<Inventory> INVENTORY = CapabilityManager.get(new CapabilityToken<Inventory>() {
	});

	/** The slots as saved: {Curios: [{Identifier: "ring", StacksHandler: {Stacks: {Size: 1, Items: [{Slot: 0, id: "...", Count: 1b}]}}}]}. */
	static class Inventory implements ICapabilitySerializable<CompoundTag> {
		private CompoundTag data = new CompoundTag();

		Inventory() {
			data.put("Curios", new ArrayList<>());
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == INVENTORY ? LazyOptional.of(() -> this).cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return data;
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			data = nbt;
		}

		@SuppressWarnings("unchecked")
		void replace(String slot, int index, Item item) {
			List<Object> curios = (List<Object>) data.get("Curios");
			CompoundTag stacks = curios.stream().map(CompoundTag.class::cast).filter(c -> c.m_128461_("Identifier").equals(slot)).findFirst()
					.map(c -> c.m_128469_("StacksHandler").m_128469_("Stacks")).orElse(null);
			// Unlike Curios, whose slots and sizes come from its slot types, an unknown slot id
			// here adds a new slot entry, and the next step grows Size for an index past it (index
			// 2 with Size 1 gives Size 3).
			if (stacks == null) {
				CompoundTag handler = new CompoundTag(), entry = new CompoundTag();
				stacks = new CompoundTag();
				stacks.put("Items", new ArrayList<>());
				handler.m_128365_("Stacks", stacks);
				entry.m_128359_("Identifier", slot);
				entry.m_128365_("StacksHandler", handler);
				curios.add(entry);
			}
			stacks.m_128405_("Size", Math.max(stacks.m_128451_("Size"), index + 1));
			List<Object> items = (List<Object>) stacks.get("Items");
			items.removeIf(i -> ((CompoundTag) i).m_128451_("Slot") == index);
			if (item != Items.f_41852_) {
				CompoundTag stack = new CompoundTag();
				stack.m_128405_("Slot", index);
				stack.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(item)));
				stack.put("Count", (byte) 1);
				items.add(stack);
			}
		}
	}

	@SubscribeEvent
	public static void attach(AttachCapabilitiesEvent<Entity> event) {
		if (ModList.get().isLoaded("curios") && event.getObject() instanceof LivingEntity)
			event.addCapability(new ResourceLocation("curios", "inventory"), new Inventory());
	}

	/** `curios replace <slot> <index> <entity> with <item>`: puts an item in a slot (air empties it); unknown without Curios. */
	public static int command(CommandSourceStack source, CommandDispatcher.Reader args) {
		if (!ModList.get().isLoaded("curios") || !args.next().equals("replace"))
			throw new CommandException("Unknown or incomplete command, see below for error");
		String slot = args.next();
		int index = Integer.parseInt(args.next());
		Entity target = CommandDispatcher.requireEntities(source, args.next()).get(0);
		if (!args.next().equals("with"))
			throw new CommandException("Unknown or incomplete command, see below for error");
		String id = args.next();
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null)
			throw new CommandException("Unknown item '" + new ResourceLocation(id) + "'");
		target.getCapability(INVENTORY).ifPresent(inventory -> inventory.replace(slot, index, item));
		source.sendSuccess(Component.m_237113_("Replaced slot " + slot + " for " + CommandDispatcher.name(target) + " with [" + new ResourceLocation(id) + "]"));
		return 1;
	}
}
