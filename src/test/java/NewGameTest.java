/*
 * Starts a new game from the menu and checks level 1's starting level, score and time. It then
 * times the clock and counts loop frames over two clock seconds.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

/** Play with no saved game starts level 1 behind its popup; OK starts the clock. */
public class NewGameTest extends Phone {

    @Test
    public void playStartsLevelOneAndOkStartsTheClock() {
        GameCanvas game = play(start(240, 320));
        assertEquals(1, game.Level);
        assertEquals(0, game.Score);
        assertEquals(70, game.paintTimeDur);
        assertFalse("no fire box", Phone.<Sprite>get(game, "MainBomb5Sprite").isVisible());
        long start = System.currentTimeMillis();
        ok(game);
        int frames = get(game, "playerCnt");
        // Going from 70 to 68 takes two ticks, so at least about 1.8 s of real time must pass.
        waitUntil("two seconds off the clock", () -> game.paintTimeDur == 68);
        assertTrue("the clock counts seconds", System.currentTimeMillis() - start > 1800);
        int played = (Integer) get(game, "playerCnt") - frames;
        // At 24 frames a second, two seconds give about 48 frames, under the limit of 70 if only
        // one loop runs.
        assertTrue("one game loop at 24 frames a second: " + played, played < 70);
    }
}
