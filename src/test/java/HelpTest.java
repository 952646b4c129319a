/*
 * Opens Help from the menu's info button and moves through its options by key and by touch. optStr
 * is read once and kept. Its first entry changes as the pages switch, so the field's array is
 * changed in place.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The info button opens Help, with AboutUs, Policy and Back. */
public class HelpTest extends Phone {

    @Test
    public void helpAboutPolicyAndBack() {
        MenuCanvas menu = start(240, 320);
        tapMenu(menu, "HelpX", "HelpY", "buttonW", "buttonH");
        waitUntil("help", () -> current() instanceof HelpCanvas);
        HelpCanvas help = (HelpCanvas) current();
        String[] options = get(help, "optStr");
        // Two RIGHT presses and FIRE reach the policy option.
        help.keyReleased(RIGHT);
        help.keyReleased(RIGHT);
        help.keyReleased(FIRE);
        assertTrue("the policy", help.policyShown);
        // The first left soft key goes from the policy to About, whose first option reads Help;
        // the second goes back to Help, whose first option reads AboutUs.
        help.keyReleased(SOFT1);
        assertEquals("About", "Help", options[0]);
        help.keyReleased(SOFT1);
        assertEquals("AboutUs", options[0]);
        assertFalse("from About the left soft key lands on Help", help.policyShown);
        help.keyReleased(SOFT2);
        waitUntil("the menu", () -> current() == menu);
    }

    @Test
    public void touchOpensAboutAndBack() {
        MenuCanvas menu = start(240, 320);
        tapMenu(menu, "HelpX", "HelpY", "buttonW", "buttonH");
        waitUntil("help", () -> current() instanceof HelpCanvas);
        HelpCanvas help = (HelpCanvas) current();
        // Five pixels into the button row; x 10 hits the leftmost button.
        int y = (Integer) get(help, "buttonY1") + 5;
        help.pointerPressed(10, y);
        help.pointerReleased(10, y);
        assertEquals("Help", Phone.<String[]>get(help, "optStr")[0]);
        // Ten pixels into the third button, on the same row.
        int back = (Integer) get(help, "button3X") + 10;
        help.pointerPressed(back, y);
        help.pointerReleased(back, y);
        waitUntil("the menu", () -> current() == menu);
    }
}
