/*
 * Supplies the Mod Menu settings screen, built with Cloth Config, that edits the AlvaNixConfig
 * volumes. The returned factory builds one category holding a 0 to 100 slider per setting, each
 * seeded from its static field and writing back to that field when the user saves. The saving
 * runnable then persists the statics to alvanix.json through AlvaNixConfig.save. Sliders appear in
 * the order they are added.
 */
package com.alvanix;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

public class AlvaNixMenuIntegration implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda runs each time the screen is opened, so every slider starts from its static's
        // value at that moment rather than one captured once; parent is the screen shown again on
        // close.
        return parent -> {
            // setSavingRunnable ties the Save action to AlvaNixConfig.save, which writes whatever
            // the statics hold; without it slider edits would last only for the session, since
            // load would restore the old file on the next start.
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Sound Tweaks"))
                    .setSavingRunnable(AlvaNixConfig::save);

            ConfigEntryBuilder eb = builder.entryBuilder();
            // Every slider below is added to this single category, so the screen has one tab.
            ConfigCategory cat = builder.getOrCreateCategory(class_2561.method_43470("Sound Volumes"));

            // Each slider follows one pattern: the initial value comes from a static, the range 0
            // to 100 matches what toMultiplier maps to 0.0f through 1.0f, setDefaultValue(50) is
            // what the reset button restores and matches the config default, the text getter shows
            // the live value such as Totem Pop Volume: 75%, and the save consumer writes the
            // chosen int back to the same static.
            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Totem Pop Volume"), AlvaNixConfig.totemVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Totem Pop Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of the totem of undying activation sound"))
                    .setSaveConsumer(v -> AlvaNixConfig.totemVolume = v).build());

            // The field read for the initial value and the field in the save consumer must be the
            // same one; pairing different fields would show one setting and save the slider into
            // another.
            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Shield Volume"), AlvaNixConfig.shieldVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Shield Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of shield block and break sounds"))
                    .setSaveConsumer(v -> AlvaNixConfig.shieldVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Mace Volume"), AlvaNixConfig.maceVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Mace Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of the mace smash landing sound"))
                    .setSaveConsumer(v -> AlvaNixConfig.maceVolume = v).build());

            // A new sound setting needs its slider here as well as its static, Data field and both
            // copy lines in AlvaNixConfig, or the value cannot be edited or will not persist.
            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Sword/Axe Hit Volume"), AlvaNixConfig.swordHitVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Sword/Axe Hit Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of sword and axe hit sounds"))
                    .setSaveConsumer(v -> AlvaNixConfig.swordHitVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Crit Hit Volume"), AlvaNixConfig.critVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Crit Hit Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of the critical hit sound"))
                    .setSaveConsumer(v -> AlvaNixConfig.critVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Arrow Hit Volume"), AlvaNixConfig.arrowHitVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Arrow Hit Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of arrow hit sounds"))
                    .setSaveConsumer(v -> AlvaNixConfig.arrowHitVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Trident/Spear Volume"), AlvaNixConfig.tridentVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Trident/Spear Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of trident and spear sounds including lunge"))
                    .setSaveConsumer(v -> AlvaNixConfig.tridentVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Respawn Anchor Charge Volume"), AlvaNixConfig.respawnAnchorChargeVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Respawn Anchor Charge Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of the respawn anchor charging sound"))
                    .setSaveConsumer(v -> AlvaNixConfig.respawnAnchorChargeVolume = v).build());

            // One slider drives the single explosionVolume value, so every source named in the
            // tooltip shares it; separate control would need its own static and slider.
            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Explosion Volume"), AlvaNixConfig.explosionVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Explosion Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of all explosion sounds (TNT, crystals, anchors, creepers, etc.)"))
                    .setSaveConsumer(v -> AlvaNixConfig.explosionVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Walking Volume"), AlvaNixConfig.walkingVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Walking Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of all footstep sounds for players and mobs"))
                    .setSaveConsumer(v -> AlvaNixConfig.walkingVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Fire Volume"), AlvaNixConfig.fireVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Fire Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of fire ambient sounds and entities on fire"))
                    .setSaveConsumer(v -> AlvaNixConfig.fireVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Eating Volume"), AlvaNixConfig.eatVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Eating Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of eating, drinking and burp sounds"))
                    .setSaveConsumer(v -> AlvaNixConfig.eatVolume = v).build());

            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Bucket Place Volume"), AlvaNixConfig.bucketPlaceVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Bucket Place Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of placing water/lava from buckets and flowing water/lava sounds"))
                    .setSaveConsumer(v -> AlvaNixConfig.bucketPlaceVolume = v).build());

            // Last entry; sliders added after it appear below it in the category.
            cat.addEntry(eb.startIntSlider(class_2561.method_43470("Block Place Volume"), AlvaNixConfig.blockPlaceVolume, 0, 100)
                    .setDefaultValue(50)
                    .setTextGetter(v -> class_2561.method_43470("Block Place Volume: " + v + "%"))
                    .setTooltip(class_2561.method_43470("Volume of block placement sounds"))
                    .setSaveConsumer(v -> AlvaNixConfig.blockPlaceVolume = v).build());

            // build() assembles the screen from the builder's categories; only entries added
            // before this call appear, so new sliders must go above it.
            return builder.build();
        };
    }
}
