package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's inventory interface (intermediary class_134). */
public interface class_134 {
}
