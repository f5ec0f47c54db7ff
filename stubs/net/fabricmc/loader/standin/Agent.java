/*
 * Unlike Fabric Loader, which starts the game through its own launcher and class loader, this runs
 * as a java agent before main, runs no mod entrypoints and reads only each fabric.mod.json's
 * mixins list and id.
 */
package net.fabricmc.loader.standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.Properties;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/**
 * Stand-in for Babric/Fabric Loader, as a java agent: it reads each fabric.mod.json on the class path, adds the
 * mixin configs it lists, loads the mod's StationAPI lang file, and applies the mixins, client side, as classes load.
 */
public class Agent {
    /** The translations read from the mods' lang files. */
    public static final Properties LANG = new Properties();

    private static final String[] UNTRANSFORMED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/asm/", "com/google/common/", "com/google/gson/"};

    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        // The side is fixed to client, where Fabric Loader sets it from how the game was launched.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        ClassLoader loader = Agent.class.getClassLoader();
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (InputStream in = url.openStream()) {
                mod = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            }
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                Mixins.addConfiguration(config.getAsString());
            }
            try (InputStream in = loader.getResourceAsStream("assets/" + mod.get("id").getAsString() + "/stationapi/lang/en_US.lang")) {
                if (in != null) {
                    LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = ((StandInMixinService) MixinService.getService()).transformer;
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                for (String prefix : UNTRANSFORMED) {
                    if (name.startsWith(prefix)) {
                        return null;
                    }
                }
                String className = name.replace('/', '.');
                try {
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable t) {
                    t.printStackTrace(); // the JVM drops what a transformer throws
                    return null;
                }
            }
        });
    }
}
