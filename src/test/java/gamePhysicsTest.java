/*
 * Builds gamePhysics with its pivot at (120, 100) on a 240 by 320 screen. It checks the tip that
 * GamePhysicsForArrowPos gives for a state, force, angle and radius. At 270 degrees with radius 50
 * the tip hangs straight down, at (120, 150), because screen y grows downward.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** gamePhysics moves the arrow's tip round its pivot, and along its angle down and back. */
public class gamePhysicsTest {

    @Test
    public void atRestTheTipHangsOnItsRadius() {
        gamePhysics physics = new gamePhysics(120, 100, 120, 150, 0, 0, 0, 0, 0, 0, 240, 320);
        physics.GamePhysicsForArrowPos(0, 0, 270, 50);
        assertEquals(120, physics.getArrowEndX(), 0.5);
        assertEquals(150, physics.getArrowEndY(), 0.5);
        // At 180 degrees the tip is 50 left of the pivot: 120 - 50 = 70, with y on the pivot's
        // 100.
        physics.GamePhysicsForArrowPos(3, 0, 180, 50);
        assertEquals("aimed left", 70, physics.getArrowEndX(), 0.5);
        assertEquals(100, physics.getArrowEndY(), 0.5);
    }

    @Test
    public void downThenBackWithTheSameForceReturnsTheTip() {
        gamePhysics physics = new gamePhysics(120, 100, 120, 150, 0, 0, 0, 0, 0, 0, 240, 320);
        // State 1 moves the tip down along its angle with force 250, and state 2 with the same
        // force brings it back to within 0.01 of rest.
        physics.GamePhysicsForArrowPos(1, 250, 270, 50);
        float down = physics.getArrowEndY();
        assertTrue("down the screen", down > 150);
        physics.GamePhysicsForArrowPos(2, 250, 270, 50);
        assertEquals(150, physics.getArrowEndY(), 0.01);
        assertEquals(120, physics.getArrowEndX(), 0.01);
    }
}
