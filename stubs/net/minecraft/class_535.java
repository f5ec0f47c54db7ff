package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's zombie pigman (intermediary class_535). */
public class class_535 extends class_480 {
    public class_535(class_18 world) {
        super(world);
    }
}
