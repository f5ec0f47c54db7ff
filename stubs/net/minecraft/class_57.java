package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's entity (intermediary class_57). */
public class class_57 {
    public class_18 field_1596;

    public class_57(class_18 world) {
        this.field_1596 = world;
    }
}
