/*
 * Declares a plain item whose only setting is m_41487_(16) on its properties.
 */
package net.mcreator.scourge.item;

import net.minecraft.world.item.Item;

public class EndFireballItemItem extends Item {
    public EndFireballItemItem() {
        super(new Item.Properties().m_41487_(16));
    }
}
