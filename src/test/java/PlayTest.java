import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 4: Left and Right aim the arrow, Down sends it down and Up pulls it back. */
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

    /** Touch screens aim by a drag in the arrow box and fire when it is let go. */
    @Test
    public void aDragInTheArrowBoxAimsAndFires() {
        GameCanvas game = play(start(360, 640));
        ok(game);
        waitUntil("the arrow at rest", () -> (Boolean) get(game, "rotatestate"));
        int x = (Integer) get(game, "arrowDragSx") + 10;
        int y = (Integer) get(game, "arrowDragSy") + (Integer) get(game, "arrowDragH") - 5;
        game.pointerPressed(x, y);
        game.pointerDragged(x, y);
        assertEquals(3, (int) (Integer) get(game, "arrowstate"));
        game.pointerReleased(x, y);
        assertEquals(game.getTanTheta(x, y), (Double) get(game, "AOD"), 0);
        waitUntil("the arrow going down", () -> (Integer) get(game, "arrowstate") == 1);
    }
}
