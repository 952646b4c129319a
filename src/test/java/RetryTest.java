/*
 * Runs the game clock down by writing paintTimeDur straight to 2. It then checks that the retry
 * popup opens only once the clock reaches 0, and that SOFT1 restarts the level while SOFT2 goes
 * back to the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** When time runs out the player may try the level again or go back to the menu. */
public class RetryTest extends Phone {

    private GameCanvas timeOut(MenuCanvas menu) {
        GameCanvas game = play(menu);
        ok(game);
        game.paintTimeDur = 2;
        // Seeing 1 first, with the popup still closed, shows that the popup is not opened a tick
        // early.
        waitUntil("one second left", () -> game.paintTimeDur == 1);
        assertFalse("no popup before the clock reaches 0", (Boolean) get(game, "popupExitWindowActive"));
        waitUntil("the retry popup", () -> (Boolean) get(game, "popupExitWindowActive"));
        assertEquals(0, game.paintTimeDur);
        return game;
    }

    @Test
    public void yesRestartsTheLevelWithItsScoreAndTime() {
        GameCanvas game = timeOut(start(240, 320));
        key(game, SOFT1);
        assertTrue("the level popup again", (Boolean) get(game, "popupLevelWindow"));
        assertEquals(0, game.Score);
        // A restart puts the score back to 0 and the clock back to 70 here, and the clock only
        // runs again after OK.
        assertEquals(70, game.paintTimeDur);
        ok(game);
        waitUntil("the clock running", () -> game.paintTimeDur < 70);
    }

    @Test
    public void noReturnsToTheMenu() {
        MenuCanvas menu = start(240, 320);
        timeOut(menu);
        key(menu.gCanvas, SOFT2);
        waitUntil("the menu", () -> current() == menu);
    }
}
