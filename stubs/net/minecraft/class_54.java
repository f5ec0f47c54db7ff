package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.loader.standin.Agent;

/** Stand-in for Minecraft Beta 1.7.3's player (intermediary class_54). */
public class class_54 extends class_127 {
    public int field_529;
    public final class_136 inventory = new class_136(this);
    public final Set<Achievement> achievements = new HashSet<>();

    public class_54(class_18 world) {
        super(world);
    }

    /** Unlocks an achievement once, when its parent is unlocked, and shows its toast. */
    public void method_512(Achievement achievement) {
        if ((achievement.parent == null || achievements.contains(achievement.parent)) && achievements.add(achievement)) {
            String key = "achievement." + achievement.name;
            System.out.println("Achievement get! " + Agent.LANG.getProperty(key, key));
        }
    }
}
