// Plain stand-in for Minecraft's MerchantMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantMenu {
    /**
     * Always empty in this stub, unlike Minecraft, where getOffers returns the trader's offers.
     */
    private final MerchantOffers offers = new MerchantOffers();

    public MerchantOffers getOffers() {
        return offers;
    }
}
