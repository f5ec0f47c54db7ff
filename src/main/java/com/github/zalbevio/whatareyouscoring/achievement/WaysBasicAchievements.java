/*
 * Builds five achievements: START_BASIC at column 0 of row 10 and, as its children, one goal per
 * basic counter at columns 2, 4, 6 and 8 of the same row. Ids 4040100 to 4040104 keep to their own
 * hundred, apart from the 404 ids from 4040400.
 */
package com.github.zalbevio.whatareyouscoring.achievement;

import net.minecraft.Achievement;
import net.minecraft.class_17;

/** The basic scoring's achievements; START_BASIC, granted on joining a world, opens the rest. */
public class WaysBasicAchievements {
    public static final Achievement START_BASIC = new Achievement(4040100, "startBasic", 0, 10, class_17.STONE, null);
    public static final Achievement BLOCKS_REMOVED = new Achievement(4040101, "blocksRemoved", 2, 10, class_17.STONE, START_BASIC);
    public static final Achievement BLOCKS_PLACED = new Achievement(4040102, "blocksPlaced", 4, 10, class_17.field_1886, START_BASIC);
    public static final Achievement MONSTER_MOBS_KILLED = new Achievement(4040103, "monsterMobsKilled", 6, 10, class_17.field_1903, START_BASIC);
    public static final Achievement PASSIVE_MOBS_KILLED = new Achievement(4040104, "passiveMobsKilled", 8, 10, class_17.field_1876, START_BASIC);
}
