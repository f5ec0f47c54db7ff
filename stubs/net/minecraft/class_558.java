package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's spider (intermediary class_558). */
public class class_558 extends class_146 {
    public class_558(class_18 world) {
        super(world);
    }
}
