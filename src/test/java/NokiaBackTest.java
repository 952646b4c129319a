import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.microemu.MIDletBridge;

/**
 * On Nokia 501 phones the Back command exits from the menu, returns from help to the
 * menu, and saves and returns from the game. The phone's platform comes from its device file.
 */
public class NokiaBackTest extends Phone {

    private MenuCanvas startNokia() {
        MenuCanvas menu = start(240, 320, "--device", "nokia501/device.xml");
        assertEquals("Nokia501", menu.platformString.substring(0, 8));
        return menu;
    }

    @Test
    public void backExitsFromTheMenu() {
        MenuCanvas menu = startNokia();
        Object midlet = MIDletBridge.getCurrentMIDlet();
        menu.commandAction(menu.backCommand, menu);
        waitUntil("the MIDlet's end", () -> MIDletBridge.getCurrentMIDlet() != midlet);
    }

    @Test
    public void backReturnsFromHelpAndFromTheGame() {
        MenuCanvas menu = startNokia();
        tapMenu(menu, "HelpX", "HelpY", "buttonW", "buttonH");
        waitUntil("help", () -> current() instanceof HelpCanvas);
        HelpCanvas help = (HelpCanvas) current();
        help.commandAction(help.backCommand, help);
        waitUntil("the menu", () -> current() == menu);

        GameCanvas game = play(menu);
        ok(game);
        game.Score = 40;
        game.commandAction(game.backCommand, game);
        waitUntil("the menu", () -> current() == menu);
        saveGamedb save = new saveGamedb();
        save.readRecord(1);
        assertEquals("40", save.getScore());
    }
}
