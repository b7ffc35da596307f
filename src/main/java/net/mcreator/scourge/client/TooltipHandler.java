/*
 * Customises item tooltips on the client in two ways. For INCOMPLETE_DIVINITY, while
 * legendarytooltips is not loaded, onGatherTooltip swaps the tooltip for centred
 * CenteredTooltipData lines and onTooltipColor gives it a pulsing background. For items whose
 * registry id is in SERVANT_RESISTANCE_ITEMS or SERVANT_DAMAGE_ITEMS, onItemTooltip adds a
 * translated line. That line goes just above the dark-gray registry-id line when
 * findRegistryNameLine finds one, and at the end otherwise.
 */
package net.mcreator.scourge.client;

import com.mojang.datafixers.util.Either;

import java.util.List;
import java.util.Set;

import net.mcreator.scourge.init.ScourgeModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "scourge", value = Dist.CLIENT)
public class TooltipHandler {
    @SubscribeEvent
    public static void onGatherTooltip(RenderTooltipEvent.GatherComponents event) {
        // Both INCOMPLETE_DIVINITY handlers step aside when legendarytooltips is present, leaving
        // that mod's rendering alone.
        if (ModList.get().isLoaded("legendarytooltips")) return;

        ItemStack stack = event.getItemStack();
        if (stack.m_41720_() != ScourgeModItems.INCOMPLETE_DIVINITY.get()) return;

        Font font = Minecraft.m_91087_().f_91062_;
        List<Either<FormattedText, TooltipComponent>> elements = event.getTooltipElements();
        // Clearing first removes the elements already gathered, so only the centred lines added
        // below are shown.
        elements.clear();

        // There are fourteen lines: the title, one empty spacer, then descriptions 0 to 11.
        List<Component> lines = List.of(
                Component.m_237115_("item.scourge.incomplete_divinity"),
                Component.m_237119_(),
                Component.m_237115_("item.scourge.incomplete_divinity.description_0"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_1"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_2"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_3"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_4"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_5"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_6"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_7"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_8"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_9"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_10"),
                Component.m_237115_("item.scourge.incomplete_divinity.description_11")
        );

        // Calculate the max width manually
        int maxWidth = 0;
        // The width has to be known before any element is built, because every CenteredTooltipData
        // carries the same maxWidth; hence the two passes over lines.
        for (Component line : lines) {
            int w = font.m_92852_(line);
            if (w > maxWidth) maxWidth = w;
        }

        // Add data for each line
        for (Component line : lines) {
            elements.add(Either.right(new CenteredTooltipData(line, maxWidth)));
        }
    }

    // This handles the custom background color
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onTooltipColor(RenderTooltipEvent.Color event) {
        // Runs at HIGHEST priority, so lower-priority listeners see these colours afterward and
        // may replace them.
        if (ModList.get().isLoaded("legendarytooltips")) return;

        ItemStack stack = event.getItemStack();
        if (stack.m_41720_() != ScourgeModItems.INCOMPLETE_DIVINITY.get()) return;

        long time = System.currentTimeMillis();
        // At 750 ms into the window, cycle is 0.25, the sine is 1 and breath is 1, which gives the
        // top alpha.
        float cycle = (time % 3000L) / 3000f; // 3 second cycle
        float breath = (float)((Math.sin(cycle * Math.PI * 2) + 1) / 2); // 0..1

        int baseRed = 117;
        int baseGreen = 83;
        int baseBlue = 2;

        float alphaMin = 0.5f;
        float alphaMax = 0.9f;
        float alpha = alphaMin + breath * (alphaMax - alphaMin);
        // A breath of 0.5 gives an alpha of 0.7, stored as 178 in the top byte. Any top byte of
        // 128 or more makes the packed int negative.
        int alphaInt = (int)(alpha * 255) << 24;

        int bgStart = alphaInt | (baseRed << 16) | (baseGreen << 8) | baseBlue;
        // The end colour scales each channel by 0.7 with truncation, so 117, 83, 2 become 81, 58,
        // 1, with the same alpha.
        int bgEnd = alphaInt | ((int)(baseRed * 0.7) << 16) | ((int)(baseGreen * 0.7) << 8) | (int)(baseBlue * 0.7);

        event.setBackgroundStart(bgStart);
        event.setBackgroundEnd(bgEnd);
        event.setBorderStart(0xC0D66705);
        event.setBorderEnd(0xC08A1A04);
    }

    /**
     * Registry ids are compared as strings. Ids that are also in SERVANT_DAMAGE_ITEMS get both
     * lines.
     */
    private static final Set<String> SERVANT_RESISTANCE_ITEMS = Set.of(
            "goety_revelation:halo_of_the_end",
            "goety_revelation:ascension_halo",
            "goety_revelation:soul_of_obsidian",
            "goety:ring_of_the_forge",
            "goety:unholy_robe",
            "goety:star_amulet",
            "goety:warlock_robe",
            "goety:warlock_robe_dark"
    );
    private static final Set<String> SERVANT_DAMAGE_ITEMS = Set.of(
            "goety_revelation:halo_of_the_end",
            "goety_revelation:ascension_halo",
            "goety_revelation:soul_of_obsidian",
            "goety:grand_turban",
            "goety:nameless_cape",
            "goety:necro_cape",
            "goety:unholy_robe",
            "goety:witch_robe",
            "goety:witch_robe_hedge"
    );

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(event.getItemStack().m_41720_());
        if (key == null) return;

        List<Component> tooltip = event.getToolTip();
        // The index is found once and reused for both insertions. When both apply at index i, the
        // resistance line goes in at i and then the damage line also at i. So damage ends up above
        // resistance, and both sit above the id line.
        int insertIndex = findRegistryNameLine(tooltip, key.toString());

        // Items that raise servant resistance
        if (SERVANT_RESISTANCE_ITEMS.contains(key.toString())) {
            if (insertIndex != -1) {
                // The translation is resolved with getString() and wrapped again through
                // m_237113_.
                tooltip.add(insertIndex, Component.m_237113_(Component.m_237115_("misc.scourge.servant_resistance.desc").getString()));
            } else {
                // Without an id line, the lines are appended, resistance before damage.
                tooltip.add(Component.m_237113_(Component.m_237115_("misc.scourge.servant_resistance.desc").getString()));
            }
        }

        // Items that raise servant damage
        if (SERVANT_DAMAGE_ITEMS.contains(key.toString())) {
            if (insertIndex != -1) {
                tooltip.add(insertIndex, Component.m_237113_(Component.m_237115_("misc.scourge.servant_damage.desc").getString()));
            } else {
                tooltip.add(Component.m_237113_(Component.m_237115_("misc.scourge.servant_damage.desc").getString()));
            }
        }
    }

    /**
     * Returns the index of the first line whose text equals registryName and whose
     * m_7383_().m_131135_() is non-null with m_131265_() equal to ChatFormatting.DARK_GRAY's
     * m_126665_(). Matching text that is uncoloured or in another colour is skipped, and -1 means
     * no line matched.
     */
    private static int findRegistryNameLine(List<Component> tooltip, String registryName) {
        for (int i = 0; i < tooltip.size(); i++) {
            Component line = tooltip.get(i);
            if (line.getString().equals(registryName) &&
                    line.m_7383_().m_131135_() != null &&
                    line.m_7383_().m_131135_().m_131265_() == ChatFormatting.DARK_GRAY.m_126665_()) {
                return i;
            }
        }
        return -1;
    }
}
