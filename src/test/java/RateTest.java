/*
 * Plays through level popups with rising scores and answers the rate prompt, which shows up as an
 * Alert. It checks which command each prompt offers, that the game comes back after every answer,
 * and what is left in the helper's record store. Later lets the prompt come again. After Cancel,
 * or after Rate now, the store holds the single byte 3 and no further prompt is shown.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

import com.utils.RecordStoreUtils;

/** OK on a level popup with 300 or more asks to rate the app, twice at most. */
public class RateTest extends Phone {

    /** Scores the next level and touches OK on its popup. */
    private void nextLevel(GameCanvas game, int score) {
        // The score is written straight to the canvas, and the popup flag is polled until the game
        // has acted on it.
        game.Score = score;
        waitUntil("the level popup", () -> (Boolean) get(game, "popupLevelWindow"));
        ok(game);
    }

    private Alert prompt() {
        // The prompt is recognised only by the current screen becoming an Alert, so any other
        // Alert shown here would be taken for it.
        waitUntil("the rate-me prompt", () -> current() instanceof Alert);
        return (Alert) current();
    }

    @Test
    public void laterThenCancelThenNoMorePrompts() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        // 300 is the lowest score that, by the class comment, asks for a rating.
        nextLevel(game, 300);
        Alert first = prompt();
        assertTrue(Phone.<java.util.Vector<?>>call(first, "getCommands").contains(GameCanvas.RATEME_LATER));
        game.commandAction(GameCanvas.RATEME_LATER, first);
        waitUntil("the game", () -> current() == game);
        // Each later call raises the score again, so that another level popup, and with it another
        // chance of a prompt, comes up.
        nextLevel(game, 800);
        Alert second = prompt();
        assertTrue(Phone.<java.util.Vector<?>>call(second, "getCommands").contains(GameCanvas.RATEME_CANCEL));
        game.commandAction(GameCanvas.RATEME_CANCEL, second);
        waitUntil("the game", () -> current() == game);
        nextLevel(game, 1200);
        // This is a fixed wait, because the absence of a third prompt cannot be polled for.
        sleep(300);
        assertSame("no third prompt", game, current());
        assertArrayEquals(new byte[] {3}, RecordStoreUtils.load("WhereIsMyFoodV19RMS"));
    }

    @Test
    public void rateNowOpensTheCommentsPageAndStopsAsking() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        nextLevel(game, 300);
        game.commandAction(GameCanvas.RATEME_NOW, prompt());
        waitUntil("the comments page", () -> requests.contains("http://store.ovi.mobi/content/309481/comments/add"));
        assertArrayEquals(new byte[] {3}, RecordStoreUtils.load("WhereIsMyFoodV19RMS"));
    }
}
