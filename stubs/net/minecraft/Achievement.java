package net.minecraft;

/** Stand-in for Minecraft Beta 1.7.3's achievement: an id, a name key, a spot on the map, an icon and a parent. */
public class Achievement {
    public final int id;
    public final String name;
    public final int column;
    public final int row;
    public final class_17 icon;
    public final Achievement parent;

    public Achievement(int id, String name, int column, int row, class_17 icon, Achievement parent) {
        this.id = id;
        this.name = name;
        this.column = column;
        this.row = row;
        this.icon = icon;
        this.parent = parent;
    }
}
