import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The MIDlet starts through the start ad and the progress screen into the main menu. */
public class StartTest extends Phone {

    @Test
    public void startShowsTheMainMenu() {
        MenuCanvas menu = start(240, 320);
        assertSame(menu, current());
        assertTrue("the cat animation runs", menu.isPlay);
        WhereIsMyFoodV20 midlet = (WhereIsMyFoodV20) WhereIsMyFoodV20.ad.midlet;
        assertFalse("the start ad handed back", midlet.switchStartToMenuScreen);
        assertNull("the progress screen is done", midlet.pb);
    }

    /** startApp again, on a resume, keeps the menu. */
    @Test
    public void aSecondStartAppKeepsTheMenu() {
        MenuCanvas menu = start(240, 320);
        ((WhereIsMyFoodV20) WhereIsMyFoodV20.ad.midlet).startApp();
        sleep(500);
        assertSame(menu, WhereIsMyFoodV20.mc);
        assertSame(menu, current());
    }

    /** A phone that gives no platform name still plays and shows help. */
    @Test
    public void noPlatformNameIsNeeded() {
        MenuCanvas menu = start(240, 320);
        String platform = System.clearProperty("microedition.platform");
        try {
            tapMenu(menu, "HelpX", "HelpY", "buttonW", "buttonH");
            waitUntil("help", () -> current() instanceof HelpCanvas);
            ((HelpCanvas) current()).keyReleased(SOFT2);
            waitUntil("the menu", () -> current() == menu);
            play(menu);
        } finally {
            System.setProperty("microedition.platform", platform);
        }
    }
}
