package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's block view (intermediary class_14), which the world implements. */
public interface class_14 {
    int method_1776(int x, int y, int z);

    int method_1778(int x, int y, int z);
}
