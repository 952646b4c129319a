/*
 * Drives the in-game back popup by the soft keys and by the on-screen arrow. It checks that the
 * clock holds while the popup is open, and that Yes writes level, score and remaining time to the
 * saved game before the menu returns.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The right soft key asks "Want to go back?"; Yes saves and leaves, No plays on. */
public class BackTest extends Phone {

    @Test
    public void noPlaysOnAndYesSavesAndLeaves() {
        MenuCanvas menu = start(240, 320);
        GameCanvas game = play(menu);
        ok(game);
        // Waiting for timerFlag makes sure the clock thread runs, so the hold can be seen.
        waitUntil("the clock", () -> game.timerFlag);
        key(game, SOFT2);
        assertTrue((Boolean) get(game, "popupExitWindowActive"));
        int stopped = game.paintTimeDur;
        // This is longer than one clock tick, so a running clock would have moved paintTimeDur.
        sleep(1200);
        assertEquals("the clock waits", stopped, game.paintTimeDur);
        // A second right soft key press closes the popup, as No does.
        key(game, SOFT2);
        assertFalse((Boolean) get(game, "popupExitWindowActive"));
        waitUntil("the clock going on", () -> game.paintTimeDur < stopped);

        game.Score = 120;
        key(game, SOFT2);
        // Read while the popup holds the clock, so this is the time Yes should save.
        int time = game.paintTimeDur;
        key(game, SOFT1);
        waitUntil("the menu", () -> current() == menu);
        saveGamedb save = new saveGamedb();
        assertEquals(1, save.getRecordNumber());
        save.readRecord(1);
        assertEquals("1", save.getLevel());
        assertEquals("120", save.getScore());
        assertEquals(String.valueOf(time), save.getTime());
    }

    /** The back arrow on the screen does the same by touch. */
    @Test
    public void theBackArrowAsksToo() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        tap(game, "ExitX", "ExitY", "ExitW", "ExitH");
        assertTrue((Boolean) get(game, "popupExitWindowActive"));
    }
}
