public class gamePhysics {

    /**
     * 0.033 s is roughly one frame at 30 frames per second. Every velocity below is multiplied by
     * it to get the distance moved in one call.
     */
    float dt = 0.033f; // in seconds, corresponding to frames per second
    // define states for arrow
    private final int ARROW_IDLE = 0;
    private final int ARROW_ACCEL = 1;
    private final int ARROW_DECEL = 2;
    private final int ARROW_ROT = 3;
    private final int ARROW_STEADY = 4;
    /**
     * Only IDLE, ACCEL, DECEL and ROT are handled by the update methods. Any other value, STEADY
     * included, leaves every position unchanged.
     */
    int ARROWSTATE = ARROW_IDLE;
    // local velocity and temps
    float vx = 0.0f;
    /**
     * vx, vy, temp and height are scratch values shared by all four update methods. Each call
     * overwrites them, so they only hold the last call's results.
     */
    float vy = 0.0f;
    float ArrowRefX = 0;
    float ArrowRefY = 0;
    float ArrowEndX = 0;
    float ArrowEndY = 0;
    float TriangleRefX = 0;
    float TriangleRefY = 0;
    float TriangleX1 = 0;
    float TriangleY1 = 0;
    float TriangleX2 = 0;
    float TriangleY2 = 0;
    float temp = 0.0f;
    float X = 0.0f;
    float Y = 0.0f;
    float height = 0.0f;

    int screenwidth = 0;
    int screenheight = 0;

    /**
     * Integer pixel positions are stored as floats so fractional per-step moves accumulate. Screen
     * height is kept to flip y, since screen y grows downward.
     */
    public gamePhysics(int xref, int yref, int xend, int yend, int x, int y, int x1, int y1, int x2, int y2, int swidth, int sheight) {
        ArrowRefX = xref; // start position of arrow is set
        ArrowRefY = yref; // start position of arrow is set
        ArrowEndX = xend; // end position of arrow is set
        ArrowEndY = yend; // end position of arrow is set
        TriangleRefX = x; // start position of triangle is set
        TriangleRefY = y; // start position of triangle is set
        TriangleX1 = x1; // start position of triangle is set
        TriangleY1 = y1; // start position of triangle is set
        TriangleX2 = x2; // start position of triangle is set
        TriangleY2 = y2; // start position of triangle is set

        screenwidth = swidth;
        screenheight = sheight;

    }

    /*
     * set arrow end x*
     */
    public void setArrowEndX(int xend) {
        ArrowEndX = xend;
    }

    /*
     * set arrow end y*
     */
    public void setArrowEndY(int yend) {
        ArrowEndY = yend;
    }

    /*
     * get arrow end x*
     */
    public float getArrowEndX() {
        return ArrowEndX;
    }

    /*
     * get arrow end y*
     */
    public float getArrowEndY() {
        return ArrowEndY;
    }
    /*
     * set triangle X*
     */

    public void setTriangleRefX(int x) {
        TriangleRefX = x;
    }

    /*
     * set triangle Y*
     */
    public void setTriangleRefY(int y) {
        TriangleRefY = y;
    }

    /*
     * get triangle X*
     */
    public float getTriangleRefX() {
        return TriangleRefX;
    }

    /*
     * get triangle Y*
     */
    public float getTriangleRefY() {
        return TriangleRefY;
    }
    /*
     * set triangle X*
     */

    public void setTriangleX1(int x) {
        TriangleX1 = x;
    }

    /*
     * set triangle Y*
     */
    public void setTriangleY1(int y) {
        TriangleY1 = y;
    }

    /*
     * get triangle X*
     */
    public float getTriangleX1() {
        return TriangleX1;
    }

    /*
     * get triangle Y*
     */
    public float getTriangleY1() {
        return TriangleY1;
    }
    public void setTriangleX2(int x) {
        TriangleX2 = x;
    }

    /*
     * set triangle Y*
     */
    public void setTriangleY2(int y) {
        TriangleY2 = y;
    }

    /*
     * get triangle X*
     */
    public float getTriangleX2() {
        return TriangleX2;
    }

    /*
     * get triangle Y*
     */
    public float getTriangleY2() {
        return TriangleY2;
    }

    /**
     * Moves the arrow tip for one step. IDLE and ROT place it on a circle of the given radius
     * around the arrow's reference point. ACCEL pushes it along the angle and DECEL pulls it back
     * by the same amount. The chosen state is also stored in ARROWSTATE.
     */
    public void GamePhysicsForArrowPos(int State, float force, double AOD, float radius) {
        // State : current arrow state
        // AOD : angle of the arrow in degrees
        // radius : radius of circle which arrow is following
        //  *Defined as a convert from Degrees to Radians
        double AODrad = AOD * 0.017444;	// 0.017444 approximates Pi / 180
        ARROWSTATE = State;
        switch (ARROWSTATE) {
            case ARROW_IDLE:
                // update positions
                vx = (float) (radius * Math.cos(AODrad)); // vx = Radius x cos theta
                vy = (float) (radius * Math.sin(AODrad)); // vy = Radius x sin theta
                // The end y works out to ArrowRefY - vy, which turns the math y-axis into screen
                // coordinates, so positive angles point up. Example: radius 100 and AOD 90 give
                // about 1.56996 rad, vx about 0.08 and vy about 100, so the tip sits 100 pixels
                // above the reference point.
                height = (screenheight - ArrowRefY);
                ArrowEndX = (vx + ArrowRefX); // x = vx + dx
                ArrowEndY = screenheight - (vy + height); // y = vy + dy
                break;
            case ARROW_ACCEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                ArrowEndX = ArrowEndX + (vx * dt); // x = vt + dx
                // Subtracting moves the tip up the screen for a positive vy.
                ArrowEndY = ArrowEndY - (vy * dt); // y = vt + dy
                break;
            case ARROW_DECEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                ArrowEndX = ArrowEndX - (vx * dt); // x = vt + dx
                ArrowEndY = ArrowEndY + (vy * dt); // y = vt + dy
                break;
            case ARROW_ROT:
                // update positions
                vx = (float) (radius * Math.cos(AODrad));
                vy = (float) (radius * Math.sin(AODrad));
                height = screenheight - ArrowRefY;
                ArrowEndX = vx + ArrowRefX;
                ArrowEndY = screenheight - (vy + height);
                break;
        }
    }

    /**
     * Same rules as GamePhysicsForArrowPos, applied to the triangle reference point. In IDLE and
     * ROT the centre is the arrow's reference point, not the triangle's own, so the point circles
     * the arrow's pivot.
     */
    public void GamePhysicsForTriRefPos(int State, float force, double AOD, float radius) {
        // State : current arrow state
        // AOD : angle of the triangle in degrees
        // radius : radius of circle which TRIANGLE is following
        //  *Defined as a convert from Degrees to Radians
        double AODrad = AOD * 0.017444;	// 0.017444 approximates Pi / 180
        ARROWSTATE = State;
        switch (ARROWSTATE) {
            case ARROW_IDLE:
                // update positions
                vx = (float) (radius * Math.cos(AODrad)); // vx = Radius x cos theta
                vy = (float) (radius * Math.sin(AODrad)); // vy = Radius x sin theta
                height = (screenheight - ArrowRefY);
                TriangleRefX = (vx + ArrowRefX); // x = vx + dx
                TriangleRefY = screenheight - (vy + height); // y = vy + dy
                break;
            case ARROW_ACCEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                TriangleRefX = TriangleRefX + (vx * dt); // x = vt + dx
                TriangleRefY = TriangleRefY - (vy * dt); // y = vt + dy
                break;
            case ARROW_DECEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                TriangleRefX = TriangleRefX - (vx * dt); // x = vt + dx
                TriangleRefY = TriangleRefY + (vy * dt); // y = vt + dy
                break;
            case ARROW_ROT:
                // update positions
                vx = (float) (radius * Math.cos(AODrad));
                vy = (float) (radius * Math.sin(AODrad));
                height = screenheight - ArrowRefY;
                TriangleRefX = vx + ArrowRefX;
                TriangleRefY = screenheight - (vy + height);
                break;
        }
    }

    /**
     * Same as GamePhysicsForTriRefPos, but moves the first corner (TriangleX1, TriangleY1).
     */
    public void GamePhysicsForTri0Pos(int State, float force, double AOD, float radius) {
        // State : current arrow state
        // AOD : angle of the triangle in degrees
        // radius : radius of circle which TRIANGLE is following
        //  *Defined as a convert from Degrees to Radians
        double AODrad = AOD * 0.017444;	// 0.017444 approximates Pi / 180
        ARROWSTATE = State;
        switch (ARROWSTATE) {
            case ARROW_IDLE:
                // update positions
                vx = (float) (radius * Math.cos(AODrad)); // vx = Radius x cos theta
                vy = (float) (radius * Math.sin(AODrad)); // vy = Radius x sin theta
                height = (screenheight - ArrowRefY);
                TriangleX1 = (vx + ArrowRefX); // x = vx + dx
                TriangleY1 = screenheight - (vy + height); // y = vy + dy
                break;
            case ARROW_ACCEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                TriangleX1 = TriangleX1 + (vx * dt); // x = vt + dx
                TriangleY1 = TriangleY1 - (vy * dt); // y = vt + dy
                break;
            case ARROW_DECEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                TriangleX1 = TriangleX1 - (vx * dt); // x = vt + dx
                TriangleY1 = TriangleY1 + (vy * dt); // y = vt + dy
                break;
            case ARROW_ROT:
                // update positions
                vx = (float) (radius * Math.cos(AODrad));
                vy = (float) (radius * Math.sin(AODrad));
                height = screenheight - ArrowRefY;
                TriangleX1 = vx + ArrowRefX;
                TriangleY1 = screenheight - (vy + height);
                break;
        }
    }
    /**
     * Same as GamePhysicsForTriRefPos, but moves the second corner (TriangleX2, TriangleY2). Each
     * point moves only when its own method is called, so moving the whole triangle takes all three
     * triangle methods.
     */
    public void GamePhysicsForTri1Pos(int State, float force, double AOD, float radius) {
        // State : current arrow state
        // AOD : angle of the triangle in degrees
        // radius : radius of circle which TRIANGLE is following
        //  *Defined as a convert from Degrees to Radians
        double AODrad = AOD * 0.017444;	// 0.017444 approximates Pi / 180
        ARROWSTATE = State;
        switch (ARROWSTATE) {
            case ARROW_IDLE:
                // update positions
                vx = (float) (radius * Math.cos(AODrad)); // vx = Radius x cos theta
                vy = (float) (radius * Math.sin(AODrad)); // vy = Radius x sin theta
                height = (screenheight - ArrowRefY);
                TriangleX2 = (vx + ArrowRefX); // x = vx + dx
                TriangleY2 = screenheight - (vy + height); // y = vy + dy
                break;
            case ARROW_ACCEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                TriangleX2 = TriangleX2 + (vx * dt); // x = vt + dx
                TriangleY2 = TriangleY2 - (vy * dt); // y = vt + dy
                break;
            case ARROW_DECEL:
                // update positions
                temp = force * dt;
                vx = (float) (force * Math.cos(AODrad) + temp); // x = vt
                vy = (float) (force * Math.sin(AODrad) + temp); // y = vt
                TriangleX2 = TriangleX2 - (vx * dt); // x = vt + dx
                TriangleY2 = TriangleY2 + (vy * dt); // y = vt + dy
                break;
            case ARROW_ROT:
                // update positions
                vx = (float) (radius * Math.cos(AODrad));
                vy = (float) (radius * Math.sin(AODrad));
                height = screenheight - ArrowRefY;
                TriangleX2 = vx + ArrowRefX;
                TriangleY2 = screenheight - (vy + height);
                break;
        }
    }
}
