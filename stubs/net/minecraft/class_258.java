package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's animal (intermediary class_258). */
public class class_258 extends class_127 {
    public class_258(class_18 world) {
        super(world);
    }
}
