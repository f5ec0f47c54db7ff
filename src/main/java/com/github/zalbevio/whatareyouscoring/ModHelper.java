package com.github.zalbevio.whatareyouscoring;

import static com.github.zalbevio.whatareyouscoring.ModHelper.ModHelperFields.*;

import net.minecraft.class_18;

/** The player's counters and scores, and how the scores are worked out from them. */
public class ModHelper {
    public static class ModHelperFields {
        public static int BLOCKS_REMOVED = 0;
        public static int BLOCKS_PLACED = 0;
        public static int MONSTER_MOBS_KILLED = 0;
        public static int PASSIVE_MOBS_KILLED = 0;

        public static int PUMPKINS_BROKEN = 0;
        public static int SUGAR_CANES_BROKEN = 0;
        public static int CACTI_BROKEN = 0;
        public static int GLASS_PLACED = 0;
        public static int BRICKS_PLACED = 0;
        public static int ZOMBIE_KILLED = 0;
        public static int ZOMBIE_PIGMAN_KILLED = 0;
        public static int SKELETON_KILLED = 0;
        public static int SPIDER_KILLED = 0;
        public static int CREEPER_KILLED = 0;
        public static int GHAST_KILLED = 0;
        public static int WOOL_TYPES_PLACED = 0;

        /** One bit for each one-off 404 goal below. */
        public static int OTHER_BITFIELD = 0;
        public static final int HAS_OBSIDIAN_BEEN_BROKEN = 1;
        public static final int HAS_CRASH_SLAB_BEEN_PLACED = 1 << 1;
        public static final int HAS_OVERWORLD_GLOWSTONE_BEEN_PLACED = 1 << 2;
        public static final int HAS_PLAYER_WORN_ARMOR = 1 << 3;
        /** One bit for each wool colour (metadata) placed. */
        public static int WOOL_PLACED_BITFIELD = 0;

        public static int CurrentBasicScore = 0;
        public static int Current404Score = 0;
    }

    /** A point for each counted block removed or placed and each counted kill. */
    public static int calculateBasicScore() {
        return BLOCKS_REMOVED + BLOCKS_PLACED + MONSTER_MOBS_KILLED + PASSIVE_MOBS_KILLED;
    }

    /** A point for each 404 goal reached; the world is not needed for any of them. */
    public static int calculate404ChallengeScore(class_18 world) {
        boolean[] goals = {
                ZOMBIE_KILLED > 0, ZOMBIE_PIGMAN_KILLED > 0, SKELETON_KILLED > 0,
                SPIDER_KILLED > 0, CREEPER_KILLED > 0, GHAST_KILLED > 0,
                PUMPKINS_BROKEN >= 3, SUGAR_CANES_BROKEN >= 20, CACTI_BROKEN >= 32,
                0 != (OTHER_BITFIELD & HAS_OBSIDIAN_BEEN_BROKEN),
                GLASS_PLACED >= 32, BRICKS_PLACED >= 20,
                0 != (OTHER_BITFIELD & HAS_CRASH_SLAB_BEEN_PLACED),
                0 != (OTHER_BITFIELD & HAS_OVERWORLD_GLOWSTONE_BEEN_PLACED),
                WOOL_TYPES_PLACED >= 8, WOOL_TYPES_PLACED >= 16,
                0 == (OTHER_BITFIELD & HAS_PLAYER_WORN_ARMOR)
        };
        int score = 0;
        for (boolean reached : goals) {
            if (reached) {
                score++;
            }
        }
        return score;
    }
}
