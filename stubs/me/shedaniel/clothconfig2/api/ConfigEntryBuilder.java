// Stand-in for Cloth Config's ConfigEntryBuilder: starts the entries the mod uses.
package me.shedaniel.clothconfig2.api;

import me.shedaniel.clothconfig2.gui.entries.IntegerSliderEntry;

import net.minecraft.class_2561;

public class ConfigEntryBuilder {
    public IntegerSliderEntry startIntSlider(class_2561 label, int value, int min, int max) {
        return new IntegerSliderEntry(label, value, min, max);
    }
}
