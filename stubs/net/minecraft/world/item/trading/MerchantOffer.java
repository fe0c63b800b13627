// Plain stand-in for Minecraft's MerchantOffer.
package net.minecraft.world.item.trading;

public class MerchantOffer {
    private int uses;

    public void resetUses() {
        uses = 0;
    }
}
