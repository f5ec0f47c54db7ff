package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's zombie (intermediary class_480). */
public class class_480 extends class_146 {
    public class_480(class_18 world) {
        super(world);
    }
}
