package com.github.zalbevio.whatareyouscoring.achievement;

import net.minecraft.Achievement;
import net.minecraft.class_17;

/** The days scoring's achievements, granted on joining a world. */
public class WaysDaysAchievements {
    public static final Achievement START_DAYS = new Achievement(4040200, "startDays", 0, 12, class_17.field_1906, null);
}
