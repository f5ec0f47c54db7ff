package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's wool block (intermediary class_3). */
public class class_3 extends class_17 {
    public class_3(int id) {
        super(id, 64, class_15.field_990);
    }
}
