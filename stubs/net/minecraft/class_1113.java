// Stand-in for Minecraft's SoundInstance (intermediary class_1113): the members the mod calls.
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();

    class_3419 method_4774();

    class_1146 method_4783(class_1144 soundManager);

    float method_4781();

    float method_4782();

    double method_4784();

    double method_4779();

    double method_4778();

    boolean method_4786();

    int method_4780();

    class_1114 method_4777();

    /** AttenuationType. */
    enum class_1114 { field_5478, field_5476 }
}
