/*
 * Wraps another sound instance, copying its id, category and the other values it exposes into this
 * instance's fields while scaling the volume by a fixed factor. Resource lookup is passed through
 * to the wrapped instance.
 */
package com.alvanix.mixin;

import net.minecraft.class_1102;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1146;
import net.minecraft.class_5819;

/**
 * Wrapper that modifies volume but copies the original sound's other properties
 * (pitch, repeat, attenuation, position, etc.)
 */
public class AdjustedSoundInstance extends class_1102 {

    private final class_1113 original;
    private final float volumeMultiplier;

    public AdjustedSoundInstance(class_1113 original, float volumeMultiplier) {
        // A new random source is made here instead of reusing the original's.
        super(original.method_4775(), original.method_4774(), class_5819.method_43047());
        this.original = original;
        this.volumeMultiplier = volumeMultiplier;

        // Stored already scaled so the field agrees with the overridden getter; an original of 0.8
        // with a multiplier of 0.5 gives 0.4 from both.
        this.field_5442 = original.method_4781() * volumeMultiplier;
        this.field_5441 = original.method_4782();
        this.field_5439 = original.method_4784();
        this.field_5450 = original.method_4779();
        this.field_5449 = original.method_4778();
        this.field_5446 = original.method_4786();
        this.field_5451 = original.method_4780();
        this.field_5440 = original.method_4777();
    }

    @Override
    public float method_4781() {
        return original.method_4781() * volumeMultiplier;
    }

    @Override
    public class_1146 method_4783(class_1144 soundManager) {
        return original.method_4783(soundManager);
    }
}
