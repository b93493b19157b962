// Stand-in for Cloth Config's integer slider and its builder: a slider kept within its range, with a default,
// a text getter, a tooltip and a save consumer.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;

public class IntegerSliderEntry {
    public final class_2561 label;
    private final int min;
    private final int max;
    private int value;
    private int defaultValue;
    private Function<Integer, class_2561> textGetter;
    public class_2561 tooltip;
    private Consumer<Integer> saveConsumer;

    public IntegerSliderEntry(class_2561 label, int value, int min, int max) {
        this.label = label;
        this.min = min;
        this.max = max;
        setValue(value);
    }

    public IntegerSliderEntry setDefaultValue(int defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public IntegerSliderEntry setTextGetter(Function<Integer, class_2561> textGetter) {
        this.textGetter = textGetter;
        return this;
    }

    public IntegerSliderEntry setTooltip(class_2561 tooltip) {
        this.tooltip = tooltip;
        return this;
    }

    public IntegerSliderEntry setSaveConsumer(Consumer<Integer> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public IntegerSliderEntry build() {
        return this;
    }

    public void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
    }

    public void resetValue() {
        setValue(defaultValue);
    }

    public class_2561 getText() {
        return textGetter.apply(value);
    }

    public void save() {
        saveConsumer.accept(value);
    }
}
