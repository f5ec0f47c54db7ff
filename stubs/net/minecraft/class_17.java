package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's block (intermediary class_17), with the blocks the mod scores. */
public class class_17 {
    public static final class_17 STONE = new class_17(1, 1, class_15.SOLID);
    public static final class_17 field_1834 = new class_17(20, 49, class_15.SOLID);
    public static final class_3 field_1876 = new class_3(35);
    public static final class_17 field_1884 = new class_17(44, 6, class_15.SOLID);
    public static final class_17 field_1886 = new class_17(45, 7, class_15.SOLID);
    public static final class_17 field_1890 = new class_17(49, 37, class_15.SOLID);
    public static final class_17 field_1870 = new class_17(81, 70, class_15.SOLID);
    public static final class_17 field_1872 = new class_17(83, 73, class_15.SOLID);
    public static final class_17 field_1903 = new class_17(86, 102, class_15.SOLID);
    public static final class_17 field_1906 = new class_17(89, 105, class_15.SOLID);

    public final int field_1915;

    public class_17(int id, int textureId, class_15 material) {
        this.field_1915 = id;
    }

    /** Called after a player breaks this block. */
    public void afterBreak(class_18 world, class_54 player, int x, int y, int z, int meta) {
    }

    /** Called after this block is placed. */
    public void method_1614(class_18 world, int x, int y, int z, class_127 placer) {
    }
}
