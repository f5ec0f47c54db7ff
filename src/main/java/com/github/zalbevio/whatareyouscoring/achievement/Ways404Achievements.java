/*
 * Builds the eighteen 404 achievements once, as static constants, each with an id, a name key, a
 * column and row on the achievement map, an icon block and a parent. Ids run from 4040400 to
 * 4040417, one up per entry in the order shown, and every entry after START_404 names it as
 * parent.
 */
package com.github.zalbevio.whatareyouscoring.achievement;

import net.minecraft.Achievement;
import net.minecraft.class_17;

/** The 404 challenge's achievements; START_404, granted on joining a world, opens the rest. */
public class Ways404Achievements {
    /**
     * Its null parent makes it the root, and it takes column 0, the left edge of row 14.
     */
    public static final Achievement START_404 = new Achievement(4040400, "start404", 0, 14, class_17.field_1890, null);
    /**
     * Row 14 holds the break and place goals and the zombie kill, nine entries at columns 2 to 18
     * in steps of two.
     */
    public static final Achievement BREAK_3_PUMPKINS = new Achievement(4040401, "break3Pumpkins", 2, 14, class_17.field_1903, START_404);
    public static final Achievement BREAK_20_SUGAR_CANES = new Achievement(4040402, "break20SugarCanes", 4, 14, class_17.field_1872, START_404);
    public static final Achievement BREAK_32_CACTI = new Achievement(4040403, "break32Cacti", 6, 14, class_17.field_1870, START_404);
    public static final Achievement BREAK_AN_OBSIDIAN_BLOCK = new Achievement(4040404, "breakAnObsidianBlock", 8, 14, class_17.field_1890, START_404);
    public static final Achievement PLACE_32_GLASS = new Achievement(4040405, "place32Glass", 10, 14, class_17.field_1834, START_404);
    public static final Achievement PLACE_20_BRICKS = new Achievement(4040406, "place20Bricks", 12, 14, class_17.field_1886, START_404);
    public static final Achievement PLACE_A_CRASH_SLAB = new Achievement(4040407, "placeACrashSlab", 14, 14, class_17.field_1884, START_404);
    public static final Achievement PLACE_GLOWSTONE_IN_THE_OVERWORLD = new Achievement(4040408, "placeGlowstoneInTheOverworld", 16, 14, class_17.field_1906, START_404);
    /**
     * The kill achievements all use STONE as their icon.
     */
    public static final Achievement ZOMBIE_KILLED = new Achievement(4040409, "zombieKilled", 18, 14, class_17.STONE, START_404);
    /**
     * The remaining eight move to row 16, starting again at column 2 and ending at 16, so column 0
     * of that row stays empty.
     */
    public static final Achievement ZOMBIE_PIGMAN_KILLED = new Achievement(4040410, "zombiePigmanKilled", 2, 16, class_17.STONE, START_404);
    public static final Achievement SKELETON_KILLED = new Achievement(4040411, "skeletonKilled", 4, 16, class_17.STONE, START_404);
    public static final Achievement SPIDER_KILLED = new Achievement(4040412, "spiderKilled", 6, 16, class_17.STONE, START_404);
    public static final Achievement CREEPER_KILLED = new Achievement(4040413, "creeperKilled", 8, 16, class_17.STONE, START_404);
    public static final Achievement GHAST_KILLED = new Achievement(4040414, "ghastKilled", 10, 16, class_17.STONE, START_404);
    public static final Achievement NEVER_WEAR_ARMOR = new Achievement(4040415, "neverWearArmor", 12, 16, class_17.field_1890, START_404);
    public static final Achievement PLACE_8_TYPES_OF_WOOL = new Achievement(4040416, "place8TypesOfWool", 14, 16, class_17.field_1876, START_404);
    public static final Achievement PLACE_ALL_TYPES_OF_WOOL = new Achievement(4040417, "placeAllTypesOfWool", 16, 16, class_17.field_1876, START_404);
}
