package com.alvanix.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.class_1102;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1146;
import net.minecraft.class_2960;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.junit.jupiter.api.Test;

class AdjustedSoundInstanceTest {
    @Test
    void scalesTheVolumeAndCopiesTheRest() {
        class_1146 soundSet = new class_1146();
        class_1102 original = new class_1102(class_2960.method_60654("item.totem.use"), class_3419.field_15250, class_5819.method_43047()) {
            {
                field_5442 = 0.8f;
                field_5441 = 1.5f;
                field_5439 = 1;
                field_5450 = 2;
                field_5449 = 3;
                field_5446 = true;
                field_5451 = 7;
                field_5440 = class_1113.class_1114.field_5478;
            }

            @Override
            public class_1146 method_4783(class_1144 soundManager) {
                return soundSet;
            }
        };

        AdjustedSoundInstance adjusted = new AdjustedSoundInstance(original, 0.5f);

        assertEquals(0.4f, adjusted.method_4781());
        assertEquals("minecraft:item.totem.use", adjusted.method_4775().toString());
        assertEquals(1.5f, adjusted.method_4782());
        assertEquals(1, adjusted.method_4784());
        assertEquals(2, adjusted.method_4779());
        assertEquals(3, adjusted.method_4778());
        assertEquals(true, adjusted.method_4786());
        assertEquals(7, adjusted.method_4780());
        assertEquals(class_1113.class_1114.field_5478, adjusted.method_4777());
        assertSame(soundSet, adjusted.method_4783(new class_1144()));
    }
}
