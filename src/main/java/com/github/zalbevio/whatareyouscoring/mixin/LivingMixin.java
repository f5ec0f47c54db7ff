/*
 * Hooks onKilledBy on class_127 so that kills made by a class_54 advance counters in
 * ModHelper.ModHelperFields, with the first kill of each kind reported through method_512. Basic
 * scoring sorts victims into a monster group and a passive group by type. 404 scoring, under its
 * own switches, keeps one counter per victim type for six types. The two sections are checked
 * independently, so one kill can advance both a basic counter and a 404 counter.
 */
package com.github.zalbevio.whatareyouscoring.mixin;

import com.github.zalbevio.whatareyouscoring.Config;
import com.github.zalbevio.whatareyouscoring.ModHelper;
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
public abstract class LivingMixin extends class_57 {

    /**
     * Exists only to satisfy the class_57 constructor so the class compiles; Mixin merges the
     * members into class_127 and does not run this constructor.
     */
    public LivingMixin(class_18 arg) {
        super(arg);
    }

    /**
     * Marked cancellable, but ci is never cancelled, so the target method always continues after
     * this code.
     */
    @Inject(
            method = "onKilledBy",
            at = @At("HEAD"),
            cancellable = true
    )
    public void onKilledBy(class_57 entity, CallbackInfo ci) {
        if(Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED) {
            if (entity instanceof class_54) {
                // The cast through Object is needed because the compiler sees this as LivingMixin;
                // at runtime it is the class_127 being killed.
                class_127 instance = (class_127)(Object)this;

                // A class_364 victim counts here and, when 404 mob scoring is on, also in the
                // class_364 branch below, so a single kill can raise both MONSTER_MOBS_KILLED and
                // GHAST_KILLED.
                if (Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_MONSTER_KILLED
                        && ( instance instanceof class_146
                            || instance instanceof class_364
                            || instance instanceof class_451 )
                ) {
                    // Reported only for the first counted kill: with the counter at 0 the killer,
                    // cast to class_54, gets the achievement and the counter becomes 1. Later
                    // kills only increment it.
                    if (0 == ModHelper.ModHelperFields.MONSTER_MOBS_KILLED) {
                        ((class_54) entity).method_512(WaysBasicAchievements.MONSTER_MOBS_KILLED);
                    }
                    ModHelper.ModHelperFields.MONSTER_MOBS_KILLED++;
                }

                // A victim of none of the listed types advances neither basic counter.
                if (Config.config.BASIC_SCORE_CONFIG.ADD_SCORE_ON_PASSIVE_KILLED
                        && ( instance instanceof class_258
                            || instance instanceof class_151 )
                ) {
                    if (0 == ModHelper.ModHelperFields.PASSIVE_MOBS_KILLED) {
                        ((class_54) entity).method_512(WaysBasicAchievements.PASSIVE_MOBS_KILLED);
                    }
                    ModHelper.ModHelperFields.PASSIVE_MOBS_KILLED++;
                }
            }
        }

        if(Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED) {
            //404 Scoring
            if (entity instanceof class_54) {
                class_127 instance = (class_127)(Object)this;
                if (Config.config.CHALLENGE_404_CONFIG.SCORE_MOB_KILLS_404) {
                    // Order matters here: class_535 is tested only inside the class_480 branch, so
                    // a victim of both types counts as ZOMBIE_PIGMAN_KILLED and never as
                    // ZOMBIE_KILLED. The outer else-if chain lets each kill advance at most one
                    // 404 counter, and unlisted types advance none.
                    if (instance instanceof class_480) { //ZombieEntity
                        if (instance instanceof class_535) { //ZombiePigmanEntity
                            if (0 == ModHelper.ModHelperFields.ZOMBIE_PIGMAN_KILLED) {
                                ((class_54) entity).method_512(Ways404Achievements.ZOMBIE_PIGMAN_KILLED);
                            }
                            ModHelper.ModHelperFields.ZOMBIE_PIGMAN_KILLED = ModHelper.ModHelperFields.ZOMBIE_PIGMAN_KILLED + 1;
                        } else { // Not ZombiePigmanEntity
                            if (0 == ModHelper.ModHelperFields.ZOMBIE_KILLED) {
                                ((class_54) entity).method_512(Ways404Achievements.ZOMBIE_KILLED);
                            }
                            ModHelper.ModHelperFields.ZOMBIE_KILLED = ModHelper.ModHelperFields.ZOMBIE_KILLED + 1;
                        }
                    } else if (instance instanceof class_90) { //SkeletonEntity
                        // Each remaining type follows the same first-kill pattern: report at 0,
                        // then increment on every kill with no cap.
                        if (0 == ModHelper.ModHelperFields.SKELETON_KILLED) {
                            ((class_54) entity).method_512(Ways404Achievements.SKELETON_KILLED);
                        }
                        ModHelper.ModHelperFields.SKELETON_KILLED = ModHelper.ModHelperFields.SKELETON_KILLED + 1;
                    } else if (instance instanceof class_558) { //SpiderEntity
                        if (0 == ModHelper.ModHelperFields.SPIDER_KILLED) {
                            ((class_54) entity).method_512(Ways404Achievements.SPIDER_KILLED);
                        }
                        ModHelper.ModHelperFields.SPIDER_KILLED = ModHelper.ModHelperFields.SPIDER_KILLED + 1;
                    } else if (instance instanceof class_114) { //CreeperEntity
                        if (0 == ModHelper.ModHelperFields.CREEPER_KILLED) {
                            ((class_54) entity).method_512(Ways404Achievements.CREEPER_KILLED);
                        }
                        ModHelper.ModHelperFields.CREEPER_KILLED = ModHelper.ModHelperFields.CREEPER_KILLED + 1;
                    } else if (instance instanceof class_364) { //GhastEntity
                        // Reached only for class_364 victims that matched none of the earlier
                        // types in the chain.
                        if (0 == ModHelper.ModHelperFields.GHAST_KILLED) {
                            ((class_54) entity).method_512(Ways404Achievements.GHAST_KILLED);
                        }
                        ModHelper.ModHelperFields.GHAST_KILLED = ModHelper.ModHelperFields.GHAST_KILLED + 1;
                    }
                }
            }
        }
    }
}
