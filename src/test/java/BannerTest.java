/*
 * Runs on a 360 by 640 screen, where the menu turns the banner on. It checks the banner in the
 * level popup and insertAd's request handling. Pressing over the banner highlights it, and
 * releasing clears the highlight and runs its action, seen through printed output. OK then brings
 * a new banner image. VservAd subclasses, set by reflection, make a request throw or answer with
 * no ad type.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import vInAppAdEngine.VservAd;

/** On tall screens the level popup shows the in-app banner. */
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
        // System.out is captured only around the release, and restored in finally so later output
        // still prints.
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

    /** A request that throws, or an answer that cannot be read, leaves the next request free. */
    @Test
    public void aFailedRequestOrUnreadableAnswerDoesNotBlockTheNext() {
        insertAd banner = start(360, 640).ads;
        set(banner, "vservAd", new VservAd(banner) {
            public void requestAd() {
                throw new RuntimeException("no network");
            }
        });
        banner.requestAd();
        set(banner, "vservAd", null);
        banner.requestAd();
        assertTrue("after a throw", banner.isAdReceived());
        VservAd untyped = new VservAd(banner) {
            public void requestAd() {
                // answered later, from the ad's own thread
            }

            public String getAdType() {
                return null;
            }
        };
        set(banner, "vservAd", untyped);
        banner.requestAd();
        // Delivers the typeless answer by hand, as the ad's own thread would.
        banner.vservAdReceived(untyped);
        set(banner, "vservAd", null);
        banner.requestAd();
        assertTrue("after an unreadable answer", banner.isAdReceived());
    }
}
