/*
 * Hooks two class_17 callbacks at their start to keep progress counters in the static
 * ModHelper.ModHelperFields and report achievements through method_512. When a block is broken by
 * a non-null player, it counts removals and, under 404 scoring, advances the PUMPKINS_BROKEN,
 * SUGAR_CANES_BROKEN or CACTI_BROKEN counter up to its cap, or sets a one-time obsidian bit. When
 * a class_54 places a block, it counts placements and, under 404 scoring, advances GLASS_PLACED or
 * BRICKS_PLACED, or sets one-time bits for the crash slab and overworld glowstone. Neither hook
 * cancels its callback, so the original method always runs afterwards.
 */
package com.github.zalbevio.whatareyouscoring.mixin;

import com.github.zalbevio.whatareyouscoring.Config;
import com.github.zalbevio.whatareyouscoring.ModHelper;
import com.github.zalbevio.whatareyouscoring.achievement.Ways404Achievements;
import com.github.zalbevio.whatareyouscoring.achievement.WaysBasicAchievements;

import net.minecraft.class_127;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.entity.player.PlayerHelper;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_17.class)
public class BlockBaseMixin {

    /**
     * Shadowed from the target so each hook can compare this block's field_1915 with the same
     * field on specific static class_17 instances, which decides which goal a callback counts
     * toward.
     */
    @Shadow @Final public int field_1915;

    /**
     * Runs before the body of afterBreak; ci is never cancelled.
     */
    @Inject(
            method = "afterBreak",
            at = @At("HEAD"),
            cancellable = true
    )
    public void whatAreYouScoring_afterBreakBlock(class_18 world, class_54 playerEntity, int x, int y, int z, int meta, CallbackInfo ci) {
        // Both scoring sections need the breaking player, so a null playerEntity skips everything.
        if (null != playerEntity) {
            if (Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_BLOCK_REMOVED) {
                // The basic achievement is reported only on the first counted removal: with
                // BLOCKS_REMOVED at 0 it is sent, the counter becomes 1, and later breaks only
                // increment it.
                if (0 == ModHelper.ModHelperFields.BLOCKS_REMOVED) {
                    playerEntity.method_512(WaysBasicAchievements.BLOCKS_REMOVED);
                }
                ModHelper.ModHelperFields.BLOCKS_REMOVED++;
            }

            //404 Scoring
            if (Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED) {
                // These branches form one else-if chain, so a single break advances at most one
                // 404 goal. Each counter is checked against its cap before the block test, so once
                // PUMPKINS_BROKEN is 3 this branch is skipped and further matching breaks fall
                // through to the tests below.
                if (3 > ModHelper.ModHelperFields.PUMPKINS_BROKEN
                        && this.field_1915 == class_17.field_1903.field_1915) {
                    ModHelper.ModHelperFields.PUMPKINS_BROKEN++;

                    // Reported once, on the break that moves the counter from 2 to 3. The 404
                    // achievements go to the player from PlayerHelper.getPlayerFromGame rather
                    // than to playerEntity; if that lookup returns null the counter still reaches
                    // the cap, and since the branch is then skipped, no later break reports it.
                    if (3 == ModHelper.ModHelperFields.PUMPKINS_BROKEN) {
                        class_54 player = PlayerHelper.getPlayerFromGame();
                        if (null != player) {
                            player.method_512(Ways404Achievements.BREAK_3_PUMPKINS);
                        }
                    }
                }

                else if (20 > ModHelper.ModHelperFields.SUGAR_CANES_BROKEN
                        && this.field_1915 == class_17.field_1872.field_1915) {
                    ModHelper.ModHelperFields.SUGAR_CANES_BROKEN++;

                    // Same capped scheme with a cap of 20: the 20th counted break sends the
                    // achievement.
                    if (20 == ModHelper.ModHelperFields.SUGAR_CANES_BROKEN) {
                        class_54 player = PlayerHelper.getPlayerFromGame();
                        if (null != player) {
                            player.method_512(Ways404Achievements.BREAK_20_SUGAR_CANES);
                        }
                    }
                }

                else if (32 > ModHelper.ModHelperFields.CACTI_BROKEN
                        && this.field_1915 == class_17.field_1870.field_1915) {
                    ModHelper.ModHelperFields.CACTI_BROKEN++;

                    // Cap of 32, reported on the 32nd counted break.
                    if (32 == ModHelper.ModHelperFields.CACTI_BROKEN) {
                        class_54 player = PlayerHelper.getPlayerFromGame();
                        if (null != player) {
                            player.method_512(Ways404Achievements.BREAK_32_CACTI);
                        }
                    }
                }

                else if (ModHelper.ModHelperFields.HAS_OBSIDIAN_BEEN_BROKEN
                        != (ModHelper.ModHelperFields.HAS_OBSIDIAN_BEEN_BROKEN & ModHelper.ModHelperFields.OTHER_BITFIELD)
                        && this.field_1915 == class_17.field_1890.field_1915) {
                    // The condition above holds while any bit of HAS_OBSIDIAN_BEEN_BROKEN is
                    // missing from OTHER_BITFIELD; ORing it in makes this a one-time event. The
                    // bit is set before the player lookup, so it stays set even if no player is
                    // found.
                    ModHelper.ModHelperFields.OTHER_BITFIELD |= ModHelper.ModHelperFields.HAS_OBSIDIAN_BEEN_BROKEN;
                    class_54 player = PlayerHelper.getPlayerFromGame();
                    if (null != player) {
                        player.method_512(Ways404Achievements.BREAK_AN_OBSIDIAN_BLOCK);
                    }
                }
            }
        }
    }

    /**
     * Runs before the body of method_1614 for any placer; a null placer or one that is not a
     * class_54 leaves every counter untouched.
     */
    @Inject(
            method = "method_1614",
            at = @At("HEAD"),
            cancellable = true
    )
    public void whatAreYouScoring_afterPlaced(class_18 world, int x, int y, int z, class_127 placer, CallbackInfo ci) {
        if (null != placer) {
            if (placer instanceof  class_54) {
                if (Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_BLOCK_PLACED) {
                    // First counted placement sends the basic achievement to the placer, then
                    // BLOCKS_PLACED goes from 0 to 1; later placements only increment it.
                    if (0 == ModHelper.ModHelperFields.BLOCKS_PLACED) {
                        ((class_54) placer).method_512(WaysBasicAchievements.BLOCKS_PLACED);
                    }
                    ModHelper.ModHelperFields.BLOCKS_PLACED++;
                }

                //404 Scoring
                if (Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED) {
                    // Glass and bricks reuse the capped scheme from the break hook, with caps of
                    // 32 and 20 and the achievement sent on the placement that reaches the cap.
                    if (32 > ModHelper.ModHelperFields.GLASS_PLACED
                            && this.field_1915 == class_17.field_1834.field_1915) {
                        ModHelper.ModHelperFields.GLASS_PLACED++;
                        if (32 == ModHelper.ModHelperFields.GLASS_PLACED) {
                            class_54 player = PlayerHelper.getPlayerFromGame();
                            if (null != player) {
                                player.method_512(Ways404Achievements.PLACE_32_GLASS);
                            }
                        }
                    }

                    else if (20 > ModHelper.ModHelperFields.BRICKS_PLACED
                            && this.field_1915 == class_17.field_1886.field_1915) {
                        ModHelper.ModHelperFields.BRICKS_PLACED++;
                        if (20 == ModHelper.ModHelperFields.BRICKS_PLACED) {
                            class_54 player = PlayerHelper.getPlayerFromGame();
                            if (null != player) {
                                player.method_512(Ways404Achievements.PLACE_20_BRICKS);
                            }
                        }
                    }

                    else if (ModHelper.ModHelperFields.HAS_CRASH_SLAB_BEEN_PLACED
                            != (ModHelper.ModHelperFields.HAS_CRASH_SLAB_BEEN_PLACED & ModHelper.ModHelperFields.OTHER_BITFIELD)
                            && world.method_1776(x, y - 1, z) == class_17.field_1884.field_1915) {
                        // This goal tests the block at (x, y - 1, z) through world.method_1776
                        // instead of this block's field_1915, so any placed block can qualify. The
                        // bit is set only when method_1778 there is above 3. For values 0 to 3
                        // nothing is recorded, but the else-if chain still ends here, so the
                        // glowstone branch is not reached for that placement.
                        if (3 < world.method_1778(x, y - 1, z)) {
                            ModHelper.ModHelperFields.OTHER_BITFIELD |= ModHelper.ModHelperFields.HAS_CRASH_SLAB_BEEN_PLACED;
                            class_54 player = PlayerHelper.getPlayerFromGame();
                            if (null != player) {
                                player.method_512(Ways404Achievements.PLACE_A_CRASH_SLAB);
                            }
                        }
                    }

                    else if (ModHelper.ModHelperFields.HAS_OVERWORLD_GLOWSTONE_BEEN_PLACED
                            != (ModHelper.ModHelperFields.HAS_OVERWORLD_GLOWSTONE_BEEN_PLACED & ModHelper.ModHelperFields.OTHER_BITFIELD)
                            && this.field_1915 == class_17.field_1906.field_1915) {
                        // Unlike the other one-time goals, the bit is set only when a player is
                        // found and field_529 is 0, so a placement that fails this check leaves
                        // the goal open for a later one.
                        class_54 player = PlayerHelper.getPlayerFromGame();
                        // Only counts when placed in the overworld (dimension 0)
                        if (null != player && 0 == player.field_529) {
                            ModHelper.ModHelperFields.OTHER_BITFIELD |= ModHelper.ModHelperFields.HAS_OVERWORLD_GLOWSTONE_BEEN_PLACED;
                            player.method_512(Ways404Achievements.PLACE_GLOWSTONE_IN_THE_OVERWORLD);
                        }
                    }
                }
            }
        }
    }
}
