/*
 * Turns the screen with sizeChanged. It checks for the landscape notice by painting a screen into
 * an off-screen image and sampling one pixel. On the game, playerCnt, the loop's frame count,
 * shows whether play has stopped. onlyTheLandscapeWidthsPause reads isPaused for each new size.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** A turn to landscape shows the notice and pauses the game; portrait resumes it. */
public class LandscapeTest extends Phone {

    /**
     * The fully opaque colour the sampled point has while the notice shows.
     */
    private static final int NOTICE = 0xFFD6D6D6;

    /** The colour at a point of the notice's box, as the screen paints it. */
    private static int noticePixel(Object screen) {
        Image image = Image.createImage(240, 320);
        call(screen, "paint", image.getGraphics());
        int[] rgb = new int[1];
        // Reads the single pixel at 20, 155 of a 240 by 320 paint.
        image.getRGB(rgb, 0, 1, 20, 155, 1, 1);
        return rgb[0];
    }

    @Test
    public void theNoticeCoversTheMenuAndTheGameWhichPauses() {
        MenuCanvas menu = start(240, 320);
        menu.sizeChanged(320, 240);
        assertEquals(NOTICE, noticePixel(menu));
        menu.sizeChanged(240, 320);
        assertNotEquals(NOTICE, noticePixel(menu));

        GameCanvas game = play(menu);
        ok(game);
        game.sizeChanged(320, 240);
        assertEquals(NOTICE, noticePixel(game));
        // Hiding and showing again must not end the pause that the turn started.
        game.hideNotify();
        game.showNotify();
        sleep(100);
        int frames = get(game, "playerCnt");
        sleep(300);
        // The frame count taken after the first wait must not move during the next 300 ms.
        assertEquals("paused", frames, (int) (Integer) get(game, "playerCnt"));
        game.sizeChanged(240, 320);
        assertNotEquals(NOTICE, noticePixel(game));
        waitUntil("play going on", () -> (Integer) get(game, "playerCnt") > frames);
    }

    /** 320 from 240, 640 from 360 and 240 from 320 are turns; other widths are not. */
    @Test
    public void onlyTheLandscapeWidthsPause() {
        GameCanvas game = play(start(360, 640));
        game.sizeChanged(360, 640);
        assertFalse(game.isPaused);
        game.sizeChanged(320, 240);
        // 320 by 240 counts as a turn only from a width of 240, so on this 360-wide screen play
        // goes on.
        assertFalse("320 is no turn from 360", game.isPaused);
        game.sizeChanged(640, 360);
        assertTrue(game.isPaused);
        game.sizeChanged(360, 640);
        assertFalse(game.isPaused);
    }
}
