/*
 * Hooks method_277 of class_18 so that, just before it calls method_210, the class_54 passed into
 * method_277 is given a starting achievement through method_512 for each scoring mode switched on
 * in Config. The three checks are independent, so a player may receive none, some or all three
 * starts.
 */
package com.github.zalbevio.whatareyouscoring.mixin;

import com.github.zalbevio.whatareyouscoring.Config;
import com.github.zalbevio.whatareyouscoring.achievement.Ways404Achievements;
import com.github.zalbevio.whatareyouscoring.achievement.WaysBasicAchievements;
import com.github.zalbevio.whatareyouscoring.achievement.WaysDaysAchievements;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_18;
import net.minecraft.class_54;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin({class_18.class})
public abstract class WorldMixin implements class_14 {

    // Achievements

    @Inject(
            method = "method_277",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_18;method_210(Lnet/minecraft/class_57;)Z")
    )
    @Environment(EnvType.CLIENT)
    public void whatAreYouScoring_addPlayer(class_54 player, CallbackInfo ci) {
        // Add in all active achievements
        if (Config.config.BASIC_SCORE_CONFIG.BASIC_SCORING_ENABLED) {
            // Each flag is read from Config.config at the moment of the call, so the awards follow
            // whatever that object holds then.
            player.method_512(WaysBasicAchievements.START_BASIC);
        }
        if (Config.config.DAYS_SCORE_CONFIG.DAYS_SCORING_ENABLED) {
            player.method_512(WaysDaysAchievements.START_DAYS);
        }
        // With every mode enabled, method_512 is called three times in this order: basic, days,
        // then 404.
        if (Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED) {
            player.method_512(Ways404Achievements.START_404);
        }
    }

}
