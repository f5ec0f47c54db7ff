package net.modificationstation.stationapi.api.entity.player;

import net.minecraft.class_54;
import net.minecraft.client.Minecraft;

/** Stand-in for StationAPI's PlayerHelper. */
public class PlayerHelper {
    /** The running game's player, or null where there is none. */
    public static class_54 getPlayerFromGame() {
        return Minecraft.runningPlayer();
    }
}
