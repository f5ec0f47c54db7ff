/*
 * Each test starts from a fresh game with every counter at zero and every setting on, acts through
 * the game's hooks (afterBreak, place, method_938 on a death, method_687 for armour) and then
 * reads the counters, the current scores and the player's achievement set. The counters and
 * Config.config are statics shared by all tests, so newGame must reset them first, or results
 * would leak between tests and depend on their order.
 */
package com.github.zalbevio.whatareyouscoring;

import static com.github.zalbevio.whatareyouscoring.ModHelper.ModHelperFields.*;
import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import com.github.zalbevio.whatareyouscoring.achievement.Ways404Achievements;
import com.github.zalbevio.whatareyouscoring.achievement.WaysBasicAchievements;
import com.github.zalbevio.whatareyouscoring.achievement.WaysDaysAchievements;
import com.github.zalbevio.whatareyouscoring.mixin.client.MinecraftAccessor;

import net.minecraft.*;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Drives the stand-in game with the mod's mixins applied by the loader's agent. */
class ScoringTest {
    private Minecraft game;
    private class_18 world;
    private class_54 player;

    @BeforeEach
    void newGame() throws Exception {
        // Zeroes each non-final static, covering every counter, both bitfields and both current
        // scores while skipping the final bit masks; setInt works only because each such field is
        // an int.
        for (Field field : ModHelper.ModHelperFields.class.getFields()) {
            if (!Modifier.isFinal(field.getModifiers())) {
                field.setInt(null, 0);
            }
        }
        // Turns every switch back on, since several tests switch some off on the single shared
        // Config object.
        for (Object settings : List.of(Config.config.BASIC_SCORE_CONFIG, Config.config.CHALLENGE_404_CONFIG, Config.config.DAYS_SCORE_CONFIG)) {
            for (Field field : settings.getClass().getFields()) {
                field.setBoolean(settings, true);
            }
        }
        game = new Minecraft();
        world = game.world;
        player = game.player;
        // Joining the world grants the start achievements of each scoring that is on, which the
        // first test checks.
        world.method_277(player);
    }

    private void breakBlocks(class_17 block, int count) {
        for (int i = 0; i < count; i++) {
            block.afterBreak(world, player, 0, 0, 0, 0);
        }
    }

    private void placeBlocks(class_17 block, int count) {
        for (int i = 0; i < count; i++) {
            game.place(block, 0, player);
        }
    }

    @Test
    void joiningGrantsTheStartOfEachScoringThatIsOn() {
        assertEquals(Set.of(WaysBasicAchievements.START_BASIC, WaysDaysAchievements.START_DAYS, Ways404Achievements.START_404), player.achievements);

        // The achievements form a set that keeps earlier grants, so it is cleared before each
        // rejoin.
        player.achievements.clear();
        Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED = false;
        Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED = false;
        world.method_277(player);
        assertEquals(Set.of(WaysDaysAchievements.START_DAYS), player.achievements);

        player.achievements.clear();
        Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED = true;
        // 404 is still off from the step above, so only START_BASIC is expected.
        Config.config.DAYS_SCORE_CONFIG.DAYS_SCORING_ENABLED = false;
        world.method_277(player);
        assertEquals(Set.of(WaysBasicAchievements.START_BASIC), player.achievements);
    }

    @Test
    void breakingBlocksIsCounted() {
        breakBlocks(class_17.STONE, 1);
        assertTrue(player.achievements.contains(WaysBasicAchievements.BLOCKS_REMOVED));
        // One break already grants BLOCKS_REMOVED; the counter keeps going, so 1 + 2 gives 3.
        breakBlocks(class_17.STONE, 2);
        assertEquals(3, BLOCKS_REMOVED);
    }

    @Test
    void placingBlocksIsCounted() {
        placeBlocks(class_17.STONE, 1);
        assertTrue(player.achievements.contains(WaysBasicAchievements.BLOCKS_PLACED));
        assertEquals(1, BLOCKS_PLACED);
    }

    @Test
    void killingMonstersAndPassiveMobsIsCountedAndScored() {
        new class_146(world).method_938(player);
        new class_451(world).method_938(player);
        new class_151(world).method_938(player);
        assertEquals(2, MONSTER_MOBS_KILLED);
        assertEquals(1, PASSIVE_MOBS_KILLED);
        assertTrue(player.achievements.containsAll(Set.of(WaysBasicAchievements.MONSTER_MOBS_KILLED, WaysBasicAchievements.PASSIVE_MOBS_KILLED)));
        // calculateBasicScore sums the four basic counters: 0 removed + 0 placed + 2 monsters + 1
        // passive = 3.
        assertEquals(3, CurrentBasicScore);
    }

    @Test
    void breakingGoalsOf404AreGrantedAtTheirTargetsAndTheCountersStopThere() {
        breakBlocks(class_17.field_1903, 2);
        assertFalse(player.achievements.contains(Ways404Achievements.BREAK_3_PUMPKINS));
        // Two more breaks make four, yet PUMPKINS_BROKEN reads 3: the counter stops at the goal's
        // target.
        breakBlocks(class_17.field_1903, 2);
        assertTrue(player.achievements.contains(Ways404Achievements.BREAK_3_PUMPKINS));
        assertEquals(3, PUMPKINS_BROKEN);

        // Each goal is checked one short of its target and then at it: 19 then 20 sugar canes, 31
        // then 32 cacti, and one field_1890 break.
        breakBlocks(class_17.field_1872, 19);
        assertFalse(player.achievements.contains(Ways404Achievements.BREAK_20_SUGAR_CANES));
        breakBlocks(class_17.field_1872, 1);
        breakBlocks(class_17.field_1870, 31);
        assertFalse(player.achievements.contains(Ways404Achievements.BREAK_32_CACTI));
        breakBlocks(class_17.field_1870, 1);
        breakBlocks(class_17.field_1890, 1);
        assertTrue(player.achievements.containsAll(Set.of(Ways404Achievements.BREAK_20_SUGAR_CANES, Ways404Achievements.BREAK_32_CACTI,
                Ways404Achievements.BREAK_AN_OBSIDIAN_BLOCK)));
    }

    @Test
    void placingGoalsOf404AreGrantedAtTheirTargets() {
        placeBlocks(class_17.field_1834, 31);
        assertFalse(player.achievements.contains(Ways404Achievements.PLACE_32_GLASS));
        // Thirty-three glass placements leave GLASS_PLACED at 32, so this counter also stops at
        // its target.
        placeBlocks(class_17.field_1834, 2);
        assertEquals(32, GLASS_PLACED);
        placeBlocks(class_17.field_1886, 19);
        assertFalse(player.achievements.contains(Ways404Achievements.PLACE_20_BRICKS));
        placeBlocks(class_17.field_1886, 1);
        // A field_1884 placed with meta 4 and then a STONE placement grant PLACE_A_CRASH_SLAB; the
        // same steps with meta 3 in placementsThatMissTheirGoalCountNothing count nothing.
        game.place(class_17.field_1884, 4, player);
        game.place(class_17.STONE, 0, player);
        // The glowstone goal holds with the player's field_529 left as is; set to -1 it counts
        // nothing.
        placeBlocks(class_17.field_1906, 1);
        assertTrue(player.achievements.containsAll(Set.of(Ways404Achievements.PLACE_32_GLASS, Ways404Achievements.PLACE_20_BRICKS,
                Ways404Achievements.PLACE_A_CRASH_SLAB, Ways404Achievements.PLACE_GLOWSTONE_IN_THE_OVERWORLD)));
    }

    @Test
    void eachMobKindOf404IsCountedOnItsOwnAndScored() {
        for (class_127 mob : List.of(new class_480(world), new class_535(world), new class_90(world), new class_558(world),
                new class_114(world), new class_364(world))) {
            mob.method_938(player);
        }
        assertEquals(List.of(1, 1, 1, 1, 1, 1), List.of(ZOMBIE_KILLED, ZOMBIE_PIGMAN_KILLED, SKELETON_KILLED, SPIDER_KILLED, CREEPER_KILLED, GHAST_KILLED));
        assertTrue(player.achievements.containsAll(Set.of(Ways404Achievements.ZOMBIE_KILLED, Ways404Achievements.ZOMBIE_PIGMAN_KILLED,
                Ways404Achievements.SKELETON_KILLED, Ways404Achievements.SPIDER_KILLED, Ways404Achievements.CREEPER_KILLED,
                Ways404Achievements.GHAST_KILLED)));
        assertEquals(7, Current404Score); // six kinds killed, and no armour worn yet
    }

    @Test
    void placingEightAndThenAllSixteenWoolColoursIsGranted() {
        for (int meta = 0; meta < 16; meta++) {
            game.place(class_17.field_1876, meta, player);
            // Meta 7 is the eighth colour, so PLACE_8_TYPES_OF_WOOL first appears there, and the
            // sixteenth, meta 15, brings PLACE_ALL_TYPES_OF_WOOL.
            assertEquals(meta >= 7, player.achievements.contains(Ways404Achievements.PLACE_8_TYPES_OF_WOOL));
            assertEquals(meta == 15, player.achievements.contains(Ways404Achievements.PLACE_ALL_TYPES_OF_WOOL));
        }
        // Three 404 goals hold: at least 8 wool types, at least 16, and the armour bit still
        // clear.
        assertEquals(3, Current404Score);
    }

    @Test
    void wearingArmourLosesTheNeverWearArmourGoal() {
        new class_480(world).method_938(player);
        // Two goals hold after one zombie kill: a zombie killed and no armour worn.
        assertEquals(2, Current404Score);
        player.inventory.field_746[2] = new class_31(new class_500());
        // The class_500 piece in slot 2 counts once method_687 asks for the armour value; its bit
        // clears the no-armour goal, so the score falls from 2 to 1.
        player.inventory.method_687();
        assertEquals(HAS_PLAYER_WORN_ARMOR, OTHER_BITFIELD & HAS_PLAYER_WORN_ARMOR);
        assertTrue(player.achievements.contains(Ways404Achievements.NEVER_WEAR_ARMOR));
        assertEquals(1, Current404Score);
    }

    @Test
    void theAccessorReadsTheRunningGame() {
        assertSame(game, MinecraftAccessor.getInstance());
    }

    @Test
    void onlyWhatAPlayerDoesIsCounted() {
        // A break with no player, a zombie as placer and kills credited to a zombie or to null
        // must leave every counter at zero.
        class_17.STONE.afterBreak(world, null, 0, 0, 0, 0);
        class_480 zombie = new class_480(world);
        game.place(class_17.STONE, 0, zombie);
        game.place(class_17.field_1876, 0, zombie);
        new class_146(world).method_938(zombie);
        new class_480(world).method_938(null);
        assertEquals(List.of(0, 0, 0, 0, 0), List.of(BLOCKS_REMOVED, BLOCKS_PLACED, WOOL_TYPES_PLACED, MONSTER_MOBS_KILLED, ZOMBIE_KILLED));
    }

    @Test
    void placementsThatMissTheirGoalCountNothing() {
        game.place(class_17.field_1884, 3, player);
        game.place(class_17.STONE, 0, player);
        player.field_529 = -1;
        placeBlocks(class_17.field_1906, 1);
        // Meta 5 placed twice gives WOOL_TYPES_PLACED 1: a colour counts once however often it is
        // placed.
        game.place(class_17.field_1876, 5, player);
        game.place(class_17.field_1876, 5, player);
        assertEquals(0, OTHER_BITFIELD);
        assertEquals(1, WOOL_TYPES_PLACED);
    }

    @Test
    void scoringThatIsOffCountsNothing() {
        Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED = false;
        Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_BLOCK_REMOVED = false;
        Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_BLOCK_PLACED = false;
        Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED = false;
        breakBlocks(class_17.field_1903, 1);
        placeBlocks(class_17.field_1834, 1);
        game.place(class_17.field_1876, 0, player);
        // ADD_SCORE_ON_MONSTER_KILLED stays true here, yet the kill counts nothing, so
        // BASIC_SCORING_ENABLED off is enough to stop it.
        new class_480(world).method_938(player);
        // Armour in slot 0 is checked too: with 404 off the armour bit stays clear, so
        // OTHER_BITFIELD reads 0.
        player.inventory.field_746[0] = new class_31(new class_500());
        player.inventory.method_687();
        assertEquals(List.of(0, 0, 0, 0, 0, 0, 0, 0), List.of(BLOCKS_REMOVED, BLOCKS_PLACED, PUMPKINS_BROKEN, GLASS_PLACED,
                WOOL_TYPES_PLACED, MONSTER_MOBS_KILLED, ZOMBIE_KILLED, OTHER_BITFIELD));

        Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED = true;
        // 404 on again but its kill switch off: a zombie kill still leaves ZOMBIE_KILLED at 0.
        Config.config.CHALLENGE_404_CONFIG.SCORE_MOB_KILLS_404 = false;
        new class_480(world).method_938(player);
        assertEquals(0, ZOMBIE_KILLED);
    }
}
