package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's material (intermediary class_15). */
public class class_15 {
    public static final class_15 field_990 = new class_15();
    public static final class_15 SOLID = new class_15();
}
