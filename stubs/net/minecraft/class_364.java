package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's ghast (intermediary class_364). */
public class class_364 extends class_127 {
    public class_364(class_18 world) {
        super(world);
    }
}
