// Stand-in for the Fabric Loader's start: it calls each main entrypoint named in fabric.mod.json.
// It weaves no mixins; in the game the Fabric Loader with Mixin does that.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ModInitializer;

public class Main {
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("/fabric.mod.json");
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
            Class<?> type = Class.forName(entrypoint.getAsString());
            ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
        }
    }

    /** Reads a JSON resource from the class path, as the loader reads fabric.mod.json. */
    public static JsonObject read(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(
                Main.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }
}
