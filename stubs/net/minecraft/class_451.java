package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's slime (intermediary class_451). */
public class class_451 extends class_127 {
    public class_451(class_18 world) {
        super(world);
    }
}
