/*
 * Drives Randompath directly, without a phone, through initscreenSize, Start and repeated
 * getRandomPath calls, and checks only the public X and Y. With style 0 the point must stay inside
 * the start-to-end box on every step, and with style 7, started from the left, it must reach end X
 * before Y leaves its start row.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Randompath's random style keeps its point between the path's start and end. */
public class RandompathTest {

    @Test
    public void randomStyleStaysInItsBox() {
        Randompath path = new Randompath();
        path.initscreenSize(240, 320, -120, 160, 360, 256, 30, 148, 0);
        path.Start();
        for (int step = 0; step < 3000; step++) {
            path.getRandomPath();
            assertTrue("x " + path.X, path.X >= -120 && path.X <= 360);
            assertTrue("y " + path.Y, path.Y >= 160 && path.Y < 256);
        }
    }

    @Test
    public void jumpStyleFromTheLeftWalksToEndXBeforeJumping() {
        Randompath path = new Randompath();
        path.initscreenSize(240, 320, 20, 200, 120, 200, 30, 148, 7);
        path.Start();
        // The loop stops at the first step whose Y is neither 0 nor 200, and X must be 120 by
        // then.
        while (path.Y == 0 || path.Y == 200) {
            path.getRandomPath();
        }
        assertEquals(120, path.X);
    }
}
