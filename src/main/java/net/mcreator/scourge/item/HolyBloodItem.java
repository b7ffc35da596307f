/*
 * Defines a Rarity.RARE item built with food properties, a DRINK use animation and three extra
 * tooltip lines. When use finishes, the superclass logic runs first and HolyBloodUsedProcedure
 * runs second, both on the same stack. A new Items.f_42590_ stack is then either returned in place
 * of an emptied stack or handed to a player who lacks f_35937_.
 */
package net.mcreator.scourge.item;

import java.util.List;

import net.mcreator.scourge.procedures.HolyBloodUsedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class HolyBloodItem extends Item {
    public HolyBloodItem() {
        super(new Item.Properties().m_41487_(16).m_41486_().m_41497_(Rarity.RARE)
                .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(20f).m_38765_().m_38767_()));
    }

    @Override
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack itemstack, Level level, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, level, list, flag);
        
        list.add(Component.m_237115_("item.scourge.holy_blood.description_0"));
        list.add(Component.m_237115_("item.scourge.holy_blood.description_1"));
        list.add(Component.m_237115_("item.scourge.holy_blood.description_2"));
        
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // Built before anything else happens, so the same stack is ready for either branch below.
        ItemStack retval = new ItemStack(Items.f_42590_);
        {
            // super runs first, so the procedure sees the stack as the superclass left it;
            // swapping the two calls changes what the procedure reads.
            super.m_5922_(itemstack, world, entity);
            HolyBloodUsedProcedure.execute(world, entity, itemstack);
        }
        // When m_41619_ is true, retval becomes the result outright, e.g. finishing the last item
        // in the stack returns the new stack in its place.
        if (itemstack.m_41619_()) {
            return retval;
        } else {
            // Otherwise the original stack stays the result, and only players without
            // m_150110_().f_35937_ get retval: first through m_36054_ on m_150109_, then through
            // m_36176_ when that returns false.
            if (entity instanceof Player _player && !_player.m_150110_().f_35937_) {
                if (!_player.m_150109_().m_36054_(retval))
                    _player.m_36176_(retval, false);
            }
            return itemstack;
        }
    }
}
