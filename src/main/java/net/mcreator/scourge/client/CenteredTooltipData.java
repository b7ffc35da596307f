/*
 * Carries one tooltip line together with the width it is centred within.
 */
package net.mcreator.scourge.client;

import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public record CenteredTooltipData(Component text, int maxWidth) implements TooltipComponent {}
