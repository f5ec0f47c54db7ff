package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's living entity (intermediary class_127). */
public class class_127 extends class_57 {
    public class_127(class_18 world) {
        super(world);
    }

    /** Called when this entity dies; the stand-in has no loot or stats to hand out. */
    public void method_938(class_57 killer) {
    }
}
