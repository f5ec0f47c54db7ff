/*
 * Unlike the real client, which opens a window and runs a game loop that renders and ticks the
 * world, this stub neither renders nor ticks, and each action calls only the game method it names,
 * at fixed x and z of 0, with placed blocks stacked upward from height 65.
 */
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.*;

/**
 * Stand-in for Minecraft Beta 1.7.3's client: a world in dimension 0 and its player, driven by one action a line
 * from standard input, each done as the game does it. Run it with the stand-in loader's agent.
 */
public class Minecraft {
    private static Minecraft field_2791;

    private static final Map<String, class_17> BLOCKS = Map.of("stone", class_17.STONE, "glass", class_17.field_1834,
            "wool", class_17.field_1876, "slab", class_17.field_1884, "bricks", class_17.field_1886,
            "obsidian", class_17.field_1890, "cactus", class_17.field_1870, "sugar_cane", class_17.field_1872,
            "pumpkin", class_17.field_1903, "glowstone", class_17.field_1906);
    private static final Map<String, Function<class_18, class_127>> MOBS = Map.of("monster", class_146::new,
            "zombie", class_480::new, "zombie_pigman", class_535::new, "skeleton", class_90::new,
            "spider", class_558::new, "creeper", class_114::new, "ghast", class_364::new, "slime", class_451::new,
            "animal", class_258::new, "squid", class_151::new);

    public final class_18 world = new class_18();
    public final class_54 player = new class_54(world);
    private int top = 64;

    public Minecraft() {
        field_2791 = this;
    }

    /** The running game's player, or null where no game runs. */
    public static class_54 runningPlayer() {
        return field_2791 == null ? null : field_2791.player;
    }

    public static void main(String[] args) throws Exception {
        Minecraft game = new Minecraft();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                game.act(words);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Can't do \"" + line.trim() + "\": actions are join, break <block>, place <block> [meta],"
                        + " kill <mob>, wear, dimension <n>; blocks " + BLOCKS.keySet() + "; mobs " + MOBS.keySet());
            }
        }
    }

    private void act(String[] words) {
        switch (words[0]) {
            case "join" -> world.method_277(player);
            case "break" -> named(BLOCKS, words[1]).afterBreak(world, player, 0, 0, 0, 0);
            case "place" -> place(named(BLOCKS, words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 0, player);
            case "kill" -> named(MOBS, words[1]).apply(world).method_938(player);
            case "wear" -> {
                player.inventory.field_746[0] = new class_31(new class_500());
                player.inventory.method_687();
            }
            case "dimension" -> player.field_529 = Integer.parseInt(words[1]);
            default -> throw new IllegalArgumentException(words[0]);
        }
    }

    /** Places a block, with that metadata, on top of the block placed before. */
    public void place(class_17 block, int meta, class_127 placer) {
        world.setBlock(0, ++top, 0, block.field_1915, meta);
        block.method_1614(world, 0, top, 0, placer);
    }

    private static <T> T named(Map<String, T> kinds, String word) {
        T kind = kinds.get(word);
        if (kind == null) {
            throw new IllegalArgumentException(word);
        }
        return kind;
    }
}
