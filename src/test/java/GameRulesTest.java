/*
 * Checks game rules by setting GameCanvas fields directly and calling private methods through
 * Phone's reflection helpers, with no real play. levelOne writes a prompt answer before play, so
 * no prompt interrupts the level ups. levelUp and retry are the steps the other checks build on.
 * Failures on levels 2 to 5 are forced in turn by the clock, a sunk boat, no hearts and an
 * exploded boat.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

import com.utils.RecordStoreUtils;

/** The rules the game's jobs rest on: level thresholds, retries, and the score per fish. */
public class GameRulesTest extends Phone {

    /** Starts level 1 with the rate-me prompt already answered for good. */
    private GameCanvas levelOne() {
        MenuCanvas menu = start(240, 320);
        // Written before Play is tapped, so it is in place before the game starts.
        RecordStoreUtils.save("WhereIsMyFoodV19RMS", new byte[] {3});
        GameCanvas game = play(menu);
        ok(game);
        return game;
    }

    private void levelUp(GameCanvas game, int score, int level) {
        game.Score = score;
        // Setting Score is enough: the game raises the level and opens its popup, which ok then
        // closes.
        waitUntil("level " + level, () -> game.Level == level);
        ok(game);
    }

    /** Yes on the retry popup, by the left soft key. */
    private void retry(GameCanvas game) {
        // The retry question uses the exit popup's flag.
        waitUntil("the retry popup", () -> (Boolean) get(game, "popupExitWindowActive"));
        key(game, SOFT1);
        assertTrue((Boolean) get(game, "popupLevelWindow"));
        assertFalse((Boolean) get(game, "GameOverflag"));
    }

    @Test
    public void aScoreBelowTheThresholdStaysOnTheLevel() {
        GameCanvas game = levelOne();
        // One below 300, the score that opens level 2 in LevelUpTest.
        game.Score = 299;
        sleep(300);
        assertEquals(1, game.Level);
        assertFalse((Boolean) get(game, "popupLevelWindow"));
    }

    /** Each failure gives back the score the level started with, and the level's time. */
    @Test
    public void aRetryRestoresTheLevelsStartingScoreAndTime() {
        GameCanvas game = levelOne();
        levelUp(game, 310, 2);
        // One second left, so the clock reaching zero is the failure.
        game.paintTimeDur = 1;
        game.Score = 350;
        retry(game);
        assertEquals(310, game.Score);
        assertEquals(100, game.paintTimeDur);
        ok(game);

        // 820 passes level 3's threshold of 800, and 820 becomes the score that a retry restores.
        levelUp(game, 820, 3);
        set(game, "boatSink", true);
        retry(game);
        assertEquals(820, game.Score);
        assertEquals(100, game.paintTimeDur);
        ok(game);

        levelUp(game, 1230, 4);
        set(game, "HeartCount", 0);
        retry(game);
        assertEquals(1230, game.Score);
        // Level 4's time is 110, and the hearts are back to 3.
        assertEquals(110, game.paintTimeDur);
        assertEquals(3, (int) (Integer) get(game, "HeartCount"));
        ok(game);

        levelUp(game, 1640, 5);
        set(game, "boatExplodedLevel5", true);
        set(game, "GameOverflag", true);
        set(game, "popupExitWindowActive", true);
        // The flags above open the retry popup at once; the score is lowered so that the restore
        // to 1640 can be seen.
        game.Score = 1500;
        retry(game);
        assertEquals(1640, game.Score);
        assertEquals(120, game.paintTimeDur);
    }

    @Test
    public void eachFishKindScoresItsPoints() {
        GameCanvas game = levelOne();
        // With the game loop stopped, nothing but getFishScore changes Score between the checks.
        game.exit();
        String[] fish = {"FoodFish1Sprite2", "FoodFish2Sprite3", "FishSpriteR", "Poison1Fish2Sprite", "Poison2Fish1Sprite", "SharkSpriteL"};
        // Score is not reset between catches, so each value is the running total after that fish.
        int[] scores = {10, 30, 80, 50, 30, 30};
        for (int i = 0; i < fish.length; i++) {
            call(game, "getFishScore", (Object) get(game, fish[i]));
            assertEquals(fish[i], scores[i], game.Score);
        }
        assertEquals(20, (int) (Integer) get(game, "MinusNum"));
        assertTrue(Phone.<Sprite>get(game, "MinusSprite").isVisible());
        // From a negative score a catch of a food fish gives 10: the score starts again from 0
        // before the points are added.
        game.Score = -20;
        call(game, "getFishScore", (Object) get(game, "FoodFish1Sprite1"));
        assertEquals("a catch starts again from 0", 10, game.Score);
        assertEquals(10, (int) (Integer) get(game, "PlusNum"));
    }

    /** The +/- number rises from its start to its end, then hides and goes back to its start. */
    @Test
    public void thePlusNumberRisesThenHides() {
        GameCanvas game = levelOne();
        game.exit();
        Sprite plus = get(game, "PlusSprite");
        plus.setVisible(true);
        int start = get(game, "NumStartY");
        int end = get(game, "NumEndY");
        set(game, "NumY", start);
        // An off-screen image gives DisplayPlusNum a Graphics to draw on without the display.
        Image screen = Image.createImage(240, 320);
        int frames = 0;
        while (plus.isVisible()) {
            call(game, "DisplayPlusNum", screen.getGraphics());
            // Checked on every frame: NumY never falls below end - 1.
            assertTrue((Integer) get(game, "NumY") > end - 2);
            frames++;
        }
        // Steps of 2: with start 100 and end 80, (100 - 80 + 1) / 2 + 1 = 11 frames are drawn
        // before it hides.
        assertEquals((start - end + 1) / 2 + 1, frames);
        assertEquals(start, (int) (Integer) get(game, "NumY"));
    }
}
