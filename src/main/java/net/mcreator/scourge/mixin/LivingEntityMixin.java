/*
 * Overrides the value returned by LivingEntity.getHealth when the entity's DISINTEGRATION or
 * CURSED attribute reads exactly 1 through m_22115_. Such entities report 0 health, except players
 * while WEAKEN_DAMAGE is on, who report their real health capped at 1.
 */
package net.mcreator.scourge.mixin;

import net.mcreator.scourge.configuration.ScourgeCommonConfiguration;
import net.mcreator.scourge.init.ScourgeModAttributes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = LivingEntity.class)
public abstract class LivingEntityMixin {
	@Inject(method = "getHealth", at = @At(value = "RETURN"), cancellable = true)
	private void onGetHealth(CallbackInfoReturnable<Float> callbackInfo) {
		var health = callbackInfo.getReturnValue();
		var entity = (LivingEntity) (Object) this;
		if (entity.m_21051_(ScourgeModAttributes.DISINTEGRATION.get()).m_22115_() == 1 || entity.m_21051_(ScourgeModAttributes.CURSED.get()).m_22115_() == 1) {
			float hp = 0;
			// For example, a player at 15 health reports 1 and one at 0.5 reports 0.5, while a mob
			// at 15 reports 0.
			if(entity instanceof Player && ScourgeCommonConfiguration.WEAKEN_DAMAGE.get())
				hp = Math.min(health, 1);
			callbackInfo.setReturnValue(hp);
		}
	}
}
