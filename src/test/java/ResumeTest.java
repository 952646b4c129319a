import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;

import org.junit.Test;

/** Play with a saved game asks New Game or Saved Game. */
public class ResumeTest extends Phone {

    /** Plays to level 2, then goes back with Yes, which saves. */
    private MenuCanvas saveLevelTwo() {
        MenuCanvas menu = start(240, 320);
        GameCanvas game = play(menu);
        ok(game);
        game.Score = 300;
        waitUntil("level 2", () -> game.Level == 2);
        ok(game);
        waitUntil("the rate-me prompt", () -> current() instanceof Alert);
        game.commandAction(GameCanvas.RATEME_LATER, current());
        waitUntil("play", () -> current() == game);
        game.Score = 350;
        key(game, SOFT2);
        key(game, SOFT1);
        waitUntil("the menu", () -> current() == menu);
        assertEquals(1, new saveGamedb().getRecordNumber());
        return menu;
    }

    /** Play, then New Game (left soft key) or Saved Game (right soft key) on the popup. */
    private GameCanvas playAndAnswer(MenuCanvas menu, int softKey) {
        tapMenu(menu, "PlayX", "PlayY", "PlayW", "PlayH");
        menu.keyPressed(softKey);
        menu.keyReleased(softKey);
        return waitForGame();
    }

    @Test
    public void savedGameStartsTheSavedLevelScoreAndTime() {
        MenuCanvas menu = saveLevelTwo();
        GameCanvas game = playAndAnswer(menu, SOFT2);
        waitUntil("level 2", () -> game.Level == 2);
        assertEquals(350, game.Score);
        assertEquals(100, game.paintTimeDur);
        assertEquals("the save is used once", 0, new saveGamedb().getRecordNumber());
    }

    @Test
    public void newGameDeletesTheSave() {
        MenuCanvas menu = saveLevelTwo();
        GameCanvas game = playAndAnswer(menu, SOFT1);
        assertEquals(1, game.Level);
        assertEquals(0, game.Score);
        assertEquals(0, new saveGamedb().getRecordNumber());
    }

    /** A game saved on a later level keeps its time through the levels before it. */
    @Test
    public void aSavedLevelFiveKeepsItsTime() throws Exception {
        MenuCanvas menu = start(240, 320);
        saveGamedb save = new saveGamedb();
        save.setLevel("5");
        save.setScore("1700");
        save.setTime("33");
        save.writeRecord();
        GameCanvas game = playAndAnswer(menu, SOFT2);
        waitUntil("level 5", () -> game.Level == 5);
        assertEquals(1700, game.Score);
        assertEquals(33, game.paintTimeDur);
    }
}
