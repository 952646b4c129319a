import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.utils.RecordStoreUtils;

/** A score of 2000 wins and stops the clock; OK on the congratulations returns to the menu through the mid ad. */
public class WinTest extends Phone {

    @Test
    public void twoThousandWinsAndOkReturnsToTheMenu() {
        MenuCanvas menu = start(240, 320);
        RecordStoreUtils.save("WhereIsMyFoodV19RMS", new byte[] {3}); // the rate-me prompt answered for good
        GameCanvas game = play(menu);
        ok(game);
        game.Score = 1600;
        waitUntil("level 5", () -> game.Level == 5);
        ok(game);
        waitUntil("the clock running", () -> game.timerFlag);
        game.Score = 2000;
        waitUntil("the congratulations", () -> (Boolean) get(game, "targetflag"));
        assertTrue((Boolean) get(game, "popupLevelWindow"));
        int time = game.paintTimeDur;
        sleep(1500);
        assertEquals("the clock stands still", time, game.paintTimeDur);
        tap(game, "OkButX", "OkButY", "OkButW", "OkButH");
        waitUntil("the menu", () -> current() == menu);
        assertTrue("the menu runs again", menu.isPlay);
    }
}
