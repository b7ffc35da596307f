/*
 * Builds the Grimoire's description from three translated lines, appending the configured
 * GOETY_BONUS value after the second line and IRON_BONUS after the third.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.minecraft.network.chat.Component;

public class GrimoireContentProcedure {
	public static String execute() {
		return (Component.m_237115_("item.scourge.grimoire.description_0").getString() + "\n" + Component.m_237115_("item.scourge.grimoire.description_1").getString() + ScourgeCommonConfiguration.GOETY_BONUS.get() + "\n" + Component.m_237115_("item.scourge.grimoire.description_2").getString()
				+ ScourgeCommonConfiguration.IRON_BONUS.get());
	}
}
