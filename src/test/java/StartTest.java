import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1: the MIDlet starts through the start ad and the progress screen into the main menu. */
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
}
