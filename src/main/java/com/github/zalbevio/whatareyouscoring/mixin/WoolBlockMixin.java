/*
 * Overrides class_17's method_1614 on class_3 to track which of 16 values from method_1778 have
 * been placed by a class_54 while 404 scoring is on. Each new value sets a bit in
 * WOOL_PLACED_BITFIELD, raises WOOL_TYPES_PLACED and recomputes Current404Score; reaching 8 and 16
 * values grants achievements.
 */
package com.github.zalbevio.whatareyouscoring.mixin;

import com.github.zalbevio.whatareyouscoring.Config;
import com.github.zalbevio.whatareyouscoring.ModHelper;
import com.github.zalbevio.whatareyouscoring.ModHelper.ModHelperFields;
import com.github.zalbevio.whatareyouscoring.achievement.Ways404Achievements;

import net.minecraft.class_127;
import net.minecraft.class_15;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_3;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.entity.player.PlayerHelper;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_3.class)
public class WoolBlockMixin extends class_17 {
    public WoolBlockMixin() {
        super(35, 64, class_15.field_990);
    }

    @Override
    public void method_1614(class_18 world, int x, int y, int z, class_127 placer) {
        // 0xFFFF means all 16 bits are set, so nothing more can be counted; the last test limits
        // this to a block whose field_1915 equals that of class_17.field_1876.
        if (
                Config.config.CHALLENGE_404_CONFIG.CHALLENGE_404_SCORING_ENABLED
             && 0xFFFF != ModHelperFields.WOOL_PLACED_BITFIELD
             && null != placer
             && placer instanceof class_54
             && field_1915 == class_17.field_1876.field_1915
        ) {
            int tileMeta = world.method_1778(x, y, z);

            // For value 5 the bit is 1 << 5 = 32; placing 5 again finds 32 & field equal to 32 and
            // counts nothing.
            int metaBit = (1 << tileMeta);
            if (
                metaBit != (metaBit & ModHelperFields.WOOL_PLACED_BITFIELD)
            ) {
                ModHelperFields.WOOL_TYPES_PLACED++;
                ModHelperFields.WOOL_PLACED_BITFIELD = ModHelperFields.WOOL_PLACED_BITFIELD | metaBit;
                ModHelperFields.Current404Score = ModHelper.calculate404ChallengeScore(world);
            }

            // These checks run on every qualifying placement, and the achievement goes to the
            // class_54 from PlayerHelper.getPlayerFromGame rather than to placer.
            if (8 == ModHelperFields.WOOL_TYPES_PLACED) {
                class_54 player = PlayerHelper.getPlayerFromGame();
                if (null != player) {
                    player.method_512(Ways404Achievements.PLACE_8_TYPES_OF_WOOL);
                }
            }
            if (16 == ModHelperFields.WOOL_TYPES_PLACED) {
                class_54 player = PlayerHelper.getPlayerFromGame();
                if (null != player) {
                    player.method_512(Ways404Achievements.PLACE_ALL_TYPES_OF_WOOL);
                }
            }
        }
    }
}
