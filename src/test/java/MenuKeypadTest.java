/*
 * Moves the menu highlight with key releases and reads currentCntrlPostn and sprite frames, where
 * frame 1 marks the highlighted button.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The arrow keys move the menu's highlight and FIRE activates the highlighted button. */
public class MenuKeypadTest extends Phone {

    @Test
    public void arrowsMoveTheHighlightAndFireActivatesIt() {
        MenuCanvas menu = start(240, 320);
        menu.keyReleased(DOWN);
        assertEquals(1, menu.currentCntrlPostn);
        assertEquals(1, menu.playSprite.getFrame());
        menu.keyReleased(DOWN);
        // From position 1, DOWN and then RIGHT reach the sound button at position 3.
        menu.keyReleased(RIGHT);
        assertEquals("sound", 3, menu.currentCntrlPostn);
        menu.keyReleased(FIRE);
        // FIRE on sound sets the no-sound mark, sndChecked 1.
        assertEquals("the no-sound mark", 1, menu.sndChecked);
    }

    /** Up from YouTube runs YouTube, Facebook, Twitter, Play, and FIRE opens what is highlighted. */
    @Test
    public void upThroughTheIconsOpensEachHighlightedOne() {
        MenuCanvas menu = start(240, 320);
        menu.keyReleased(DOWN);
        menu.keyReleased(DOWN);
        // Two DOWNs and then UP land on YouTube, position 7.
        menu.keyReleased(UP);
        assertEquals("youtube", 7, menu.currentCntrlPostn);
        menu.keyReleased(UP);
        assertEquals(1, Phone.<javax.microedition.lcdui.game.Sprite>get(menu, "fbSprite").getFrame());
        menu.keyReleased(FIRE);
        waitUntil("Facebook", () -> requests.contains(menu.FBurl));
        menu.keyReleased(UP);
        assertEquals(1, Phone.<javax.microedition.lcdui.game.Sprite>get(menu, "twitterSprite").getFrame());
        menu.keyReleased(FIRE);
        waitUntil("Twitter", () -> requests.contains(menu.twitterurl));
        // One more UP reaches Play, position 1.
        menu.keyReleased(UP);
        assertEquals(1, menu.currentCntrlPostn);
    }
}
