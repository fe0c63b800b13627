/*
 * Registers the mod's entry point, which on initialization only writes one info message through a
 * logger named by the mod id.
 */
package mkn.takebackthefarm;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TakeBackTheFarm implements ModInitializer {
	public static final String MOD_ID = "take-back-the-farm";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
