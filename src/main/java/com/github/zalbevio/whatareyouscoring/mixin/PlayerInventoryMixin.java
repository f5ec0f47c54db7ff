/*
 * Checks the armor slots of class_136 at the start of method_687 and, the first time a class_500
 * item is found there while 404 scoring is on, records it in OTHER_BITFIELD, recomputes
 * Current404Score and calls method_512 on field_748 with NEVER_WEAR_ARMOR.
 */
package com.github.zalbevio.whatareyouscoring.mixin;

import com.github.zalbevio.whatareyouscoring.Config;
import com.github.zalbevio.whatareyouscoring.ModHelper;
import com.github.zalbevio.whatareyouscoring.ModHelper.ModHelperFields;
import com.github.zalbevio.whatareyouscoring.achievement.Ways404Achievements;

import net.minecraft.class_134;
import net.minecraft.class_136;
import net.minecraft.class_31;
import net.minecraft.class_500;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.entity.player.StationFlatteningPlayerInventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_136.class)
public abstract class PlayerInventoryMixin implements class_134, StationFlatteningPlayerInventory {
    @Shadow public class_31[] field_746;
    @Shadow public class_54 field_748;

    @Inject(
            method = "method_687",
            at = @At("HEAD")
    )
    public void whatAreYouScoring_getArmorDurability(CallbackInfoReturnable<Integer> cir) {
        if (Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED) {
            // The scan runs only while the HAS_PLAYER_WORN_ARMOR bits are not all set: with a flag
            // of 4 and a field of 1, 4 & 1 is 0 so it scans; after the OR makes the field 5, 5 & 4
            // is 4 and later calls skip it.
            if (
                ModHelperFields.HAS_PLAYER_WORN_ARMOR != (ModHelperFields.HAS_PLAYER_WORN_ARMOR & ModHelperFields.OTHER_BITFIELD)
            ) {
                for (int i = 0; i < field_746.length; i++) {
                    if (
                        field_746[i] != null
                     && field_746[i].method_694() instanceof class_500
                    ) {
                        // The flag is set before calculate404ChallengeScore runs, so the score is
                        // taken with it already recorded.
                        ModHelperFields.OTHER_BITFIELD |= ModHelperFields.HAS_PLAYER_WORN_ARMOR;
                        ModHelperFields.Current404Score = ModHelper.calculate404ChallengeScore(field_748.field_1596);
                        field_748.method_512( Ways404Achievements.NEVER_WEAR_ARMOR);
                    }
                }
            }
        }
    }
}
