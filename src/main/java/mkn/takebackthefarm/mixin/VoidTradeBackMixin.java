/*
 * Replaces the merchant menu's validity check so that the trade screen never closes on its own.
 * Each time the check runs, it measures how far the player is from the trader entity. When that
 * distance is large, it resets the use count of every offer, so spent trades can be used again.
 */
package mkn.takebackthefarm.mixin;

import java.lang.reflect.Field;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MerchantMenu.class)
public class VoidTradeBackMixin {

    @Inject(method = "stillValid", at = @At("HEAD"), cancellable = true)
    private void mkn$alwaysValidAndConditionalVoidTrade(Player player, CallbackInfoReturnable<Boolean> cir) {
        MerchantMenu menu = (MerchantMenu)(Object)this;
        MerchantOffers offers = menu.getOffers();

        // With no offer list there is nothing to reset, so the menu is kept open at once.
        if (offers == null) {
            cir.setReturnValue(true);
            return;
        }

        double distanceSq = 0;
        // If the field lookup or read throws, or the trader is not an entity, the distance stays
        // zero and no reset happens.
        try {
            // 通过反射读取交易对象字段 "trader"
            Field traderField = MerchantMenu.class.getDeclaredField("trader");
            traderField.setAccessible(true);

            if (traderField.get(menu) instanceof Entity villager) {
                distanceSq = player.distanceToSqr(villager);
            }
        } catch (Exception e) {
            // 反射失败时默认 distanceSq = 0
            distanceSq = 0;
        }

        // 玩家与交易对象相距 24 格及以上时重置所有交易的使用次数
        if (distanceSq >= 576) {
            // 576 is 24 squared, so it is compared with the squared distance and no root is taken;
            // a trader 20 blocks away gives 400 and keeps its use counts.
            for (MerchantOffer offer : offers) {
                offer.resetUses();
            }
        }

        cir.setReturnValue(true); // 始终返回 true
    }
}
