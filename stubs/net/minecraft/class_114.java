package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's creeper (intermediary class_114). */
public class class_114 extends class_146 {
    public class_114(class_18 world) {
        super(world);
    }
}
