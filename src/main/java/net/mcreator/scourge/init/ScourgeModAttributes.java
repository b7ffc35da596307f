/*
 * Registers five ranged attributes under the scourge namespace through a deferred register and
 * attaches them to entity types when the mod bus fires the attribute modification event. Three of
 * them go onto every type the event lists, while the two servant attributes go only onto
 * EntityType.f_20532_. A nested class on Forge's default bus copies all five values from the old
 * player to the new one on a clone, so they carry over.
 */
package net.mcreator.scourge.init;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ScourgeModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "scourge");
	public static final RegistryObject<Attribute> DISINTEGRATION = REGISTRY.register("disintegration",
			() -> new RangedAttribute("attribute.scourge.disintegration", 0, 0, 100).m_22084_(true));
	/**
	 * 10E7 equals 1.0e8, so this one ranges from 0 up to 100,000,000, far beyond the 0 to 100 used
	 * by the others.
	 */
	public static final RegistryObject<Attribute> VOID_CORROSION_ATTRIBUTE = REGISTRY.register("void_corrosion_attribute",
			() -> new RangedAttribute("attribute.scourge.void_corrosion_attribute", 0, 0, 10E7).m_22084_(true));
	public static final RegistryObject<Attribute> CURSED = REGISTRY.register("cursed",
			() -> new RangedAttribute("attribute.scourge.cursed", 0, 0, 100).m_22084_(true));
	/**
	 * The only range here that goes negative: minimum -100, maximum 1, default 0.
	 */
	public static final RegistryObject<Attribute> SERVANT_RESISTANCE = REGISTRY.register("servant_resistance",
			() -> new RangedAttribute("attribute.scourge.servant_resistance", 0, -100, 1).m_22084_(true));
	public static final RegistryObject<Attribute> SERVANT_DAMAGE = REGISTRY.register("servant_damage",
			() -> new RangedAttribute("attribute.scourge.servant_damage", 0, 0, 100).m_22084_(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Each of the three loops walks the full list from getTypes(), so every listed type ends
		// up with all three attributes.
		event.getTypes().forEach(e -> event.add(e, DISINTEGRATION.get()));
		event.getTypes().forEach(e -> event.add(e, VOID_CORROSION_ATTRIBUTE.get()));
		event.getTypes().forEach(e -> event.add(e, CURSED.get()));
		event.add(EntityType.f_20532_, SERVANT_RESISTANCE.get());
		event.add(EntityType.f_20532_, SERVANT_DAMAGE.get());
	}

	/**
	 * No bus is named here, so this class listens on Forge's default game bus, where
	 * PlayerEvent.Clone is posted, while the outer class listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerAttributesSync {
		@SubscribeEvent
		public static void playerClone(PlayerEvent.Clone event) {
			Player oldPlayer = event.getOriginal();
			Player newPlayer = event.getEntity();
			// Each line reads from the old player's instance of an attribute and writes into the
			// new player's instance of the same attribute.
			newPlayer.m_21051_(DISINTEGRATION.get()).m_22100_(oldPlayer.m_21051_(DISINTEGRATION.get()).m_22115_());
			newPlayer.m_21051_(VOID_CORROSION_ATTRIBUTE.get()).m_22100_(oldPlayer.m_21051_(VOID_CORROSION_ATTRIBUTE.get()).m_22115_());
			newPlayer.m_21051_(CURSED.get()).m_22100_(oldPlayer.m_21051_(CURSED.get()).m_22115_());
			newPlayer.m_21051_(SERVANT_RESISTANCE.get()).m_22100_(oldPlayer.m_21051_(SERVANT_RESISTANCE.get()).m_22115_());
			newPlayer.m_21051_(SERVANT_DAMAGE.get()).m_22100_(oldPlayer.m_21051_(SERVANT_DAMAGE.get()).m_22115_());
		}
	}
}
