/*
 * Blocks sit in one position map, not chunks as in Minecraft; unset positions read zero.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft Beta 1.7.3's world (intermediary class_18): block ids and metadata by position, and its entities. */
public class class_18 implements class_14 {
    private final Map<List<Integer>, int[]> blocks = new HashMap<>();
    public final List<class_57> entities = new ArrayList<>();

    public void setBlock(int x, int y, int z, int id, int meta) {
        blocks.put(List.of(x, y, z), new int[] {id, meta});
    }

    public int method_1776(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), new int[2])[0];
    }

    public int method_1778(int x, int y, int z) {
        return blocks.getOrDefault(List.of(x, y, z), new int[2])[1];
    }

    public boolean method_210(class_57 entity) {
        return entities.add(entity);
    }

    public void method_277(class_54 player) {
        method_210(player);
    }
}
