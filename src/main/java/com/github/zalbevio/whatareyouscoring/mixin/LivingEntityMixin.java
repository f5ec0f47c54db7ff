/*
 * Hooks class_127's method_938 to count kills whose argument is a class_54 and to keep two scores
 * current. With basic scoring on, kills of listed types raise the monster or passive counter and
 * recompute CurrentBasicScore. With 404 scoring on, per-type counters rise and Current404Score is
 * recomputed. All counters are static fields of ModHelperFields, the same holder the other mixins
 * write to.
 */
package com.github.zalbevio.whatareyouscoring.mixin;

import com.github.zalbevio.whatareyouscoring.Config;
import com.github.zalbevio.whatareyouscoring.ModHelper;
import com.github.zalbevio.whatareyouscoring.ModHelper.ModHelperFields;
import com.github.zalbevio.whatareyouscoring.achievement.Ways404Achievements;
import com.github.zalbevio.whatareyouscoring.achievement.WaysBasicAchievements;

import net.minecraft.class_114;
import net.minecraft.class_127;
import net.minecraft.class_146;
import net.minecraft.class_151;
import net.minecraft.class_18;
import net.minecraft.class_258;
import net.minecraft.class_364;
import net.minecraft.class_451;
import net.minecraft.class_480;
import net.minecraft.class_535;
import net.minecraft.class_54;
import net.minecraft.class_558;
import net.minecraft.class_57;
import net.minecraft.class_90;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_127.class)
public abstract class LivingEntityMixin extends class_57 {
    /**
     * Matches class_57's constructor taking a class_18 so the mixin compiles as its subclass.
     */
    public LivingEntityMixin(class_18 world) {
        super(world);
    }

    @Inject(
            method = "method_938",
            at = @At("HEAD"),
            cancellable = true
    )
    public void whatAreYouScoring_onKilledBy(class_57 entity, CallbackInfo info) {
         // Kills whose argument is not a class_54 change nothing, here or in the 404 block below.
         if (Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED && entity instanceof class_54) {
            // The cast goes through Object because at compile time this class is unrelated to
            // class_127; once mixed in, this is the class_127 whose method_938 is running.
            class_127 instance = ((class_127) (Object) this);
            // Basic scoring
            if (
                    Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED
                 && Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_MONSTER_KILLED
                 && (instance instanceof class_146 || instance instanceof class_364 || instance instanceof class_451)
            ) {
                // The counter is tested before it is incremented, so method_512 grants the
                // achievement only on the kill that moves it from 0 to 1.
                if (0 == ModHelperFields.MONSTER_MOBS_KILLED) {
                    ((class_54) entity).method_512(WaysBasicAchievements.MONSTER_MOBS_KILLED);
                }
                ModHelperFields.MONSTER_MOBS_KILLED++;
                // The basic score is recomputed after each kill counted here.
                ModHelperFields.CurrentBasicScore = ModHelper.calculateBasicScore();
            }

            if (
                    Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED
                 && Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_PASSIVE_KILLED
                 && (instance instanceof class_258 || instance instanceof class_151)
            ) {
                if (0 == ModHelperFields.PASSIVE_MOBS_KILLED) {
                    ((class_54) entity).method_512(WaysBasicAchievements.PASSIVE_MOBS_KILLED);
                }
                ModHelperFields.PASSIVE_MOBS_KILLED++;
                ModHelperFields.CurrentBasicScore = ModHelper.calculateBasicScore();
            }
        }

         // Runs independently of the basic block, so with both modes on one kill can update both
         // scores.
         if ( Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED && entity instanceof class_54 ) {
             class_127 instance = ((class_127) (Object) this);
             // 404 challenge scoring
             if (Config.config.CHALLENGE_404_CONFIG.SCORE_MOB_KILLS_404) {
                 // class_535 is tested inside the class_480 branch, so it counts only toward
                 // ZOMBIE_PIGMAN_KILLED; the else-if chain stops at the first match, so each kill
                 // raises at most one 404 counter.
                 if (instance instanceof class_480) {
                     if (instance instanceof class_535) {
                         if (0 == ModHelperFields.ZOMBIE_PIGMAN_KILLED) {
                             ((class_54) entity).method_512(Ways404Achievements.ZOMBIE_PIGMAN_KILLED);
                         }
                         ModHelperFields.ZOMBIE_PIGMAN_KILLED++;
                     } else {
                         if (0 == ModHelperFields.ZOMBIE_KILLED) {
                             ((class_54) entity).method_512(Ways404Achievements.ZOMBIE_KILLED);
                         }
                         ModHelperFields.ZOMBIE_KILLED++;
                     }
                 } else if (instance instanceof class_90) {
                     if (0 == ModHelperFields.SKELETON_KILLED) {
                         ((class_54) entity).method_512(Ways404Achievements.SKELETON_KILLED);
                     }
                     ModHelperFields.SKELETON_KILLED++;
                 } else if (instance instanceof class_558) {
                     if (0 == ModHelperFields.SPIDER_KILLED) {
                         ((class_54) entity).method_512(Ways404Achievements.SPIDER_KILLED);
                     }
                     ModHelperFields.SPIDER_KILLED++;
                 } else if (instance instanceof class_114) {
                     if (0 == ModHelperFields.CREEPER_KILLED) {
                         ((class_54) entity).method_512(Ways404Achievements.CREEPER_KILLED);
                     }
                     ModHelperFields.CREEPER_KILLED++;
                 } else if (instance instanceof class_364) {
                     // class_364 is also in the basic monster list, so with both modes on one such
                     // kill raises MONSTER_MOBS_KILLED and GHAST_KILLED.
                     if (0 == ModHelperFields.GHAST_KILLED) {
                         ((class_54) entity).method_512(Ways404Achievements.GHAST_KILLED);
                     }
                     ModHelperFields.GHAST_KILLED++;
                 }

                 // Recomputed on every counted class_54 kill, even when no listed type matched,
                 // using the field_1596 inherited from class_57.
                 ModHelperFields.Current404Score = ModHelper.calculate404ChallengeScore(this.field_1596);
             }
         }
    }
}
