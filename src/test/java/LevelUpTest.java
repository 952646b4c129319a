/*
 * Sets Score to each level's threshold and waits for the game to open the next level, checking the
 * popup and its time. After levels 2 and 3 the rate-me Alert appears; it is answered with Later
 * the first time and Cancel the second. On level 5 the boat is then seen to sail while key '3' is
 * held.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

/** The score opens levels 2 to 5, each with its popup and its time. */
public class LevelUpTest extends Phone {

    @Test
    public void scoresOpenTheLevelsWithTheirTimes() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        int[] scores = {300, 800, 1200, 1600};
        int[] times = {100, 100, 110, 120};
        for (int i = 0; i < 4; i++) {
            int level = i + 2;
            game.Score = scores[i];
            waitUntil("level " + level, () -> game.Level == level);
            assertTrue((Boolean) get(game, "popupLevelWindow"));
            assertEquals(times[i], game.paintTimeDur);
            ok(game);
            if (level <= 3) {
                // the rate-me prompt on the first and second OK with 300 or more
                waitUntil("the rate-me prompt", () -> current() instanceof Alert);
                // Each answer goes to GameCanvas.commandAction, with the Alert as its displayable.
                game.commandAction(level == 2 ? GameCanvas.RATEME_LATER : GameCanvas.RATEME_CANCEL, current());
            }
        }
        assertEquals("hearts on level 4 are kept", 3, (int) (Integer) get(game, "HeartCount"));
        PlayerClass boat = get(game, "playerClass");
        int x = boat.getboatX();
        // The key stays down until the boat's X has grown, and is only then released.
        game.keyPressed('3');
        waitUntil("the boat sailing on level 5", () -> boat.getboatX() > x);
        game.keyReleased('3');
    }
}
