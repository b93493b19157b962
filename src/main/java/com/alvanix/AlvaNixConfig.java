/*
 * Holds fourteen per-sound volume percentages as public statics and mirrors them to alvanix.json
 * in the Fabric config directory. load parses the file with Gson into Data and copies each field
 * onto the statics, or writes the current values out when no file exists; save copies the other
 * way and rewrites the file. toMultiplier turns a stored percentage into a scale factor.
 */
package com.alvanix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class AlvaNixConfig {
    public static int totemVolume = 50;
    public static int shieldVolume = 50;
    public static int maceVolume = 50;
    public static int swordHitVolume = 50;
    public static int critVolume = 50;
    public static int arrowHitVolume = 50;
    public static int tridentVolume = 50;
    public static int respawnAnchorChargeVolume = 50;
    public static int explosionVolume = 50;
    public static int walkingVolume = 50;
    public static int fireVolume = 50;
    public static int eatVolume = 50;
    public static int bucketPlaceVolume = 50;
    public static int blockPlaceVolume = 50;

    /** Converts a volume percentage (0-100) to a multiplier (0.0-1.0). */
    public static float toMultiplier(int volumePercent) {
        // Float division keeps the fraction: 75 gives 0.75f, where int division would give 0.
        // Input is not clamped, so 150 gives 1.5f.
        return volumePercent / 100f;
    }

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance()
            .getConfigDir().resolve("alvanix.json");

    /**
     * Shape of alvanix.json: the field names are the JSON keys, and because Gson builds it through
     * the no-argument constructor, a key missing from the file keeps its 50.
     */
    private static class Data {
        int totemVolume = 50;
        int shieldVolume = 50;
        int maceVolume = 50;
        int swordHitVolume = 50;
        int critVolume = 50;
        int arrowHitVolume = 50;
        int tridentVolume = 50;
        int respawnAnchorChargeVolume = 50;
        int explosionVolume = 50;
        int walkingVolume = 50;
        int fireVolume = 50;
        int eatVolume = 50;
        int bucketPlaceVolume = 50;
        int blockPlaceVolume = 50;
    }

    public static void load() {
        File file = CONFIG_PATH.toFile();
        // No file yet: write the current values out so one exists, then stop without parsing.
        if (!file.exists()) {
            save();
            return;
        }
        try (Reader r = new FileReader(file)) {
            Data d = GSON.fromJson(r, Data.class);
            // fromJson gives null for an empty file, leaving every static as it was; the copies
            // run only after parsing succeeds, so a malformed file changes nothing.
            if (d != null) {
                totemVolume = d.totemVolume;
                shieldVolume = d.shieldVolume;
                maceVolume = d.maceVolume;
                swordHitVolume = d.swordHitVolume;
                critVolume = d.critVolume;
                arrowHitVolume = d.arrowHitVolume;
                tridentVolume = d.tridentVolume;
                respawnAnchorChargeVolume = d.respawnAnchorChargeVolume;
                explosionVolume = d.explosionVolume;
                walkingVolume = d.walkingVolume;
                fireVolume = d.fireVolume;
                eatVolume = d.eatVolume;
                bucketPlaceVolume = d.bucketPlaceVolume;
                blockPlaceVolume = d.blockPlaceVolume;
            }
        } catch (Exception e) {
            // Errors are logged and swallowed, so load never throws to its caller and startup goes
            // on with the values already held.
            AlvaNixMod.LOGGER.error("Failed to load Sound Tweaks config", e);
        }
    }

    public static void save() {
        try (Writer w = new FileWriter(CONFIG_PATH.toFile())) {
            // A new setting needs a Data field plus a copy line here and in load, or it will not
            // be written out or read back.
            Data d = new Data();
            d.totemVolume = totemVolume;
            d.shieldVolume = shieldVolume;
            d.maceVolume = maceVolume;
            d.swordHitVolume = swordHitVolume;
            d.critVolume = critVolume;
            d.arrowHitVolume = arrowHitVolume;
            d.tridentVolume = tridentVolume;
            d.respawnAnchorChargeVolume = respawnAnchorChargeVolume;
            d.explosionVolume = explosionVolume;
            d.walkingVolume = walkingVolume;
            d.fireVolume = fireVolume;
            d.eatVolume = eatVolume;
            d.bucketPlaceVolume = bucketPlaceVolume;
            d.blockPlaceVolume = blockPlaceVolume;
            GSON.toJson(d, w);
        } catch (Exception e) {
            AlvaNixMod.LOGGER.error("Failed to save Sound Tweaks config", e);
        }
    }
}
