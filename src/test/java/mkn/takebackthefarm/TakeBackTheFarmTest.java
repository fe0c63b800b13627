/*
 * Checks the mod through the stub loader: one test runs the main entrypoints and searches captured
 * standard error for the greeting, the other loads each mixin class listed in the config that
 * fabric.mod.json names.
 */
package mkn.takebackthefarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.loader.Main;

import org.junit.Test;

public class TakeBackTheFarmTest {

    @Test
    public void loaderStartsTheModWhichLogsUnderItsId() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        // Autoflush makes each write reach the buffer, and the finally block puts System.err back
        // even if startup throws.
        System.setErr(new PrintStream(logged, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setErr(err);
        }
        assertTrue(logged.toString().contains("INFO take-back-the-farm - Hello Fabric world!"));
    }

    /** The game applies the mixins only where the mixin config that fabric.mod.json names lists them. */
    @Test
    public void modRegistersBothMixins() throws Exception {
        // Only the first mixin config that fabric.mod.json lists is read.
        JsonObject config = Main.read("/" + Main.read("/fabric.mod.json").getAsJsonArray("mixins").get(0).getAsString());
        String names = "";
        for (JsonElement name : config.getAsJsonArray("mixins")) {
            // Class.forName throws for a missing class, and the names keep the config's order.
            names += Class.forName(config.get("package").getAsString() + "." + name.getAsString()).getSimpleName() + " ";
        }
        assertEquals("VoidTradeBackMixin ZombifiedPiglinsDropXPMixin ", names);
    }
}
