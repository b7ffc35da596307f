/*
 * Handles a right-click use of this item on the server. It skips the client side and a player
 * whose item is cooling down, then takes the entity SeenEntityProcedure finds within 50 of the
 * user. A LuciferEntity takes damage equal to its own max health. A target whose CURSED value is
 * exactly 1 goes to EntityCleaning2Procedure. Otherwise, when entity.m_6144_() is true, the
 * target's CURSED is set to 1. In the remaining case it takes infinite damage and
 * SetRealHealthProcedure is called with 1. Every hit then sets a 20-tick cooldown one queued step
 * later.
 */
package net.mcreator.scourge.procedures;

import net.mcreator.scourge.ScourgeMod;
import net.mcreator.scourge.entity.LuciferEntity;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class HaloOfSinsRCProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		Entity cursed_entity = null;
		// Stopping on the client side means the effect and the cooldown run only once, on the
		// server.
		if (((entity instanceof Player _plr ? _plr.m_36335_().m_41519_(itemstack.m_41720_()) : false) || world.m_5776_())) {
			return;
		}
		// A null result means nothing was seen, so nothing happens and no cooldown is set.
		cursed_entity = (SeenEntityProcedure.execute(world, entity, 50));
		if (cursed_entity != null) {
			if (cursed_entity instanceof LuciferEntity) {
				cursed_entity
						.m_6469_(new DamageSource(
								world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
										ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("scourge:void_magic"))),
								entity),
								(float) ((cursed_entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21204_().m_22171_(Attributes.f_22276_)
										? _livEnt8.m_21051_(Attributes.f_22276_).m_22135_()
										: 0)));
			} else if ((cursed_entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get())
					? _livEnt9.m_21051_(ScourgeModAttributes.CURSED.get()).m_22115_()
					: 0) == 1) {
				// Entities without the CURSED attribute read as 0 and fall through to the branches
				// below, so only an already cursed target is passed on here instead of being
				// cursed again or struck.
				EntityCleaning2Procedure.execute(world, cursed_entity);
			} else {
				if (entity.m_6144_()) {
					if (cursed_entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ScourgeModAttributes.CURSED.get())) {
						// This branch only marks the target, with no damage, so a later use on the
						// same target takes the EntityCleaning2Procedure branch above.
						_entity.m_21051_(ScourgeModAttributes.CURSED.get()).m_22100_(1);
					}
				} else {
					cursed_entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_286979_), entity),
							Float.POSITIVE_INFINITY);
					SetRealHealthProcedure.execute(cursed_entity, 1);
				}
			}
			// The cooldown is queued for every branch, the cleansing one included, but only if a
			// target was found.
			ScourgeMod.queueServerWork(1, () -> {
				if (entity instanceof Player _plr9) {
					_plr9.m_36335_().m_41524_(itemstack.m_41720_(), 20);
				}
			});
		}
	}
}
