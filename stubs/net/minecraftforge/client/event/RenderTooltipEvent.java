// Stand-in for Forge's RenderTooltipEvent: gathering an item tooltip's parts, and choosing its colours.
package net.minecraftforge.client.event;

import java.util.List;

import com.mojang.datafixers.util.Either;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderTooltipEvent extends Event {
	protected final ItemStack itemStack;

	protected RenderTooltipEvent(ItemStack itemStack) {
		this.itemStack = itemStack;
	}

	public ItemStack getItemStack() {
		return itemStack;
	}

	public static class GatherComponents extends Event {
		private final ItemStack itemStack;
		private final List<Either<FormattedText, TooltipComponent>> elements;

		public GatherComponents(ItemStack itemStack, List<Either<FormattedText, TooltipComponent>> elements) {
			this.itemStack = itemStack;
			this.elements = elements;
		}

		public ItemStack getItemStack() {
			return itemStack;
		}

		public List<Either<FormattedText, TooltipComponent>> getTooltipElements() {
			return elements;
		}
	}

	public static class Color extends RenderTooltipEvent {
		private int backgroundStart, backgroundEnd, borderStart, borderEnd;

		public Color(ItemStack itemStack, int background, int borderStart, int borderEnd) {
			super(itemStack);
			this.backgroundStart = this.backgroundEnd = background;
			this.borderStart = borderStart;
			this.borderEnd = borderEnd;
		}

		public int getBackgroundStart() {
			return backgroundStart;
		}

		public int getBackgroundEnd() {
			return backgroundEnd;
		}

		public int getBorderStart() {
			return borderStart;
		}

		public int getBorderEnd() {
			return borderEnd;
		}

		public void setBackgroundStart(int color) {
			backgroundStart = color;
		}

		public void setBackgroundEnd(int color) {
			backgroundEnd = color;
		}

		public void setBorderStart(int color) {
			borderStart = color;
		}

		public void setBorderEnd(int color) {
			borderEnd = color;
		}
	}
}
