package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's item stack (intermediary class_31). */
public class class_31 {
    private final Object item;

    public class_31(Object item) {
        this.item = item;
    }

    public Object method_694() {
        return item;
    }
}
