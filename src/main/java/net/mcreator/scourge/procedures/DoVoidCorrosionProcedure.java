/*
 * Decides whether void corrosion applies to an entity. It returns true only for a player who
 * carries the ORIGINAL_SIN_INDICATOR item in any of three inventory stack lists and whose
 * VOID_CORROSION_ATTRIBUTE value is above zero. execute asks hasEntityInInventory first and reads
 * the attribute only when that check passes.
 */
package net.mcreator.scourge.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.scourge.init.ScourgeModAttributes;
import net.mcreator.scourge.init.ScourgeModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DoVoidCorrosionProcedure {
   public static boolean execute(Entity entity) {
      if (entity == null) {
         return false;
      } else {
         // An entity that is not living, or that lacks the attribute, counts as 0.0 and so yields
         // false. The && short-circuit skips the attribute read entirely when no indicator is
         // held.
         return hasEntityInInventory(entity, new ItemStack(ScourgeModItems.ORIGINAL_SIN_INDICATOR.get())) && (entity instanceof LivingEntity livingEntity && livingEntity.m_21204_().m_22171_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()) ? livingEntity.m_21051_(ScourgeModAttributes.VOID_CORROSION_ATTRIBUTE.get()).m_22115_() : 0.0) > 0.0;
      }
   }

   private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
      if (entity instanceof Player _player) {
         Inventory _inv = _player.m_150109_();

         // Walks the inventory's three stack lists in order and stops at the first non-empty stack
         // that ItemStack.m_41656_ matches against the template. Non-player entities never reach
         // this loop and always get false.
         for (List<ItemStack> _iterator : ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_)) {
            for (ItemStack itemstackiterator : _iterator) {
               if (!itemstackiterator.m_41619_() && ItemStack.m_41656_(itemstackiterator, itemstack)) {
                  return true;
               }
            }
         }
      }

      return false;
   }
}
