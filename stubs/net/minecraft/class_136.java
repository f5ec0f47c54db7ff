package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's player inventory (intermediary class_136). */
public class class_136 implements class_134 {
    public class_31[] field_746 = new class_31[4];
    public class_54 field_748;

    public class_136(class_54 player) {
        this.field_748 = player;
    }

    /** The armour value, which the game asks for when the player is hurt: one point a piece worn. */
    public int method_687() {
        int value = 0;
        for (class_31 stack : field_746) {
            if (stack != null && stack.method_694() instanceof class_500) {
                value++;
            }
        }
        return value;
    }
}
