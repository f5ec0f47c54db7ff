package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's armour item (intermediary class_500). */
public class class_500 {
}
