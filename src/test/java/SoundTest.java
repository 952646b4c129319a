/*
 * Taps the menu's Sound button, reads menu.sndChecked, where 1 means off and 0 means on, and
 * checks whether the game it starts has created its sound objects.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The Sound button toggles the sound; the game makes its sounds only while it is on. */
public class SoundTest extends Phone {

    @Test
    public void soundOnMakesTheGameSoundsAndOffDoesNot() {
        MenuCanvas menu = start(240, 320);
        tapMenu(menu, "SoundX", "SoundY", "buttonW", "buttonH");
        assertEquals("off", 1, menu.sndChecked);
        GameCanvas silent = play(menu);
        assertNull(silent.catchSound);
        // The first game's threads are stopped before a second menu is started, so the two runs do
        // not overlap.
        stopThreads();

        menu = start(240, 320);
        tapMenu(menu, "SoundX", "SoundY", "buttonW", "buttonH");
        tapMenu(menu, "SoundX", "SoundY", "buttonW", "buttonH");
        assertEquals("on", 0, menu.sndChecked);
        GameCanvas game = play(menu);
        assertNotNull(game.catchSound);
        assertNotNull(game.blastSound);
    }
}
