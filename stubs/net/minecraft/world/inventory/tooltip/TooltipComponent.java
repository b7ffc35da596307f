// Stand-in for Minecraft's TooltipComponent: data for a tooltip line that a client factory turns into a drawn component.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
