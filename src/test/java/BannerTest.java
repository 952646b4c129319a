import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** Job 15: on tall screens the level popup shows the in-app banner. */
public class BannerTest extends Phone {

    @Test
    public void theBannerHighlightsRunsItsActionAndIsRenewedOnOk() {
        MenuCanvas menu = start(360, 640);
        assertTrue(menu.bannerAd);
        GameCanvas game = play(menu);
        insertAd banner = game.adinst;
        assertTrue(banner.isAdReceived());
        int x = banner.AdImageX + 20;
        int y = banner.AdImageY + 20;
        game.pointerPressed(x, y);
        assertTrue("highlighted", banner.adhover);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            game.pointerReleased(x, y);
        } finally {
            System.setOut(out);
        }
        assertFalse(banner.adhover);
        assertTrue(printed.toString().contains("Banner ad action ran"));
        Object ad = banner.adImage;
        ok(game);
        assertNotSame("a new banner", ad, banner.adImage);
    }
}
