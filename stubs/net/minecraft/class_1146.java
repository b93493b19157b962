// Stand-in for Minecraft's WeightedSoundSet (intermediary class_1146).
package net.minecraft;

public class class_1146 {
}
