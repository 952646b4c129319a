import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 6: a score of 2000 wins; OK on the congratulations returns to the menu through the mid ad. */
public class WinTest extends Phone {

    @Test
    public void twoThousandWinsAndOkReturnsToTheMenu() {
        MenuCanvas menu = start(240, 320);
        GameCanvas game = play(menu);
        ok(game);
        game.Score = 2000;
        waitUntil("the congratulations", () -> (Boolean) get(game, "targetflag"));
        assertTrue((Boolean) get(game, "popupLevelWindow"));
        tap(game, "OkButX", "OkButY", "OkButW", "OkButH");
        waitUntil("the menu", () -> current() == menu);
        assertTrue("the menu runs again", menu.isPlay);
    }
}
