/*
 * Holds one shared settings object, Config.config, with a nested group of public boolean switches
 * each for basic, 404 and days scoring; the fields are plain and mutable, so a change made at run
 * time, as ScoringTest makes between cases, applies at the next read.
 */
package com.github.zalbevio.whatareyouscoring;

/** The mod's settings, each on by default; the mixins read each one on its own. */
public class Config {
    public static final Config config = new Config();

    public final BasicScoreConfig BASIC_SCORE_CONFIG = new BasicScoreConfig();
    public final Challenge404Config CHALLENGE_404_CONFIG = new Challenge404Config();
    public final DaysScoreConfig DAYS_SCORE_CONFIG = new DaysScoreConfig();

    public static class BasicScoreConfig {
        public boolean BASIC_SCORING_ENABLED = true;
        public boolean ADD_SCORE_ON_BLOCK_REMOVED = true;
        public boolean ADD_SCORE_ON_BLOCK_PLACED = true;
        public boolean ADD_SCORE_ON_MONSTER_KILLED = true;
        public boolean ADD_SCORE_ON_PASSIVE_KILLED = true;
    }

    public static class Challenge404Config {
        public boolean CHALLENGE_404_SCORING_ENABLED = true;
        public boolean SCORE_MOB_KILLS_404 = true;
    }

    public static class DaysScoreConfig {
        public boolean DAYS_SCORING_ENABLED = true;
    }
}
