/*
 * Blocks removal of a LuciferEntity on a ServerLevel by cancelling setRemoved at its head unless
 * the persistent EDeath value is exactly 4. Other entities, and a Lucifer whose m_9236_ is not a
 * ServerLevel, go through setRemoved normally.
 */
package net.mcreator.scourge.mixin;

import net.mcreator.scourge.entity.LuciferEntity;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class MixinEntity {
	@Inject(method = "setRemoved", at = @At(value = "HEAD"), cancellable = true)
	private void onSetRemoved(CallbackInfo callbackInfo) {
		if ((Object) this instanceof LuciferEntity lucifer) {
			if(lucifer.m_9236_() instanceof ServerLevel serverLevel){
				var edeath = lucifer.getPersistentData().m_128459_("EDeath");
				// Any other value, such as 3 or 5, cancels the removal.
				if (edeath != 4) {
					callbackInfo.cancel();
				}
			}
		}
	}
}
