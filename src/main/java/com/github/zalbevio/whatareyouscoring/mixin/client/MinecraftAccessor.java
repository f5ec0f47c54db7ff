/*
 * Client-only Mixin accessor exposing Minecraft's static field_2791 through getInstance.
 */
package com.github.zalbevio.whatareyouscoring.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(Minecraft.class)
public interface MinecraftAccessor {
    @Accessor("field_2791")
    static Minecraft getInstance() {
        // Mixin replaces this body when applied, so the throw is only reached if it was not.
        throw new UnsupportedOperationException();
    }
}
