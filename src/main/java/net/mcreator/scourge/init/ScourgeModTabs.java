/*
 * Registers the mod's creative tab as a deferred entry of the creative tab registry under scourge.
 * The builder receives a translatable Component, a supplier that creates a HALO_OF_SINS stack only
 * when it is asked for, and a callback that passes each listed item to tabData.m_246326_;
 * withSearchBar() is applied before m_257652_ builds the tab.
 */
package net.mcreator.scourge.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ScourgeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "scourge");
	public static final RegistryObject<CreativeModeTab> SCOURGE_PAGE = REGISTRY.register("scourge_page",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.scourge.scourge_page")).m_257737_(() -> new ItemStack(ScourgeModItems.HALO_OF_SINS.get())).m_257501_((parameters, tabData) -> {
				// Items are passed in this order, and every get() runs only when the callback
				// does, after items are registered; VOID_ALTAR is reached through its block's
				// m_5456_ rather than ScourgeModItems.VOID_ALTAR.
				tabData.m_246326_(ScourgeModItems.ORIGINAL_SIN_INDICATOR.get());
				tabData.m_246326_(ScourgeModItems.GRIMOIRE.get());
				tabData.m_246326_(ScourgeModItems.BADGE_OF_REBIRTH.get());
				tabData.m_246326_(ScourgeModItems.HOLY_BLOOD.get());
				tabData.m_246326_(ScourgeModBlocks.VOID_ALTAR.get().m_5456_());
				tabData.m_246326_(ScourgeModItems.HALO_OF_SINS.get());
				tabData.m_246326_(ScourgeModItems.INCOMPLETE_DIVINITY.get());
				tabData.m_246326_(ScourgeModItems.LUCIFER_SPAWN_EGG.get());
				tabData.m_246326_(ScourgeModItems.X.get());
			}).withSearchBar().m_257652_());
}
