package com.alvanix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Starts the game as the README does, each test in a new game folder under target/games. */
class SoundTweaksTest {
    private final Path game = Files.createTempDirectory(Files.createDirectories(Path.of("target/games")), "game");
    private final Path config = game.resolve("config/alvanix.json");

    SoundTweaksTest() throws Exception {
    }

    private String start(String... args) throws Exception {
        List<String> command = new ArrayList<>(List.of("java", "-cp", "../../classes:../../dependency/*",
                "net.fabricmc.loader.impl.launch.knot.KnotClient"));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).directory(game.toFile()).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor(), out);
        return out;
    }

    private JsonObject config() throws Exception {
        return JsonParser.parseString(Files.readString(config)).getAsJsonObject();
    }

    @Test
    void firstStartWritesTheDefaults() throws Exception {
        assertTrue(start().contains("Sound Tweaks loaded."));
        assertEquals(14, config().size());
        config().entrySet().forEach(e -> assertEquals(50, e.getValue().getAsInt(), e.getKey()));
    }

    @Test
    void aFileThatIsNotJsonKeepsTheValuesItHad() throws Exception {
        Files.createDirectories(config.getParent());
        Files.writeString(config, "{ totemVolume 20");
        String out = start("minecraft:item.totem.use");
        assertTrue(out.contains("Failed to load Sound Tweaks config"), out);
        assertTrue(out.contains("minecraft:item.totem.use volume 0.5"), out);
    }

    @Test
    void valuesEditedByHandSetEachCategorysVolume() throws Exception {
        String[] cases = {
            "totemVolume item.totem.use",
            "shieldVolume item.shield.block",
            "maceVolume item.mace.smash_ground",
            "swordHitVolume entity.player.attack.sweep",
            "critVolume entity.player.attack.crit",
            "arrowHitVolume entity.arrow.hit",
            "tridentVolume item.trident.throw",
            "respawnAnchorChargeVolume block.respawn_anchor.charge",
            "explosionVolume entity.dragon_fireball.explode",
            "walkingVolume block.stone.step",
            "fireVolume block.fire.ambient",
            "eatVolume entity.generic.drink",
            "bucketPlaceVolume item.bucket.empty",
            "blockPlaceVolume block.stone.place",
        };
        start();
        String text = Files.readString(config);
        List<String> ids = new ArrayList<>(List.of("minecraft:ambient.cave"));
        List<String> expected = new ArrayList<>(List.of("minecraft:ambient.cave volume 1.0\n"));
        for (int i = 0; i < cases.length; i++) {
            String[] c = cases[i].split(" ");
            int volume = i == cases.length - 1 ? 100 : 20 + i;
            text = text.replace('"' + c[0] + "\": 50", '"' + c[0] + "\": " + volume);
            ids.add("minecraft:" + c[1]);
            expected.add("minecraft:" + c[1] + " volume " + volume / 100f + "\n");
        }
        Files.writeString(config, text);

        String out = start(ids.toArray(new String[0]));
        expected.forEach(line -> assertTrue(out.contains(line), line + out));
    }

    @Test
    void savingTheConfigScreenAppliesAndWritesTheSliders() throws Exception {
        String out = start("Totem Pop Volume=20", "minecraft:item.totem.use");
        assertTrue(out.contains("Sound Tweaks\n"), out);
        assertTrue(out.contains("Totem Pop Volume: 20%"), out);
        assertTrue(out.contains("minecraft:item.totem.use volume 0.2"), out);
        assertEquals(20, config().get("totemVolume").getAsInt());
    }
}
