// Stand-in for the Minecraft client: runs the `client` entrypoints, sets the config screens' sliders named by
// `Label=value` (or `Label=reset`) arguments and saves them, then plays the other arguments as sound ids.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Arrays;
import java.util.List;

import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import me.shedaniel.clothconfig2.gui.entries.IntegerSliderEntry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1102;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class Main {
    public static void main(String[] args) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        List<String> settings = Arrays.stream(args).filter(a -> a.contains("=")).toList();
        if (!settings.isEmpty()) {
            for (ModMenuApi api : loader.getEntrypoints("modmenu", ModMenuApi.class)) {
                configure((ClothConfigScreen) api.getModConfigScreenFactory().create(null), settings);
            }
        }
        for (String id : args) {
            if (settings.contains(id)) continue;
            class_1102 sound = new class_1102(class_2960.method_60654(id), class_3419.field_15250, class_5819.method_43047()) { };
            System.out.println(sound.method_4775() + " volume " + sound.method_4781());
        }
    }

    private static void configure(ClothConfigScreen screen, List<String> settings) {
        System.out.println(screen.method_25440().getString());
        for (ConfigCategory category : screen.categories) {
            System.out.println("  " + category.name.getString());
            for (IntegerSliderEntry slider : category.entries) {
                for (String setting : settings) {
                    String value = setting.substring(setting.lastIndexOf('=') + 1);
                    if (!setting.equals(slider.label.getString() + "=" + value)) continue;
                    if (value.equals("reset")) slider.resetValue();
                    else slider.setValue(Integer.parseInt(value));
                }
                System.out.println("    " + slider.getText().getString() + "  (" + slider.tooltip.getString() + ")");
            }
        }
        screen.saveAll();
    }
}
