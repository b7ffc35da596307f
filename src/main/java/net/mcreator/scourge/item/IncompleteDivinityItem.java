/*
 * Defines a Rarity.EPIC item that adds 50 entity reach and 50 block reach while it is in the off
 * hand, and hooks two procedures into its behaviour. The m_7203_ override runs
 * HaloOfSinsRCProcedure on the stack taken from the superclass result. The m_6883_ override runs
 * IncompleteDivinityETProcedure with only the world and the entity. Twelve tooltip lines are
 * appended after the superclass's own.
 */
package net.mcreator.scourge.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.mcreator.scourge.procedures.HaloOfSinsRCProcedure;
import net.mcreator.scourge.procedures.IncompleteDivinityETProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeMod;

public class IncompleteDivinityItem extends Item {
    public IncompleteDivinityItem() {
        super(new Item.Properties().m_41487_(1).m_41486_().m_41497_(Rarity.EPIC));
    }

    /**
     * Fixed UUIDs give the two modifiers the same identity on every call of getAttributeModifiers.
     */
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("bb0a6420-e076-3b0a-802a-68e414ada705");
    private static final UUID BLOCK_REACH_UUID = UUID.fromString("93ec9f26-f399-3544-bf92-66a8280f8625");
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // Only the off-hand slot gets the bonus; every other slot returns the superclass map
        // unchanged.
        if (equipmentSlot == EquipmentSlot.OFFHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The superclass modifiers are copied in first so the two reach bonuses sit alongside
            // them in the new immutable map rather than replacing them.
            builder.putAll(super.getAttributeModifiers(equipmentSlot, stack));
            // ADDITION adds the flat amount, so a reach value of 3 would become 53 while the item
            // is in the off hand.
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID, "Item modifier", 50, AttributeModifier.Operation.ADDITION));
            builder.put(ForgeMod.BLOCK_REACH.get(), new AttributeModifier(BLOCK_REACH_UUID, "Item modifier", 50, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
        return super.getAttributeModifiers(equipmentSlot, stack);
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        // Superclass lines come first, then keys description_0 through description_11 in order; a
        // new line needs the next key in that sequence.
        super.m_7373_(itemstack, level, list, flag);
        
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_0"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_1"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_2"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_3"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_4"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_5"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_6"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_7"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_8"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_9"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_10"));
        list.add(Component.m_237115_("item.scourge.incomplete_divinity.description_11"));
        
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        // The superclass result is returned as it is; the procedure only receives the stack taken
        // from that result.
        InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
        ItemStack itemstack = ar.m_19095_();
        HaloOfSinsRCProcedure.execute(world, entity, itemstack);
        return ar;
    }

    @Override
    public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
        // Runs on every call, for any entity type, since neither slot nor selected is checked or
        // passed on.
        super.m_6883_(itemstack, world, entity, slot, selected);
        IncompleteDivinityETProcedure.execute(world, entity);
    }
}
