// Stand-in for Iron's Spells 'n Spellbooks: its spell power attribute on players.
package standin.othermods;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.registries.ForgeRegistries;

public class IronsSpellbooks {
	private static final Attribute SPELL_POWER = new RangedAttribute("attribute.irons_spellbooks.spell_power", 1, -100, 100);

	static void set(boolean on) {
		OtherMods.register(ForgeRegistries.ATTRIBUTES, "irons_spellbooks:spell_power", SPELL_POWER, on);
		OtherMods.playerAttribute(SPELL_POWER, on);
	}
}
