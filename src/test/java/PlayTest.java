import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import org.junit.Test;

/** Left and Right aim the arrow, Down sends it down and Up pulls it back. */
public class PlayTest extends Phone {

    @Test
    public void keysAimSendAndPullTheArrow() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        game.keyPressed(LEFT);
        waitUntil("aiming left", () -> (Double) get(game, "AOD") < 260);
        game.keyReleased(LEFT);
        game.keyPressed(RIGHT);
        waitUntil("aiming right", () -> (Double) get(game, "AOD") > 280);
        game.keyReleased(RIGHT);
        int rest = get(game, "arrowEndY");
        game.keyPressed(DOWN);
        waitUntil("the arrow going down", () -> (Integer) get(game, "arrowEndY") > rest + 20);
        game.keyReleased(DOWN);
        game.keyPressed(UP);
        waitUntil("the arrow back at rest", () -> (Boolean) get(game, "rotatestate"));
        game.keyReleased(UP);
    }

    /** The arrow sent down onto a food fish, mirrored and on any frame, catches it for its points. */
    @Test
    public void aShotOntoAFishCatchesItAndPlayGoesOn() {
        GameCanvas game = play(start(240, 320));
        ok(game);
        Sprite fish = get(game, "FoodFish1Sprite1");
        Randompath path = get(game, "FoodFish1path1");
        // collisions count from the eleventh tick of play
        waitUntil("a food fish", () -> fish.isVisible() && (Integer) get(game, "playerCnt") > 10);
        game.keyPressed(DOWN);
        waitUntil("the arrow going down", () -> (Integer) get(game, "arrowstate") == 1);
        game.keyReleased(DOWN);
        // the fish is kept at the arrowhead: a path redraws a row above its playfield, and the
        // arrow may have gone on before this thread runs
        waitUntil("the catch", () -> {
            path.setXYVal((Integer) get(game, "arrowEndX") - fish.getWidth() / 2, (Integer) get(game, "arrowEndY"));
            path.Dir = 0;
            return (Boolean) get(game, "Food1Fish1Collision");
        });
        waitUntil("the fish's points", () -> game.Score == 10);
        int ticks = get(game, "playerCnt");
        waitUntil("play going on", () -> (Integer) get(game, "playerCnt") > ticks + 10);
    }

    /**
     * Touch screens aim by a drag begun in the arrow box and fire when it is let go. A drag begun
     * outside it fires nothing, nor does a plain tap after one.
     */
    @Test
    public void aDragInTheArrowBoxAimsAndFires() {
        GameCanvas game = play(start(360, 640));
        ok(game);
        waitUntil("the arrow at rest", () -> (Boolean) get(game, "rotatestate"));
        int x = (Integer) get(game, "arrowDragSx") + 10;
        int y = (Integer) get(game, "arrowDragSy") + (Integer) get(game, "arrowDragH") - 5;
        int outside = (Integer) get(game, "arrowDragSy") - 10;
        game.pointerPressed(x, outside);
        game.pointerDragged(x, outside - 5);
        game.pointerReleased(x, outside - 5);
        tap(game, x, y);
        game.pointerPressed(x, outside);
        game.pointerDragged(x, y);
        game.pointerReleased(x, y);
        sleep(300);
        assertFalse((Boolean) get(game, "DownKeypressed"));
        assertTrue((Boolean) get(game, "rotatestate"));
        game.pointerPressed(x, y);
        game.pointerDragged(x, y);
        assertEquals(3, (int) (Integer) get(game, "arrowstate"));
        game.pointerReleased(x, y);
        assertEquals(game.getTanTheta(x, y), (Double) get(game, "AOD"), 0);
        waitUntil("the arrow going down", () -> (Integer) get(game, "arrowstate") == 1);
    }

    /** The water is tiled to the right edge of a screen that is no multiple of its tile. */
    @Test
    public void theBackgroundFillsAnyWidth() {
        GameCanvas game = play(start(245, 320));
        ok(game);
        Image frame = Image.createImage(245, 320);
        Graphics g = frame.getGraphics();
        g.setColor(0xFF00FF);
        g.fillRect(0, 0, 245, 320);
        call(game, "DisplaySprite", g);
        int[] edge = new int[1];
        frame.getRGB(edge, 0, 1, 244, (Integer) get(game, "StartScrY") + 60, 1, 1);
        assertNotEquals(0xFFFF00FF, edge[0]);
    }
}
