/*
 * Generates a moving point's coordinates one frame at a time for several path styles. A caller
 * sets screen size, path bounds, frame rate, seed and style with initscreenSize, calls Start, then
 * calls getRandomPath once per frame and reads X and Y through the getters. getRandomPath
 * dispatches on pathStyle to one state machine per style. Each machine leaves IDLE_STATE once
 * running is true, and most seed their generators and place the point at that moment. In
 * RANDMOV_STATE they step X or Y by StepSize per call, and most fall back to RANDDIR_STATE after a
 * random number of frames to draw a new segment length. All styles share State, X, Y and StepSize.
 */
import java.util.Random;

public class Randompath {

    int XValue;
    int YValue;
    /**
     * Set by Start and cleared by Stop, or by the RIGHT and LEFT styles when they reach endX;
     * every style's IDLE_STATE waits until it is true.
     */
    boolean running = false;
    int randseed = 0;
    int pathStyle = 0;
    /**
     * Holds IDLE_STATE, RANDDIR_STATE or RANDMOV_STATE for whichever style machine getRandomPath
     * is driving.
     */
    int State;
    private final int IDLE_STATE = 0, RANDDIR_STATE = 1, RANDMOV_STATE = 2;
    int X = 0, Y = 0, screenWidth = 0, screenHeight = 0, startY;
    int endY, startX, endX;
    private Random randDir = null;				//Direction
    private Random RightDirpos = null;		//Position
    private Random LeftDirpos = null;		//Position
    private Random rand = null;					//Value
    private Random HorzRightrand = null;		//Value		
    private Random HorzLeftrand = null;		//Value			
    private Random Rightrand = null;			//Value				
    private Random Leftrand = null;			//Value					
    int Dir;
    int Dur;
    int rVal = 0, HorzRightrVal = 0, HorzLeftrVal = 0, RightrVal = 0, LeftrVal = 0;
    /**
     * A segment lasts (MinDur + r) * frameRate frames with r drawn from 0..MaxDur-MinDur, so the
     * defaults at 20 fps give 40 to 100 frames; MaxDur below MinDur gives nextInt a bound of zero
     * or less, which throws.
     */
    int MaxDur = 5, MinDur = 2, randDur = 0;	//Duration
    int frameRate = 0;
    private final int RightDir = 0, LeftDir = 1;
    /**
     * Values of pathStyle matched in getRandomPath; CUSTOM changes nothing, so X and Y stay
     * wherever the setters put them.
     */
    private final int RANDOM = 0, HORZ_R = 1, HORZ_L = 2, VERZ_UPDOWN = 3, CROSS = 4, VERZ_UPONLY = 5, CUSTOM = 6, JUMP = 7, RIGHT = 8, LEFT = 9;
    /**
     * StepDur counts frames of the current RANDOM segment and is reset to 0 when the segment ends.
     */
    int StepDur = 0, StepSize = 2, Rdirpos, Ldirpos;
    int HorzRightrandDur = 0, HorzLeftrandDur = 0, RightrandDur = 0, LeftrandDur = 0;
    int HorzRightStepDur = 0, HorzLeftStepDur = 0, RightStepDur = 0, LeftStepDur = 0;

    private Random Vertrand = null;	//For VertRandom
    private int VertrVal, VertrandDur, VertStepDur;
    Random randVerDir = null;
    int VerDir;
    /**
     * VERZ_UP and VERZ_DOWN equal UpDirection and DownDirection, so the values CheckVerBoundary
     * stores in VerDir match the cases of the vertical switch.
     */
    private final int VERZ_UP = 0, VERZ_DOWN = 1;

    private Random Crossrand = null;	//For CROSSRandom
    private Random randCrossDir = null;
    private int CrossrVal, CrossrandDur;
    private int CrossStepDur;
    int CrossDir = 0;
    /**
     * Same 0 and 1 values as the VerDir constants; a CrossDir of 0, its initial value, starts the
     * cross path moving up.
     */
    private final int CROSS_UP = 0, CROSS_DOWN = 1;

    private Random VerzUprand = null;	//For VertUpRandom Only 
    private Random randVerzUpDir = null;
    private int VerzUprVal, VerzUprandDur, VerzUpStepDur;
    int VerzUpDir = 0;
    /**
     * Set to true by the JUMP style once the fall passes endY; this class only ever sets it true.
     */
    boolean JumpStatusDone = false;
    private final int UpDirection = 0, DownDirection = 1;
    int Direction = 0;
    /**
     * JUMP rises until Y is Yoff pixels above endY before falling back.
     */
    int Yoff = 20;
    /**
     * Static, so every instance reads and writes the same flag.
     */
    static boolean ZeroFrame = false;

    public Randompath() {
        running = false;
        State = IDLE_STATE;
    }

    //Sets Screen Width and Height, path bounds, frame rate, seed and path style
    public void initscreenSize(int Width, int Height, int SX, int SY, int EX, int EY, int Frate, int Rs, int Style) {
        screenWidth = Width;
        screenHeight = Height;

        startX = SX;
        endX = EX;
        startY = SY;
        endY = EY;

        frameRate = Frate;
        randseed = Rs;
        pathStyle = Style;

        // Integer division makes the step 2 on a 240-wide screen, 1 on 128 to 239, and 0 below
        // 120, where nothing moves; a later setSpeed call overrides it.
        StepSize = (screenWidth * 2) / 240;
    }

    //Sets the shared zero frame flag
    public void setZeroFrame(boolean Value)
    {
        // The flag is static, so setting it through one instance changes it for all.
        ZeroFrame = Value;
    }

    //Gets the shared zero frame flag
    public boolean getZeroFrame()
    {
        return ZeroFrame;
    }

    public void setXVal(int Value)
    {
        X = Value;
    }

    public int getXVal() {
        return X;
    }

    public void setYVal(int Value)
    {
        Y = Value;
    }

    public int getYVal() {
        return Y;
    }

    public void setXYVal(int x, int y)
    {
        X = x;
        Y = y;
    }

    /**
     * Values are converted to frames only when a new segment duration is drawn, so a change
     * applies from the next segment.
     */
    public void setDuration(int maxDur, int minDur) //In Seconds
    {
        MaxDur = maxDur;
        MinDur = minDur;
    }

    public void setSpeed(int step) {
        StepSize = step;
    }

    /**
     * Returning to IDLE_STATE makes the next getRandomPath run the style's start step again; X, Y
     * and step counters are not reset here.
     */
    public void Start() {
        State = IDLE_STATE;
        running = true;
    }

    /**
     * Only the four generators used by the RANDOM style are dropped, so the next
     * initRandomVariables creates fresh ones; the other styles keep theirs.
     */
    public void Stop() {
        State = IDLE_STATE;

        if (rand != null) {
            rand = null;
        }

        if (randDir != null) {
            randDir = null;
        }

        if (RightDirpos != null) {
            RightDirpos = null;
        }

        if (LeftDirpos != null) {
            LeftDirpos = null;
        }

        running = false;
    }

    public void initRandomVariables() {
        if (rand == null) {
            // Each seed is the clock plus randseed, so generators created within the same
            // millisecond get equal seeds and produce the same sequences; differing randseed
            // values keep instances apart.
            rand = new Random(System.currentTimeMillis() + randseed);
        }
        if (randDir == null) {
            randDir = new Random(System.currentTimeMillis() + randseed);
        }

        if (RightDirpos == null) {
            RightDirpos = new Random(System.currentTimeMillis() + randseed);
        }
        if (LeftDirpos == null) {
            LeftDirpos = new Random(System.currentTimeMillis() + randseed);
        }

        //X
        rVal = rand.nextInt(2);
        // A coin flip picks the entry edge: 0 starts at startX heading right, 1 starts at endX
        // heading left.
        if (rVal == 0) {
            X = startX;
            Dir = RightDir;
        } else {
            X = endX;
            Dir = LeftDir;
        }

        //Y 
        rVal = rand.nextInt((endY - startY));//rand value within our playfield
        // Y falls in startY..endY-1; endY must exceed startY or nextInt throws.
        Y = rVal + startY;

        //Duration
        rVal = rand.nextInt((MaxDur - MinDur) + 1);
        // With MaxDur 5, MinDur 2 and frameRate 20, rVal is 0..3 and randDur is 40 to 100 frames.
        randDur = (rVal + MinDur) * frameRate;
    }

    /**
     * Advances the chosen style by one frame and returns Dir, which only the RANDOM style updates;
     * other styles return whatever Dir last held.
     */
    public int getRandomPath() {
        switch (pathStyle) {
            case RANDOM:
                getRandomPathSM();
                break;
            case HORZ_R:
                getHorzRightRandomPathSM();
                break;
            case HORZ_L:
                getHorzLeftRandomPathSM();
                break;

            case VERZ_UPDOWN:
                getVerticalUPDOWNRandompathSM();
                break;
            case CROSS:
                getCrossRandompathSM();
                break;

            case VERZ_UPONLY:
                getVerzUpRandompathSM();
                break;
            case RIGHT:
                getRightRandomPathSM();
                break;
            case LEFT:
                getLeftRandomPathSM();
                break;
            case JUMP:
                getJumpPathSM();
                break;
            case CUSTOM:
                break;
        }
        return Dir;
    }

    /**
     * getRightRandomPathSM never places the point, so its start comes from this call or the
     * setters.
     */
    public void initRightRandomVar() {
        X = startX;

        Y = startY;
    }

    /**
     * Spends one call switching out of IDLE_STATE, then adds StepSize each call until X reaches
     * endX and stops itself by clearing running; with startX 0, endX 100 and step 2 that is 50
     * moving calls, after which Start is needed to move again.
     */
    public void getRightRandomPathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    State = RANDMOV_STATE;
                }
                break;
            case RANDMOV_STATE:

                X += StepSize;
                if (X >= endX) {
                    State = IDLE_STATE;
                    running = false;
                }
                break;
        }
    }

    /**
     * Only X is reset; Y keeps its current value.
     */
    public void initLeftRandomVar() {
        X = startX;

    }

    /**
     * Moves until X is at or below endX, so endX must lie left of the start; with X 200, endX 0
     * and step 2 it stops after 100 moving calls.
     */
    public void getLeftRandomPathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    State = RANDMOV_STATE;
                }
                break;
            case RANDMOV_STATE:
                X -= StepSize;
                if (X <= endX) {
                    State = IDLE_STATE;
                    running = false;
                }
                break;
        }
    }

    private void initJumpRandom() {
        X = startX;
        Y = startY;
        Direction = UpDirection;
    }

    /**
     * IDLE places the point at the start, RANDDIR slides X toward endX, then RANDMOV rises to Yoff
     * above endY and falls back past endY; the state stays RANDMOV afterwards, so Y stops changing
     * once JumpStatusDone is set.
     */
    private void getJumpPathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initJumpRandom();
                    State = RANDDIR_STATE;
                }
                break;
            case RANDDIR_STATE:
                //Move towards endX

                if (X > endX) {
                    // Fixed steps of 5 can overshoot: from startX 0 to endX 12, X goes 5, 10, 15,
                    // and 15 is accepted below as reaching the target.
                    X -= 5;
                } else if (X < endX) {
                    X += 5;
                }

                // reached once X has come to endX from whichever side it started
                if (startX > endX ? X <= endX : X >= endX) {
                    State = RANDMOV_STATE;
                }

                break;

            case RANDMOV_STATE:
                switch (Direction) {
                    case UpDirection:
                        // With endY 100, Yoff 20, step 2 and Y starting at 100, Y rises to 78 (one
                        // step past 80), turns, then falls until it reaches 102 and sets
                        // JumpStatusDone.
                        if (Y >= endY - Yoff) {
                            Y -= StepSize;
                        } else if (Y <= endY - Yoff) {
                            Direction = DownDirection;
                        }

                        break;
                    case DownDirection:
                        if (Y <= endY) {
                            Y += StepSize;
                        } else {
                            JumpStatusDone = true;
                        }

                        break;
                }
                break;
        }
    }

    /**
     * Clamps X to the edge it crossed, reverses Dir and draws a new row there; the last check
     * redraws a row of exactly startY once, which only a draw of 0 can produce since RANDOM never
     * moves Y.
     */
    public void CheckBoundary() {
        if (X >= endX) {
            Dir = LeftDir;
            X = endX;
            //Y
            rVal = rand.nextInt((endY - startY));//rand value within our playfield
            Y = rVal + startY;
        } else if (X <= startX) {
            Dir = RightDir;
            X = startX;
            //Y
            rVal = rand.nextInt((endY - startY));//rand value within our playfield
            Y = rVal + startY;
        }

        if (Y <= startY) {
            //Y
            rVal = rand.nextInt((endY - startY));//rand value within our playfield
            Y = rVal + startY;
        }
    }

    /**
     * Moves the point horizontally in Dir; direction changes only at edges through CheckBoundary,
     * while segment ends just draw a new duration.
     */
    public void getRandomPathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initRandomVariables();
                    State = RANDMOV_STATE;
                }
                break;
            case RANDDIR_STATE:
                //Duration
                rVal = rand.nextInt((MaxDur - MinDur) + 1);
                randDur = (rVal + MinDur) * frameRate;

                // Runs the edge check at each segment start as well as after each step.
                CheckBoundary();
                State = RANDMOV_STATE;
                break;
            case RANDMOV_STATE:

                switch (Dir) {
                    case RightDir:
                        Rdirpos = RightDirpos.nextInt(3);
                        StepDur++;
                        // A segment of randDur frames gives randDur-1 moves; the next call resets
                        // StepDur and switches to RANDDIR_STATE, e.g. 39 moves for randDur 40.
                        if (StepDur < randDur) {
                            if (Rdirpos == 0) {
                                X += StepSize;
                            } else if (Rdirpos == 1) {
                                X += StepSize;
                            } else if (Rdirpos == 2) {
                                X += StepSize;
                            }

                            CheckBoundary();
                        } else {
                            StepDur = 0;
                            State = RANDDIR_STATE;
                        }
                        break;
                    case LeftDir:
                        Ldirpos = LeftDirpos.nextInt(3);
                        StepDur++;
                        if (StepDur < randDur) {
                            if (Ldirpos == 0) {
                                X -= StepSize;
                            } else if (Ldirpos == 1) {
                                X -= StepSize;
                            } else if (Ldirpos == 2) {
                                X -= StepSize;
                            }

                            CheckBoundary();
                        } else {
                            StepDur = 0;
                            State = RANDDIR_STATE;
                        }
                        break;
                }
        }
    }

    //--------------HORZ-R------------------
    public void initHorzRightRandomVar() {
        // Created once and kept across Stop, so restarting continues the same sequence.
        if (HorzRightrand == null) {
            HorzRightrand = new Random(System.currentTimeMillis() + randseed);
        }

        X = startX;
        //Y
        HorzRightrVal = HorzRightrand.nextInt((endY - startY));//rand value within our playfield
        Y = HorzRightrVal + startY;

        //Duration
        HorzRightrVal = HorzRightrand.nextInt((MaxDur - MinDur) + 1);
        HorzRightrandDur = (HorzRightrVal + MinDur) * frameRate;
    }

    public void getHorzRightRandomPathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initHorzRightRandomVar();
                    State = RANDMOV_STATE;
                }
                break;
            case RANDDIR_STATE:
                //Duration
                HorzRightrVal = HorzRightrand.nextInt((MaxDur - MinDur) + 1);
                HorzRightrandDur = (HorzRightrVal + MinDur) * frameRate;
                // Wrapping happens only at segment ends, so X can run past endX for the rest of a
                // segment before returning to startX; Y keeps the row drawn at start.
                if (X > endX) {
                    X = startX;
                }
                State = RANDMOV_STATE;
                break;
            case RANDMOV_STATE:
                HorzRightStepDur++;
                if (HorzRightStepDur < HorzRightrandDur) {
                    X += StepSize;
                } else {
                    HorzRightStepDur = 0;
                    State = RANDDIR_STATE;
                }
                break;
        }
    }

    //--------------HORZ-L------------------
    public void initHorzLeftRandomVar() {
        if (HorzLeftrand == null) {
            HorzLeftrand = new Random(System.currentTimeMillis() + randseed);
        }

        X = startX;
        //Y
        HorzLeftrVal = HorzLeftrand.nextInt((endY - startY));//rand value within our playfield
        Y = HorzLeftrVal + startY;

        //Duration
        HorzLeftrVal = HorzLeftrand.nextInt((MaxDur - MinDur) + 1);
        HorzLeftrandDur = (HorzLeftrVal + MinDur) * frameRate;
    }

    public void getHorzLeftRandomPathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initHorzLeftRandomVar();
                    State = RANDMOV_STATE;
                }
                break;
            case RANDDIR_STATE:
                //Duration
                HorzLeftrVal = HorzLeftrand.nextInt((MaxDur - MinDur) + 1);
                HorzLeftrandDur = (HorzLeftrVal + MinDur) * frameRate;
                // No bound is checked, so X keeps decreasing by StepSize on each moving frame for
                // as long as this style runs.
                State = RANDMOV_STATE;
                break;
            case RANDMOV_STATE:
                HorzLeftStepDur++;
                if (HorzLeftStepDur < HorzLeftrandDur) {
                    X -= StepSize;
                } else {
                    HorzLeftStepDur = 0;
                    State = RANDDIR_STATE;
                }
                break;
        }
    }

    //--------------VERTICAL-UPDOWN------------
    public void initVerRandomVar() {
        if (Vertrand == null) {
            Vertrand = new Random(System.currentTimeMillis() + randseed);
        }
        if (randVerDir == null) {

            randVerDir = new Random(System.currentTimeMillis() + randseed);
        }

        // The point starts at startY and moves up toward endY, so startY is the lower edge here;
        // VerDir is not set, so the first segment uses its current value, initially VERZ_UP.
        Y = startY;

        //X
        VertrVal = Vertrand.nextInt((endX - startX));//rand value within our playfield
        // endX must exceed startX or nextInt throws.
        X = VertrVal + startX;

        //Duration
        VertrVal = Vertrand.nextInt((MaxDur - MinDur) + 1);
        VertrandDur = (VertrVal + MinDur) * frameRate;
    }

    /**
     * At or above endY (Y <= endY) the point is turned down; at or below startY it is turned up
     * and moved to a new column. Between the two, VerDir is left as it is, so the random pick in
     * RANDDIR_STATE is only overridden at an edge.
     */
    public void CheckVerBoundary() {
        if (Y <= endY) {
            VerDir = DownDirection;
        } else if (Y >= startY) {
            VerDir = UpDirection;
            //X
            VertrVal = Vertrand.nextInt((endX - startX));//rand value within our playfield
            X = VertrVal + startX;
        }
    }

    public void getVerticalUPDOWNRandompathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initVerRandomVar();
                    State = RANDMOV_STATE;
                }
                break;
            case RANDDIR_STATE:
                // nextInt(2) yields 0 or 1, matching VERZ_UP and VERZ_DOWN.
                VerDir = randVerDir.nextInt(2);

                //Duration
                VertrVal = Vertrand.nextInt((MaxDur - MinDur) + 1);
                VertrandDur = (VertrVal + MinDur) * frameRate;

                CheckVerBoundary();
                State = RANDMOV_STATE;
                break;
            case RANDMOV_STATE:

                switch (VerDir) {
                    case VERZ_UP:
                        VertStepDur++;
                        if (VertStepDur < VertrandDur) {
                            Y -= StepSize;
                            CheckVerBoundary();
                        } else {
                            VertStepDur = 0;
                            State = RANDDIR_STATE;
                        }
                        break;
                    case VERZ_DOWN:
                        VertStepDur++;
                        if (VertStepDur < VertrandDur) {
                            Y += StepSize;
                            CheckVerBoundary();
                        } else {
                            VertStepDur = 0;
                            State = RANDDIR_STATE;
                        }
                        break;
                }
        }
    }

    //---------------VERTICAL UP ONLY----------------//
    public void initVerzUpRandomVar() {
        if (VerzUprand == null) {
            VerzUprand = new Random(System.currentTimeMillis() + randseed);
        }
        if (randVerzUpDir == null) {
            randVerzUpDir = new Random(System.currentTimeMillis() + randseed);
        }

        // Starts at startY and only ever moves up, reappearing lower down once it passes endY.
        Y = startY;

        //X
        VerzUprVal = VerzUprand.nextInt((endX - startX));//rand value within our playfield
        X = VerzUprVal + startX;

        //Duration
        VerzUprVal = VerzUprand.nextInt((MaxDur - MinDur) + 1);
        VerzUprandDur = (VerzUprVal + MinDur) * frameRate;
    }

    public void CheckVerzUpBoundary() {
        if (Y <= endY) {

            //Y
            VerzUprVal = VerzUprand.nextInt((startY - endY));//rand value within our playfield
            // Reaching endY redraws Y as startY + nextInt(startY - endY), so startY must exceed
            // endY; with startY 300 and endY 50, Y restarts anywhere in 300..549, at or below its
            // first start row.
            Y = VerzUprVal + startY;

            //X
            VerzUprVal = VerzUprand.nextInt((endX - startX));//rand value within our playfield
            X = VerzUprVal + startX;
        }
    }

    public void getVerzUpRandompathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initVerzUpRandomVar();
                    State = RANDMOV_STATE;
                }
                break;
            case RANDDIR_STATE:
                //Duration
                VerzUprVal = VerzUprand.nextInt((MaxDur - MinDur) + 1);
                VerzUprandDur = (VerzUprVal + MinDur) * frameRate;

                CheckVerzUpBoundary();
                State = RANDMOV_STATE;
                break;
            case RANDMOV_STATE:
                VerzUpStepDur++;
                if (VerzUpStepDur < VerzUprandDur) {
                    Y -= StepSize;
                    CheckVerzUpBoundary();
                } else {
                    VerzUpStepDur = 0;
                    State = RANDDIR_STATE;
                }
                break;
        }
    }

    //------------------CROSS----------------------
    public void initCROSSRandomVar() {
        if (Crossrand == null) {
            Crossrand = new Random(System.currentTimeMillis() + randseed);
        }
        if (randCrossDir == null) {
            randCrossDir = new Random(System.currentTimeMillis() + randseed);
        }

        // Starts at the start corner; the up direction moves diagonally up and right, the down
        // direction straight down.
        Y = startY;
        X = startX;

        //Duration
        CrossrVal = Crossrand.nextInt((MaxDur - MinDur) + 1);
        CrossrandDur = (CrossrVal + MinDur) * frameRate;
    }

    public void CheckCrossBoundary() {
        if (Y <= endY) {
            CrossDir = CROSS_DOWN;
        } else if (Y >= startY) {
            CrossDir = CROSS_UP;
        }
        // The wrap to startX applies in either direction, though X only grows while moving up.
        if (X >= endX) {
            X = startX;
        }
    }

    public void getCrossRandompathSM() {
        switch (State) {
            case IDLE_STATE:
                if (running == true) {
                    initCROSSRandomVar();
                    State = RANDMOV_STATE;
                }
                break;
            case RANDDIR_STATE:
                // This random pick is overridden by CheckCrossBoundary when Y is at either
                // vertical edge.
                CrossDir = randCrossDir.nextInt(2);

                //Duration
                CrossrVal = Crossrand.nextInt((MaxDur - MinDur) + 1);
                CrossrandDur = (CrossrVal + MinDur) * frameRate;

                CheckCrossBoundary();

                State = RANDMOV_STATE;
                break;
            case RANDMOV_STATE:

                switch (CrossDir) {
                    case CROSS_UP:
                        CrossStepDur++;
                        if (CrossStepDur < CrossrandDur) {
                            Y -= StepSize;
                            X += StepSize;
                            CheckCrossBoundary();
                        } else {
                            CrossStepDur = 0;
                            State = RANDDIR_STATE;
                        }
                        break;
                    case CROSS_DOWN:
                        CrossStepDur++;
                        if (CrossStepDur < CrossrandDur) {
                            Y += StepSize;
                            CheckCrossBoundary();
                        } else {
                            CrossStepDur = 0;
                            State = RANDDIR_STATE;
                        }
                        break;
                }
        }
    }
}
