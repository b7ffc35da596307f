/*
 * Declares the mod's items as deferred entries of the item registry under the scourge namespace,
 * so each Item is built by its supplier only when the item registry event runs. REGISTRY must be
 * registered to the mod event bus for any of these entries to be created. Block items go through
 * the private block helpers, which reuse the block's own registry path so that the item and the
 * block share one id.
 */
package net.mcreator.scourge.init;

import net.mcreator.scourge.item.BadgeOfRebirthItem;
import net.mcreator.scourge.item.EndFireballItemItem;
import net.mcreator.scourge.item.GrimoireItem;
import net.mcreator.scourge.item.HaloOfSinsItem;
import net.mcreator.scourge.item.HolyBloodItem;
import net.mcreator.scourge.item.IncompleteDivinityItem;
import net.mcreator.scourge.item.OriginalSinIndicatorItem;
import net.mcreator.scourge.item.XItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModItems {
	/**
	 * Every entry below is keyed through this register; the namespace prefixes each path, giving
	 * ids such as scourge:holy_blood.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "scourge");
	public static final RegistryObject<Item> X = REGISTRY.register("x", XItem::new);
	/**
	 * The egg receives the LUCIFER RegistryObject rather than the resolved entity type, so the
	 * item can be built without the entity already existing; the two integers are the egg's two
	 * colours.
	 */
	public static final RegistryObject<Item> LUCIFER_SPAWN_EGG = REGISTRY.register("lucifer_spawn_egg", () -> new ForgeSpawnEggItem(ScourgeModEntities.LUCIFER, -13434829, -6750055, new Item.Properties()));
	public static final RegistryObject<Item> ORIGINAL_SIN_INDICATOR = REGISTRY.register("original_sin_indicator", OriginalSinIndicatorItem::new);
	/**
	 * Built through block() so the item id equals the block id; m_41497_ is given Rarity.RARE on a
	 * fresh Properties.
	 */
	public static final RegistryObject<Item> VOID_ALTAR = block(ScourgeModBlocks.VOID_ALTAR, new Item.Properties().m_41497_(Rarity.RARE));
	public static final RegistryObject<Item> HOLY_BLOOD = REGISTRY.register("holy_blood", HolyBloodItem::new);
	public static final RegistryObject<Item> HALO_OF_SINS = REGISTRY.register("halo_of_sins", HaloOfSinsItem::new);
	public static final RegistryObject<Item> INCOMPLETE_DIVINITY = REGISTRY.register("incomplete_divinity", IncompleteDivinityItem::new);
	public static final RegistryObject<Item> END_FIREBALL_ITEM = REGISTRY.register("end_fireball_item", EndFireballItemItem::new);
	public static final RegistryObject<Item> BADGE_OF_REBIRTH = REGISTRY.register("badge_of_rebirth", BadgeOfRebirthItem::new);
	public static final RegistryObject<Item> GRIMOIRE = REGISTRY.register("grimoire", GrimoireItem::new);

	/**
	 * Overload that supplies an empty Properties for block items needing no extra settings.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * getId() is read at once, so the block's RegistryObject must already be declared; block.get()
	 * stays inside the supplier because the block exists only after block registration, which
	 * Forge runs before items.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
