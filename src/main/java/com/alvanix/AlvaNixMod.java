/*
 * Client entry point that loads the saved volume settings into AlvaNixConfig's statics when the
 * game client starts, then logs that loading finished.
 */
package com.alvanix;

import net.fabricmc.api.ClientModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AlvaNixMod implements ClientModInitializer {
    public static final String MOD_ID = "alvanix";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        AlvaNixConfig.load();
        LOGGER.info("Sound Tweaks loaded.");
    }
}
