/*
 * Changes living-entity damage and experience behaviour for angry zombified piglins only, so they
 * drop experience as if a player had hit them. Both injections are optional through require = 0,
 * and any other entity passes through unchanged.
 */
package mkn.takebackthefarm.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.zombie.ZombifiedPiglin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class ZombifiedPiglinsDropXPMixin {

    @Shadow protected int lastHurtByPlayerMemoryTime;

    // 愤怒的僵尸猪灵受伤时视为近期被玩家攻击
    @Inject(method = "hurtServer", at = @At("HEAD"), remap = false, require = 0)
    private void mkn$forcePlayerContext(ServerLevel level, DamageSource source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if ((Object)this instanceof ZombifiedPiglin piglin && piglin.isAngry()) {
            // This runs before the hurt method's own body, so every hit on an angry piglin sets
            // the counter back to 100.
            this.lastHurtByPlayerMemoryTime = 100;
        }
    }

    @Inject(method = "shouldDropExperience", at = @At("HEAD"), cancellable = true, remap = false, require = 0)
    private void mkn$alwaysDropForAngryPiglin(CallbackInfoReturnable<Boolean> cir) {
        // Forcing the result to true skips the normal check; when the piglin is not angry, the
        // callback is left alone and the original logic decides.
        if ((Object)this instanceof ZombifiedPiglin piglin && piglin.isAngry()) {
            cir.setReturnValue(true);
        }
    }
}
