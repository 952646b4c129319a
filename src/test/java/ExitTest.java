/*
 * Taps Exit on the menu and waits until MicroEmulator reports a different current MIDlet, after
 * checking that the one reached from WhereIsMyFoodV20 is the one running.
 */
import static org.junit.Assert.assertSame;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit asks for the exit ad, and the MIDlet ends. */
public class ExitTest extends Phone {

    @Test
    public void exitEndsTheMidlet() {
        MenuCanvas menu = start(240, 320);
        MIDlet midlet = WhereIsMyFoodV20.ad.midlet;
        assertSame(midlet, MIDletBridge.getCurrentMIDlet());
        tapMenu(menu, "ExitX", "ExitY", "buttonW", "buttonH");
        waitUntil("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
