/*
 * Checks pausing two ways: by hideNotify and showNotify, and by the game's own pause and
 * resumeGame. playerCnt, read by reflection, counts game loop frames, and paintTimeDur shows the
 * clock.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Hiding the game pauses play and the clock; showing it again resumes them. */
public class InterruptTest extends Phone {

    @Test
    public void hidingPausesAndShowingResumes() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        waitUntil("the clock", () -> game.timerFlag);
        game.hideNotify();
        // The short wait lets a pass already under way finish before the counts are read.
        sleep(200);
        int time = game.paintTimeDur;
        int frames = get(game, "playerCnt");
        // This is longer than one clock second, so a running clock would have ticked.
        sleep(1300);
        assertEquals("the clock waits", time, game.paintTimeDur);
        assertEquals("play waits", frames, (int) (Integer) get(game, "playerCnt"));
        game.showNotify();
        waitUntil("play going on", () -> (Integer) get(game, "playerCnt") > frames);
        waitUntil("the clock going on", () -> game.paintTimeDur < time);
    }

    @Test
    public void pauseThenResumeGamePlaysOn() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        game.pause();
        sleep(200);
        int frames = get(game, "playerCnt");
        game.resumeGame();
        waitUntil("play going on", () -> (Integer) get(game, "playerCnt") > frames);
    }
}
