// Stand-in for Fabric Loader's FabricLoader: the config folder and the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** config/ under the game folder, which is the working folder. */
    public Path getConfigDir() {
        Path dir = Path.of("config").toAbsolutePath();
        dir.toFile().mkdirs();
        return dir;
    }

    /** The mods' fabric.mod.json files. */
    public static List<JsonObject> mods(ClassLoader loader) throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (InputStreamReader r = new InputStreamReader(url.openStream())) {
                mods.add(JsonParser.parseReader(r).getAsJsonObject());
            }
        }
        return mods;
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<T> entrypoints = new ArrayList<>();
        try {
            for (JsonObject mod : mods(loader)) {
                JsonObject all = mod.getAsJsonObject("entrypoints");
                if (all == null || !all.has(key)) continue;
                for (JsonElement name : all.getAsJsonArray(key)) {
                    entrypoints.add(type.cast(loader.loadClass(name.getAsString()).getDeclaredConstructor().newInstance()));
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new RuntimeException("Could not create the " + key + " entrypoints", e);
        }
        return entrypoints;
    }
}
