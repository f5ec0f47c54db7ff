package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's skeleton (intermediary class_90). */
public class class_90 extends class_146 {
    public class_90(class_18 world) {
        super(world);
    }
}
