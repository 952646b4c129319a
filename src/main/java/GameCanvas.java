/*
 * Runs a five-level fishing game on a full-screen canvas where an aimed arrow hooks food, fish and
 * hazards. The constructor lays out every element through comp, loads and scales images, slices
 * them into sprites and gives each moving object its own Randompath, random generator and small
 * state machine. Each doMovements call applies the input flags, moves the arrow through
 * gamePhysics, tests arrow hits, steps every machine and path, and checks the score against the
 * level thresholds; doDraw paints the level popup or the scene, clock, score and yes/no prompt.
 * handleUserEvent mostly sets shared flags and popup state that those two read later, and a
 * separate timer thread repaints about every 50 ms and counts the clock down about once a second.
 * close releases everything and returns to the menu, and backWithSave writes level, score and time
 * through saveGamedb.
 */
import com.rma.L10nResources;
import com.utils.RecordStoreUtils;
import com.utils.UINavigationStack;

import gui.alert.alertBox;
import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStoreException;

public class GameCanvas extends EoGameCanvas implements CommandListener
{

    /**
     * Two bold monospace fonts, large and small. displayPopuplevel uses their heights as line
     * spacing (large on screens 450 tall or more), and printContentString picks one as the drawing
     * font by screen width.
     */
    private Font headingFont, headingFont1;
    static final String imagePath = "/images/";
    /**
     * Read once in the instance initializer from the microedition.platform system property. It may
     * be null, so the constructor and commandAction both test for null before checking its prefix
     * to decide on the extra Back command.
     */
    protected String platformString;
    /**
     * Counted up each tick while the up or down key is held in CheckInputs, and reset to 0 when
     * ACCELSTATE turns back or DECELSTATE reaches idle.
     */
    private int ArrowSpeed;
    /**
     * Origin of the water background and the scroll value passed to playerClass: StartScrX comes
     * from comp with -35 and StartScrY with 40, and DisplaySprite tiles BackgroundImage along the
     * StartScrY row.
     */
    private int StartScrX;
    private int StartScrY;
    /**
     * BackgroundWidth is the one size computed with type2 instead of type1, so it is the width of
     * one tile that DisplaySprite repeats across the screen.
     */
    private int BackgroundWidth;
    private int BackgroundHeight;
    /**
     * Rest position of the boat. A retry after sinking puts the boat back here, and a bomb drop
     * that begins while the boat is at StartboatX explodes it at once in DisplaySprite.
     */
    private int StartboatX;
    private int StartboatY;
    /**
     * Boat image size; the explosion image is scaled to the same size so it covers the boat
     * exactly.
     */
    private int boatW, boatH;
    /**
     * Corners of the box for the food paths, from comp with X arguments -50 and 150 and Y
     * arguments 50 and 80, so the food starts to the left of the screen and can run past its right
     * edge.
     */
    private int FoodFishStartX;
    private int FoodFishEndX;
    private int FoodFishStartY;
    private int FoodFishEndY;
    /**
     * Sizes and path ends for food strips, sharks, side fish and both poison kinds, all set in the
     * constructor. Widths are whole sprite strips: initSprites divides them by 10 for one frame,
     * so a 250-pixel strip gives 25-pixel frames. A 320-wide screen gets smaller width arguments,
     * and 320x240 gets taller heights.
     */
    private int FoodFish1Width, FoodFish1Height, FoodFish2Width,
            FoodFish2Height, SharkLStartX, SharkLEndX, SharkRStartX,
            SharkREndX, sharkWidth, sharkHeight, SharkStartY, SharkEndY,
            FishLStartX, FishLEndX, FishRStartX, FishREndX, FishWidth,
            FishHeight, FishStartY, FishEndY, PoisonFish1StartX,
            PoisonFish1StartY, PoisonFish1EndX, PoisonFish1EndY, PoisonWidth,
            PoisonHeight, PoisonFish2StartX, PoisonFish2StartY,
            PoisonFish2EndX, PoisonFish2EndY;
    /**
     * Lookup table filled by initTanLUT: tan[i] holds 1000 times the tangent of i degrees as an
     * int for i from 0 to 89, and entries 90 to 99 stay 0. getTanTheta scans it to turn a drag
     * slope into whole degrees.
     */
    int tan[];

    /**
     * Layout for bubbles, wave, seabed, score, clock, level label and sky, set in the constructor,
     * initTopScreen and initBottomScreen. Xsb is not layout: DisplaySprite recomputes it every
     * frame from playerClass as the sky offset.
     */
    private int bubbleStartX, bubbleStartY, bubbleEndX, bubbleEndY, bubble1W,
            bubble1H, bubble2W, bubble2H, bubble3W, bubble3H, bubble4W,bubble4H,
            Wave1X, Wave1Y, WaveW,
            WaveH, bottomX, bottomW, bottomH, bottomY1, ScoreX, ScoreY, ScoreW,
            ScoreH, timeX, timeY,
            clockX,
            clockY, clockW, clockH,LevelX, LevelY, LevelW, LevelH, SkyX, SkyY, SkyW, SkyH, Xsb;
    private int arrowCnt;
    /**
     * Tip height at rest. The idle arrow state refreshes it every tick, CheckInputs allows the up
     * key only while the tip is below it, and DECELSTATE returns to idle once the tip is back at
     * or above it.
     */
    private int ArrowstartY;
    /**
     * Deepest Y the arrow may reach, from comp with 90. Not the same as arrowEndY, the live tip:
     * ACCELSTATE turns back once the tip reaches this, and a sinking boat stops 80 pixels above
     * it.
     */
    private int ArrowEndY;
    /**
     * Pivot of the arrow. The red line from (catX, catY) and the shaft both start here, and
     * getTanTheta measures a touch point's angle around it.
     */
    private int arrowRefX;
    private int arrowRefY;
    /**
     * Live arrow tip, rewritten from gamePhysics on every runArrowState call. Hooked sprites are
     * pinned 20 pixels up and left of it (fish 30 pixels left), and the collision probe is placed
     * here before painting.
     */
    private int arrowEndX;
    private int arrowEndY;
    private int arrowEndY1;
    /**
     * Arrow head corners: TriRefX/Y on the shaft and TriX1/Y1, TriX2/Y2 beside it. DisplaySprite
     * fills two triangles from them to the tip; runArrowState recomputes all three each tick.
     */
    private int TriRefX;
    private int TriRefY;
    private int TriX1;
    private int TriY1;
    private int TriX2;
    private int TriY2;
    /**
     * Touch box for aiming: full screen width from 10 pixels below the pivot down to the bottom
     * edge. A drag aims only when the last press lay inside it, and a release fires only when the
     * release point is inside it too.
     */
    private int arrowDragH;
    private int arrowDragW;
    private int arrowDragSy;
    private int arrowDragSx;
    /**
     * Size of the tiny image at the tip; its sprite serves as the probe that collidesWith tests
     * against every target.
     */
    private int arrowW;
    private int arrowH;
    /**
     * bucketX/bucketY is where a hooked object's jump ends (the end point setfishStyle passes for
     * JUMP_STYLE) and where the falling bomb is drawn; a bird drops its bomb when its path X
     * equals bucketX.
     */
    private int bucketX;
    private int bucketY;
    /**
     * Start point of the jump path and the far end of the red line drawn to the arrow pivot;
     * 320-wide screens use a smaller X argument.
     */
    private int catX;
    private int catY;
    /**
     * Ticks counted by doMovements; CheckCollision runs only once more than 10 have passed, so
     * nothing is hooked in the very first ticks.
     */
    private int playerCnt;
    /**
     * Ticks counted by doMovements; the second food group starts stepping only once more than 20
     * have passed, so the two food groups do not appear together.
     */
    private int moveCnt;
    private int Cntrlpos;
    private int optionPtrEnable;
    /**
     * The path styles that Randompath knows, by its numbers. They cannot be changed.
     */
    private final int RANDOM_STYLE = 0;
    private final int HORZ_RSTYLE = 1;
    private final int HORZ_LSTYLE = 2;
    private final int VERZ_STYLE = 3;
    private final int CROSS_STYLE = 4;
    private final int VERZ_UPSTYLE = 5;
    /**
     * Style that marks a hooked sprite: while that sprite's collision flag is set, its Move method
     * pins it to the arrow tip instead of stepping the path.
     */
    private final int CUSTOM_STYLE = 6;
    /**
     * Style setfishStyle gives a sprite once the arrow is home: the path runs from catX/catY to
     * bucketX/bucketY, and when its JumpStatusDone turns true the Move methods score or punish and
     * respawn the sprite.
     */
    private final int JUMP_STYLE = 7;
    /**
     * HORZ_RIGHT and HORZ_LEFT are used only by boatpath, for the level 5 boat moving right and
     * back.
     */
    private final int HORZ_RIGHT = 8;
    private final int HORZ_LEFT = 9;
    /**
     * Set to 30 in the constructor before the first path is built. It scales every random wait, so
     * (MinDur + r) * 30 gives 150, 180 or 210 steps.
     */
    private int frameRate;
    /**
     * Starts at 123 and grows by randIncreaseValue before each path is built in the constructor,
     * so the first food path built by initFishFood1 gets 148. Later re-inits in setfishStyle and
     * the Move methods reuse the current value without adding to it.
     */
    private int RandSeed = 123;
    /**
     * Added to RandSeed before each path is built, giving each path a distinct seed.
     */
    private final int randIncreaseValue = 25;
    /**
     * Scratch holder for the style of the next path; only its value at each initscreenSize call
     * matters, and setfishStyle and the movers use path.pathStyle instead.
     */
    private int PathStyle;
    /**
     * Bounds of every random wait, in frameRate units: nextInt(MaxDur - MinDur + 1) yields 0, 1 or
     * 2, so a wait is 5, 6 or 7 times frameRate.
     */
    private int MaxDur = 7, MinDur = 5;
    /**
     * Point of the last press or release. Drags test these, not the move point, against the aiming
     * box, so a drag aims only if the press started inside it.
     */
    private int pressedX, pressedY;
    /**
     * Distances from the pivot passed to gamePhysics for tip, head base and head sides: 50, 40 and
     * 30, or 70, 60 and 50 on screens 400 tall or more. radius keeps the constructor's Arrowradius
     * so the moving states can restore it.
     */
    private float Arrowradius, radius, TriRefRadius, Tri1Radius;
    /**
     * Floating score popup layout: NumY starts at NumStartY and climbs toward NumEndY, shared by
     * the plus and minus popups. PlusNum and MinusNum hold the points shown, always multiples of
     * 10.
     */
    private int NumStartX, NumStartY, NumEndY, NumWidth, NumHeight, NumY,
            PlusNum, MinusNum;
    /**
     * State at the start of the latest runArrowState call, before any transition. setfishStyle
     * compares it with arrowstate to catch the two edges ACCEL to DECEL and DECEL to IDLE.
     */
    private int arrowstatePrev;
    /**
     * Bomb icon size; levelFrame is the LevelSprite frame, 1 to 4 for levels 2 to 5 and 0 before
     * that. Exit1X/Y place the back button near the top on screens 400 tall or more, ExitX/Y near
     * the bottom otherwise.
     */
    private int bombX, bombY, bombW, bombH, levelFrame,Exit1X,Exit1Y,
    ExitX,ExitY,ExitW,ExitH;

    /**
     * The states of the arrow, fixed like the style constants above.
     */
    private final int IDLE_ARROWSTATE = 0;
    /**
     * ROTSTATE only re-aims, ACCELSTATE drives the tip outward along AOD, DECELSTATE draws it
     * back, and IDLE resets the force and re-anchors the rest height.
     */
    private final int ACCELSTATE = 1;
    private final int DECELSTATE = 2;
    private final int ROTSTATE = 3;
    private int arrowstate;
    /**
     * Overwritten in the constructor with (ScreenHeight / 320) * 250, so 320 tall gives 250 and
     * 640 gives 500; screens over 450 tall in drag mode add 150.
     */
    private float MaxArrowForce = 100.0f;
    /**
     * Force passed to gamePhysics: 0 while idle, and MaxArrowForce, 4 below it or 4 above it while
     * aiming, returning or going out.
     */
    private float ArrowForce;
    /**
     * CheckInputs sets the force to MaxArrowForce minus this while the up key is held and plus
     * this while down is held.
     */
    private float ArrowForceStep = 4.0f;
    /**
     * Aim angle in degrees passed to gamePhysics, 270 at start. Left and right keys step it by
     * AODStepSize within roughly 207 to 333; a drag or release sets it from getTanTheta.
     */
    private double AOD = 270;
    /**
     * Replaced in the constructor by (ScreenWidth / 240) * 3.0 with integer division first, so 240
     * and 320 wide both give 3 and 480 gives 6.
     */
    private double AODStepSize = 1;
    /**
     * The level score thresholds are final. Level1Score to Level4Score further down are separate
     * fields that can still change.
     */
    private final int level1Score = 300;
    private final int level2Score = 800;
    private final int level3Score = 1200;
    private final int level4Score = 1600;
    /**
     * Reaching this score pauses the game on the congratulation popup, whose OK leaves the game.
     */
    private final int levelTargetScore = 2000;
    /**
     * Seconds on the clock for each level, set in the constructor: 80, 120, 100, 120, 150 on
     * screens 400 tall or more, else 70, 100, 100, 110, 120.
     */
    private int Level1TimeDur;
    private int Level2TimeDur;
    private int Level3TimeDur;
    private int Level4TimeDur;
    private int Level5TimeDur;
    /**
     * Touch boxes for the level 5 boat buttons, square with a side from comp width 10;
     * DisplaySprite draws only the right button's image.
     */
    private int ButtonLeftX, ButtonLeftY, ButtonRightX, ButtonRightY, ButtonW,
            ButtonH;
    /**
     * Box and size for the five fire box paths used on level 4.
     */
    private int MainBombStartX, MainBombStartY, MainBombEndX, MainBombEndY,
            MainBombW, MainBombH;
    /**
     * HeartCount is the level 4 life count, starting at 3. A fire box that finishes its jump takes
     * one life, and 0 lives raises the retry prompt in doMovements.
     */
    private int HeartX, HeartY, HeartW, HeartH, HeartCount = 3;
    private int GameOverX, GameOverY, GameOverW, GameOverH;
    /**
     * Frames the explosion image has been shown; the blast sound starts on count 0 and the
     * explosion ends when the count reaches 50.
     */
    private int boatExplosionCount;
    /**
     * Level popup and its OK button. OkButX is half the popup width minus 25 pixels, so a 240-wide
     * popup puts it at 95; OkButY puts the button flush with the popup bottom.
     */
    private int levelScreenX, levelScreenY, levelScreenW, levelScreenH;
    private int OkButX, OkButY, OkButW, OkButH;
    /**
     * Alert box placement and one option button's size; the handler tests presses against these
     * sizes at the positions the ab getters return.
     */
    private int alertboxW, alertboxH, alertboxX, alertboxY;
    private int optionWidth, optionHeight;
    /**
     * Read once in the constructor; every layout value derives from it, and several tweaks test
     * for exactly 240, 320 or 360 wide, or 240, 320 and 400 or 450 tall.
     */
    private int ScreenWidth, ScreenHeight;
    /**
     * Scratch speed set at each level change: (ScreenWidth * 3) / 240 gives 3 at 240 wide and 4 at
     * 320, while screens over 450 tall use fixed values instead.
     */
    private int speed;
    /**
     * Sinking speed: it grows by 2 each frame the boat sinks, so the boat falls 2, 4, 6 pixels in
     * successive frames.
     */
    private int Yval;
    private int XImageW, XImageH;
    /**
     * Score captured on first reaching each level, guarded by scorecount1 to 4, so a retry of
     * level N restores the score it began with from Level(N-1)Score.
     */
    private int Level1Score;
    private int Level2Score;
    private int Level3Score;
    private int Level4Score;
    private int scorecount1, scorecount2, scorecount3, scorecount4;
    /**
     * Bird paths: the right-moving bird goes from comp X -50 to 200 and Y 0 to 5, the left-moving
     * one the reverse; both share a five-frame strip.
     */
    private int angrybirdLStartX, angrybirdLStartY, angrybirdW, angrybirdH,
            angrybirdLEndX, angrybirdLEndY, angrybirdRStartX,
            angrybirdRStartY, angrybirdREndX, angrybirdREndY;
    /**
     * Boat path from the rest point to comp X 80 at a fixed height; on level 5 boatpath moves the
     * boat between these ends.
     */
    private int boatStartX, boatStartY, boatEndX, boatEndY;
    /**
     * Falling bomb: dropX is where its explosion is drawn, dropY its current height, and
     * startdropY the height where the current drop began, restored after the explosion.
     */
    private int dropY, dropX, startdropY;
    /**
     * Frames since the boat began its current leg; Moveboat switches speed once it passes 5.
     */
    private int boatmoveCnt;
    /**
     * Current level, 1 to 5. Only the level-change branches in doMovements change it, and most
     * update and draw code branches on it.
     */
    int Level = 1;
    /**
     * Current score, always a multiple of 10. Poison can push it below 0; food and fish gains
     * first lift a negative score back to 0.
     */
    int Score;
    /**
     * Seconds left on the level clock. The timer thread lowers it and checkTimeDur ends the level
     * when it reaches exactly 0.
     */
    int paintTimeDur;
    /**
     * Wave offset and its direction; DisplaySprite moves the offset 2 pixels per frame and flips
     * sign at 0 and at ScreenWidth - 50.
     */
    private int wavSpeedCnt;
    private int sign;
    private int CupW, CupH, CupY, CupX;
    private int currentCtrlPos;
    /**
     * Asks doDraw to paint the scene and clock. doDraw clears it after each paint, and doMovements
     * and the handlers set it again.
     */
    private boolean SpriteFlag;
    /**
     * Package-private flag, open to any class in the same package, unlike the private flags
     * around it. The pause flag is EoGameCanvas's, which the game loop and resume share.
     */
    boolean isPlay;
    private boolean pointerPressed;
    /**
     * Held-key flags: keyDown sets the plain flag, keyRepeated the Rept flag, and keyUp or any
     * pointer release clears both; CheckInputs reacts to either.
     */
    private boolean LeftKeypressed;
    private boolean LeftKeyReptPressed;
    private boolean RightKeypressed;
    private boolean RightKeyReptPressed;
    private boolean UpKeypressed;
    private boolean UpKeyReptPressed;
    private boolean DownKeypressed;
    private boolean DownKeyReptPressed;
    private boolean Keypressed;
    /**
     * True while the yes/no prompt is up. CheckInputs and runArrowState then do nothing, presses
     * go to the prompt buttons, and doDraw paints it over the scene.
     */
    private boolean popupExitWindowActive;
    /**
     * True while a level intro or the final congratulation is shown. It starts true so the game
     * opens on the level 1 intro, and doDraw then paints only the popup.
     */
    private boolean popupLevelWindow;
    /**
     * Set by the first touch OK on a level popup, so resume is called from there only once.
     */
    boolean initGameFlag;
    /**
     * Set when the level is lost. It blocks the level-change branches in doMovements, draws the
     * game-over image, and makes the exit button and SOFT2 leave without asking.
     */
    private boolean GameOverflag;
    /**
     * Set once Score reaches 2000; the popup then shows the win images, and OK or the exit button
     * leaves the game.
     */
    private boolean targetflag;
    private boolean updateScore;
    private boolean boatLeftpressed;
    private boolean boatLeftReptpressed;
    private boolean boatRightpressed;
    private boolean boatRightReptpressed;
    /**
     * Set on any hit in CheckCollision. ACCELSTATE turns back while it is set, and setfishStyle
     * clears it once the arrow is idle again.
     */
    private boolean collisionDetected;
    /**
     * True while the arrow is idle or rotating, false while it travels. Keys, drags and drag
     * releases may re-aim only while it is true.
     */
    private boolean rotatestate;
    /**
     * Per-sprite hook flags: set when the outgoing arrow hits that sprite, they keep a second hit
     * away and make the Move methods pin the sprite to the tip. Each clears when its jump begins.
     */
    private boolean Food1Fish1Collision;
    private boolean Food1Fish2Collision;
    private boolean Food1Fish3Collision;
    private boolean Food2Fish1Collision;
    private boolean Food2Fish2Collision;
    private boolean Food2Fish3Collision;
    private boolean Poison1Food1Collision;
    private boolean Poison1Food2Collision;
    private boolean Poison2Food1Collision;
    private boolean Poison2Food2Collision;
    /**
     * Extra per-pass guards for sharks and side fish, tested in CheckCollision besides the hook
     * flags. They clear when the sprite leaves the screen or its jump begins.
     */
    private boolean SharkL;
    private boolean SharkR;
    private boolean SharkLCollision;
    private boolean SharkRCollision;
    private boolean FishL;
    private boolean FishR;
    private boolean FishLCollision;
    private boolean FishRCollision;
    private boolean MainBomb1Collision;
    private boolean MainBomb2Collision;
    private boolean MainBomb3Collision;
    private boolean MainBomb4Collision;
    private boolean MainBomb5Collision;
    /**
     * One-shot guards so each level-change branch in doMovements runs a single time.
     */
    private boolean scoreLevel0Check;
    private boolean scoreLevel1Check;
    private boolean scoreLevel2Check;
    private boolean scoreLevel3Check;
    private boolean scoreLevel4Check;
    /**
     * Set when a fire box finishes its jump or a bomb drop begins while the boat is at rest;
     * DisplaySprite then shows the explosion for 50 frames instead of the boat.
     */
    private boolean boatExplosion;
    /**
     * Set when a shark finishes its jump; DisplaySprite then rotates the boat and lowers it until
     * the retry prompt opens.
     */
    private boolean boatSink;
    /**
     * Marks a loss by bomb, so the retry branch restores level 5.
     */
    private boolean boatExplodedLevel5;
    /**
     * True while the boat drives right on level 5; the arrow and its line are hidden meanwhile.
     */
    private boolean arrowdisplay;
    /**
     * dropbomb runs the falling bomb in DisplaySprite; droppedbomb hides the bomb drawn under each
     * bird once a drop has begun, until the next bird is launched.
     */
    private boolean dropbomb;
    private boolean droppedbomb;
    /**
     * Set when the clock runs out, so the retry branches restore the current level's starting
     * score and full time.
     */
    private boolean TimeDurFinished;
    /**
     * Set by a move inside the aiming box and cleared by every release, so a release fires only
     * after such a drag.
     */
    boolean ptrDragged;
    /**
     * Drag aiming, enabled on screens 400 tall or more or when mc.pressEvent is set. In this mode
     * a drag release sets the down flags, and ACCELSTATE clears them when it turns back.
     */
    boolean arrowDragModeEn;
    boolean drawmodebutton;
    boolean stripmode;
    /**
     * Set after any level change or loss; close then requests a mid ad instead of showing the
     * menu, and clears it.
     */
    boolean gameToAd;
    /**
     * close stops doDraw and doMovements once close() has run. close1 is set when the exit area is
     * released, which makes doMovements skip its work until a touch No clears it.
     */
    boolean close;
    boolean close1;
    boolean arrow;
    boolean arrow2;
    /**
     * Soft-key labels set by setMainWinOptions; only index 2 has text.
     */
    private String[] optStr;
    /**
     * Mode strings passed with every comp calculation; every layout call here uses type1 except
     * the background tile width.
     */
    private String type1;
    private String type2;
    {
        // Runs before the constructor body, so fonts, the platform string and the tan array exist
        // before any layout or initTanLUT.
        headingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
                Font.SIZE_LARGE);
        headingFont1 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
                Font.SIZE_SMALL);
        platformString = System.getProperty("microedition.platform");
        ArrowSpeed = 0;
        StartScrX = 0;
        StartScrY = 0;
        BackgroundWidth = 0;
        BackgroundHeight = 0;
        StartboatX = 0;
        StartboatY = 0;
        FoodFishStartX = 0;
        FoodFishEndX = 0;
        FoodFishStartY = 0;
        FoodFishEndY = 0;
        tan = new int[100];
        arrowCnt = 0;
        bucketX = 0;
        bucketY = 0;
        catX = 0;
        catY = 0;
        playerCnt = 0;
        moveCnt = 0;
        Cntrlpos = 0;
        optionPtrEnable = 0;
    }
    /**
     * Scaled images, loaded once by readAllImages; several sprites share one image, and
     * nullImageobject drops them on close.
     */
    private Image BackgroundImage;
    private Image FoodFish1SpriteImage;
    private Image FoodFish2SpriteImage;
    private Image SharkSpriteImage;
    private Image FishSpriteImage;
    private Image PoisonFish1SpriteImage;
    private Image PoisonFish2SpriteImage;
    private Image Bubble1Image;
    private Image Bubble2Image;
    private Image Bubble3Image;
    private Image Bubble4Image;
    private Image WaveImage;
    private Image bottomImage;
    private Image ScoreImage;
    private Image LevelImage;
    private Image SkyImage;
    private Image boatImage;
    private Image arrowImage;
    private Image PlusImage;
    private Image MinusImage;
    private Image BombImage;
    private Image ButtonRightImage;
    private Image MainBombImage, MainBombImage1;
    private Image HeartImage, GameOverImage;
    private Image boatExplosionImage;
    private Image levelScreenImage;
    private Image okImage, alertboxImage, optionImage,
            XImage, angrybirdSpriteImage, backImage;
    private Image FishImage, FoodFish1Image, FoodFish2Image, SharkImage,
            PoisonFish1Image, PoisonFish2Image, angrybirdImage;
    private Image clockImage, CongratImage, cupImage, winImage;
    /**
     * Frame sprites built by initSprites; their visibility is the main on-screen state that the
     * state machines test and switch.
     */
    private Sprite FoodFish1Sprite1;
    private Sprite FoodFish1Sprite2;
    private Sprite FoodFish1Sprite3;
    private Sprite FoodFish2Sprite1;
    private Sprite FoodFish2Sprite2;
    private Sprite FoodFish2Sprite3;
    private Sprite SharkSpriteL;
    private Sprite SharkSpriteR;
    private Sprite FishSpriteL;
    private Sprite FishSpriteR;
    private Sprite Poison1Fish1Sprite;
    private Sprite Poison1Fish2Sprite;
    private Sprite Poison2Fish1Sprite;
    private Sprite Poison2Fish2Sprite;
    private Sprite Bubble1Sprite;
    private Sprite Bubble2Sprite;
    private Sprite Bubble3Sprite;
    private Sprite Bubble4Sprite;
    private Sprite bottomSprite;
    private Sprite ScoreSprite;
    private Sprite TimeSprite;
    private Sprite LevelSprite;
    private Sprite SkySprite;
    private Sprite boatSprite;
    private Sprite arrowSprite;
    private Sprite PlusSprite;
    private Sprite MinusSprite;
    private Sprite MainBomb1Sprite, MainBomb2Sprite, MainBomb3Sprite,
            MainBomb4Sprite, MainBomb5Sprite;
    private Sprite angrybirdSpriteL;
    private Sprite angrybirdSpriteR, backSprite, okSprite;
    // ///////randomizers for food ,fish and bubble////////////////////////
    ////////////////////////////////////////Food Sprites////////
    // States of FoodFish1 sprite
    private final int IDLE_FOOD1STATE;
    /**
     * Food state values; the machine compares with the literals 0 to 3 instead of these names.
     */
    private final int SET0_FOOD1STATE;
    private final int SET1_FOOD1STATE;
    private final int SET2_FOOD1STATE;
    /**
     * Set once each food slot's state is first reached and never cleared; MoveFood1 steps a slot
     * only when its flag is set.
     */
    private boolean Set0Food1state;
    private boolean Set1Food1state;
    private boolean Set2Food1state;
    /**
     * Food 1 machine: 0 waits for all three sprites to be gone, 1 and 2 release the next sprite
     * after a random wait, 3 waits once more.
     */
    private int FishFood1State;
    /**
     * randDur is the current random wait in frames, rVal the raw draw it came from, and Step the
     * frames counted so far.
     */
    private int randDurFishFood1;
    private int rValFishFood1;
    private int StepFishFood1Dur;
    /**
     * Created without a seed in startStateMachine; it supplies only the food 1 waits.
     */
    private Random FishFood1rand;
    // States of FoodFish2 sprite
    private final int IDLE_FOOD2STATE;
    private final int SET0_FOOD2STATE;
    private final int SET1_FOOD2STATE;
    private final int SET2_FOOD2STATE;
    private boolean Set0Food2state;
    private boolean Set1Food2state;
    private boolean Set2Food2state;
    /**
     * Same roles as the food 1 fields, for the second food group.
     */
    private int FishFood2State;
    private int randDurFishFood2;
    private int rValFishFood2;
    private int StepFishFood2Dur;
    private Random FishFood2rand;
    //////////////////////////////////Fish Sprites//////////////////////////////
    // SharkL and SharkR
    private final int IDLE_SHARKSTATE;
    private final int SET0_SHARKSTATE;
    private final int SET1_SHARKSTATE;
    /**
     * Shark machine: 0 waits and picks a side, 1 follows the right shark's launch and 2 the
     * left's.
     */
    private int SharkState;
    private int randDurSharkState;
    private int rValSharkState;
    private int StepSharkDur;
    private Random Sharkrand;
    // FishL and FishR
    private final int IDLE_FISHSTATE;
    private final int SET0_FISHSTATE;
    private final int SET1_FISHSTATE;
    /**
     * Side fish machine, same shape as the shark one.
     */
    private int FishState;
    private int randDurFishState;
    private int rValFishState;
    private int StepFishDur;
    private Random Fishrand;
    ///////////////////impact sprites//////////////////////////
    // PoisonFish1
    private final int IDLE_PFISH1STATE;
    private final int SET0_PFISH1STATE;
    private final int SET1_PFISH1STATE;
    /**
     * Poison 1 machine: 0 waits twice the random duration before launching, 1 and 2 follow a
     * launch of the first or second fish.
     */
    private int PoisonFish1State;
    private int randDurPFish1;
    private int rValPoisonFish1;
    private int StepPFish1Dur;
    private Random PoisonFish1rand;
    // PoisonFish2
    private final int IDLE_PFISH2STATE;
    private final int SET0_PFISH2STATE;
    private final int SET1_PFISH2STATE;
    /**
     * Poison 2 machine, same shape as poison 1.
     */
    private int PoisonFish2State;
    private int randDurPFish2;
    private int rValPoisonFish2;
    private int StepPFish2Dur;
    private Random PoisonFish2rand;
    ////////////////////////////////////////Bubble Sprites//////////////////
    // bubble1state
    private final int IDLE_BUBBLE1STATE;
    private final int SET0_BUBBLE1STATE;
    /**
     * Each bubble has its own two-state machine: 0 relaunches when hidden, 1 steps the path for a
     * random lifetime.
     */
    private int bubble1State;
    private int randDurbubble1;
    private int rValbubble1;
    private int Stepbubble1Dur;
    private Random bubble1rand;
    // bubble2State
    private final int IDLE_BUBBLE2STATE;
    private final int SET0_BUBBLE2STATE;
    private int bubble2State;
    private int randDurbubble2;
    private int rValbubble2;
    private int Stepbubble2Dur;
    private Random bubble2rand;
    // bubble3State
    private final int IDLE_BUBBLE3STATE;
    private final int SET0_BUBBLE3STATE;
    private int bubble3State;
    private int randDurbubble3;
    private int rValbubble3;
    private int Stepbubble3Dur;
    private Random bubble3rand;
    // bubble4State
    private final int IDLE_BUBBLE4STATE;
    private final int SET0_BUBBLE4STATE;
    private int bubble4State;
    private int randDurbubble4;
    private int rValbubble4;
    private int Stepbubble4Dur;
    private Random bubble4rand;
    // state type sprite for all mainbombs
    private final int IDLE_MAINBOMBSTATE;
    private final int SET0_MAINBOMBSTATE;
    private final int SET1_MAINBOMBSTATE;
    private final int SET2_MAINBOMBSTATE;
    private final int SET3_MAINBOMBSTATE;
    private final int SET4_MAINBOMBSTATE;
    /**
     * Set by each fire box's wait state; MoveMainBomb steps a box only once its flag has been set.
     */
    private boolean set0Mainbomb, set1Mainbomb, set2Mainbomb, set3Mainbomb,
            set4Mainbomb;
    /**
     * Fire box machine: 0 launches the next hidden box, 1 to 5 wait with that box.
     */
    private int MainBombState;
    private int randDurMainBomb;
    private int rValMainBomb;
    private int StepMainBombDur;
    private Random MainBombrand;
    // state type sprite for all angrybird
    private final int IDLE_ANGRYBIRDSTATE;
    private final int SET0_ANGRYBIRDSTATE;
    private final int SET1_ANGRYBIRDSTATE;
    /**
     * Bird machine: 0 waits and picks a side, 1 and 2 follow a launch.
     */
    private int AngryBirdState;
    private int randDurAngryBird;
    private int rValAngryBird;
    private int StepAngryBirdDur;
    private Random AngryBirdrand;
    // state type sprite for the boat
    private final int IDLE_BOATSTATE;
    private final int SET0_BOATSTATE;
    private final int SET1_BOATSTATE;
    /**
     * Boat machine: 0 rests, 1 drives right, 2 drives back.
     */
    private int BoatState;
    /**
     * Fixed at 120 frames by initBoatStateRandDur rather than drawn at random.
     */
    private int randDurBoat;
    private int StepBoatDur;
    private Random Boatrand;
    // ////////////////////Automatic path generator virtual path/////////////

    private Randompath FoodFish1path1;
    /**
     * One path per moving sprite; each holds the position, style, direction and jump state that
     * the state machines start and stop and the Move and Display methods read.
     */
    private Randompath FoodFish1path2;
    private Randompath FoodFish1path3;
    private Randompath FoodFish2path1;
    private Randompath FoodFish2path2;
    private Randompath FoodFish2path3;
    private Randompath SharkLpath;
    private Randompath SharkRpath;
    private Randompath FishLpath;
    private Randompath FishRpath;

    private Randompath Poison1Fish1path;
    private Randompath Poison1Fish2path;
    private Randompath Poison2Fish1path;
    private Randompath Poison2Fish2path;
    // bubble path
    private Randompath Bubble1path;
    private Randompath Bubble2path;
    private Randompath Bubble3path;
    private Randompath Bubble4path;
    // main bomb randompath;
    private Randompath MainBomb1path;
    private Randompath MainBomb2path;
    private Randompath MainBomb3path;
    private Randompath MainBomb4path;
    private Randompath MainBomb5path;
    // angry bird 2 path
    private Randompath angrybirdpathL, angrybirdpathR;
    private Randompath boatpath;
    /**
     * Holds the boat and scroll positions that DisplaySprite reads and the level and retry code
     * set.
     */
    private PlayerClass playerClass;
    /**
     * Built once the arrow points exist; runArrowState asks it for the tip and head corners from
     * state, force, angle and radius.
     */
    private gamePhysics gphysics;
    /**
     * Turns layout arguments into pixels for the current screen. Each calc call stores a result
     * that the next matching get returns, so every calc must be followed by its get before the
     * next calc.
     */
    private compPostion comp;
    private alertBox ab;
    /**
     * Rebuilt inside each backWithSave call.
     */
    private saveGamedb sgdb;
    Command backCommand;
    /**
     * Record name for the rate-me counter; the load and save helpers pass the same literal.
     */
    private final static String RMS_NAME = "WhereIsMyFoodV19RMS";
    /**
     * The rating page address; showRatingPage passes the same literal to platformRequest.
     */
    private static final String RATING_URL = "http://store.ovi.mobi/content/309481/comments/add";
    /**
     * Counter values for the rate-me prompt: 1 and 2 after the first and second prompts, 3 once
     * the page opened; checkRateMe uses the literals.
     */
    private static final int RATEME_FIRST_PROMPT = 1;
    private static final int RATEME_SECOND_PROMPT = 2;
    private static final int RATEME_COMPLETE = 3;
    /**
     * Static, so each new canvas replaces them in createCommands; commandAction compares by
     * reference against the current ones.
     */
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private L10nResources resources;
    /**
     * Stack the rate-me alert is pushed on and popped from.
     */
    private UINavigationStack viewStack;
    insertAd adinst;

    
    /** Creates a new instance of GameCanvas */
    public GameCanvas() {
        //initial values of the game state
        startdropY = 0;
        // Plain starting values; the flags below decide which popup shows first, which is the
        // level 1 intro.
        boatmoveCnt = 0;
        Score = 0;
        paintTimeDur = 0;
        wavSpeedCnt = 0;
        sign = 1;
        SpriteFlag = false;
        pointerPressed = false;
        LeftKeypressed = false;
        LeftKeyReptPressed = false;
        RightKeypressed = false;
        RightKeyReptPressed = false;
        UpKeypressed = false;
        UpKeyReptPressed = false;
        DownKeypressed = false;
        DownKeyReptPressed = false;
        Keypressed = false;
        popupExitWindowActive = false;
        // The game opens on the level popup, so nothing moves until OK is pressed.
        popupLevelWindow = true;
        initGameFlag = false;
        GameOverflag = false;
        targetflag = false;
        drawSizeChanged = false;
        updateScore = false;
        boatLeftpressed = false;
        boatLeftReptpressed = false;
        boatRightpressed = false;
        boatRightReptpressed = false;
        collisionDetected = false;
        rotatestate = false;
        Food1Fish1Collision = false;
        Food1Fish2Collision = false;
        Food1Fish3Collision = false;
        Food2Fish1Collision = false;
        Food2Fish2Collision = false;
        Food2Fish3Collision = false;
        Poison1Food1Collision = false;
        Poison1Food2Collision = false;
        Poison2Food1Collision = false;
        Poison2Food2Collision = false;
        SharkL = false;
        SharkR = false;
        SharkLCollision = false;
        SharkRCollision = false;
        FishL = false;
        FishR = false;
        FishLCollision = false;
        FishRCollision = false;
        MainBomb1Collision = false;
        MainBomb2Collision = false;
        MainBomb3Collision = false;
        MainBomb4Collision = false;
        MainBomb5Collision = false;
        scoreLevel0Check = false;
        scoreLevel1Check = false;
        scoreLevel2Check = false;
        scoreLevel3Check = false;
        scoreLevel4Check = false;
        boatExplosion = false;
        boatSink = false;
        boatExplodedLevel5 = false;
        arrowdisplay = false;
        dropbomb = false;
        droppedbomb = false;
        TimeDurFinished = false;
        ptrDragged = false;
        arrowDragModeEn = false;
        drawmodebutton = false;
        stripmode = false;
        gameToAd = false;
        close = false;
        close1 = false;
        arrow = false;
        arrow2 = false;
        // Three soft-key label slots, filled by setMainWinOptions.
        optStr = new String[3];
        // Mode strings for comp; almost every layout call passes type1.
        type1 = "PER";
        type2 = "ABS";
        //images
        BackgroundImage = null;
        FoodFish1SpriteImage = null;
        FoodFish2SpriteImage = null;
        SharkSpriteImage = null;
        FishSpriteImage = null;
        PoisonFish1SpriteImage = null;
        PoisonFish2SpriteImage = null;
        Bubble1Image = null;
        Bubble2Image = null;
        Bubble3Image = null;
        Bubble4Image = null;
        WaveImage = null;
        bottomImage = null;
        ScoreImage = null;
        LevelImage = null;
        SkyImage = null;
        boatImage = null;
        arrowImage = null;
        PlusImage = null;
        MinusImage = null;
        BombImage = null;
        ButtonRightImage = null;
        MainBombImage = null;
        MainBombImage1 = null;
        HeartImage = null;
        GameOverImage = null;
        boatExplosionImage = null;
        levelScreenImage = null;
        okImage = null;
        alertboxImage = null;
        optionImage = null;
        XImage = null;
        angrybirdSpriteImage = null;
        backImage = null;
        FishImage = null;
        FoodFish1Image = null;
        FoodFish2Image = null;
        SharkImage = null;
        PoisonFish1Image = null;
        PoisonFish2Image = null;
        angrybirdImage = null;
        clockImage = null;
        CongratImage = null;
        //sprites
        FoodFish1Sprite1 = null;
        FoodFish1Sprite2 = null;
        FoodFish1Sprite3 = null;
        FoodFish2Sprite1 = null;
        FoodFish2Sprite2 = null;
        FoodFish2Sprite3 = null;
        SharkSpriteL = null;
        SharkSpriteR = null;
        FishSpriteL = null;
        FishSpriteR = null;
        Poison1Fish1Sprite = null;
        Poison1Fish2Sprite = null;
        Poison2Fish1Sprite = null;
        Poison2Fish2Sprite = null;
        Bubble1Sprite = null;
        Bubble2Sprite = null;
        Bubble3Sprite = null;
        Bubble4Sprite = null;
        bottomSprite = null;
        ScoreSprite = null;
        TimeSprite = null;
        LevelSprite = null;
        SkySprite = null;
        boatSprite = null;
        arrowSprite = null;
        PlusSprite = null;
        MinusSprite = null;
        MainBomb2Sprite = null;
        MainBomb3Sprite = null;
        MainBomb4Sprite = null;
        MainBomb5Sprite = null;
        angrybirdSpriteL = null;
        angrybirdSpriteR = null;
        backSprite = null;
        okSprite = null;
        //Fish1 Food state machine
        IDLE_FOOD1STATE = 0;
        // Blank finals must be assigned once here; the state machines still compare with literals.
        SET0_FOOD1STATE = 1;
        SET1_FOOD1STATE = 2;
        SET2_FOOD1STATE = 3;
        Set0Food1state = false;
        Set1Food1state = false;
        Set2Food1state = false;
        FishFood1State = 0;
        randDurFishFood1 = 0;
        rValFishFood1 = 0;
        StepFishFood1Dur = 0;
        FishFood1rand = null;
        //Fish2 Food state machine
        IDLE_FOOD2STATE = 0;
        SET0_FOOD2STATE = 1;
        SET1_FOOD2STATE = 2;
        SET2_FOOD2STATE = 3;
        Set0Food2state = false;
        Set1Food2state = false;
        Set2Food2state = false;
        FishFood2State = 0;
        randDurFishFood2 = 0;
        rValFishFood2 = 0;
        StepFishFood2Dur = 0;
        FishFood2rand = null;
        //Shark state machine
        IDLE_SHARKSTATE = 0;
        SET0_SHARKSTATE = 1;
        SET1_SHARKSTATE = 2;
        SharkState = 0;
        randDurSharkState = 0;
        rValSharkState = 0;
        StepSharkDur = 0;
        Sharkrand = null;
        //fish state machine
        IDLE_FISHSTATE = 0;
        SET0_FISHSTATE = 1;
        SET1_FISHSTATE = 2;
        FishState = 0;
        randDurFishState = 0;
        rValFishState = 0;
        StepFishDur = 0;
        Fishrand = null;
        //Poison fish1 state machine
        IDLE_PFISH1STATE = 0;
        SET0_PFISH1STATE = 1;
        SET1_PFISH1STATE = 2;
        PoisonFish1State = 0;
        randDurPFish1 = 0;
        rValPoisonFish1 = 0;
        StepPFish1Dur = 0;
        PoisonFish1rand = null;
        //Poison fish2 state machine
        IDLE_PFISH2STATE = 0;
        SET0_PFISH2STATE = 1;
        SET1_PFISH2STATE = 2;
        PoisonFish2State = 0;
        randDurPFish2 = 0;
        rValPoisonFish2 = 0;
        StepPFish2Dur = 0;
        PoisonFish2rand = null;
        //Bubble1 state machine
        IDLE_BUBBLE1STATE = 0;
        SET0_BUBBLE1STATE = 1;
        bubble1State = 0;
        randDurbubble1 = 0;
        rValbubble1 = 0;
        Stepbubble1Dur = 0;
        bubble1rand = null;
        //Bubble2 state machine
        IDLE_BUBBLE2STATE = 0;
        SET0_BUBBLE2STATE = 1;
        bubble2State = 0;
        randDurbubble2 = 0;
        rValbubble2 = 0;
        Stepbubble2Dur = 0;
        bubble2rand = null;
        //Bubble3 state machine
        IDLE_BUBBLE3STATE = 0;
        SET0_BUBBLE3STATE = 1;
        bubble3State = 0;
        randDurbubble3 = 0;
        rValbubble3 = 0;
        Stepbubble3Dur = 0;
        bubble3rand = null;
        //Bubble4 state machine
        IDLE_BUBBLE4STATE = 0;
        SET0_BUBBLE4STATE = 1;
        bubble4State = 0;
        randDurbubble4 = 0;
        rValbubble4 = 0;
        Stepbubble4Dur = 0;
        bubble4rand = null;
        //Mainbomb state machine
        IDLE_MAINBOMBSTATE = 0;
        SET0_MAINBOMBSTATE = 1;
        SET1_MAINBOMBSTATE = 2;
        SET2_MAINBOMBSTATE = 3;
        SET3_MAINBOMBSTATE = 4;
        SET4_MAINBOMBSTATE = 5;
        set0Mainbomb = false;
        set1Mainbomb = false;
        set2Mainbomb = false;
        set3Mainbomb = false;
        set4Mainbomb = false;
        MainBombState = 0;
        randDurMainBomb = 0;
        rValMainBomb = 0;
        StepMainBombDur = 0;
        MainBombrand = null;
        //angry bird state machine
        IDLE_ANGRYBIRDSTATE = 0;
        SET0_ANGRYBIRDSTATE = 1;
        SET1_ANGRYBIRDSTATE = 2;
        AngryBirdState = 0;
        randDurAngryBird = 0;
        rValAngryBird = 0;
        StepAngryBirdDur = 0;
        AngryBirdrand = null;
        //boat state machine
        IDLE_BOATSTATE = 0;
        SET0_BOATSTATE = 1;
        SET1_BOATSTATE = 2;
        BoatState = 0;
        randDurBoat = 0;
        StepBoatDur = 0;
        Boatrand = null;
        //Randompath objects
        FoodFish1path1 = null;
        FoodFish1path2 = null;
        FoodFish1path3 = null;
        FoodFish2path1 = null;
        FoodFish2path2 = null;
        FoodFish2path3 = null;
        Poison1Fish1path = null;
        Poison1Fish2path = null;
        Poison2Fish1path = null;
        Poison2Fish2path = null;
        Bubble1path = null;
        Bubble2path = null;
        Bubble3path = null;
        Bubble4path = null;
        MainBomb1path = null;
        MainBomb2path = null;
        MainBomb3path = null;
        MainBomb4path = null;
        MainBomb5path = null;
        angrybirdpathL = null;
        angrybirdpathR = null;
        boatpath = null;
        playerClass = null;
        gphysics = null;
        comp = null;
        ab = null;
        sgdb = null;
        viewStack = null;
        adinst = null;
        //always render a game in full screen mode
        setFullScreenMode(true);
        //get the screen size of the device
        ScreenWidth = getWidth();
        // Read right after full-screen mode is set, so the size covers the whole display.
        ScreenHeight = getHeight();
        // The superclass receives the same size.
        initScreenSize(ScreenWidth, ScreenHeight);
        //positioning algo class
        if (comp != null){
            comp = null;
        }
        // Every layout value below comes from this object, so it must exist before the first calc
        // call.
        comp = new compPostion(ScreenWidth,ScreenHeight);
        //create a back command instance
        if(platformString!=null && platformString.startsWith("Nokia501")){
            backCommand = new Command("Back",Command.BACK,1);
            this.addCommand(backCommand);
            this.setCommandListener(this);
        }
        
        // Taller screens get more time per level; displayPopuplevel prints the same values on the
        // level popup.
        if(ScreenHeight >= 400){
            Level1TimeDur = 80;
            Level2TimeDur = 120;
            Level3TimeDur = 100;
            Level4TimeDur = 120;
            Level5TimeDur = 150;
        }else{
            Level1TimeDur = 70;
            Level2TimeDur = 100;
            Level3TimeDur = 100;
            Level4TimeDur = 110;
            Level5TimeDur = 120;
        }
        // The level popup fills the screen: width and height from arguments of 100, origin from 0.
        comp.calcW(100.0f, type1);
        levelScreenW = comp.getW();
        comp.calcH(100.0f, type1);
        levelScreenH = comp.getH();
        comp.calcX(0.0f, type1);
        levelScreenX = comp.getX();
        comp.calcY(0.0f, type1);
        levelScreenY = comp.getY();
        
        // OK button size; the Math.abs calls keep the sizes positive.
        comp.calcW(25.0f, type1);
        OkButW = comp.getW();
        OkButW = Math.abs(OkButW);
        comp.calcH(10.0f, type1);
        OkButH = comp.getH();
        OkButH = Math.abs(OkButH);
        // If levelScreenW is 240, OkButX is 120 - 25 = 95; OkButY puts the button's bottom edge on
        // the popup's.
        OkButX = ((levelScreenW /2) - 25);
        OkButY = (levelScreenH + levelScreenY) - OkButH;
        
        
        // One option is half the width wide; the alert sits 60 down, full width and 40 tall, and
        // readAllImages scales its frame image to a quarter of that height.
        comp.calcW(50.0f, type1);
        optionWidth = comp.getW();
        comp.calcH(8.0f, type1);
        optionHeight = comp.getH() ;
        comp.calcX(0.0f, type1);
        alertboxX = comp.getX();
        comp.calcY(60.0f, type1);
        alertboxY = comp.getY();
        comp.calcW(100.0f, type1);
        alertboxW = comp.getW();
        comp.calcH(40.0f, type1);
        alertboxH = comp.getH();
        
        // Integer division first: 240 and 320 wide both give 3.0, 480 gives 6.0.
        AODStepSize = ((ScreenWidth / 240) * 3.0);
        // 250 force units per 320 pixels of height; MaxArrowForce starts equal to it.
        ArrowForce = ((ScreenHeight / 320.0f) * 250);
        MaxArrowForce = ArrowForce;
        
        // Drag aiming on tall screens or when mc.pressEvent is set; screens over 450 tall also get
        // 150 more maximum force.
        if((ScreenHeight >= 400) || (WhereIsMyFoodV20.mc.pressEvent )){
            arrowDragModeEn = true;
            if(ScreenHeight > 450){
                MaxArrowForce += 150.0f;
            }
        }
        //Player Position
        if (comp != null){
            comp = null;
        }
        comp = new compPostion(ScreenWidth,ScreenHeight);
        if (playerClass != null){
            playerClass = null;
        }
        // Created before layout continues; its positions are filled in after initTopScreen.
        playerClass = new PlayerClass();
        // Bomb drop start: 5 down, 10 across.
        comp.calcY(5.0f, type1);
        dropY = comp.getY();
        comp.calcX(10.0f, type1);
        dropX = comp.getX();
        startdropY = dropY;
        
        // Bird strip size: width 50 and height 8 before slicing into five frames.
        comp.calcW(50.0f, type1);
        angrybirdW = comp.getW();
        angrybirdW = Math.abs(angrybirdW);
        comp.calcH(8.0f, type1);
        angrybirdH = comp.getH();
        
        // The right-moving bird starts off the left edge at -50 and ends at 200, starting at the
        // top.
        comp.calcX(-50.0f, type1);
        angrybirdRStartX = comp.getX();
        comp.calcX(200.0f, type1);
        angrybirdREndX = comp.getX();
        comp.calcY(0.0f, type1);
        angrybirdRStartY = comp.getY();
        comp.calcY(5.0f, type1);
        angrybirdREndY = comp.getY();
        
        // The left-moving bird runs the other way, from 200 to -50.
        comp.calcX(200.0f, type1);
        angrybirdLStartX = comp.getX();
        comp.calcX(-50.0f, type1);
        angrybirdLEndX = comp.getX();
        comp.calcY(0.0f, type1);
        angrybirdLStartY = comp.getY();
        comp.calcY(5.0f, type1);
        angrybirdLEndY = comp.getY();
        
        
        // Food 1 strip at width 250, or 200 on a 320-wide screen; initSprites divides it into ten
        // frames.
        comp.calcW(250.0f, type1);
        FoodFish1Width = comp.getW();
        
        if(ScreenWidth == 320){
            comp.calcW(200.0f, type1);
            FoodFish1Width = comp.getW();
        }
        
        // Food strip height 7, or 10 on 320x240.
        comp.calcH(7.0f, type1);
        FoodFish1Height = comp.getH();
        
        if(ScreenWidth == 320 && ScreenHeight == 240){
            comp.calcH(10.0f, type1);
            FoodFish1Height = comp.getH();
        }
        
        
        // Food 2 strip, sized like food 1 but 6 tall, or 9 on 320x240.
        comp.calcW(250.0f, type1);
        FoodFish2Width = comp.getW();
        
        if(ScreenWidth == 320){
            comp.calcW(200.0f, type1);
            FoodFish2Width = comp.getW();
        }
        
        comp.calcH(6.0f, type1);
        FoodFish2Height = comp.getH();
        
        if(ScreenWidth == 320 && ScreenHeight == 240){
            comp.calcH(9.0f, type1);
            FoodFish2Height = comp.getH();
        }
        
        
        // Food paths start off the left edge at -50 and may run to 150, between 50 and 80 down.
        comp.calcX(-50.0f, type1);
        FoodFishStartX = comp.getX();
        comp.calcX(150.0f, type1);
        FoodFishEndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        FoodFishStartY = comp.getY();
        comp.calcY(80.0f, type1);
        FoodFishEndY = comp.getY();
        
        // Second poison strip at width 150, or 100 on a 320-wide screen; the first poison kind
        // reuses the food 1 sizes instead.
        comp.calcW(150.0f, type1);
        PoisonWidth = comp.getW();
        
        if(ScreenWidth == 320){
            comp.calcW(100.0f, type1);
            PoisonWidth = comp.getW();
        }
        
        comp.calcH(8.0f, type1);
        PoisonHeight = comp.getH();
        
        if(ScreenWidth == 320 && ScreenHeight == 240){
            comp.calcH(9.0f, type1);
            PoisonHeight = comp.getH();
        }
        
        // First poison box, matching the food box.
        comp.calcX(-50.0f, type1);
        PoisonFish1StartX = comp.getX();
        comp.calcX(150.0f, type1);
        PoisonFish1EndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        PoisonFish1StartY = comp.getY();
        comp.calcY(80.0f, type1);
        PoisonFish1EndY = comp.getY();
        
        // Second poison box starts lower, at 90 down, and ends at 50.
        comp.calcX(-50.0f, type1);
        PoisonFish2StartX = comp.getX();
        comp.calcX(150.0f, type1);
        PoisonFish2EndX = comp.getX();
        
        comp.calcY(90.0f, type1);
        PoisonFish2StartY = comp.getY();
        comp.calcY(50.0f, type1);
        PoisonFish2EndY = comp.getY();
        
        
        // Shark strip at width 500, or 400 on 320 wide, for ten large frames.
        comp.calcW(500.0f, type1);
        sharkWidth = comp.getW();
        if(ScreenWidth == 320){
            comp.calcW(400.0f, type1);
            sharkWidth = comp.getW();
        }
        
        comp.calcH(12.0f, type1);
        sharkHeight = comp.getH();
        
        if(ScreenWidth == 320 && ScreenHeight == 240){
            comp.calcH(14.0f, type1);
            sharkHeight = comp.getH();
        }
        
        
        // The left shark runs from 200 to -200 and the right shark the reverse, so each crosses
        // the whole screen from outside it.
        comp.calcX(200.0f, type1);
        SharkLStartX = comp.getX();
        comp.calcX(-200.0f, type1);
        SharkLEndX = comp.getX();
        
        // Right shark: start at -200, end at 200.
        comp.calcX(-200.0f, type1);
        SharkRStartX = comp.getX();
        comp.calcX(200.0f, type1);
        SharkREndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        SharkStartY = comp.getY();
        comp.calcY(70.0f, type1);
        SharkEndY = comp.getY();
        
        
        // Side fish strip: 300 wide, or 200 on a 320-wide screen.
        comp.calcW(300.0f, type1);
        FishWidth = comp.getW();
        FishWidth = Math.abs(FishWidth);
        
        if(ScreenWidth == 320){
            comp.calcW(200.0f, type1);
            FishWidth = comp.getW();
            FishWidth = Math.abs(FishWidth);
        }
        
        comp.calcH(10.0f, type1);
        FishHeight = comp.getH();
        
        if(ScreenWidth == 320 && ScreenHeight == 240){
            comp.calcH(12.0f, type1);
            FishHeight = comp.getH();
        }
        
        // Side fish cross the screen like the sharks, at 60 to 85 down.
        comp.calcX(200.0f, type1);
        FishLStartX = comp.getX();
        comp.calcX(-200.0f, type1);
        FishLEndX = comp.getX();
        
        comp.calcX(-200.0f, type1);
        FishRStartX = comp.getX();
        comp.calcX(200.0f, type1);
        FishREndX = comp.getX();
        
        comp.calcY(60.0f, type1);
        FishStartY = comp.getY();
        comp.calcY(85.0f, type1);
        FishEndY = comp.getY();
        
        
        // Bubble box runs from the bottom (100) up to 40, between 10 and 90 across.
        comp.calcX(10.0f, type1);
        bubbleStartX = comp.getX();
        comp.calcY(100.0f, type1);
        bubbleStartY = comp.getY();
        comp.calcX(90.0f, type1);
        bubbleEndX = comp.getX();
        comp.calcY(40.0f, type1);
        bubbleEndY = comp.getY();
        
        // Four bubble sizes from one image, so the bubbles differ in size.
        comp.calcW(5.0f, type1);
        bubble1W = comp.getW();
        comp.calcH(4.0f, type1);
        bubble1H = comp.getH();
        
        comp.calcW(4.0f, type1);
        bubble2W = comp.getW();
        comp.calcH(2.0f, type1);
        bubble2H = comp.getH();
        
        comp.calcW(6.0f, type1);
        bubble3W = comp.getW();
        comp.calcH(2.0f, type1);
        bubble3H = comp.getH();
        
        comp.calcW(5.0f, type1);
        bubble4W = comp.getW();
        comp.calcH(2.0f, type1);
        bubble4H = comp.getH();
        
        // Back button placement for short screens: 80 across, 90 down.
        comp.calcX(80.0f, type1);
        ExitX  = comp.getX();
        
        
        
        comp.calcY(90.0f, type1);
        ExitY = comp.getY();
        
        // Tall screens put the back button near the top instead, at 82 across and 2 down.
        comp.calcY(2.0f, type1);
        Exit1Y = comp.getY();
        
        comp.calcX(82.0f, type1);
        Exit1X = comp.getX();
        
        // Back button width 12, or 8 on 320 wide.
        comp.calcW(12.0f, type1);
        ExitW = comp.getW();
        ExitW = Math.abs(ExitW);
        
        if(ScreenWidth == 320){
            comp.calcW(8.0f, type1);
            ExitW = comp.getW();
            ExitW = Math.abs(ExitW);
        }
        
        // The back button is square: its height equals its width.
        ExitH = Math.abs(ExitW);
        
        // Fire boxes run from -50 to 200 across, between 50 and 70 down.
        comp.calcX(-50.0f, type1);
        MainBombStartX = comp.getX();
        comp.calcX(200.0f, type1);
        MainBombEndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        MainBombStartY = comp.getY();
        comp.calcY(70.0f, type1);
        MainBombEndY = comp.getY();
        
        
        // Fire box image size: width 20, height 10.
        comp.calcW(20.0f, type1);
        MainBombW = comp.getW();
        comp.calcH(10.0f, type1);
        MainBombH = comp.getH();
        
        // Heart icon size and where the row of hearts starts.
        comp.calcW(5.0f, type1);
        HeartW = comp.getW();
        comp.calcH(5.0f, type1);
        HeartH = comp.getH();
        
        comp.calcX(2.0f, type1);
        HeartX = comp.getX();
        comp.calcY(10.0f, type1);
        HeartY = comp.getY();
        
        // Game-over, congratulation and win images share this box.
        comp.calcW(60.0f, type1);
        GameOverW = comp.getW();
        comp.calcH(10.0f, type1);
        GameOverH = comp.getH();
        
        comp.calcX(20.0f, type1);
        GameOverX = comp.getX();
        comp.calcY(60.0f, type1);
        GameOverY = comp.getY();
        
        // Cup image on the win screen.
        comp.calcW(30.0f, type1);
        CupW = comp.getW();
        comp.calcH(40.0f, type1);
        CupH = comp.getH();
        
        comp.calcX(35.0f, type1);
        CupX = comp.getX();
        comp.calcY(15.0f, type1);
        CupY = comp.getY();
        
        
        
        //set up the top screen
        initTopScreen();
        //set up the bottom screen
        initBottomScreen();
        
        // With banner ads on, the shared ad object is sized and initialised before the images
        // load.
        if(WhereIsMyFoodV20.mc.bannerAd) {
            adinst = WhereIsMyFoodV20.mc.ads;
            adinst.initscreenSize(ScreenWidth, ScreenHeight);
            adinst.init();
            
        }
        
        // Images load after all sizes above exist, and before initSprites, which slices them into
        // frames.
        readAllImages();
        
        
        // Sprites must exist before setScreenDrawEnables, startStateMachine and any drawing.
        initSprites();
        // Ask for the first scene and score paint.
        setScreenDrawEnables();
        //set up the main window options
        setMainWinOptions();
        
        
        initsound();
        
        // Sound calls in this class play only while sndChecked is 0.
        WhereIsMyFoodV20.mc.sndChecked = 0;
        
        // Rate-me strings, commands and view stack are ready before any OK can call RatetheApp.
        RatetheAppObjects();
        
        //alert box object
        ab = new alertBox(alertboxImage,alertboxX,alertboxY,alertboxW,alertboxH);
        //set options on the alert box object
        ab.setoption(optionImage,optionWidth);//add image object and the block width
        
        
        
        // The scroll and boat positions from initTopScreen go to playerClass.
        playerClass.setScreenX(StartScrX);
        playerClass.setScreenY(StartScrY);
        playerClass.setboatX(StartboatX);
        playerClass.setboatY(StartboatY);
        
        // Default arrow radii; tall screens get longer ones below.
        Arrowradius = 50.0f;
        TriRefRadius = 40.0f;
        Tri1Radius = 30.0f;
        
        
        if(ScreenHeight >= 400){
            Arrowradius = 70.0f;
            TriRefRadius = 60.0f;
            Tri1Radius = 50.0f;
            
        }
        
        // Saved so ACCELSTATE and DECELSTATE can reset Arrowradius to it.
        radius = Arrowradius;
        
        // Takes the starting points from initTopScreen, so the arrow is laid out before the first
        // tick.
        gphysics = new gamePhysics(arrowRefX,arrowRefY,arrowEndX,arrowEndY,TriRefX,TriRefY,TriX1,TriY1,TriX2,TriY2,ScreenWidth, ScreenHeight);
        // Fills the table getTanTheta scans.
        initTanLUT();
        // Must be set before any path or random wait uses it; the food paths built next are the
        // first.
        frameRate = 30;
        // Starts the tick counter that delays collision checks.
        playerCnt = 0;//This variav to track player current position
        moveCnt = 0;
        // Score digits start at frame 0.
        ScoreSprite.setFrame(0);
        // The six food paths are built but not started; the food machines start each as its sprite
        // appears.
        initFishFood1();
        initFishFood2();
        //======================================    
        //Randompath variables
        //======================================
        PathStyle = HORZ_LSTYLE;
        // Each block below builds one path: its style, a fresh seed, start point, box, frame rate
        // and seed, then Start.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        SharkLpath = new Randompath();
        // The left shark starts at its X and Y before the path is started, so the first draw is at
        // the start point.
        SharkLpath.setXVal(SharkLStartX);
        SharkLpath.setYVal(SharkStartY);
        SharkLpath.initscreenSize(ScreenWidth,ScreenHeight,SharkLStartX,SharkStartY,
                SharkLEndX,SharkEndY,
                frameRate,RandSeed,PathStyle);
        SharkLpath.Start();
        
        // Right shark: same height box, opposite direction.
        PathStyle = HORZ_RSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        SharkRpath = new Randompath();
        SharkRpath.setXVal(SharkRStartX);
        SharkRpath.setYVal(SharkStartY);
        SharkRpath.initscreenSize(ScreenWidth,ScreenHeight,SharkRStartX,SharkStartY,
                SharkREndX,SharkEndY,
                frameRate,RandSeed,PathStyle);
        SharkRpath.Start();
        //=========================================================
        PathStyle = HORZ_LSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        FishLpath = new Randompath();
        FishLpath.setXVal(FishLStartX);
        FishLpath.setYVal(FishStartY);
        FishLpath.initscreenSize(ScreenWidth,ScreenHeight,FishLStartX,FishStartY,
                FishLEndX,FishEndY,
                frameRate,RandSeed,PathStyle);
        FishLpath.Start();
        
        // Right-moving side fish.
        PathStyle = HORZ_RSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        FishRpath = new Randompath();
        FishRpath.setXVal(FishRStartX);
        FishRpath.setYVal(FishStartY);
        FishRpath.initscreenSize(ScreenWidth,ScreenHeight,FishRStartX,FishStartY,
                FishREndX,FishEndY,
                frameRate,RandSeed,PathStyle);
        FishRpath.Start();
        //=========================================================
        
        PathStyle = RANDOM_STYLE;
        // Both first-poison fish use a random path in the same box, with different seeds.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Poison1Fish1path = new Randompath();
        Poison1Fish1path.setXVal(PoisonFish1StartX);
        Poison1Fish1path.setYVal(PoisonFish1StartY);
        Poison1Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,
                PoisonFish1EndX,PoisonFish1EndY,
                frameRate,RandSeed,PathStyle);
        Poison1Fish1path.Start();
        
        // Second fish of the first poison kind.
        PathStyle = RANDOM_STYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Poison1Fish2path = new Randompath();
        Poison1Fish2path.setXVal(PoisonFish1StartX);
        Poison1Fish2path.setYVal(PoisonFish1StartY);
        Poison1Fish2path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,
                PoisonFish1EndX,PoisonFish1EndY,
                frameRate,RandSeed,PathStyle);
        Poison1Fish2path.Start();
        //=========================================================
        
        PathStyle = CROSS_STYLE;
        // The second poison kind uses CROSS_STYLE in its own box.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Poison2Fish1path = new Randompath();
        Poison2Fish1path.setXVal(PoisonFish2StartX);
        Poison2Fish1path.setYVal(PoisonFish2StartY);
        Poison2Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,
                PoisonFish2EndX,PoisonFish2EndY,
                frameRate,RandSeed,PathStyle);
        Poison2Fish1path.Start();
        
        // Second fish of the second poison kind.
        PathStyle = CROSS_STYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Poison2Fish2path = new Randompath();
        Poison2Fish2path.setXVal(PoisonFish2StartX);
        Poison2Fish2path.setYVal(PoisonFish2StartY);
        Poison2Fish2path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,
                PoisonFish2EndX,PoisonFish2EndY,
                frameRate,RandSeed,PathStyle);
        Poison2Fish2path.Start();
        //=========================================================
        
        PathStyle = VERZ_UPSTYLE;
        // Bubbles rise with VERZ_UPSTYLE at speed 3 through the bubble box.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Bubble1path = new Randompath();
        // Bubble paths get no start X and Y before initscreenSize, unlike the fish paths.
        Bubble1path.setSpeed(3);
        Bubble1path.initscreenSize(ScreenWidth,ScreenHeight,bubbleStartX,bubbleStartY,
                bubbleEndX,bubbleEndY,
                frameRate,RandSeed,PathStyle);
        Bubble1path.Start();
        
        // Second bubble.
        PathStyle = VERZ_UPSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Bubble2path = new Randompath();
        Bubble2path.setSpeed(3);
        Bubble2path.initscreenSize(ScreenWidth,ScreenHeight,bubbleStartX,bubbleStartY,
                bubbleEndX,bubbleEndY,
                frameRate,RandSeed,PathStyle);
        Bubble2path.Start();
        
        PathStyle = VERZ_UPSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Bubble3path = new Randompath();
        Bubble3path.setSpeed(3);
        Bubble3path.initscreenSize(ScreenWidth,ScreenHeight,bubbleStartX,bubbleStartY,
                bubbleEndX,bubbleEndY,
                frameRate,RandSeed,PathStyle);
        Bubble3path.Start();
        
        PathStyle = VERZ_UPSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Bubble4path = new Randompath();
        Bubble4path.setSpeed(3);
        Bubble4path.initscreenSize(ScreenWidth,ScreenHeight,bubbleStartX,bubbleStartY,
                bubbleEndX,bubbleEndY,
                frameRate,RandSeed,PathStyle);
        Bubble4path.Start();
        //=========================================================
        //=========================================================
        
        PathStyle = RANDOM_STYLE;
        // Five fire box paths in one random box, each with its own seed.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        MainBomb1path = new Randompath();
        MainBomb1path.setXVal(MainBombStartX);
        MainBomb1path.setYVal(MainBombStartY);
        MainBomb1path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,
                MainBombEndX,MainBombEndY,
                frameRate,RandSeed,PathStyle);
        MainBomb1path.Start();
        
        PathStyle = RANDOM_STYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        MainBomb2path = new Randompath();
        MainBomb2path.setXVal(MainBombStartX);
        MainBomb2path.setYVal(MainBombStartY);
        MainBomb2path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,
                MainBombEndX,MainBombEndY,
                frameRate,RandSeed,PathStyle);
        MainBomb2path.Start();
        
        PathStyle = RANDOM_STYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        MainBomb3path = new Randompath();
        MainBomb3path.setXVal(MainBombStartX);
        MainBomb3path.setYVal(MainBombStartY);
        MainBomb3path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,
                MainBombEndX,MainBombEndY,
                frameRate,RandSeed,PathStyle);
        MainBomb3path.Start();
        
        PathStyle = RANDOM_STYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        MainBomb4path = new Randompath();
        MainBomb4path.setXVal(MainBombStartX);
        MainBomb4path.setYVal(MainBombStartY);
        MainBomb4path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,
                MainBombEndX,MainBombEndY,
                frameRate,RandSeed,PathStyle);
        MainBomb4path.Start();
        
        PathStyle = RANDOM_STYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        MainBomb5path = new Randompath();
        MainBomb5path.setXVal(MainBombStartX);
        MainBomb5path.setYVal(MainBombStartY);
        MainBomb5path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,
                MainBombEndX,MainBombEndY,
                frameRate,RandSeed,PathStyle);
        MainBomb5path.Start();
        
        //=========================================================
        
        PathStyle = HORZ_RSTYLE;
        // Birds fly at speed 1 in opposite directions.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        angrybirdpathR = new Randompath();
        angrybirdpathR.setXVal(angrybirdRStartX);
        angrybirdpathR.setYVal(angrybirdRStartY);
        angrybirdpathR.setSpeed(1);
        angrybirdpathR.initscreenSize(ScreenWidth,ScreenHeight,angrybirdRStartX,angrybirdRStartY,
                angrybirdREndX,angrybirdREndY,
                frameRate,RandSeed,PathStyle);
        angrybirdpathR.Start();
        
        // Left-moving bird.
        PathStyle = HORZ_LSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        angrybirdpathL = new Randompath();
        angrybirdpathL.setXVal(angrybirdLStartX);
        angrybirdpathL.setYVal(angrybirdLStartY);
        angrybirdpathL.setSpeed(1);
        angrybirdpathL.initscreenSize(ScreenWidth,ScreenHeight,angrybirdLStartX,angrybirdLStartY,
                angrybirdLEndX,angrybirdLEndY,
                frameRate,RandSeed,PathStyle);
        angrybirdpathL.Start();
        
        //=========================================================
        PathStyle = HORZ_RIGHT;
        // The boat path starts at rest and runs right at speed 1 until Moveboat changes it.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        boatpath = new Randompath();
        boatpath.setXVal(boatStartX);
        boatpath.setYVal(boatStartY);
        boatpath.setSpeed(1);
        boatpath.initscreenSize(ScreenWidth,ScreenHeight,boatStartX,boatStartY,
                boatEndX,boatEndY,
                frameRate,RandSeed,PathStyle);
        boatpath.Start();
        
        //start the state machines
        startStateMachine();
        // The arrow may be aimed from the first tick.
        rotatestate = true;
        // Score popups stay hidden until a catch shows one.
        PlusSprite.setVisible(false);
        MinusSprite.setVisible(false);
        targetflag= false;
        // Set as the last step of construction.
        WhereIsMyFoodV20.mc.SwitchtoGame = true;
        
    } 

	/**
	 * Lays out the upper screen: sky, boat rest point and path, arrow pivot, tip and head corners,
	 * drag box, wave, labels, clock, bomb icon, bucket and cat points, score popups, boat buttons
	 * and background tile. Each value is a comp calc followed by its get, and several X values use
	 * smaller arguments on 320-wide screens.
	 */
	private void initTopScreen() {
		comp.calcX(0, type1);
		SkyX = comp.getX();
		comp.calcY(0, type1);
		SkyY = comp.getY();
		comp.calcW(300, type1);
		SkyW = comp.getW();
		comp.calcH(40, type1);
		SkyH = comp.getH();
		// Dealing with Boat
		comp.calcX(20, type1);
		StartboatX = comp.getX();
		comp.calcY(15, type1);
		StartboatY = comp.getY();
		comp.calcW(50, type1);
		boatW = comp.getW();
		if (ScreenWidth == 320) {
			comp.calcW(45, type1);
			boatW = comp.getW();
		}
		comp.calcH(30, type1);
		boatH = comp.getH();
		// The boat path starts at the rest point and ends at 80 across on the same height.
		boatStartX = StartboatX;
		boatStartY = StartboatY;
		comp.calcX(80, type1);
		boatEndX = comp.getX();
		boatEndY = StartboatY;
		// Dealing with arrow reference point
		comp.calcX(55, type1);
		arrowRefX = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(50, type1);
			arrowRefX = comp.getX();
		}
		comp.calcY(30, type1);
		arrowRefY = comp.getY();
		// Dealing with arrow end
		comp.calcX(55, type1);
		arrowEndX = comp.getX();
		if (ScreenWidth == 320){
			comp.calcX(50, type1);
			arrowEndX = comp.getX();
		}
		comp.calcY(45, type1);
		arrowEndY = comp.getY();
		comp.calcY(60, type1);
		arrowEndY1 = comp.getY();
		// Dealing with Tri reference and arrow END
		comp.calcX(55, type1);
		TriRefX = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(45, type1);
			TriRefX = comp.getX();
		}
		comp.calcY(43, type1);
		TriRefY = comp.getY();
		comp.calcX(50, type1);
		TriX1 = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(45, type1);
			TriX1 = comp.getX();
		}
		comp.calcY(40, type1);
		TriY1 = comp.getY();
		comp.calcX(60, type1);
		TriX2 = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(55, type1);
			TriX2 = comp.getX();
		}
		comp.calcY(40, type1);
		TriY2 = comp.getY();
		// Rest height for the arrow until the idle state refreshes it.
		ArrowstartY = arrowEndY;
		arrowDragSx = 0;
		// Aiming box starts 10 pixels below the pivot and runs to the bottom edge across the full
		// width.
		arrowDragSy = arrowRefY + 10;
		arrowDragW = ScreenWidth;
		arrowDragH = ScreenHeight - arrowDragSy;
		// Deepest tip height, 90 down.
		comp.calcY(90, type1);
		ArrowEndY = comp.getY();
		comp.calcW(1, type1);
		arrowW = comp.getW();
		comp.calcH(1, type1);
		arrowH = comp.getH();
		comp.calcX(0, type1);
		Wave1X = comp.getX();
		comp.calcY(36, type1);
		// Wave band at 36 down, full width; readAllImages doubles its width.
		Wave1Y = comp.getY();
		comp.calcW(100, type1);
		WaveW = comp.getW();
		WaveW = Math.abs(WaveW);
		comp.calcH(10, type1);
		WaveH = comp.getH();
		comp.calcX(5, type1);
		// Level label at top left, score at 40 across.
		LevelX = comp.getX();
		comp.calcY(2, type1);
		LevelY = comp.getY();
		comp.calcW(60, type1);
		LevelW = comp.getW();
		LevelW = Math.abs(LevelW);
		comp.calcH(6, type1);
		LevelH = comp.getH();
		comp.calcX(40, type1);
		ScoreX = comp.getX();
		comp.calcY(2, type1);
		ScoreY = comp.getY();
		comp.calcW(50, type1);
		ScoreW = comp.getW();
		ScoreW = Math.abs(ScoreW);
		comp.calcH(5, type1);
		ScoreH = comp.getH();
		// Clock icon at 70 across, 10 down, square.
		comp.calcX(70, type1);
		clockX = comp.getX();
		comp.calcY(10, type1);
		clockY = comp.getY();
		comp.calcW(8, type1);
		clockW = comp.getW();
		clockW = Math.abs(clockW);
		if (ScreenWidth == 320) {
			comp.calcW(6, type1);
			clockW = comp.getW();
			clockW = Math.abs(clockW);
		}
		clockH = Math.abs(clockW);
		comp.calcX(5, type1);
		// Time digits start 2 pixels right of the clock icon.
		timeX = clockX + clockW + 2;
		comp.calcY(11, type1);
		timeY = comp.getY();
		comp.calcX(50, type1);
		bombX = comp.getX();
		comp.calcY(2, type1);
		bombY = comp.getY();
		comp.calcW(8, type1);
		bombW = comp.getW();
		bombW = Math.abs(bombW);
		comp.calcH(5, type1);
		bombH = comp.getH();
		comp.calcW(5, type1);
		XImageW = comp.getW();
		XImageW = Math.abs(XImageW);
		comp.calcH(4, type1);
		XImageH = comp.getH();
		// Bucket point at 30 across, 20 down; cat point at 46 across, 23 down (44 on 320 wide).
		comp.calcY(20, type1);
		bucketY = comp.getY();
		comp.calcX(30, type1);
		bucketX = comp.getX();
		comp.calcY(23, type1);
		catY = comp.getY();
		comp.calcX(46, type1);
		catX = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(44, type1);
			catX = comp.getX();
		}
		// Score popups start 20 down and climb to 10 down.
		comp.calcX(25, type1);
		NumStartX = comp.getX();
		comp.calcY(20, type1);
		NumStartY = comp.getY();
		NumY = NumStartY;
		comp.calcY(10, type1);
		NumEndY = comp.getY();
		comp.calcW(55, type1);
		NumWidth = comp.getW();
		NumWidth = Math.abs(NumWidth);
		comp.calcH(6, type1);
		NumHeight = comp.getH();
		NumHeight = Math.abs(NumHeight);
		// Boat buttons at 40 down, left at 2 across and right at 88, square.
		comp.calcX(2, type1);
		ButtonLeftX = comp.getX();
		comp.calcY(40, type1);
		ButtonLeftY = comp.getY();
		comp.calcX(88, type1);
		ButtonRightX = comp.getX();
		comp.calcY(40, type1);
		ButtonRightY = comp.getY();
		comp.calcW(10, type1);
		ButtonW = comp.getW();
		ButtonW = Math.abs(ButtonW);
		ButtonH = Math.abs(ButtonW);
		// Background tile width uses type2.
		comp.calcW(10, type2);
		BackgroundWidth = comp.getW();
		comp.calcH(37, type1);
		BackgroundHeight = comp.getH();
		// Scroll starts at -35, and the water starts 40 down, below the sky.
		comp.calcX(-35, type1);
		StartScrX = comp.getX();
		comp.calcY(40, type1);
		StartScrY = comp.getY();
	}

	/**
	 * Seabed strip from 75 down, full width, 28 tall.
	 */
	private void initBottomScreen() {
		comp.calcX(0, type1);
		bottomX = comp.getX();
		comp.calcY(75, type1);
		bottomY1 = comp.getY();
		comp.calcW(100, type1);
		bottomW = comp.getW();
		comp.calcH(28, type1);
		bottomH = comp.getH();
	}

	/**
	 * Builds the three food 1 paths with fresh seeds but does not start them; getFood1State starts
	 * each when it releases that sprite.
	 */
	private void initFishFood1() {
		PathStyle = RANDOM_STYLE;
		RandSeed += randIncreaseValue;
		FoodFish1path1 = new Randompath();
		FoodFish1path1.setXVal(FoodFishStartX);
		FoodFish1path1.setYVal(FoodFishStartY);
		FoodFish1path1.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = RANDOM_STYLE;
		RandSeed += randIncreaseValue;
		FoodFish1path2 = new Randompath();
		FoodFish1path2.setXVal(FoodFishStartX);
		FoodFish1path2.setYVal(FoodFishStartY);
		FoodFish1path2.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = RANDOM_STYLE;
		RandSeed += randIncreaseValue;
		FoodFish1path3 = new Randompath();
		FoodFish1path3.setXVal(FoodFishStartX);
		FoodFish1path3.setYVal(FoodFishStartY);
		FoodFish1path3.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
	}

	/**
	 * Same as initFishFood1 for the second group, but the box passed to initscreenSize starts 10
	 * pixels lower than the X and Y set just before.
	 */
	private void initFishFood2() {
		PathStyle = RANDOM_STYLE;
		RandSeed += randIncreaseValue;
		FoodFish2path1 = new Randompath();
		FoodFish2path1.setXVal(FoodFishStartX);
		FoodFish2path1.setYVal(FoodFishStartY);
		FoodFish2path1.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY + 10, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = RANDOM_STYLE;
		RandSeed += randIncreaseValue;
		FoodFish2path2 = new Randompath();
		FoodFish2path2.setXVal(FoodFishStartX);
		FoodFish2path2.setYVal(FoodFishStartY);
		FoodFish2path2.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY + 10, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = RANDOM_STYLE;
		RandSeed += randIncreaseValue;
		FoodFish2path3 = new Randompath();
		FoodFish2path3.setXVal(FoodFishStartX);
		FoodFish2path3.setYVal(FoodFishStartY);
		FoodFish2path3.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY + 10, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
	}

	/**
	 * Clears the play and pause flags, then calls resume; the clock thread is not started here but
	 * by the first OK.
	 */
	public void initgCanvas() {
		isPlay = false;
		isPaused = false;
		resume();
	}

	/* Creates the thread object and starts */
	private void startTimerThread() {
		// Starts a thread only if timerFlag is clear and the game is not paused. The thread sets
		// timerFlag itself and runs until something clears it, finishing its current sleep first.
		if (!timerFlag && !isPaused) {
			Thread timer = new Thread() {
				public void run() {
					// Passes since this thread started; every 20th takes a second off the clock.
					int ticks = 0;
					timerFlag = true;
					while (timerFlag) {
						// Repaint is asked for before the sleep, so painting runs about every 50
						// ms plus the loop's own time.
						repaint();
						try {
							Thread.sleep(50);
						} catch (Exception ioe) {
							ioe.printStackTrace();
						}
						if (timerFlag && ++ticks % 20 == 0) {
							// Every 20th pass of about 50 ms takes one from the counter, so the
							// counter is in seconds.
							paintTimeDur--;
							checkTimeDur();
						}
					}
				}
			};
			timer.start();
		}
	}

	/**
	 * Ends the level and offers a retry once the time runs out.
	 */
	private void checkTimeDur() {
		// Tested for exactly 0. Clearing timerFlag stops the countdown, so the clock stays at 0
		// rather than going negative.
		if (paintTimeDur == 0) {
			isPaused = true;
			timerFlag = false;

			// Two buttons and the retry question; with TimeDurFinished set, Yes restarts the
			// current level and No leaves.
			ab.setNumButtons(2);
			ab.setOptionStr("Yes", "No");
			ab.setMessage("Want to try this level again?");
			popupExitWindowActive = true;
			GameOverflag = true;
			TimeDurFinished = true;
			// The game loop is paused now, so the popup is painted from here.
			repaint();
		}
	}

	/**
	 * Paints the clock and the remaining time, one sprite frame per digit.
	 */
	private void paintTimeDur(Graphics g) {
		g.drawImage(clockImage, clockX, clockY, Graphics.TOP | Graphics.LEFT);
		// A clock at 0 or less shows a single 0 digit.
		if (paintTimeDur <= 0) {
			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(0);
			TimeSprite.paint(g);
		} else if (paintTimeDur > 0 && paintTimeDur <= 9) {
			// One digit: frame n of the digit strip shows n.
			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(paintTimeDur);
			TimeSprite.paint(g);
		} else if (paintTimeDur >= 10 && paintTimeDur <= 99) {
			// Digits taken from the decimal string: 57 gives frames 5 and 7, drawn one frame width
			// apart.
			int first = Integer.parseInt(Integer.toString(paintTimeDur).substring(0, 1));
			int second = Integer.parseInt(Integer.toString(paintTimeDur).substring(1, 2));

			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(first);
			TimeSprite.paint(g);
			TimeSprite.setPosition(timeX + TimeSprite.getWidth(), timeY);
			TimeSprite.setFrame(second);
			TimeSprite.paint(g);
		} else if (paintTimeDur >= 100 && paintTimeDur <= 999) {
			// Three digits for times of 100 or more, such as 120 giving frames 1, 2 and 0.
			int first = Integer.parseInt(Integer.toString(paintTimeDur).substring(0, 1));
			int second = Integer.parseInt(Integer.toString(paintTimeDur).substring(1, 2));
			int third = Integer.parseInt(Integer.toString(paintTimeDur).substring(2, 3));

			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(first);
			TimeSprite.paint(g);
			TimeSprite.setPosition(timeX + TimeSprite.getWidth(), timeY);
			TimeSprite.setFrame(second);
			TimeSprite.paint(g);
			TimeSprite.setPosition(timeX + TimeSprite.getWidth() * 2, timeY);
			TimeSprite.setFrame(third);
			TimeSprite.paint(g);
		}
	}

    // user defined functions
    private void readAllImages() {
        // Each image is loaded and then scaled to its computed size. A failing load prints the
        // message and skips every image after it, leaving those fields null.
        try {

            //Backgrounds
            BackgroundImage = Image.createImage("/images/water.png");
            // Scaled to one background tile; DisplaySprite repeats it across the screen.
            BackgroundImage = resizeImage("Back", BackgroundImage, BackgroundWidth, BackgroundHeight);
                        
            FoodFish1SpriteImage = Image.createImage("/images/FoodFish1Sprite.png");
            FoodFish1SpriteImage = resizeImage("FF1S", FoodFish1SpriteImage, FoodFish1Width, FoodFish1Height);

            FoodFish2SpriteImage = Image.createImage("/images/FoodFish2Sprite.png");
            FoodFish2SpriteImage = resizeImage("FF2S", FoodFish2SpriteImage, FoodFish2Width, FoodFish2Height);

            SharkSpriteImage = Image.createImage("/images/sharkSprite.png");
            SharkSpriteImage = resizeImage("SS", SharkSpriteImage, sharkWidth, sharkHeight);

            FishSpriteImage = Image.createImage("/images/FishSprite.png");
            FishSpriteImage = resizeImage("FS", FishSpriteImage, FishWidth, FishHeight);

            PoisonFish1SpriteImage = Image.createImage("/images/greenfishsprite.png");
            // The first poison kind reuses the food 1 strip size, so its frames match the food
            // frames.
            PoisonFish1SpriteImage = resizeImage("PF1S", PoisonFish1SpriteImage, FoodFish1Width, FoodFish1Height);

            PoisonFish2SpriteImage = Image.createImage("/images/crabSprite.png");
            PoisonFish2SpriteImage = resizeImage("PF2S", PoisonFish2SpriteImage, PoisonWidth, PoisonHeight);

            Bubble1Image = Image.createImage("/images/bubble1.png");
            Bubble1Image = resizeImage("Bu1", Bubble1Image, bubble1W, bubble1H);
            // Bubbles are single-frame sprites built straight from the scaled image.
            Bubble1Sprite = new Sprite(Bubble1Image);

            Bubble2Image = Image.createImage("/images/bubble1.png");
            Bubble2Image = resizeImage("Bu2", Bubble2Image, bubble2W, bubble2H);
            Bubble2Sprite = new Sprite(Bubble2Image);

            Bubble3Image = Image.createImage("/images/bubble1.png");
            Bubble3Image = resizeImage("Bu3", Bubble3Image, bubble3W, bubble3H);
            Bubble3Sprite = new Sprite(Bubble3Image);

            Bubble4Image = Image.createImage("/images/bubble1.png");
            Bubble4Image = resizeImage("Bu4", Bubble4Image, bubble4W, bubble4H);
            Bubble4Sprite = new Sprite(Bubble4Image);

            WaveImage = Image.createImage("/images/waveImage.png");
            // Twice the wave width, so when the strip slides left by its largest offset of
            // ScreenWidth - 50 it still reaches 50 pixels past the right edge.
            WaveImage = resizeImage("W", WaveImage, WaveW * 2, WaveH);

            LevelImage = Image.createImage("/images/Level.png");
            LevelImage = resizeImage("Level", LevelImage, LevelW, LevelH);

            ScoreImage = Image.createImage("/images/Score.png");
            ScoreImage = resizeImage("Score", ScoreImage, ScoreW, ScoreH);

            SkyImage = Image.createImage("/images/sky.png");
            SkyImage = resizeImage("SKY", SkyImage, SkyW, SkyH);

            bottomImage = Image.createImage("/images/seabed.png");
            bottomImage = resizeImage("Bot", bottomImage, bottomW, bottomH);

            boatImage = Image.createImage("/images/boat.png");
            boatImage = resizeImage("B", boatImage, boatW, boatH);

            // The tip's probe image; the visible arrow is drawn with lines and triangles instead.
            arrowImage = Image.createImage("/images/invisible.png");
            arrowImage = resizeImage("Arrow", arrowImage, arrowW, arrowH);

            // Plus and minus digit strips, 11 frames each.
            PlusImage = Image.createImage("/images/PlusNum.png");
            PlusImage = resizeImage("Plus", PlusImage, NumWidth, NumHeight);

            MinusImage = Image.createImage("/images/MinusNum.png");
            MinusImage = resizeImage("Minus", MinusImage, NumWidth, NumHeight);

            BombImage = Image.createImage("/images/bomb.png");
            BombImage = resizeImage("Bomb", BombImage, bombW, bombH);
            
            // Two frames side by side, normal and pressed, so the image is scaled to twice ExitW
            // and sliced by the Sprite.
            backImage = Image.createImage("/images/back.png");
            backImage = resizeImage("backarrow", backImage, ExitW * 2, ExitH);
            backSprite = new Sprite(backImage, ExitW, ExitH);
            // The sprite keeps its own reference, so the field can be dropped here.
            backImage = null;
            

            // Only the right boat button has an image.
            ButtonRightImage = Image.createImage("/images/buttonRight.png");
            ButtonRightImage = resizeImage("buttonright", ButtonRightImage, ButtonW, ButtonH);

            MainBombImage = Image.createImage("/images/tin.png");
            MainBombImage = resizeImage("Mainbomb", MainBombImage, MainBombW, MainBombH);

            // A second fire box image at a fixed 40x50 for the level 4 popup legend.
            MainBombImage1 = Image.createImage("/images/tin.png");
            MainBombImage1 = resizeImage("mainbombim", MainBombImage1, 40, 50);

            HeartImage = Image.createImage("/images/Heart.png");
            HeartImage = resizeImage("heart", HeartImage, HeartW, HeartH);

            // Scaled through comp.resize directly, so the size check in resizeImage does not
            // apply.
            cupImage = Image.createImage("/images/cup.png");
            cupImage = comp.resize(cupImage, CupW, CupH, true, false);

            winImage = Image.createImage("/images/win.png");
            winImage = comp.resize(winImage, GameOverW, GameOverH, true, false);

            GameOverImage = Image.createImage("/images/GameOver.png");
            GameOverImage = comp.resize(GameOverImage, GameOverW, GameOverH, true, false);
            
            boatExplosionImage = Image.createImage("/images/boatexplosion.png");
            boatExplosionImage = resizeImage("boatexplosion", boatExplosionImage, boatW, boatH);

            levelScreenImage = Image.createImage("/images/screen.png");
            levelScreenImage = resizeImage("levelscreen", levelScreenImage, levelScreenW, levelScreenH);

            // Two frames, normal and pressed; the handlers switch okSprite between them.
            okImage = Image.createImage("/images/ok.png");
            okImage = resizeImage("ok", okImage, OkButW * 2, OkButH);
            okSprite = new Sprite(okImage, OkButW, OkButH);

            alertboxImage = Image.createImage("/images/frame.png");
            alertboxImage = resizeImage("alert", alertboxImage, alertboxW, alertboxH / 4);

            // Two option frames side by side.
            optionImage = Image.createImage("/images/options.png");
            optionImage = resizeImage("option", optionImage, optionWidth * 2, optionHeight);

            XImage = Image.createImage("/images/XImage.png");
            XImage = resizeImage("x", XImage, XImageW, XImageH);

            angrybirdSpriteImage = Image.createImage("/images/angrybirdSprite.png");
            angrybirdSpriteImage = resizeImage("angryS", angrybirdSpriteImage, angrybirdW, angrybirdH);

            // Single-frame icons for the popup legend.
            FoodFish1Image = Image.createImage("/images/FoodFish1.png");
            // Single images use one tenth of the sprite-strip width, by integer division, so 255
            // gives 25.
            FoodFish1Image = resizeImage("FF1", FoodFish1Image, FoodFish1Width / 10, FoodFish1Height);

            FoodFish2Image = Image.createImage("/images/FoodFish2.png");
            FoodFish2Image = resizeImage("FF2", FoodFish2Image, FoodFish2Width / 10, FoodFish2Height);

            SharkImage = Image.createImage("/images/shark.png");
            // Shark icon at a fixed 100x50 for the level 3 legend.
            SharkImage = resizeImage("S", SharkImage, 100, 50);

            FishImage = Image.createImage("/images/Fish.png");
            FishImage = resizeImage("F", FishImage, FoodFish2Width / 10, FoodFish2Height);

            PoisonFish1Image = Image.createImage("/images/GreenFish.png");
            PoisonFish1Image = resizeImage("PF1", PoisonFish1Image, FoodFish1Width / 10, FoodFish1Height);

            PoisonFish2Image = Image.createImage("/images/crab.png");
            PoisonFish2Image = resizeImage("PF2", PoisonFish2Image, FoodFish1Width / 10, FoodFish1Height);

            // Bird icon at a fixed 50x50 for the level 5 legend.
            angrybirdImage = Image.createImage("/images/angrybird.png");
            angrybirdImage = resizeImage("angrybir", angrybirdImage, 50, 50);

            clockImage = Image.createImage("/images/clock.png");
            clockImage = resizeImage("clock", clockImage, clockW, clockH);

            // Congratulation image shares the game-over box.
            CongratImage = Image.createImage("/images/congrats.png");
            CongratImage = comp.resize(CongratImage, GameOverW, GameOverH, true, false);


        } catch (IOException ee) {
            // Only the message is printed; the game carries on with whatever images loaded.
            System.out.println("em=" + ee.getMessage());
        }

    }

    /**
     * One game tick. At most one level-change branch runs per call, each guarded by its own flag:
     * it sets the scroll, the clock (unless a save is being resumed) and the speeds, then reopens
     * the level popup. Then input, bubbles, collisions, the arrow, hooked sprites and every
     * object's machine and path are stepped, and finally the loss conditions are checked.
     */
    public void doMovements() {

        // Nothing moves after close() or while close1 is set.
        if (!close && !close1) {

            // Level 1 start, run once through scoreLevel0Check. A resumed level 1 save keeps the
            // time it already has and clears its flag instead.
            if ((Score < level1Score) && (!scoreLevel0Check) && (!GameOverflag)) {

                // Scroll for level 1, from comp with -35.
                comp.calcX(-35.0F, type1);
                int X = comp.getX();
                playerClass.setScreenX(X);

                //start game
                if (!WhereIsMyFoodV20.mc.savedLevel1) {
                    paintTimeDur = Level1TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel1 = false;
                }

                scoreLevel0Check = true;
                popupLevelWindow = true;
                Level = 1;
                // (ScreenWidth * 3) / 240: 3 at 240 wide, 4 at 320; screens over 450 tall use 5.
                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = 5;
                }

                // Poison and side fish speeds for this level; other paths keep theirs.
                Poison1Fish1path.setSpeed(speed);
                Poison1Fish2path.setSpeed(speed);
                Poison2Fish1path.setSpeed(speed);
                Poison2Fish2path.setSpeed(speed);
                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);

                repaint();

            } else if ((Score >= level1Score) && (!scoreLevel1Check) && (!GameOverflag)) {

                // Level 2 scroll, from comp with -180.
                comp.calcX(-180.0F, type1);
                int X = comp.getX();
                playerClass.setScreenX(X);

                // The score on entering level 2 is stored once, so a level 2 retry restores it.
                if (scorecount1 == 0) {
                    Level1Score = Score;
                    scorecount1 = 1;
                }

                scoreLevel1Check = true;

                //level up to second level
                if ((!WhereIsMyFoodV20.mc.savedLevel2) && (!WhereIsMyFoodV20.mc.savedLevel3)
                        && (!WhereIsMyFoodV20.mc.savedLevel4) && (!WhereIsMyFoodV20.mc.savedLevel5)) {
                    // The time is reset unless a save for level 2 to 5 is being resumed; then only
                    // savedLevel2 is cleared. A resumed level 4 save passes here and through the
                    // level 3 branch keeping its time, clearing one flag per branch.
                    paintTimeDur = Level2TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel2 = false;
                }

                // Stops the clock thread while the popup shows; OK starts a new one.
                timerFlag = false;
                Level = 2;
                // Frame 1 of the level label shows level 2.
                levelFrame = 1;
                popupLevelWindow = true;
                SpriteFlag = true;
                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = 6;
                }

                Poison1Fish1path.setSpeed(speed);
                Poison1Fish2path.setSpeed(speed);
                Poison2Fish1path.setSpeed(speed);
                Poison2Fish2path.setSpeed(speed);
                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);
                SpriteFlag = true;

                repaint();

            } else if ((Score >= level2Score) && (!scoreLevel2Check) && (!GameOverflag)) {

                if (scorecount2 == 0) {
                    Level2Score = Score;
                    scorecount2 = 1;
                }
                // Run once on reaching 800.
                scoreLevel2Check = true;

                //level up to third level
                if ((!WhereIsMyFoodV20.mc.savedLevel3) && (!WhereIsMyFoodV20.mc.savedLevel4)
                        && (!WhereIsMyFoodV20.mc.savedLevel5)) {
                    paintTimeDur = Level3TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel3 = false;
                }

                timerFlag = false;
                popupLevelWindow = true;
                Level = 3;
                levelFrame = 2;

                // Poison slows to (ScreenWidth * 2) / 240, 2 at 240 wide, while fish, food and
                // sharks use the 3-per-240 speed below.
                speed = (ScreenWidth * 2) / 240;

                if (ScreenHeight > 450) {
                    speed = 6;
                }

                Poison1Fish1path.setSpeed(speed);
                Poison1Fish2path.setSpeed(speed);
                Poison2Fish1path.setSpeed(speed);
                Poison2Fish2path.setSpeed(speed);

                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = 6;
                }
                
                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);

                FoodFish1path1.setSpeed(speed);
                FoodFish1path2.setSpeed(speed);
                FoodFish1path3.setSpeed(speed);
                FoodFish2path1.setSpeed(speed);
                FoodFish2path2.setSpeed(speed);
                FoodFish2path3.setSpeed(speed);
                SharkLpath.setSpeed(speed);
                SharkRpath.setSpeed(speed);

                repaint();

            } else if ((Score >= level3Score) && (!scoreLevel3Check) && (!GameOverflag)) {

                // Level 4 scroll, from comp with -120.
                comp.calcX(-120.0F, type1);
                int X = comp.getX();
                playerClass.setScreenX(X);
                if (scorecount3 == 0) {
                    Level3Score = Score;
                    scorecount3 = 1;
                }
                scoreLevel3Check = true;

                //level up to fourth level
                if ((!WhereIsMyFoodV20.mc.savedLevel4) && (!WhereIsMyFoodV20.mc.savedLevel5)) {
                    paintTimeDur = Level4TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel4 = false;
                }

                timerFlag = false;
                Level = 4;
                popupLevelWindow = true;
                levelFrame = 3;
                SpriteFlag = true;

                // Food and fish at 3 per 240 pixels (6 on tall screens); fire boxes at 2 per 240
                // (2 on tall screens).
                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = 6;
                }

                FoodFish1path1.setSpeed(speed);
                FoodFish1path2.setSpeed(speed);
                FoodFish1path3.setSpeed(speed);
                FoodFish2path1.setSpeed(speed);
                FoodFish2path2.setSpeed(speed);
                FoodFish2path3.setSpeed(speed);

                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);

                speed = (ScreenWidth * 2) / 240;

                if (ScreenHeight > 450) {
                    speed = 2;
                }
                MainBomb1path.setSpeed(speed);
                MainBomb2path.setSpeed(speed);
                MainBomb3path.setSpeed(speed);
                MainBomb4path.setSpeed(speed);

                // Sharks are hidden on level 4; their machine runs only on level 3.
                SharkSpriteL.setVisible(false);
                SharkSpriteR.setVisible(false);

                repaint();

            } else if ((Score >= level4Score) && (!scoreLevel4Check) && (!GameOverflag)) {

                // Level 5 scroll returns to -35.
                comp.calcX(-35.0F, type1);
                int X = comp.getX();
                playerClass.setScreenX(X);

                if (scorecount4 == 0) {
                    Level4Score = Score;
                    scorecount4 = 1;
                }
                scoreLevel4Check = true;

                //level up to fifth level
                if (!WhereIsMyFoodV20.mc.savedLevel5) {
                    paintTimeDur = Level5TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel5 = false;
                }

                timerFlag = false;
                Level = 5;
                popupLevelWindow = true;
                levelFrame = 4;
                SpriteFlag = true;
                // The first four fire boxes are hidden on level 5; their machine runs only on
                // level 4.
                MainBomb1Sprite.setVisible(false);
                MainBomb2Sprite.setVisible(false);
                MainBomb3Sprite.setVisible(false);
                MainBomb4Sprite.setVisible(false);
                repaint();

            } else if ((Score >= levelTargetScore) && (!GameOverflag)) {

                // At 2000 the game pauses on the target popup; this branch has no guard of its
                // own.
                timerFlag = false;
                isPaused = true;
                popupLevelWindow = true;
                targetflag = true;
                levelFrame = 4;

                repaint();

            }

            // Input first, so a key change to the aim applies to this tick's arrow step.
            CheckInputs();

            // Bubbles step on every level.
            getbubble1State();
            getbubble2State();
            getbubble3State();
            getbubble4State();
            playerCnt++;
            // No hit testing in the first 10 ticks.
            if (playerCnt > 10) {
                CheckCollision();
            }

            // runArrowState records the previous state, and CustomFishMovement must follow in the
            // same tick to see the transition edges.
            runArrowState();
            CustomFishMovement();

            // Food 1 runs from the first tick; food 2 waits for moveCnt.
            getFood1State();
            MoveFood1();

            getFishState();
            MoveFish();

            moveCnt++;
            if (moveCnt > 20) {
                getFood2State();
                MoveFood2();
            }
            // Sharks only on level 3.
            if (Level == 3) {
                getSharkState();
                MoveShark();
            }

            getPoisonFish1State();
            MovePoisonFish1();

            getPoisonFish2State();
            MovePoisonFish2();

            // Fire boxes only on level 4.
            if (Level == 4) {
                getMainBombState();
                MoveMainBomb();
            }
            // Birds and boat only on level 5, and only after its popup is dismissed.
            if ((Level == 5) && (!popupLevelWindow)) {
                getAngryBirdState();
                MoveAngryBird();
                getboatMovement();
                Moveboat();
            }

            // Asks for the scene to be painted after this tick.
            SpriteFlag = true;

            // Score digits are enabled once neither popup is rising.
            if ((!PlusSprite.isVisible()) && (!MinusSprite.isVisible())) {
                updateScore = true;
            }

            // no lives left: offer to retry the level
            if (HeartCount == 0) {
                // Pauses and stops the clock; with HeartCount 0 the Yes branch restores level 4.
                isPaused = true;
                timerFlag = false;
                ab.setNumButtons(2);
                ab.setOptionStr("Yes", "No");
                ab.setMessage("Want to try this level again?");
                popupExitWindowActive = true;
                GameOverflag = true;
            }
            // Also checked here, so a clock already at 0 raises the prompt from the game loop as
            // well.
            checkTimeDur();
            // Any level change, loss or win marks gameToAd, so the next close() requests an ad
            // instead of showing the menu.
            if ((GameOverflag) || (scoreLevel1Check) || (scoreLevel2Check) || (scoreLevel3Check) || (scoreLevel4Check) || (Score >= levelTargetScore) || ((TimeDurFinished) && (!gameToAd))) {
                gameToAd = true;
            }
        }
    }

	/**
	 * Scales only downward: when the source is at least the target size in both axes it returns
	 * comp's resized copy; otherwise it prints the name and returns null, which the caller stores.
	 */
	private Image resizeImage(String imgName, Image spriteImage, int dstWidth, int dstHeight) {
		Image actualSpriteImage = null;
		if( (spriteImage.getWidth() >= dstWidth) && (spriteImage.getHeight() >= dstHeight) ){
			actualSpriteImage = comp.resize(spriteImage, dstWidth, dstHeight,true, false);
				} else {
				System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in "+ imgName);
			} return (actualSpriteImage);
		}

	/**
	 * Slices the scaled strips into frames: widths divided by 10 for food, fish, sharks, poison
	 * and digits, 6 for the level label, 11 for plus and minus, and 5 for birds. Several sprites
	 * share one image, and any exception leaves the remaining sprites null.
	 */
	private void initSprites() {
    try {
        // Three food 1 sprites share one strip, so each animates its own frame index from the same
        // pixels.
        FoodFish1Sprite1  = new Sprite(FoodFish1SpriteImage,FoodFish1Width/10,FoodFish1Height);
        FoodFish1Sprite2  = new Sprite(FoodFish1SpriteImage,FoodFish1Width/10,FoodFish1Height);
        FoodFish1Sprite3  = new Sprite(FoodFish1SpriteImage,FoodFish1Width/10,FoodFish1Height);

        FoodFish2Sprite1  = new Sprite(FoodFish2SpriteImage,FoodFish2Width/10,FoodFish2Height);
        FoodFish2Sprite2  = new Sprite(FoodFish2SpriteImage,FoodFish2Width/10,FoodFish2Height);
        FoodFish2Sprite3  = new Sprite(FoodFish2SpriteImage,FoodFish2Width/10,FoodFish2Height);


		SharkSpriteL = new Sprite(SharkSpriteImage,sharkWidth/10,sharkHeight);
		SharkSpriteR = new Sprite(SharkSpriteImage,sharkWidth/10,sharkHeight);

		FishSpriteL  = new Sprite(FishSpriteImage,FishWidth/10,FishHeight);
		FishSpriteR  = new Sprite(FishSpriteImage,FishWidth/10,FishHeight);

		Poison1Fish1Sprite = new Sprite(PoisonFish1SpriteImage,FoodFish1Width/10,FoodFish1Height);
		Poison1Fish2Sprite = new Sprite(PoisonFish1SpriteImage,FoodFish1Width/10,FoodFish1Height);
		Poison2Fish1Sprite = new Sprite(PoisonFish2SpriteImage,PoisonWidth/10,PoisonHeight);
		Poison2Fish2Sprite = new Sprite(PoisonFish2SpriteImage,PoisonWidth/10,PoisonHeight);

		// Boat, sky and seabed each take the whole image as one frame.
		boatSprite  = new Sprite(boatImage,boatW,boatH);
		SkySprite = new Sprite(SkyImage,SkyW,SkyH);
		bottomSprite = new Sprite(bottomImage,bottomW,bottomH);
		// Single-frame probe at the tip, used only for collision tests and positioned before
		// painting.
		arrowSprite = new Sprite(arrowImage);

        // Six label frames; levelFrame picks 1 to 4 for levels 2 to 5, and frame 0 stays for level
        // 1.
        LevelSprite  = new Sprite(LevelImage,LevelW/6,LevelH);
        ScoreSprite  = new Sprite(ScoreImage,ScoreW/10,ScoreH);
        // The clock digits reuse the score digit strip.
        TimeSprite  = new Sprite(ScoreImage,ScoreW/10,ScoreH);
		// Frame 0 holds the sign and frame d+1 the digit d, so +20 is drawn as frames 0, 3 and 1.
		PlusSprite = new Sprite(PlusImage,NumWidth/11,NumHeight);
		MinusSprite = new Sprite(MinusImage,NumWidth/11,NumHeight);

		// Fire boxes share one single-frame image.
		MainBomb1Sprite = new Sprite(MainBombImage);
		MainBomb2Sprite = new Sprite(MainBombImage);
		MainBomb3Sprite = new Sprite(MainBombImage);
		MainBomb4Sprite = new Sprite(MainBombImage);
		MainBomb5Sprite = new Sprite(MainBombImage);

		// Both birds use one five-frame strip; DisplaySprite mirrors the right-moving one.
		angrybirdSpriteR = new Sprite(angrybirdSpriteImage,angrybirdW/5,angrybirdH);
		angrybirdSpriteL = new Sprite(angrybirdSpriteImage,angrybirdW/5,angrybirdH);
    } catch (Exception ex) {}
	}

	/**
	 * Paints one frame: the level popup alone, or else the scene and clock (when SpriteFlag is
	 * set), the score, the game-over image and the yes/no prompt, in that order so later items
	 * overlay earlier ones. SpriteFlag is cleared at the end, so the scene paints again only after
	 * something sets it.
	 */
	public void doDraw(Graphics g) {
	    // After close() nothing is painted, since the released images and sprites are null.
	    if (close) {
            return;
        }

	    // The popup replaces the whole scene, so the game is not drawn underneath it.
	    if (popupLevelWindow) {
            displayPopuplevel(g);
        } else {
            if (SpriteFlag) {
                DisplaySprite(g);
                paintTimeDur(g);
            }

            if (updateScore) {
                updateScore(g);
            }

            if(GameOverflag) {
                DisplayGameOver(g);
            }

            // The prompt title and colour are set on every paint, then the prompt is drawn at the
            // alert position.
            if (popupExitWindowActive) {
                ab.setTitle("MESSAGE");
                ab.setTitleColor(0xffffff);
                ab.paint(g, alertboxX, alertboxY);
            }
	    }

        // drawSizeChanged comes from the superclass; the message is drawn over whichever screen
        // was painted.
        if (drawSizeChanged) {
            landScapeMsg(g);
        }
		resetScreenDrawEnables();
	}

	/**
	 * Only the third slot has a label; the first two hold a single space.
	 */
	private void setMainWinOptions() {
		optStr[0] = " ";
		optStr[1] = " " ;
		optStr[2] = "Back";
	}

	private void setScreenDrawEnables() {
		SpriteFlag = true;
		updateScore = true;
	}

	private void resetScreenDrawEnables() {
		SpriteFlag = false;
	}

	/**
	 * Drawn on top of the scene once a level is lost.
	 */
	private void DisplayGameOver(Graphics g){
		g.drawImage(GameOverImage, GameOverX, GameOverY, Graphics.LEFT|Graphics.TOP);
	}

	/**
	 * Draws sign, tens digit and a 0, so PlusNum 50 shows +50. Each call raises the popup by 3
	 * pixels on screens 400 tall or more, else 2, and once it reaches NumEndY it hides the popup
	 * and resets NumY.
	 */
	private void DisplayPlusNum(Graphics g) {
		// Only the first digit of PlusNum / 10 is used, which covers values up to 90.
		int time = PlusNum/10;
		String timeStr = Integer.toString(time);
		int timestDigit = Integer.parseInt(timeStr.substring(0, 1));

		PlusSprite.setPosition(NumStartX, NumY);
		PlusSprite.setFrame(0);
		PlusSprite.paint(g);

		PlusSprite.setPosition(NumStartX + PlusSprite.getWidth(), NumY);
		PlusSprite.setFrame(timestDigit+1);
		PlusSprite.paint(g);

		PlusSprite.setPosition(NumStartX + (PlusSprite.getWidth() * 2), NumY);
		PlusSprite.setFrame(1);
		PlusSprite.paint(g);

		// NumY is shared with the minus popup, so both start from the same height.
		if (NumY > NumEndY) {
            if (ScreenHeight >= 400) {
                NumY = NumY - 3;
            } else {
                NumY = NumY - 2;
            }
        } else {
            NumY = NumStartY;
            PlusSprite.setVisible(false);
		}
	}

	/**
	 * Same as DisplayPlusNum but rises 2 or 1 pixels per call, so a minus popup stays up longer;
	 * -30 is drawn as frames 0, 4 and 1.
	 */
	private void DisplayMinusNum(Graphics g) {
		int time = MinusNum/10;
		String timeStr = Integer.toString(time);
		int timestDigit = Integer.parseInt(timeStr.substring(0, 1));

		MinusSprite.setPosition(NumStartX, NumY);
		MinusSprite.setFrame(0);
		MinusSprite.paint(g);

		MinusSprite.setPosition(NumStartX + MinusSprite.getWidth(), NumY);
		MinusSprite.setFrame(timestDigit+1);
		MinusSprite.paint(g);

		MinusSprite.setPosition(NumStartX + (MinusSprite.getWidth() * 2), NumY);
		MinusSprite.setFrame(1);
		MinusSprite.paint(g);

        if (NumY > NumEndY) {
            if (ScreenHeight >= 400) {
                NumY = NumY - 2;
            } else {
                NumY = NumY - 1;
            }
        } else {
            NumY = NumStartY;
            MinusSprite.setVisible(false);
        }
	}

	/**
	 * Draws Score right-aligned at ScoreX with the last digit fixed at 0, since scores move in
	 * tens. 250 becomes 25, drawn as 2, 5 and then 0 at ScoreX.
	 */
	private void updateScore(Graphics g) {
		// A score of 0 or below, negative ones included, shows a single 0.
		if (Score <= 0) {
			ScoreSprite.setPosition(ScoreX, ScoreY);
			ScoreSprite.setFrame(0);
			ScoreSprite.paint(g);
		} else if (Score > 0 && Score <= 90) {
			// From 10 to 90, Score / 10 is one digit: 40 draws 4 then 0.
			int unit = Score/10;
			ScoreSprite.setPosition(ScoreX - ScoreSprite.getWidth(), ScoreY);
			ScoreSprite.setFrame(unit);
			ScoreSprite.paint(g);

			ScoreSprite.setPosition(ScoreX, ScoreY);
			ScoreSprite.setFrame(0);
			ScoreSprite.paint(g);
		} else if (Score > 90 && Score <= 990) {
			// 100 to 990: two digits from Score / 10, so 950 draws 9, 5, 0.
			int time = Score/10;
			String timeStr = Integer.toString(time);
			int hundredth = Integer.parseInt(timeStr.substring(0, 1));
			int tenth = Integer.parseInt(timeStr.substring(1, 2));

			ScoreSprite.setPosition(ScoreX - (ScoreSprite.getWidth() * 2), ScoreY);
			ScoreSprite.setFrame(hundredth);
			ScoreSprite.paint(g);

			ScoreSprite.setPosition(ScoreX - ScoreSprite.getWidth(), ScoreY);
			ScoreSprite.setFrame(tenth);
			ScoreSprite.paint(g);

			ScoreSprite.setPosition(ScoreX, ScoreY);
			ScoreSprite.setFrame(0);
			ScoreSprite.paint(g);
		} else if (Score > 990 && Score <= 9990) {
			// 1000 and up: three digits, so 1250 draws 1, 2, 5, 0.
			int time = Score/10;
			String timeStr = Integer.toString(time);
			int thousandth = Integer.parseInt(timeStr.substring(0, 1));
			int hundredth = Integer.parseInt(timeStr.substring(1, 2));
			int tenth = Integer.parseInt(timeStr.substring(2, 3));

			ScoreSprite.setPosition(ScoreX - (ScoreSprite.getWidth() * 3), ScoreY);
			ScoreSprite.setFrame(thousandth);
			ScoreSprite.paint(g);

			ScoreSprite.setPosition(ScoreX - (ScoreSprite.getWidth() * 2), ScoreY);
			ScoreSprite.setFrame(hundredth);
			ScoreSprite.paint(g);

            ScoreSprite.setPosition(ScoreX - (ScoreSprite.getWidth()), ScoreY);
			ScoreSprite.setFrame(tenth);
			ScoreSprite.paint(g);

			ScoreSprite.setPosition(ScoreX, ScoreY);
			ScoreSprite.setFrame(0);
			ScoreSprite.paint(g);
		}
	}

	/**
	 * Turns held-key flags into arrow changes. Left and right rotate AOD while the arrow may
	 * rotate; up and down set the moving states with a force 4 below or above the maximum. Nothing
	 * happens while either popup is up.
	 */
	private void CheckInputs() {
	    if (!popupLevelWindow && !popupExitWindowActive) {

                // Entering ROTSTATE sets the force at maximum for the aim to use.
                if ((LeftKeypressed || LeftKeyReptPressed) && rotatestate) {
                    arrowstate = ROTSTATE;

                    ArrowForce = MaxArrowForce; // Always ArrowForce is Max with Respect to angle
                    // Tested before the step, so AOD can end one step past the bound: stepping by
                    // 3 from 270 stops at 207 on the left and 333 on the right.
                    if ( AOD >= 210.0 ) {
                        AOD -= AODStepSize;
                    }
                }

                if ((RightKeypressed || RightKeyReptPressed) && rotatestate) {
                    arrowstate = ROTSTATE;

                    ArrowForce = MaxArrowForce;
                    if ( AOD <= 330.0 ) {
                        AOD += AODStepSize;
                    }
                }

            // Up only pulls back an arrow that is below its rest height; down pushes only while
            // the tip is above ArrowEndY.
            if ((UpKeypressed || UpKeyReptPressed) && (arrowEndY > ArrowstartY)) {
                arrowstate = DECELSTATE;

                ArrowSpeed++;

                ArrowForce = MaxArrowForce;
                ArrowForce = ArrowForce - ArrowForceStep;
            }

            if ((DownKeypressed || DownKeyReptPressed) && (arrowEndY < ArrowEndY)) {
                arrowstate = ACCELSTATE;

                ArrowSpeed++;

                ArrowForce = MaxArrowForce;
                ArrowForce = ArrowForce + ArrowForceStep;
            }

            if (!boatLeftpressed) {}
		}
	}

	/**
	 * Advances the arrow by one step. Each state asks gamePhysics for the tip and the three head
	 * corners at the current force, angle and radii. Idle resets the force and re-anchors the rest
	 * height; ACCELSTATE goes out until a hit, the depth limit or 50 pixels off either side;
	 * DECELSTATE returns to idle once back at rest height.
	 */
	private void runArrowState() {
	    // Frozen while any popup is up, so arrowstatePrev keeps its value too.
	    if (popupLevelWindow || popupExitWindowActive) {
            return;
        }

		// Saved before the switch, so a transition made here is visible to setfishStyle as a pair
		// of different values.
		arrowstatePrev = arrowstate;

		switch(arrowstate) {
            case IDLE_ARROWSTATE: // first state
                // No force while idle, so gamePhysics places the tip at rest along the current
                // angle.
                ArrowForce = 0; // initial Speed of arrow

                rotatestate = true; // arrow is rotating which initial state is 0
                gphysics.GamePhysicsForArrowPos(arrowstate, ArrowForce, AOD, Arrowradius);
                arrowEndX = (int)gphysics.getArrowEndX();
                arrowEndY = (int)gphysics.getArrowEndY();
                // The rest height follows the aim, so a rotated arrow's resting tip becomes the
                // new limit for the up key and DECELSTATE.
                ArrowstartY = arrowEndY;

                gphysics.GamePhysicsForTriRefPos(arrowstate, ArrowForce, AOD, TriRefRadius);
                TriRefX = (int)gphysics.getTriangleRefX();
                TriRefY = (int)gphysics.getTriangleRefY();

                // Idle and rotating heads spread 8 degrees either side of the aim; the moving
                // states use the aim itself for both sides.
                gphysics.GamePhysicsForTri0Pos(arrowstate, ArrowForce, (AOD - 8), Tri1Radius);
                TriX1 = (int)gphysics.getTriangleX1();
                TriY1 = (int)gphysics.getTriangleY1();

                gphysics.GamePhysicsForTri1Pos(arrowstate, ArrowForce, (AOD + 8), Tri1Radius);
                TriX2 = (int)gphysics.getTriangleX2();
                TriY2 = (int)gphysics.getTriangleY2();
                break;

            case ACCELSTATE: // second state , when arrow moves down
                // Travel blocks re-aiming until idle.
                rotatestate = false; // arrow is in linear state

                // Back to the constructor's radius for the moving states.
                Arrowradius = radius;
                gphysics.GamePhysicsForArrowPos(arrowstate, ArrowForce, AOD, Arrowradius);
                arrowEndX = (int)gphysics.getArrowEndX();
                arrowEndY = (int)gphysics.getArrowEndY();

                gphysics.GamePhysicsForTriRefPos(arrowstate, ArrowForce, AOD, TriRefRadius);
                TriRefX = (int)gphysics.getTriangleRefX();
                TriRefY = (int)gphysics.getTriangleRefY();

                gphysics.GamePhysicsForTri0Pos(arrowstate, ArrowForce, AOD, Tri1Radius);
                TriX1 = (int)gphysics.getTriangleX1();
                TriY1 = (int)gphysics.getTriangleY1();

                gphysics.GamePhysicsForTri1Pos(arrowstate, ArrowForce, AOD,Tri1Radius);
                TriX2 = (int)gphysics.getTriangleX2();
                TriY2 = (int)gphysics.getTriangleY2();

                // keep moving down until the arrow hits something or leaves the play area
                if (arrowEndY < ArrowEndY && !collisionDetected && arrowEndX > (0 - 50) && arrowEndX < (ScreenWidth + 50)) {
                } else {
                    // This turn is the ACCEL to DECEL edge that CustomFishMovement reacts to,
                    // switching a hooked sprite to follow the tip.
                    arrowstate = DECELSTATE;
                    ArrowSpeed = 0;

                    // In drag mode the release set the down flags; clearing them keeps CheckInputs
                    // from pushing the arrow out again.
                    if (arrowDragModeEn) {
                        DownKeypressed = false;
                        DownKeyReptPressed = false;
                    }
                }
                break;

            // The arrow is drawn back, carrying any hooked sprite.
            case DECELSTATE: // third state , arrow up
                rotatestate = false;

                Arrowradius = radius;
                gphysics.GamePhysicsForArrowPos(arrowstate, ArrowForce, AOD, Arrowradius);
                arrowEndX = (int)gphysics.getArrowEndX();
                arrowEndY = (int)gphysics.getArrowEndY();


                gphysics.GamePhysicsForTriRefPos(arrowstate, ArrowForce, AOD, TriRefRadius);
                TriRefX = (int)gphysics.getTriangleRefX();
                TriRefY = (int)gphysics.getTriangleRefY();

                gphysics.GamePhysicsForTri0Pos(arrowstate, ArrowForce, AOD, Tri1Radius);
                TriX1 = (int)gphysics.getTriangleX1();
                TriY1 = (int)gphysics.getTriangleY1();

                gphysics.GamePhysicsForTri1Pos(arrowstate, ArrowForce, AOD, Tri1Radius);
                TriX2 = (int)gphysics.getTriangleX2();
                TriY2 = (int)gphysics.getTriangleY2();

                // Idle resumes once the tip is back at or above its rest height.
                if (arrowEndY <= ArrowstartY) {
                    arrowstate = IDLE_ARROWSTATE;
                    ArrowSpeed = 0;
                }
                break;

            // Only re-aims: rotatestate and force stay as CheckInputs or the drag set them.
            case ROTSTATE: // fourth state , when arrow moves left and right
                gphysics.GamePhysicsForArrowPos(arrowstate, ArrowForce, AOD, Arrowradius);

                arrowEndX = (int)gphysics.getArrowEndX();
                arrowEndY = (int)gphysics.getArrowEndY();

                gphysics.GamePhysicsForTriRefPos(arrowstate, ArrowForce, AOD, TriRefRadius);
                TriRefX = (int)gphysics.getTriangleRefX();
                TriRefY = (int)gphysics.getTriangleRefY();

                gphysics.GamePhysicsForTri0Pos(arrowstate, ArrowForce, (AOD - 8), Tri1Radius);
                TriX1 = (int)gphysics.getTriangleX1();
                TriY1 = (int)gphysics.getTriangleY1();

                gphysics.GamePhysicsForTri1Pos(arrowstate, ArrowForce, (AOD + 8), Tri1Radius);
                TriX2 = (int)gphysics.getTriangleX2();
                TriY2 = (int)gphysics.getTriangleY2();
                break;

            default:
                break;
		}
	}
  
  
  /**
   * For each sprite whose hook flag is set, lets setfishStyle react to this tick's arrow
   * transition. Flags stay set while the sprite is carried, so the call repeats every tick but
   * acts only on the two transition edges.
   */
  private void CustomFishMovement(){
		if (Food1Fish1Collision) {
			setfishStyle(FoodFish1path1);
		}
		if (Food1Fish2Collision) {
			setfishStyle(FoodFish1path2);
		}
		if (Food1Fish3Collision) {
			setfishStyle(FoodFish1path3);
		}
		if (Food2Fish1Collision) {
			setfishStyle(FoodFish2path1);
		}
		if (Food2Fish2Collision) {
			setfishStyle(FoodFish2path2);
		}
		if (Food2Fish3Collision) {
			setfishStyle(FoodFish2path3);
		}
		if (Poison1Food1Collision) {
			setfishStyle(Poison1Fish1path);
		}
		if (Poison1Food2Collision) {
			setfishStyle(Poison1Fish2path);
		}
		if (Poison2Food1Collision) { 
			setfishStyle(Poison2Fish1path);
		}
		if (Poison2Food2Collision) {
			setfishStyle(Poison2Fish2path);
		}
		if (SharkLCollision) {
			setfishStyle(SharkLpath);
		}
		if (SharkRCollision) {
			setfishStyle(SharkRpath);
		}
		if (FishLCollision) {
			setfishStyle(FishLpath);
		}
		if (FishRCollision) {
			setfishStyle(FishRpath);
		}
		if (MainBomb1Collision) {
			setfishStyle(MainBomb1path);
		}
		if (MainBomb2Collision) {
			setfishStyle(MainBomb2path);
		}
		if (MainBomb3Collision) {
			setfishStyle(MainBomb3path);
		}
		if (MainBomb4Collision) {
			setfishStyle(MainBomb4path);
		}
		if (MainBomb5Collision) {
			setfishStyle(MainBomb5path);
		}
	}
	
	/**
	 * On DECEL to IDLE the arrow is home: collisionDetected is cleared and the sprite starts a
	 * jump from catX/catY to bucketX/bucketY. On ACCEL to DECEL the sprite turns CUSTOM_STYLE with
	 * frame 0, which its Move method reads to pin it to the tip.
	 */
	private void setfishStyle(Randompath path) {
		if (arrowstatePrev == DECELSTATE && arrowstate == IDLE_ARROWSTATE) {
			collisionDetected = false;
			// The style is set first because it is passed again to initscreenSize.
			path.pathStyle = JUMP_STYLE;
			path .
					initscreenSize(ScreenWidth, ScreenWidth,catX,catY, bucketX,bucketY, frameRate, RandSeed, path.pathStyle);
			path.Start();
			// Cleared after Start, so the Move method waits for this jump to finish before
			// scoring.
			path.JumpStatusDone = false;
		}else if (arrowstatePrev == ACCELSTATE && arrowstate == DECELSTATE) {
			path.pathStyle = CUSTOM_STYLE;
			// Hooked sprites hold frame 0 instead of animating.
			path.setZeroFrame(true);
		}
	}
	
	/**
	 * Tests the tip probe against every visible target while the arrow goes out. A hit sets
	 * collisionDetected, which turns the arrow back, and the sprite's own flag, which blocks a
	 * second hit; several sprites can be hooked on one tick. Sounds play only when sndChecked is
	 * 0, and sound errors are ignored.
	 */
	private void CheckCollision() {
		// Pixel-level test (second argument true), so only opaque pixels of the two sprites count.
		if (FoodFish1Sprite1.isVisible()
				&& arrowSprite.collidesWith(FoodFish1Sprite1, true)
				&& arrowstate == ACCELSTATE && !Food1Fish1Collision) {
			collisionDetected = true;
			Food1Fish1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (FoodFish1Sprite2.isVisible()
				&& arrowSprite.collidesWith(FoodFish1Sprite2, true)
				&& arrowstate == ACCELSTATE && !Food1Fish2Collision) {
			collisionDetected = true;
			Food1Fish2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (FoodFish1Sprite3.isVisible()
				&& arrowSprite.collidesWith(FoodFish1Sprite3, true)
				&& arrowstate == ACCELSTATE && !Food1Fish3Collision) {
			collisionDetected = true;
			Food1Fish3Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (FoodFish2Sprite1.isVisible()
				&& arrowSprite.collidesWith(FoodFish2Sprite1, true)
				&& arrowstate == ACCELSTATE && !Food2Fish1Collision) {
			collisionDetected = true;
			Food2Fish1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (FoodFish2Sprite2.isVisible()
				&& arrowSprite.collidesWith(FoodFish2Sprite2, true)
				&& arrowstate == ACCELSTATE && !Food2Fish2Collision) {
			collisionDetected = true;
			Food2Fish2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (FoodFish2Sprite3.isVisible()
				&& arrowSprite.collidesWith(FoodFish2Sprite3, true)
				&& arrowstate == ACCELSTATE && !Food2Fish3Collision) {
			collisionDetected = true;
			Food2Fish3Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (Poison1Fish1Sprite.isVisible()
				&& arrowSprite.collidesWith(Poison1Fish1Sprite, true)
				&& arrowstate == ACCELSTATE && !Poison1Food1Collision) {
			collisionDetected = true;
			Poison1Food1Collision = true;
			try {
				// Poison, shark and bomb hits play poisonSound; food and fish hits play catchSound.
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (Poison1Fish2Sprite.isVisible()
				&& arrowSprite.collidesWith(Poison1Fish2Sprite, true)
				&& arrowstate == ACCELSTATE && !Poison1Food2Collision) {
			collisionDetected = true;
			Poison1Food2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (Poison2Fish1Sprite.isVisible()
				&& arrowSprite.collidesWith(Poison2Fish1Sprite, true)
				&& arrowstate == ACCELSTATE && !Poison2Food1Collision) {
			collisionDetected = true;
			Poison2Food1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (Poison2Fish2Sprite.isVisible()
				&& arrowSprite.collidesWith(Poison2Fish2Sprite, true)
				&& arrowstate == ACCELSTATE && !Poison2Food2Collision) {
			collisionDetected = true;
			Poison2Food2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		// Sharks and side fish also test their pass flag, which clears only when they leave the
		// screen or start their jump.
		if (SharkSpriteL.isVisible()
				&& arrowSprite.collidesWith(SharkSpriteL, true) && !SharkL
				&& arrowstate == ACCELSTATE) {
			SharkL = true;
			collisionDetected = true;
			SharkLCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}

		}
		if (SharkSpriteR.isVisible()
				&& arrowSprite.collidesWith(SharkSpriteR, true) && !SharkR
				&& arrowstate == ACCELSTATE) {
			SharkR = true;
			collisionDetected = true;
			SharkRCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (FishSpriteL.isVisible()
				&& arrowSprite.collidesWith(FishSpriteL, true) && !FishL
				&& arrowstate == ACCELSTATE) {
			FishL = true;
			collisionDetected = true;
			FishLCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}

		}
		if (FishSpriteR.isVisible()
				&& arrowSprite.collidesWith(FishSpriteR, true) && !FishR
				&& arrowstate == ACCELSTATE) {
			FishR = true;
			collisionDetected = true;
			FishRCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.catchSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		// Fire boxes count as hazards: hooking one later costs a life in MoveMainBomb.
		if (MainBomb1Sprite.isVisible()
				&& arrowSprite.collidesWith(MainBomb1Sprite, true)
				&& arrowstate == ACCELSTATE && !MainBomb1Collision) {
			collisionDetected = true;
			MainBomb1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (MainBomb2Sprite.isVisible()
				&& arrowSprite.collidesWith(MainBomb2Sprite, true)
				&& arrowstate == ACCELSTATE && !MainBomb2Collision) {
			collisionDetected = true;
			MainBomb2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (MainBomb3Sprite.isVisible()
				&& arrowSprite.collidesWith(MainBomb3Sprite, true)
				&& arrowstate == ACCELSTATE && !MainBomb3Collision) {
			collisionDetected = true;
			MainBomb3Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (MainBomb4Sprite.isVisible()
				&& arrowSprite.collidesWith(MainBomb4Sprite, true)
				&& arrowstate == ACCELSTATE && !MainBomb4Collision) {
			collisionDetected = true;
			MainBomb4Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (MainBomb5Sprite.isVisible()
				&& arrowSprite.collidesWith(MainBomb5Sprite, true)
				&& arrowstate == ACCELSTATE && !MainBomb5Collision) {
			collisionDetected = true;
			MainBomb5Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.poisonSound.runAudioAction(1);
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Scores a sprite that finished its jump: food 1 gives +10, food 2 +20, side fish +50, the
	 * first poison kind -30 and the second -20, each with its rising popup. Gains first lift a
	 * negative score to 0, so -30 followed by food 1 gives 10.
	 */
	private void getFishScore(Sprite sprite) {
		if (sprite == FoodFish1Sprite1 || sprite == FoodFish1Sprite2
				|| sprite == FoodFish1Sprite3) {
			// PlusNum feeds the popup digits.
			PlusNum = 10;
			PlusSprite.setVisible(true);
			if (Score < 0)
				Score = 0;
			Score += 10;
		} else if (sprite == FoodFish2Sprite1 || sprite == FoodFish2Sprite2
				|| sprite == FoodFish2Sprite3) {
			PlusNum = 20;
			PlusSprite.setVisible(true);
			if (Score < 0)
				Score = 0;
			Score += 20;
		} else if (sprite == Poison1Fish1Sprite || sprite == Poison1Fish2Sprite) {
			// Losses are not clamped, so the score can go below 0.
			MinusNum = 30;
			MinusSprite.setVisible(true);
			Score -= 30;
		} else if (sprite == Poison2Fish1Sprite || sprite == Poison2Fish2Sprite) {
			MinusNum = 20;
			MinusSprite.setVisible(true);
			Score -= 20;
		} else if (sprite == FishSpriteR || sprite == FishSpriteL) {
			PlusNum = 50;
			PlusSprite.setVisible(true);
			if (Score < 0)
				Score = 0;
			Score += 50;
		}
	}

    /**
     * Paints the scene back to front: water, sky, bubbles, seabed, wave, boat, bomb, arrow, food,
     * sharks, fish, poison, fire boxes, level label, hearts, score popups, back button, birds and
     * the boat button. Each call also advances the wave, the sinking boat, the bomb fall and
     * explosion counters, and sprite animation frames.
     */
    private void DisplaySprite(Graphics g){
        int i,Strip;
        int XVal=0;
        // Rounded up, so a last partial copy covers the rest of the width: at width 245 with a
        // 10-pixel image, 25 copies.
        Strip=(ScreenWidth+BackgroundImage.getWidth()-1)/BackgroundImage.getWidth();
        // Tiles the background from X 0 along the StartScrY row.
        for(i=0;i<Strip;i++){
            g.drawImage(BackgroundImage,XVal,StartScrY,Graphics.LEFT|Graphics.TOP);
            XVal+=BackgroundImage.getWidth();
        }
        //Draw sky sprite
        Xsb=playerClass.getScreenX()-(playerClass.getboatX1());
        // The sky shifts with the player's scroll minus getboatX1.
        SkySprite.setPosition(Xsb+SkyX,SkyY);
        SkySprite.paint(g);
        //Display AquariumBubble
            DisplayBubble( g);
        
        //Draw Bottom Image
        if(ScreenHeight>=400)
            g.drawImage(bottomImage,bottomX,bottomY1,Graphics.LEFT|Graphics.TOP);
        else
            g.drawImage(bottomImage, bottomX, bottomY1,Graphics.LEFT | Graphics.TOP);
        //Display Wave Movement
        int max=ScreenWidth-50;
        // Bounce: at ScreenWidth - 50 the direction turns left, at 0 it turns right. On a 240-wide
        // screen the offset runs between 0 and 190.
        if(wavSpeedCnt>=max){
          wavSpeedCnt=max;
          sign=-1;
        }
        else if(wavSpeedCnt<=0){
          wavSpeedCnt=0;
          sign=+1;
        }
        wavSpeedCnt+=sign*2;

        // The wave slides left as the offset grows.
        g.drawImage(WaveImage,Wave1X-wavSpeedCnt,Wave1Y,Graphics.LEFT|Graphics.TOP);
        //Check boat sink or not
        if(boatSink){
         // The sinking boat is drawn rotated.
         boatSprite.setTransform(Sprite.TRANS_MIRROR_ROT270);
         // Each frame the fall speed grows by 2 until the boat reaches ArrowEndY - 80; then the
         // game pauses with the retry prompt, and Yes restores level 3.
         if(playerClass.getboatY()<ArrowEndY-80){
              Yval+=2;
              playerClass.setboatY(playerClass.getboatY()+Yval);
          }
          else if(playerClass.getboatY()>=(ArrowEndY-80)){
              isPaused=true;
                super.timerFlag=false;
                ab.setNumButtons(2);
                ab.setOptionStr("Yes","No");
                ab.setMessage("Want to try this level again?");
                popupExitWindowActive=true;
                GameOverflag=true;
                repaint();
          }
	 }

         //Display and check the drop object
         if(dropbomb){
            // From here on the bomb under each bird is hidden.
            droppedbomb=true;
            // Checked on the first frame of a drop only, while dropY still equals startdropY: a
            // boat at rest then explodes and level 5 is lost.
            if(playerClass.getboatX()==StartboatX&&dropY==startdropY){
                 boatExplosion=true;
                 dropbomb=false;
                 isPaused=true;
                 super.timerFlag=false;
                 ab.setNumButtons(2);
                 ab.setOptionStr("Yes","No");
                 ab.setMessage("Want to try this level again?");
                 popupExitWindowActive=true;
                 GameOverflag=true;
                 boatExplodedLevel5=true;
                 repaint();
                 
             }
              else{
                  // The bomb falls at bucketX down to 95 of the height, 6 pixels per frame on tall
                  // screens, else 2.
                  comp.calcY(95.0F,type1);
                  int Yend=comp.getY();  
                  if(dropY<=Yend){
                      g.drawImage(BombImage, bucketX, dropY,Graphics.LEFT|Graphics.TOP);
                      if(ScreenHeight >= 400){
				dropY+=6;
			}
			else{
				dropY+=2;
			}
                   }
                   else{
                       // Past the bottom limit the explosion is shown for 50 frames, then the drop
                       // resets.
                       try {
                              if(WhereIsMyFoodV20.mc.sndChecked==0)
                                  if(boatExplosionCount==0)
                                  super.blastSound.runAudioAction(1);
                        } catch (Exception e) {
                        }
                         boatExplosionCount++;
                         // Drawn 50 pixels above the bomb's final height.
                         g.drawImage(boatExplosionImage,dropX,dropY-50, Graphics.LEFT | Graphics.TOP);
                         if(boatExplosionCount==50){
                              boatExplosionCount=0;
                              dropbomb=false;
                              dropY=startdropY;
                         }
                      }
                   }
         }
            
         // The boat is replaced by the explosion while boatExplosion is set.
         if(!boatExplosion){
            boatSprite.setPosition(playerClass.getboatX(), playerClass.getboatY());
            boatSprite.paint(g);
         }
         else if(boatExplosion){
             try {
                              if(WhereIsMyFoodV20.mc.sndChecked==0)
                                  if(boatExplosionCount==0)
                                  super.blastSound.runAudioAction(1);
                        } catch (Exception e) {
                        }
                      boatExplosionCount++;
                      g.drawImage(boatExplosionImage,StartboatX,StartboatY, Graphics.LEFT | Graphics.TOP);
                      // The explosion lasts 50 frames; the blast sound starts only on the first.
                      if(boatExplosionCount==50){
                              boatExplosionCount=0;
                              boatExplosion=false;
                      }
         }
         // The arrow is hidden while the boat explodes, sinks or moves. The three offset lines
         // make each line three pixels wide, and two triangles form the head.
         if(!boatExplosion&&!boatSink&&!arrowdisplay){
                 arrowSprite.setPosition(arrowEndX,arrowEndY);
                 arrowSprite.paint(g);
                 g.setColor(0xfb0000);
                 g.drawLine(catX, catY, arrowRefX,arrowRefY);
                 g.drawLine(catX-1, catY, arrowRefX,arrowRefY);
                 g.drawLine(catX+1, catY, arrowRefX,arrowRefY);
                 g.drawLine(arrowRefX, arrowRefY, arrowEndX,arrowEndY);
                 g.drawLine(arrowRefX-1, arrowRefY, arrowEndX,arrowEndY);
                 g.drawLine(arrowRefX+1, arrowRefY, arrowEndX,arrowEndY);
                 g.fillTriangle(TriX2,TriY2,TriRefX, TriRefY, arrowEndX,arrowEndY);
                 g.fillTriangle(TriX1,TriY1,TriRefX, TriRefY, arrowEndX,arrowEndY);
         }
         
         //Display Fish Food
            DisplayFishFood(g);
            
        //Display Sprite & its transformation
        if(SharkSpriteL.isVisible()){
            // Each shark follows its path; a hooked one holds frame 0 instead of animating.
            SharkSpriteL.setPosition(SharkLpath.getXVal(),SharkLpath.getYVal());
            SharkSpriteL.setTransform(Sprite.TRANS_NONE);
            if(!SharkLpath.getZeroFrame())
                    SharkSpriteL.nextFrame();
                else
                    SharkSpriteL.setFrame(0);
            SharkSpriteL.paint(g);
        }
        if(SharkSpriteR.isVisible()){
            SharkSpriteR.setPosition(SharkRpath.getXVal(),SharkRpath.getYVal());
            // The right shark is mirrored to face the other way.
            SharkSpriteR.setTransform(Sprite.TRANS_MIRROR);
            if(!SharkRpath.getZeroFrame())
                    SharkSpriteR.nextFrame();
                else
                    SharkSpriteR.setFrame(0);
             SharkSpriteR.paint(g);
        }
        
        // Side fish, same pattern as the sharks.
        if(FishSpriteL.isVisible()){
            FishSpriteL.setPosition(FishLpath.getXVal(),FishLpath.getYVal());
            FishSpriteL.setTransform(Sprite.TRANS_NONE);
            if(!FishLpath.getZeroFrame())
                    FishSpriteL.nextFrame();
                else
                    FishSpriteL.setFrame(0);
            FishSpriteL.paint(g);
        }
        if(FishSpriteR.isVisible()){
            FishSpriteR.setPosition(FishRpath.getXVal(),FishRpath.getYVal());
            FishSpriteR.setTransform(Sprite.TRANS_MIRROR);
            if(!FishRpath.getZeroFrame())
                    FishSpriteR.nextFrame();
                else
                    FishSpriteR.setFrame(0);
            FishSpriteR.paint(g);
        }  
        
        if(Poison1Fish1Sprite.isVisible()){
            // The first poison kind faces by path direction: Dir 0 draws it mirrored.
            Poison1Fish1Sprite.setPosition(Poison1Fish1path.getXVal(), Poison1Fish1path.getYVal());
            //Display the Sprite Image based on the Direction
            if(Poison1Fish1path.Dir==0)
                    Poison1Fish1Sprite.setTransform(Sprite.TRANS_MIRROR);
            else
                  Poison1Fish1Sprite.setTransform(Sprite.TRANS_NONE);
            if(!Poison1Fish1path.getZeroFrame())
                    Poison1Fish1Sprite.nextFrame();
                else
                    Poison1Fish1Sprite.setFrame(0);
            Poison1Fish1Sprite.paint(g);
        }
        if(Poison1Fish2Sprite.isVisible()){
            Poison1Fish2Sprite.setPosition(Poison1Fish2path.getXVal(),Poison1Fish2path.getYVal());
            //Display the Sprite Image based on the Direction
            if(Poison1Fish2path.Dir==0)
                    Poison1Fish2Sprite.setTransform(Sprite.TRANS_MIRROR);
             else
                Poison1Fish2Sprite.setTransform(Sprite.TRANS_NONE);
            if(!Poison1Fish2path.getZeroFrame())
                    Poison1Fish2Sprite.nextFrame();
                else
                    Poison1Fish2Sprite.setFrame(0);            
             Poison1Fish2Sprite.paint(g);            
        }
        // The second poison kind is never mirrored.
        if(Poison2Fish1Sprite.isVisible()){
            Poison2Fish1Sprite.setPosition(Poison2Fish1path.getXVal(), Poison2Fish1path.getYVal());
            if(!Poison2Fish1path.getZeroFrame())
                    Poison2Fish1Sprite.nextFrame();
                else
                    Poison2Fish1Sprite.setFrame(0);
            Poison2Fish1Sprite.paint(g);
        }
        if(Poison2Fish2Sprite.isVisible()){
            Poison2Fish2Sprite.setPosition(Poison2Fish2path.getXVal(), Poison2Fish2path.getYVal());
            if(!Poison2Fish2path.getZeroFrame())
                    Poison2Fish2Sprite.nextFrame();
                else
                    Poison2Fish2Sprite.setFrame(0);
            Poison2Fish2Sprite.paint(g);
        }
        // Fire boxes have one frame and just follow their paths.
        if(MainBomb1Sprite.isVisible()){
            MainBomb1Sprite.setPosition(MainBomb1path.getXVal(), MainBomb1path.getYVal());
            MainBomb1Sprite.paint(g);
        }
        if(MainBomb2Sprite.isVisible()){
            MainBomb2Sprite.setPosition(MainBomb2path.getXVal(), MainBomb2path.getYVal());
            MainBomb2Sprite.paint(g);
        }
        if(MainBomb3Sprite.isVisible()){
            MainBomb3Sprite.setPosition(MainBomb3path.getXVal(), MainBomb3path.getYVal());
            MainBomb3Sprite.paint(g);
        }
        if(MainBomb4Sprite.isVisible()){
            MainBomb4Sprite.setPosition(MainBomb4path.getXVal(), MainBomb4path.getYVal());
            MainBomb4Sprite.paint(g);
        }
        
        if(MainBomb5Sprite.isVisible()){
            MainBomb5Sprite.setPosition(MainBomb5path.getXVal(), MainBomb5path.getYVal());
            MainBomb5Sprite.paint(g);
        }
        
        //Display StageSprite
        LevelSprite.setPosition(LevelX,LevelY);
        // Label frame set by the level-change branches.
        LevelSprite.setFrame(levelFrame); //setting frame
        LevelSprite.paint(g);
        
        // One heart per remaining life on level 4, side by side from HeartX.
        if(Level==4){
           int X=HeartX,Y=HeartY;
           for(i=1;i<=HeartCount;i++){
               g.drawImage(HeartImage, X, Y, Graphics.LEFT | Graphics.TOP);
               X+=HeartW;  //next heart increment by width
            }
        }

        //Plus Sprite visible
        if(PlusSprite.isVisible()){
            DisplayPlusNum(g);
        }
        //Minus Sprite visible
         if(MinusSprite.isVisible()){
             DisplayMinusNum(g);
         }
         //Back Sprite
         if(ScreenHeight>=400){
            // Back button at the top on tall screens, near the bottom otherwise, matching the
            // touch boxes.
            backSprite.setPosition(Exit1X,Exit1Y);
            backSprite.paint(g);
         }
         else{
             backSprite.setPosition(ExitX,ExitY);
             backSprite.paint(g);
         }
        //Angry bird visible
         if(angrybirdSpriteL.isVisible()){
            // Each bird carries a bomb near its bottom edge until a drop has begun.
            if (!droppedbomb)
                g.drawImage(BombImage,(angrybirdpathL.getXVal()+2),(angrybirdpathL.getYVal()+(angrybirdSpriteL.getHeight()-15)),Graphics.LEFT|Graphics.TOP);

            // Birds animate on every frame they are visible.
            angrybirdSpriteL.setPosition(angrybirdpathL.getXVal(), angrybirdpathL.getYVal());
            angrybirdSpriteL.setTransform(Sprite.TRANS_NONE);
            angrybirdSpriteL.nextFrame();
            angrybirdSpriteL.paint(g);
        }
         
         
        if(angrybirdSpriteR.isVisible()){
                 if (!droppedbomb)
            g.drawImage(BombImage,(angrybirdpathR.getXVal()+2), (angrybirdpathR.getYVal()+(angrybirdSpriteR.getHeight()-15)),Graphics.LEFT|Graphics.TOP);
                angrybirdSpriteR.setPosition(angrybirdpathR.getXVal(), angrybirdpathR.getYVal());
                angrybirdSpriteR.setTransform(Sprite.TRANS_MIRROR);
                angrybirdSpriteR.nextFrame();
                angrybirdSpriteR.paint(g);
        }
        
        // The boat button is drawn on level 5 on screens 400 tall or more or exactly 320 tall,
        // matching where the handler accepts it.
        if((ScreenHeight>=400||ScreenHeight==320)&&Level==5)
             g.drawImage(ButtonRightImage,ButtonRightX,ButtonRightY, Graphics.LEFT | Graphics.TOP);
    }

	/**
	 * Paints the popup. For a new level: title, target, time and a legend (level 1 lists all five
	 * scoring sprites, levels 3 to 5 describe the new hazard), plus the banner ad if enabled. With
	 * targetflag it shows the congratulation, cup and win images. Nothing is drawn while the boat
	 * is sinking.
	 */
	private void displayPopuplevel(Graphics g) {

		int Y = 0;
		int X;
		int StrX;
		String printScore = "";
		String printTime = "";
		String printLevelType = "";
		int Yoff = 0;
		int Xoff;

		// Legend icons at 10 across, text at 20.
		comp.calcX(10.0F, type1);
		X = comp.getX();
		comp.calcX(20.0F, type1);
		StrX = comp.getX();
		comp.calcX(10.0F, type1);
		Xoff = comp.getX();

		if (ScreenHeight >= 450) {
			comp.calcY(10.0F, type1);
			Y = comp.getY();
			comp.calcY(10.0F, type1);
			Yoff = comp.getY();
		} else {
			comp.calcY(10.0F, type1);
			Y = comp.getY();
			comp.calcY(10.0F, type1);
			Yoff = comp.getY();
		}

		g.setColor(0x000000);
		// Only while the boat is not sinking.
		if (boatSink == false) {

			g.drawImage(levelScreenImage, levelScreenX, levelScreenY,
					Graphics.TOP | Graphics.LEFT);

			// OK is drawn with whatever frame the last press or release set.
			okSprite.setPosition(OkButX, OkButY);
			okSprite.paint(g);

			if (targetflag == false) {

				// The target shown for a level is the score that ends it, and the time is that
				// level's clock.
				if (Level == 1) {
					printLevelType = "LEVEL 1";
					printScore = String.valueOf(300);
					printTime = String.valueOf(Level1TimeDur);
				} else if (Level == 2) {
					printLevelType = "LEVEL 2";
					printScore = String.valueOf(800);
					printTime = String.valueOf(Level2TimeDur);
				} else if (Level == 3) {
					printLevelType = "LEVEL 3";
					printScore = String.valueOf(1200);
					printTime = String.valueOf(Level3TimeDur);
				} else if (Level == 4) {
					printLevelType = "LEVEL 4";
					printScore = String.valueOf(1600);
					printTime = String.valueOf(Level4TimeDur);
				} else if (Level == 5) {
					printLevelType = "LEVEL 5";
					printScore = String.valueOf(2000);
					printTime = String.valueOf(Level5TimeDur);
				}

				g.drawString("STARTING " + printLevelType, StrX, Y,
						Graphics.TOP | Graphics.LEFT);
				// Line spacing follows the font size chosen by height.
				if (ScreenHeight >= 450)
					Y = Y + headingFont.getHeight();
				else
					Y = Y + headingFont1.getHeight();

				g.drawString("TARGET: " + printScore, StrX, Y, Graphics.TOP
						| Graphics.LEFT);
				if (ScreenHeight >= 450)
					Y = Y + headingFont.getHeight();
				else
					Y = Y + headingFont1.getHeight();

				g.drawString("TIME: " + printTime + "sec", StrX, Y,
						Graphics.TOP | Graphics.LEFT);

				// Parallel arrays: each icon is paired with its points text in the level 1 legend.
				Image[] image = { FoodFish1Image, FoodFish2Image, FishImage,
						PoisonFish1Image, PoisonFish2Image };
				Sprite[] sprite = { FoodFish1Sprite1, FoodFish2Sprite1,
						FishSpriteL, Poison1Fish1Sprite, Poison2Fish1Sprite };
				String[] string = { "+10", "+20", "+50", "-30", "-20" };

				// The legend starts one Yoff below the time line.
				Y = Y + Yoff;
				if (Level == 1) {
					// Rows step down by the food 1 icon's height, with the text 5 pixels below
					// each icon's top.
					for (int i = 0; i < 5; i++, Y += (FoodFish1Image.getHeight())) {

						g.drawImage(image[i], X, (Y), Graphics.TOP
								| Graphics.LEFT);
						g.drawString("= " + string[i], (X + Xoff + (FoodFish1Image
								.getWidth())), Y + 5, Graphics.TOP
								| Graphics.LEFT);

					}

				}

				if (Level == 3) {

					g.drawImage(SharkImage, X, Y, Graphics.TOP | Graphics.LEFT);
					// Help text starts under the shark icon.
					printContentString(g, "Don't catch the shark,"
							+ "it will sink the boat.", X, Y
							+ (SharkImage.getHeight()));
					g.drawString("Shark", X + Xoff + (SharkImage.getWidth()),
							(Y + 5), Graphics.TOP | Graphics.LEFT);

				}
				if (Level == 4) {

					g.drawImage(MainBombImage1, (X + Xoff), Y, Graphics.TOP
							| Graphics.LEFT);
					// The fire box legend mentions the three lives that DisplaySprite shows as
					// hearts.
					printContentString(g, "This level has 3 lives. "
							+ "Don't catch the fire boxes," + "it will fire the boat.", X,
							(Y + MainBombImage1.getHeight()));
					g.drawString("Fire box", (X + Xoff + MainBombImage1
							.getWidth()), (Y + 5), Graphics.TOP | Graphics.LEFT);

				}
				if (Level == 5) {

					g.drawImage(angrybirdImage, (X + Xoff), Y, Graphics.TOP
							| Graphics.LEFT);
					// Tall screens name the on-screen button; others name key 3, which the key
					// handler maps to the boat.
					if (ScreenHeight >= 400)
						printContentString(g, "This level has Angrybird "
								+ "which drops bomb on the boat."
								+ "To avoid bomb attack move "
								+ "the boat " + "using boatRight button.", X, (Y + angrybirdImage
								.getHeight()));
					else
						printContentString(g, "This level has Angrybird "
								+ "which drops bomb on the boat."
								+ "To avoid bomb attack move " + "the boat "
								+ "using key 3.", X, (Y + angrybirdImage.getHeight()));
					g.drawString("Angry bird", X + Xoff
							+ (angrybirdImage.getWidth()), (Y + 5), Graphics.TOP
							| Graphics.LEFT);

				}
				// The banner shows only on level intros, not on the win screen.
				if (WhereIsMyFoodV20.mc.bannerAd) {
					adinst.doPaintBanner(g);

				}

			} else if (targetflag == true) {

				// The win screen stacks congratulation and win images with the cup between.
				g.drawImage(CongratImage, GameOverX, GameOverY, Graphics.TOP
						| Graphics.LEFT);
				g.drawImage(cupImage, CupX, CupY, Graphics.TOP | Graphics.LEFT);
				g.drawImage(winImage, GameOverX,
						(GameOverY + CongratImage.getHeight()), Graphics.TOP
								| Graphics.LEFT);

			}

		}

	}

	/**
	 * Draws help for levels 3 to 5. On widths 360, 240 and 320 it ignores text and draws fixed
	 * pre-split lines, nine rows with blanks, in the large or small font. Other widths draw text
	 * one character at a time, wrapping near the right edge.
	 */
	private void printContentString(Graphics g, String text, int X, int Y) {

		int font_Height = 0;
		String[] lines = new String[10];

		// The font is set only for these widths; others keep the current font.
		if ((ScreenWidth == 240) || (ScreenWidth == 320)) {

			g.setFont(headingFont1);
			font_Height = headingFont1.getHeight();

		} else if (ScreenWidth == 360) {

			g.setFont(headingFont);
			font_Height = headingFont.getHeight();
		}

		if (ScreenWidth == 360) {

			if (Level == 3) {

				lines[0] = "1. Don't catch the shark,";
				lines[1] = "   it will sink the boat.";
				lines[2] = "   ";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";
			}

			else if (Level == 4) {

				lines[0] = "1. This level has 3 lives.";
				lines[1] = "2. Don't catch the fire ";
				lines[2] = "   boxes,it will fire ";
				lines[3] = "   the boat.";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 5) {

				lines[0] = "1. This level has Angrybird,";
				lines[1] = "   which drops bomb on ";
				lines[2] = "   the boat. ";
				lines[3] = "2. To avoid bomb attack";
				lines[4] = "   move the boat using";
				lines[5] = "   boatRight button.";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";
			}

			int Yoffset = font_Height;
			// Only nine of the ten rows are drawn; the tenth is blank in every case above.
			for (int i = 0; i < 9; i++) {

				g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);
				Y = Y + Yoffset;

			}

			return;

		} else if (ScreenWidth == 240) {

			if (Level == 3) {

				lines[0] = "1. Don't catch the shark,";
				lines[1] = "   it will sunk the boat.";
				lines[2] = "   ";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 4) {

				lines[0] = "1. This level has 3 lives.";
				lines[1] = "2. Don't catch the fire boxes,";
				lines[2] = "   it will fire the boat.";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 5) {

				lines[0] = "1. This level has Angrybird,";
				lines[1] = "   which drops bomb on the boat.";
				lines[2] = "2. To avoid bomb attack move the";
				lines[3] = "   boat using key 3.";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			int Yoffset = font_Height;
			for (int i = 0; i < 9; i++) {

				g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);
				Y = Y + Yoffset;

			}

			return;

		} else if (ScreenWidth == 320) {

			if (Level == 3) {

				lines[0] = "1. Don't catch the shark,it will sunk ";
				lines[1] = "   the boat.";
				lines[2] = "   ";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 4) {

				lines[0] = "1. This level has 3 lives.";
				lines[1] = "2. Don't catch the fire boxes,";
				lines[2] = "   it will fire the boat.";
				lines[3] = "   ";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			else if (Level == 5) {

				lines[0] = "1. This level has Angrybird,which drops";
				lines[1] = "   bomb on the boat.";
				lines[2] = "2. To avoid bomb attack move the";
				lines[3] = "   boat using key 3 or Alt+3.";
				lines[4] = "";
				lines[5] = "";
				lines[6] = "";
				lines[7] = "";
				lines[8] = "";
				lines[9] = "";

			}

			int Yoffset = font_Height;
			for (int i = 0; i < 9; i++) {

				g.drawString(lines[i], X, Y, Graphics.TOP | Graphics.LEFT);
				Y = Y + Yoffset;

			}

			return;

		}

		// other screen widths: draw the text character by character, wrapping
		// near the right edge and hyphenating words that are cut
		int xOffset = 0, yOffset = 0;
		String str;
		for (int i = 0; i < text.length(); i++) {

			str = text.substring(i, i + 1);

			// Wraps when the pen is within 38 pixels of the right edge, while yOffset is at most
			// ScreenHeight minus the OK image height; past that the text keeps running on one
			// line.
			if ((xOffset >= ScreenWidth - 38)
					&& (yOffset <= ScreenHeight - okImage.getHeight())) {

				// A break inside a word gets a hyphen; a space or full stop at the break is
				// dropped instead.
				if (!str.equals(" ") && !str.equals(".")) {

					g.drawString("-", X + xOffset, Y + yOffset, Graphics.TOP
							| Graphics.LEFT);

				}

				// Rows step by the default font height plus 5.
				yOffset = (yOffset + (Font.getDefaultFont().getHeight()) + 5);
				xOffset = 0;

				if (str.equals(" ") || str.equals(".")) {
					continue;

				}

			}

			g.drawString(str, X + xOffset, Y + yOffset, Graphics.TOP
					| Graphics.LEFT);

			char ch = str.charAt(0);
			// Advances by the character's width in the default font.
			xOffset += (Font.getDefaultFont()).charWidth(ch);

		}

	}
	
	/**
	 * Routes one pointer or key event. Presses mostly highlight (OK, back, alert buttons, boat
	 * buttons); releases act: OK starts or ends the level, the exit area opens the back prompt,
	 * alert buttons confirm or cancel, and a drag release fires. Keys mirror these with the arrow
	 * keys, digits 2, 4, 6, 8 and letters T, F, H, B, plus FIRE and the soft keys.
	 */
	public void handleUserEvent(EoGameCanvas.UserEvent event)
	{
		int action = event.getAction();
		int x = event.getX();
		int y = event.getY();
		int keyCode = event.getKeyCode();
		String keyValue = event.getKeyValue();
		
		int exitX;
		int exitY;
		int exitX1;
		int exitY1;
		switch (action)
		{
			case UserEvent.actionDown: // pointer pressed
				// Stored for the drag handler, which tests the press point, not the move point.
				pressedX = x;
				pressedY = y;
				
				// The back button's box depends on which placement was drawn.
				if (ScreenHeight >= 400)
				{
					exitX = Exit1X;
					exitY = Exit1Y;
					exitX1 = Exit1X + ExitW;
					exitY1 = Exit1Y + ExitH;
				}
				else
				{
					exitX = ExitX;
					exitY = ExitY;
					exitX1 = ExitX + ExitW;
					exitY1 = ExitY + ExitH;
				}
				
				// Boat buttons respond only on level 5 and on screens where the button is drawn.
				if (ScreenHeight >= 400 || ScreenHeight == 320)
				{
					if ((pressedX >= ButtonLeftX) && (pressedX <= ButtonLeftX + ButtonW)
							&& (pressedY >= ButtonLeftY) && (pressedY <= ButtonLeftY + ButtonH) && Level == 5)
					{
						boatLeftpressed = true;
						boatLeftReptpressed = true;
					}
					else if ((pressedX >= ButtonRightX) && (pressedX <= ButtonRightX + ButtonW)
							&& (pressedY >= ButtonRightY) && (pressedY <= ButtonRightY + ButtonH) && Level == 5)
					{
						boatRightpressed = true;
						boatRightReptpressed = true;
					}
				}
				comp.calcY(50.0F, type1);
				
				comp.getY();
				
				// OK, exit and alert buttons are tested in that order, and only the first box
				// holding the point reacts.
				if ((pressedX >= (this.OkButX)) && (pressedX <= OkButX + OkButW)
						&& (pressedY >= OkButY) && (pressedY <= OkButY + OkButH))
				{
					// OK only highlights here; the release acts.
					if (popupLevelWindow && !popupExitWindowActive)
					{
						pointerPressed = true;
						okSprite.setFrame(1);
						repaint();
					}
				}
				else if (pressedX >= exitX && pressedX <= exitX1 && pressedY >= exitY
						&& pressedY <= exitY1)
				{
					if (!popupExitWindowActive && !popupLevelWindow)
					{
						// Pressing back pauses at once and stops the clock; the prompt opens on
						// release.
						pointerPressed = true;
						backpressed = true;
						optionPtrEnable = 3;
						SpriteFlag = true;
						isPaused = true;
						timerFlag = false;
						backSprite.setFrame(1);
						repaint();
					}
				}
				else if ((pressedX >= ab.getOPtionBtn1X()) && (pressedX <= ab.getOPtionBtn1X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn1Y()) && (pressedY <= ab.getOPtionBtn1Y() + optionHeight))
				{
					// Highlights Yes; the release acts only if it is still highlighted.
					if (popupExitWindowActive)
					{
						ab.setOkHover(true);
						repaint();
					}
				}
				else if ((pressedX >= ab.getOPtionBtn2X()) && (pressedX <= ab.getOPtionBtn2X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn2Y()) && (pressedY <= ab.getOPtionBtn2Y() + optionHeight))
				{
					if (popupExitWindowActive)
					{
						ab.setCancelHover(true);
						repaint();
					}
				}
				// Banner presses go to the ad object only on level intros.
				if (popupLevelWindow && !popupExitWindowActive && !targetflag)
				{
					if (WhereIsMyFoodV20.mc.bannerAd)
					{
						adinst.PointerbannerPressed(x, y);
						repaint();
					}
				}
				
				break;
			case UserEvent.actionUp: // pointer released
				pressedX = x;
				pressedY = y;
				
				if (ScreenHeight >= 400)
				{
					exitX = Exit1X;
					exitY = Exit1Y;
					exitX1 = Exit1X + ExitW;
					exitY1 = Exit1Y + ExitH;
				}
				else
				{
					exitX = ExitX;
					exitY = ExitY;
					exitX1 = ExitX + ExitW;
					exitY1 = ExitY + ExitH;
				}
				// Every release clears all direction flags, so a touch never leaves a key held.
				pointerPressed = false;
				UpKeypressed = false;
				UpKeyReptPressed = false;
				DownKeypressed = false;
				DownKeyReptPressed = false;
				LeftKeypressed = false;
				LeftKeyReptPressed = false;
				RightKeypressed = false;
				RightKeyReptPressed = false;
				// Buttons return to their normal frame.
				if (backSprite.getFrame() == 1)
				{
					backSprite.setFrame(0);
				}
				if (okSprite.getFrame() == 1)
				{
					okSprite.setFrame(0);
				}
				
				if (ScreenHeight >= 400 || ScreenHeight == 320)
				{
					if ((pressedX >= ButtonLeftX) && (pressedX <= ButtonLeftX + ButtonW)
							&& (pressedY >= ButtonLeftY) && (pressedY <= ButtonLeftY + ButtonH) && Level == 5)
					{
						boatLeftpressed = false;
						boatLeftReptpressed = false;
					}
					else if ((pressedX >= ButtonRightX) && (pressedX <= ButtonRightX + ButtonW)
							&& (pressedY >= ButtonRightY) && (pressedY <= ButtonRightY + ButtonH) && Level == 5)
					{
						boatRightpressed = false;
						boatRightReptpressed = false;
					}
				}
				
				comp.calcY(50.0F, type1);
				
				// OK released on the level popup starts or ends play; with the prompt up it does
				// nothing.
				if ((pressedX >= OkButX) && (pressedX <= OkButX + OkButW)
						&& (pressedY >= OkButY) && (pressedY <= OkButY + OkButH))
				{
					if (!popupExitWindowActive)
					{
						if (popupLevelWindow)
						{
							if (!targetflag)
							{
								// OK on the level popup starts the timer and hides the popup.
								// The game loop is woken only on the first OK, guarded by initGameFlag.
								startTimerThread();
								popupLevelWindow = false;
								setMainWinOptions();
								
								// The first matching threshold calls RatetheApp; any score of 300
								// or more takes the first branch, so the prompt is offered when
								// starting level 2 or later.
								if (Score >= level1Score)
								{
									RatetheApp();
								}
								else if (Score >= level2Score)
								{
									RatetheApp();
								}
								else if (Score >= level3Score)
								{
									RatetheApp();
								}
								else if (Score >= level4Score)
								{
									RatetheApp();
								}
								// A new banner ad is requested each time play starts from a popup.
								if (WhereIsMyFoodV20.mc.bannerAd)
								{
									adinst.requestAd();
									
								}
								if (!initGameFlag)
								{
									initGameFlag = true;
									// initgCanvas started the loop; initGame would start a second one.
									resume();
								}
							}
							else if (targetflag)
							{
								// OK on the win screen leaves the game.
								timerFlag = false;
								close();
							}
						}
					}
				}
				else if ((pressedX >= exitX) && (pressedX <= exitX1)
						&& (pressedY >= exitY) && (pressedY <= exitY1))
				{
					// Releasing the exit area stops the sound players and pauses.
					isPlay = false;
					isPaused = true;
					close1 = true;
					
					if(WhereIsMyFoodV20.mc.sndChecked==0){
					 try
					 {
					 catchSound.runAudioAction(4);
					 poisonSound.runAudioAction(4);
					 fallingSound.runAudioAction(4);
					 blastSound.runAudioAction(4);
					 }
					 catch (Exception f)
					 {
					 }
					}
					
					// During play it opens the back prompt; after a loss or win it leaves at once.
					if (!popupExitWindowActive && !popupLevelWindow)
					{
						if (GameOverflag || targetflag)
						{
							timerFlag = false;
							close();
						}
						else
						{
							ab.setNumButtons(2);
							ab.setOptionStr("Yes", "No");
							ab.setMessage("Want to go back?");
							popupExitWindowActive = true;
							SpriteFlag = true;
							repaint();
						}
					}
				}
				else if ((pressedX >= ab.getOPtionBtn1X()) && (pressedX <= ab.getOPtionBtn1X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn1Y()) && (pressedY <= ab.getOPtionBtn1Y() + optionHeight))
				{
					// Yes with no loss pending saves and leaves; Yes after a loss restarts the
					// lost level from the score it began with.
					if ((ab.isOkHover()) && (!boatSink) && (HeartCount != 0) && !boatExplodedLevel5
							&& !TimeDurFinished)
					{
						timerFlag = false;
						backWithSave();
						close();
					}
					else if ((ab.isOkHover()) && (boatSink))
					{
						// Retry after sinking: boat upright and at rest, score from entering level
						// 3, level 3 clock, intro reopened.
						boatSprite.setTransform(Sprite.TRANS_NONE);
						playerClass.setboatX(StartboatX);
						playerClass.setboatY(StartboatY);
						Score = Level2Score;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						boatSink = false;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level3TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (HeartCount == 0))
					{
						// Retry after losing all lives: three hearts, score from entering level 4,
						// level 4 clock.
						Score = Level3Score;
						HeartCount = 3;
						boatExplosion = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level4TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (boatExplodedLevel5))
					{
						// Retry after the bomb: score from entering level 5, level 5 clock.
						Score = Level4Score;
						boatExplosion = false;
						boatExplodedLevel5 = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level5TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if (TimeDurFinished && (ab.isOkHover()))
					{
						// Retry after time ran out: the current level's starting score and full
						// time.
						if (Level == 1)
						{
							Score = 0;
							paintTimeDur = Level1TimeDur;
						}
						else if (Level == 2)
						{
							Score = Level1Score;
							paintTimeDur = Level2TimeDur;
						}
						else if (Level == 3)
						{
							Score = Level2Score;
							paintTimeDur = Level3TimeDur;
						}
						else if (Level == 4)
						{
							Score = Level3Score;
							paintTimeDur = Level4TimeDur;
						}
						else if (Level == 5)
						{
							Score = Level4Score;
							paintTimeDur = Level5TimeDur;
						}
						TimeDurFinished = false;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						resume();
						setScreenDrawEnables();
						repaint();
					}
				}
				else if ((pressedX >= ab.getOPtionBtn2X()) && (pressedX <= ab.getOPtionBtn2X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn2Y()) && (pressedY <= ab.getOPtionBtn2Y() + optionHeight))
				{
					// No during play closes the prompt and resumes with a new clock thread. No
					// after a loss calls backWithSave, which with GameOverflag set only deletes an
					// old record, then leaves.
					if ((ab.isCancelHover()) && (!boatSink) && (HeartCount != 0) && !boatExplodedLevel5
							&& !TimeDurFinished)
					{
						popupExitWindowActive = false;
						backpressed = false;
						isPlay = true;
						isPaused = false;
						close1 = false;
						resume();
						startTimerThread();
						ab.setCancelHover(false);
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isCancelHover())
							&& (boatSink || HeartCount == 0 || boatExplodedLevel5 || TimeDurFinished))
					{
						timerFlag = false;
						backWithSave();
						close();
					}
				}
				// A release fires the arrow only after a drag that began in the arrow box and ends
				// inside it. Every release clears ptrDragged, so a later plain tap does not fire.
				if (rotatestate && arrowDragModeEn && ptrDragged && !popupLevelWindow
						&& !popupExitWindowActive)
				{
					// The release point must also lie in the aiming box.
					if (pressedX >= arrowDragSx && pressedX <= arrowDragSx + arrowDragW
							&& pressedY >= arrowDragSy && pressedY <= arrowDragSy + arrowDragH)
					{
						// The down flags make CheckInputs start ACCELSTATE on the next tick, aimed
						// at the release point.
						DownKeypressed = true;
						DownKeyReptPressed = true;
						AOD = getTanTheta(pressedX, pressedY);
					}
				}
				ptrDragged = false;
				
				// Banner releases go to the ad object on level intros only.
				if (popupLevelWindow && !popupExitWindowActive && !targetflag)
				{
					if (WhereIsMyFoodV20.mc.bannerAd)
						adinst.PointerbannerRelease(x, y);
				}
				
			break;
			case UserEvent.actionMove: // pointer dragged
				// A drag re-aims only during play, while the arrow may rotate and the last press
				// lay inside the aiming box; the angle comes from the live move point.
				if (!popupLevelWindow && !popupExitWindowActive)
				{
					if (rotatestate && !popupLevelWindow && !popupExitWindowActive
							&& pressedX >= arrowDragSx && pressedX <= arrowDragSx + arrowDragW
							&& pressedY >= arrowDragSy && pressedY <= arrowDragSy + arrowDragH)
					{
					ptrDragged = true;
					arrowstate = ROTSTATE;
					ArrowForce = MaxArrowForce;
					AOD = getTanTheta(x, y);
					}
				}
				break;
			case UserEvent.keyDown: // key pressed
				System.out.println("pressed tl");
				// Left: arrow key, 4 or F; right: 6 or H; up: 2 or T; down: 8 or B.
				if ((keyCode == Canvas.LEFT) || keyValue.equals("4") || keyValue.equals("F"))
				{
					LeftKeypressed = true;
				}
				else if ((keyCode == Canvas.RIGHT) || keyValue.equals("6") || keyValue.equals("H"))
				{
					RightKeypressed = true;
				}
				else if ((keyCode == Canvas.UP) || keyValue.equals("2") || keyValue.equals("T"))
				{
					UpKeypressed = true;
				}
				else if ((keyCode == Canvas.DOWN) || keyValue.equals("8") || keyValue.equals("B"))
				{
					DownKeypressed = true;
				}
				else if (keyCode == Canvas.FIRE)
				{
					// FIRE only highlights OK on a level popup; the release acts.
					if(popupLevelWindow && !popupExitWindowActive)
					{
					Keypressed = true;
					okSprite.setFrame(1);
					}
				}
				else if (keyValue.equals("1") || keyValue.equals("R"))
				{
					// 1 or R and 3 or Y set the boat flags on level 5; getboatMovement reacts to
					// the right one.
					if (Level == 5)
					{
						boatLeftpressed = true;
						System.out.println("boatRightpressed tl");
					}
				}
				else if (keyValue.equals("3") || keyValue.equals("Y"))
				{
					if (Level == 5)
					{
						boatRightpressed = true;
						System.out.println("pressed t");
					}
				}
				else if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key"))
				{
					// SOFT1 highlights Yes when the prompt is up; the release confirms it.
					if (popupExitWindowActive)
					{
						ab.setOkHover(true);
						
					}
				}
				else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key"))
				{
					// SOFT2 shows the pressed back frame; with the prompt up it highlights No,
					// otherwise it prepares the back prompt and pauses, and the release shows it.
					backSprite.setFrame(1);
					if (popupExitWindowActive)
					{
						ab.setCancelHover(true);
					}
					else
					{
						if (!popupLevelWindow)
						{
							ab.setNumButtons(2);
							ab.setOptionStr("Yes", "No");
							ab.setMessage("Want to go back?");
							backpressed = true;
							Keypressed = true;
							SpriteFlag = true;
							isPaused = true;
							timerFlag = false;
							Cntrlpos = 4;
							repaint();
						}
					}
				}
				
				repaint();
			break;
			case UserEvent.keyUp: // key released
			// Key releases end any ad hover.
			if (WhereIsMyFoodV20.mc.bannerAd)
			{
				adinst.adhover=false;
			}
				if ((keyCode == Canvas.LEFT) || keyValue.equals("4") || keyValue.equals("F"))
				{
					LeftKeypressed = false;
					LeftKeyReptPressed = false;
				}
				else if ((keyCode == Canvas.RIGHT) || keyValue.equals("6") || keyValue.equals("H"))
				{
					RightKeypressed = false;
					RightKeyReptPressed = false;
				}
				else if ((keyCode == Canvas.UP) || keyValue.equals("2") || keyValue.equals("T"))
				{
					UpKeypressed = false;
					UpKeyReptPressed = false;
				}
				else if ((keyCode == Canvas.DOWN) || keyValue.equals("8") || keyValue.equals("B"))
				{
					DownKeypressed = false;
					DownKeyReptPressed = false;
				}
				else if (keyCode == Canvas.FIRE)
				{
					Keypressed = false;
					
					// FIRE release does what touching OK does on the level popup, but without the
					// rating prompt or an ad request.
					if (popupLevelWindow && !popupExitWindowActive)
					{
						// Same start-or-leave choice as a touch OK.
						if (!targetflag)
						{
							startTimerThread();
							popupLevelWindow = false;
							setMainWinOptions();
							resume();
						}
						else if (targetflag)
						{
							timerFlag = false;
							close();
						}
					}
				}
				else if (keyValue.equals("1") || keyValue.equals("R"))
				{
					if (Level == 5)
					{
						boatLeftpressed = false;
						boatLeftReptpressed = false;
					}
				}
				else if (keyValue.equals("3") || keyValue.equals("Y"))
				{
					if (Level == 5)
					{
						boatRightpressed = false;
						boatRightReptpressed = false;
					}
				}
				else if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key"))
				{
					// SOFT1 release confirms the highlighted Yes with the same branches as the
					// touch Yes, but the first three also need the prompt to be open.
					Cntrlpos = 0;
					Keypressed = false;
					backSprite.setFrame(0);
					if ((ab.isOkHover()) && (!boatSink) && (HeartCount != 0) && popupExitWindowActive
							&& !boatExplodedLevel5 && !TimeDurFinished)
					{
						timerFlag = false;
						backWithSave();
						close();
					}
					else if ((ab.isOkHover()) && (boatSink) && popupExitWindowActive)
					{
						boatSprite.setTransform(Sprite.TRANS_NONE);
						playerClass.setboatX(StartboatX);
						playerClass.setboatY(StartboatY);
						Score = Level2Score;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						boatSink = false;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level3TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (HeartCount == 0) && popupExitWindowActive)
					{
						Score = Level3Score;
						HeartCount = 3;
						boatExplosion = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level4TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (boatExplodedLevel5))
					{
						Score = Level4Score;
						boatExplosion = false;
						boatExplodedLevel5 = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level5TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if (TimeDurFinished && (ab.isOkHover()))
					{
						if (Level == 1)
						{
							Score = 0;
							paintTimeDur = Level1TimeDur;
						}
						else if (Level == 2)
						{
							Score = Level1Score;
							paintTimeDur = Level2TimeDur;
						}
						else if (Level == 3)
						{
							Score = Level2Score;
							paintTimeDur = Level3TimeDur;
						}
						else if (Level == 4)
						{
							Score = Level3Score;
							paintTimeDur = Level4TimeDur;
						}
						else if (Level == 5)
						{
							Score = Level4Score;
							paintTimeDur = Level5TimeDur;
						}
						TimeDurFinished = false;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						resume();
						setScreenDrawEnables();
						repaint();
					}
				}
				else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key"))
				{
					// SOFT2 release: No resumes or leaves as on touch; after a win or loss it
					// leaves; otherwise it shows the prompt prepared on press.
					Cntrlpos = 0;
					Keypressed = false;
					
					if ((ab.isCancelHover()) && (!boatSink) && (HeartCount != 0) && !boatExplodedLevel5
							&& !TimeDurFinished)
					{
						popupExitWindowActive = false;
						backpressed = false;
						isPlay = true;
						resume();
						startTimerThread();
						ab.setCancelHover(false);
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isCancelHover())
							&& (boatSink || HeartCount == 0 || boatExplodedLevel5 || TimeDurFinished))
					{
						timerFlag = false;
						backWithSave();
						close();
					}
					else if (GameOverflag || targetflag)
					{
						timerFlag = false;
						close();
					}
					else
					{
						if (!popupLevelWindow)
						{
							popupExitWindowActive = true;
							SpriteFlag = true;
							repaint();
						}
					}
				}
			break;
			case UserEvent.keyRepeated: // key repeated
				// Repeats set only the Rept flags; keyUp clears both kinds.
				if ((keyCode == Canvas.LEFT) || keyValue.equals("4") || keyValue.equals("F"))
				{
					LeftKeyReptPressed = true;
				}
				else if ((keyCode == Canvas.RIGHT) || keyValue.equals("6") || keyValue.equals("H"))
				{
					RightKeyReptPressed = true;
				}
				else if ((keyCode == Canvas.UP) || keyValue.equals("2") || keyValue.equals("T"))
				{
					UpKeyReptPressed = true;
				}
				else if ((keyCode == Canvas.DOWN) || keyValue.equals("8") || keyValue.equals("B"))
				{
					DownKeyReptPressed = true;
				}
				else if (keyCode != Canvas.FIRE)
				{
					if (keyValue.equals("1") || keyValue.equals("R"))
					{
						boatLeftReptpressed = true;
					}
					else if (keyValue.equals("3") || keyValue.equals("Y"))
					{
						boatRightReptpressed = true;
					}
				}
			break;
			default:
			break;
		}
		
	}
	
	/**
	 * Fills tan[0] to tan[89] with 1000 times the tangent of i degrees; 0.01746 is close to
	 * pi/180, and tan[45] comes out at 1000.
	 */
	public void initTanLUT() {
		for (int i = 0; i < 90; i++) {
			double rad = i * 0.01746;

			// Scaled by 1000 so getTanTheta can compare whole numbers.
			float val = (float) Math.tan(rad) * 1000;

			tan[i] = (int) val;
		}
	}
	
	/**
	 * Turns a point into an aim angle. Y is flipped so up is positive, the point is taken relative
	 * to the pivot, and the scan finds the whole degree whose table values bracket 1000 * |dy/dx|.
	 * A point 100 right of and 100 below the pivot gives -1000, so 45 degrees and AOD 315; 100
	 * left and 100 below gives 225; straight below gives 270.
	 */
	public int getTanTheta(int px, int py) {
		// Gradient = (-py - (-ypivot))/ (px - xpivot)
		// Gradient calculated as 1000 * to remove floats

		float div = 0;
		float fx = 0;
		float fy = 0;
		int rdiv = 0;
		int rtheta = 89; // Null value of 89
		int mpx = 0;
		int mpy = 0;
		int rx = 0;
		int ry = 0;

		mpx = px;
		// Flipping both Y values makes dy positive above the pivot.
		mpy = -(py-ScreenHeight);
		rx = arrowRefX;
		ry = -(arrowRefY-ScreenHeight);

		mpx = mpx - rx;
		mpy = mpy - ry;

		// Level with the pivot: 1 degree (AOD 181) when left of it, -1 (AOD 359) when right.
		if (mpy == 0) // No angle
		{
			if (mpx < 0) // Points to the Left
			{
				rtheta = 1;
			} else {
				rtheta = -1;
			}
		} else if (mpx == 0) // Points Up
		{
			// Straight above or below the pivot gives 90, so AOD 270.
			rtheta = 90; // Pointing Up
		} else {

			// Otherwise
			fx = mpx;
			fy = mpy;
			div = (fy / fx) * 1000;
			rdiv = (int) div;

			// The sign keeps left or right of straight down; the magnitude is matched against the
			// table.
			int rdiv_sign = rdiv < 0 ? -1 : 1;

			int rdiv_abs = rdiv < 0 ? -rdiv : rdiv;

			for (int theta = 0; theta < 90; theta++) {
				// Slopes beyond tan[89] fall through to 89 degrees.
				if (theta == 89) {
					rtheta = rdiv_sign == -1 ? -theta : theta;
				} else if (rdiv_abs >= tan[theta] && rdiv_abs < tan[theta + 1]) {
					rtheta = rdiv_sign == -1 ? -theta : theta;
					break;
				}
			}
		}

		int aod = 0;

		// Negative angles map to 271 to 359 and positive ones to 181 to 269, both pointing down
		// from the pivot.
		if (rtheta < 0) {
			aod = 360 + rtheta; // Negative angle wraps around from 360 degrees
		} else {
			aod = 180 + rtheta;
			// Measured anticlockwise from right horizontal - EQUIVALENT TO IN
			// ROTATION SENSE
		}
		return aod;
	}
	
	/**
	 * Draws each visible bubble at its path position; the bubble machines move them.
	 */
	private void DisplayBubble(Graphics g) {
		if (Bubble1Sprite.isVisible()) {
			Bubble1Sprite.setPosition(Bubble1path.getXVal(), Bubble1path.getYVal());
			Bubble1Sprite.paint(g);
		}
		if (Bubble2Sprite.isVisible()) {
			Bubble2Sprite.setPosition(Bubble2path.getXVal(), Bubble2path.getYVal());
			Bubble2Sprite.paint(g);
		}
		if (Bubble3Sprite.isVisible()) {
			Bubble3Sprite.setPosition(Bubble3path.getXVal(), Bubble3path.getYVal());
			Bubble3Sprite.paint(g);
		}
		if (Bubble4Sprite.isVisible()) {
			Bubble4Sprite.setPosition(Bubble4path.getXVal(), Bubble4path.getYVal());
			Bubble4Sprite.paint(g);
		}
	}

	/**
	 * Draws each visible food sprite through DisplayFood with its own path.
	 */
	private void DisplayFishFood(Graphics g) {
		// Display Fish Sprites
		if (FoodFish1Sprite1.isVisible()) {
			DisplayFood(g, FoodFish1Sprite1, FoodFish1path1);
		}
		if (FoodFish1Sprite2.isVisible()) {
			DisplayFood(g, FoodFish1Sprite2, FoodFish1path2);
		}
		if (FoodFish1Sprite3.isVisible()) {
			DisplayFood(g, FoodFish1Sprite3, FoodFish1path3);
		}
		if (FoodFish2Sprite1.isVisible()) {
			DisplayFood(g, FoodFish2Sprite1, FoodFish2path1);
		}
		if (FoodFish2Sprite2.isVisible()) {
			DisplayFood(g, FoodFish2Sprite2, FoodFish2path2);
		}
		if (FoodFish2Sprite3.isVisible()) {
			DisplayFood(g, FoodFish2Sprite3, FoodFish2path3);
		}		
	}
	
	/**
	 * Uses the path's X and Y fields directly, mirrors the sprite when Dir is 0, and holds frame 0
	 * while hooked.
	 */
	private void DisplayFood(Graphics g, Sprite sprite, Randompath path) {
		sprite.setPosition(path.X, path.Y);
		if (path.Dir == 0) { // Left
			sprite.setTransform(Sprite.TRANS_MIRROR);
		} else {
			sprite.setTransform(Sprite.TRANS_NONE);
		}
		// Animate the Fish
		if (!path.getZeroFrame()) {
			sprite.nextFrame();
		} else {
			sprite.setFrame(0);
		}
		// Paint the Fish
		sprite.paint(g);		
		
	}

	/**
	 * Creates any missing random generators without a seed, hides every sprite and draws the first
	 * random waits; all machines start in state 0.
	 */
	private void startStateMachine() {

		if (FishFood1rand == null)
			FishFood1rand = new Random();
		if (FishFood2rand == null)
			FishFood2rand = new Random();
		if (Sharkrand == null)
			Sharkrand = new Random();
		if (Fishrand == null)
			Fishrand = new Random();
		if (PoisonFish1rand == null)
			PoisonFish1rand = new Random();
		if (PoisonFish2rand == null)
			PoisonFish2rand = new Random();
		if (bubble1rand == null)
			bubble1rand = new Random();
		if (bubble2rand == null)
			bubble2rand = new Random();
		if (bubble3rand == null)
			bubble3rand = new Random();
		if (bubble4rand == null)
			bubble4rand = new Random();
		if (MainBombrand == null)
			MainBombrand = new Random();
		if (AngryBirdrand == null)
			AngryBirdrand = new Random();
		if (Boatrand == null)
			Boatrand = new Random();

		// Set Sprite Initial State and Visibility

		FishFood1State = 0;
		// All food starts hidden, so getFood1State releases the first sprite on its first call.
		FoodFish1Sprite1.setVisible(false);
		FoodFish1Sprite2.setVisible(false);
		FoodFish1Sprite3.setVisible(false);
		this.initFishFood1StateRandDur(); // Initialise distance state params

		FishFood2State = 0;
		FoodFish2Sprite1.setVisible(false);
		FoodFish2Sprite2.setVisible(false);
		FoodFish2Sprite3.setVisible(false);
		this.initFishFood2StateRandDur(); // Initialise distance state params		

		SharkState = 0;
		SharkSpriteL.setVisible(false);
		SharkSpriteR.setVisible(false);
		this.initSharkRandDur(); // Initialise distance state params

		FishState = 0;
		FishSpriteL.setVisible(false);
		FishSpriteR.setVisible(false);
		this.initFishRandDur(); // Initialise distance state params

		PoisonFish1State = 0;
		Poison1Fish1Sprite.setVisible(false);
		Poison1Fish2Sprite.setVisible(false);
		this.initPoisonFish1RandDur(); // Initialise distance state params

		PoisonFish2State = 0;
		Poison2Fish1Sprite.setVisible(false);
		Poison2Fish2Sprite.setVisible(false);
		this.initPoisonFish2RandDur(); // Initialise distance state params

		// Bubbles start hidden and the bubble machines relaunch them at once.
		bubble1State = 0;
		Bubble1Sprite.setVisible(false);
		
		bubble2State = 0;
		Bubble2Sprite.setVisible(false);	
		
		bubble3State = 0;
		Bubble3Sprite.setVisible(false);	
		
		bubble4State = 0;
		Bubble4Sprite.setVisible(false);	
		
		// Fire boxes start hidden; getMainBombState launches them one at a time.
		MainBombState = 0;
		MainBomb1Sprite.setVisible(false);
		MainBomb2Sprite.setVisible(false);
		MainBomb3Sprite.setVisible(false);
		MainBomb4Sprite.setVisible(false);
		MainBomb5Sprite.setVisible(false);
		this.initMainBombRandDur(); // Initialise distance state params		
		
		AngryBirdState = 0;
		angrybirdSpriteL.setVisible(false);
		angrybirdSpriteR.setVisible(false);
		this.initAngryBirdStateRandDur(); // Initialise distance state params		
		
		// The boat starts at rest.
		BoatState = 0;
		this.initBoatStateRandDur(); // Initialise state params		
	}
	
	/**
	 * A fixed 120 frames per boat leg.
	 */
	private void initBoatStateRandDur() {
		randDurBoat = 120;
	}
	
	/**
	 * Level 5 boat machine: 0 rests until boatRightpressed, 1 counts 120 frames while Moveboat
	 * drives right, and 2 counts 120 more while it drives back. Pressing right in state 2 restarts
	 * the rightward leg from where the boat is; when state 2 times out the boat path resets, the
	 * button clears and the arrow returns.
	 */
	private void getboatMovement() {
		switch (BoatState) {
		case 0: // Can only go straight to 1
			if (boatRightpressed) {
				BoatState = 1;
				initBoatStateRandDur();
			}else{
				BoatState = 0;
			}
			break;
			
		case 1: 
			// The rightward leg ends after 120 frames, whatever the position.
			StepBoatDur = StepBoatDur + 1;

			if (StepBoatDur < randDurBoat)
				BoatState = 1; // If event, go forward
			else {
				boatmoveCnt = 0;
				StepBoatDur = 0; // Reset Step Counter
				BoatState = 2; // Go to the moving back state
				initBoatStateRandDur();
			}				
			break;
			
		case 2: 
			StepBoatDur = StepBoatDur + 1;
			
			if (StepBoatDur < randDurBoat){
				BoatState = 2; // If event, go backwards
				if (boatRightpressed){
					System.out.println("boatRightpressed t");
					boatmoveCnt = 0;
					BoatState = 1;
					initBoatStateRandDur();  
					boatpath.pathStyle = HORZ_RIGHT;
					// The new rightward path starts from the boat's current X, so it turns without
					// jumping.
					boatpath.initscreenSize(ScreenWidth, ScreenHeight, playerClass.getboatX(), boatStartY, boatEndX, boatEndY, frameRate, RandSeed, boatpath.pathStyle );
					boatpath.Start();
				}
			}else {
				boatmoveCnt = 0;
				StepBoatDur = 0; // Reset Step Counter
				BoatState = 0; // Back to stationary at middle
				// The button is cleared only here, so a press stays in effect for the whole trip.
				boatRightpressed = false; // Reset Button
				arrowdisplay = false;
				boatpath.pathStyle = HORZ_RIGHT;
				boatpath.initscreenSize(ScreenWidth, ScreenHeight, boatStartX, boatStartY, boatEndX, boatEndY, frameRate, RandSeed, boatpath.pathStyle);
				boatpath.Start();
			}				
			break;

			
		default: //  Shouldn't be the case that we hit this

			break;
		}		
		
			
	}
	
	/**
	 * State 1 steps boatpath right, fast (speed 4) for the first 5 frames and then 2, with the
	 * arrow hidden. State 2 rebuilds the path once to run left from boatEndX, steps at 2 then 4,
	 * and on reaching boatStartX returns to rest with the path reset rightward.
	 */
	private void Moveboat() {

		if (BoatState == 1 ) {
			boatmoveCnt++;
			
			if (boatmoveCnt <= 5){
				boatpath.setSpeed(4);
			} else if (boatmoveCnt > 5){
				boatpath.setSpeed(2);
			}
			
			boatpath.getRandomPath();
			// The boat's X follows its path; its Y is not changed here.
			playerClass.setboatX(boatpath.X);
			arrowdisplay = true;
			
		} else if (BoatState == 2){

			// Rebuilt only on the first state-2 frame, detected by the style not yet being
			// HORZ_LEFT.
			if (boatpath.pathStyle != HORZ_LEFT) {
				boatpath.pathStyle = HORZ_LEFT;
				boatpath.initscreenSize(ScreenWidth, ScreenHeight, boatEndX, boatStartY, boatStartX, boatEndY, frameRate, RandSeed, boatpath.pathStyle);
				boatpath.Start();
			}
			
			if (boatpath.pathStyle == HORZ_LEFT){
				boatmoveCnt++;
				if (boatmoveCnt <= 5){
					boatpath.setSpeed(2);
				} else if (boatmoveCnt > 5){
					boatpath.setSpeed(4);
				}					
				boatpath.getRandomPath();
				playerClass.setboatX(boatpath.X);
				
				// Back at or past the rest X: the machine and counters reset and the arrow shows
				// again.
				if (playerClass.getboatX() <= boatStartX){
					boatmoveCnt = 0;
						StepBoatDur = 0; // Reset Step Counter
						arrowdisplay = false;
						BoatState = 0; // Back to stationary at middle
						boatpath.pathStyle = HORZ_RIGHT;
						boatpath.initscreenSize(ScreenWidth, ScreenHeight, boatStartX, boatStartY, boatEndX, boatEndY, frameRate, RandSeed, boatpath.pathStyle);
						boatpath.Start();					
				}															
			}
		} 
	}
	
	/**
	 * A wait of 150, 180 or 210 frames at frameRate 30.
	 */
	private void initAngryBirdStateRandDur() {
		rValAngryBird = AngryBirdrand.nextInt(MaxDur - MinDur + 1); // Get new random number of dur seconds
		randDurAngryBird = (rValAngryBird + MinDur) * frameRate; // Set new random duration steps
	}

	
	/**
	 * State 0 hides birds that flew past -20 or the right edge. After twice the random wait it
	 * picks a side and launches that bird if it is not already out, clearing droppedbomb so it
	 * carries a bomb. States 1 and 2 wait one random wait and return to 0.
	 */
	private void getAngryBirdState() {
		switch(AngryBirdState) {
		case 0:
			StepAngryBirdDur++;
			
			if (angrybirdpathR.getXVal() > ScreenWidth || angrybirdpathR.getXVal() < -20)
			{
				angrybirdSpriteR.setVisible(false);
			}
			if (angrybirdpathL.getXVal() > ScreenWidth || angrybirdpathL.getXVal() < -20)
			{
				angrybirdSpriteL.setVisible(false);
			}
			
			// Twice the wait: 300 to 420 frames between launches.
			if (StepAngryBirdDur < (randDurAngryBird *2))
				AngryBirdState = 0;// Do Nothing
			else {
				// 0 picks the right-moving bird, 1 the left; if the chosen bird is out, state 0
				// keeps waiting.
				int rand = AngryBirdrand.nextInt(2); 
				if (rand == 0) {
					// Check if AngryBird aIs on screen:  IF ON: Do Nothing;  IF OFF: Turn on; 
					if (!angrybirdSpriteR.isVisible()) {
						droppedbomb = false;
						StepAngryBirdDur = 0;
						initAngryBirdStateRandDur();					
						AngryBirdState = 1; // Go to 1st state
						angrybirdSpriteR.setVisible(true); // Turn Sprite On
						angrybirdpathR.Start(); // Start Path
					} else
						AngryBirdState = 0; // Go back to 0 					
				} else if (rand == 1) { // Check if AngryBird is on screen:  IF ON: Do Nothing;  IF OFF: Turn on;
					if (!angrybirdSpriteL.isVisible()) {
						droppedbomb = false;
						StepAngryBirdDur = 0;
						initAngryBirdStateRandDur();		
						AngryBirdState = 2; // Go to 2nd state
						angrybirdSpriteL.setVisible(true); // Turn Sprite On
						angrybirdpathL.Start(); // Start Path
					} else
						AngryBirdState = 0; // Go back to 0 
				} 
			}				
			break;
			
		case 1:
			StepAngryBirdDur++;
			if (StepAngryBirdDur < randDurAngryBird)
				AngryBirdState = 1; // Do Nothing
			else {
				StepAngryBirdDur = 0; 				
				AngryBirdState = 0; // Switch Back to normal
				initAngryBirdStateRandDur();
			}
			
			break;	

		case 2:
			StepAngryBirdDur++;
			if (StepAngryBirdDur < randDurAngryBird)
				AngryBirdState = 2; // Do Nothing
			else {
				StepAngryBirdDur = 0;
				
				AngryBirdState = 0; // Switch Back to normal
				initAngryBirdStateRandDur();
			}
			
			break;					
				
		default: //  Shouldn't hit this
			
			break;
		}
		
	}	
		
	
	/**
	 * Steps each visible bird; the drop begins on the tick the bird's X equals bucketX exactly,
	 * just under the bird.
	 */
	private void MoveAngryBird(){
		// THIS SHOULD ONLY EXECUTE IF ON SCREEN
		if (angrybirdSpriteR.isVisible()) {
			angrybirdpathR.getRandomPath();
			angrybirdpathR.setXVal(angrybirdpathR.X);
			angrybirdpathR.setYVal(angrybirdpathR.Y);
						
			if (angrybirdpathR.getXVal() == bucketX){
				dropbomb = true;					
				// The bomb starts 5 pixels above the bird's bottom edge, and startdropY records it
				// for the boat-at-rest test.
				dropY = angrybirdpathR.Y + (angrybirdSpriteR.getHeight()-5);
				startdropY = dropY;
			}
		}
		
	
		if (angrybirdSpriteL.isVisible()) {
			angrybirdpathL.getRandomPath();
			angrybirdpathL.setXVal(angrybirdpathL.X);
			angrybirdpathL.setYVal(angrybirdpathL.Y);
	
			
			if (angrybirdpathL.getXVal() == bucketX){
				dropbomb = true;					
				dropY = angrybirdpathL.Y + (angrybirdSpriteR.getHeight()-5);
				startdropY = dropY;

			}
	
			
		}
		

	}	

	
	/**
	 * A wait of 150, 180 or 210 frames at frameRate 30.
	 */
	private void initMainBombRandDur() {
		rValMainBomb = MainBombrand.nextInt(MaxDur - MinDur + 1); // Get new random number of dur seconds
		randDurMainBomb = (rValMainBomb + MinDur) * frameRate; // Set new random duration steps
	}

	
	/**
	 * State 0 launches the first hidden box of five, in order, and moves to its state. States 1 to
	 * 5 each wait one random wait, setting their set flag so MoveMainBomb steps that box, then
	 * return to 0 to launch the next. With all five out, state 0 waits.
	 */
	private void getMainBombState() {
		switch(MainBombState) {
		case 0:
			// Check if 1st MainBomb is on screen:  IF ON: Do Nothing;  IF OFF: Turn on;
			if (!MainBomb1Sprite.isVisible()) {
				StepMainBombDur = 0;
				initMainBombRandDur();					
				MainBombState = 1; // Go to 1st state
				MainBomb1Sprite.setVisible(true); // Turn Sprite On
				MainBomb1path.Start(); // Start Path
			} else if (!MainBomb2Sprite.isVisible()) {
				StepMainBombDur = 0;
				initMainBombRandDur();		
				MainBombState = 2; // Go to 2nd state
				MainBomb2Sprite.setVisible(true); // Turn Sprite On
				MainBomb2path.Start(); // Start Path
			} else if (!MainBomb3Sprite.isVisible()) {
				StepMainBombDur = 0;
				initMainBombRandDur();		
				MainBombState = 3; // Go to 3rd state
				MainBomb3Sprite.setVisible(true); // Turn Sprite On
				MainBomb3path.Start(); // Start Path
			} else if (!MainBomb4Sprite.isVisible()) {
				StepMainBombDur = 0;
				initMainBombRandDur();		
				MainBombState = 4; // Go to 4th state
				MainBomb4Sprite.setVisible(true); // Turn Sprite On
				MainBomb4path.Start(); // Start Path
			} else if (!MainBomb5Sprite.isVisible()) {
				StepMainBombDur = 0;
				initMainBombRandDur();		
				MainBombState = 5; // Go to 5th state
				MainBomb5Sprite.setVisible(true); // Turn Sprite On
				MainBomb5path.Start(); // Start Path
			} else
				MainBombState = 0; // Go back to 0
				
			break;
		case 1:
			StepMainBombDur++;
			if (StepMainBombDur < randDurMainBomb) {				
				MainBombState = 1; // Stay in 1st state
				// Set on the first frame and never cleared, so the box keeps moving after the
				// wait.
				set0Mainbomb = true;
			} else {				
				StepMainBombDur = 0; 
				MainBombState = 0;
			}
			
			break;	
			
		case 2:
			StepMainBombDur++;
			if (StepMainBombDur < randDurMainBomb) {
				MainBombState = 2; // Stay in 2nd state
				set1Mainbomb = true;
			} else {
				StepMainBombDur = 0;
				
				MainBombState = 0; // Switch Back to normal
			}
			
			break;		
			
		case 3:
			StepMainBombDur++;
			if (StepMainBombDur < randDurMainBomb) {
				MainBombState = 3; // Stay in 3rd state
				set2Mainbomb = true;
			} else {
				StepMainBombDur = 0;
				
				MainBombState = 0; // Switch Back to normal
			}
			
			break;				
			
		case 4:
			StepMainBombDur++;
			if (StepMainBombDur < randDurMainBomb) {
				MainBombState = 4; // Stay in 4th state
				set3Mainbomb = true;
			} else {
				StepMainBombDur = 0;
				
				MainBombState = 0; // Switch Back to normal
			}
			
			break;		
		case 5:
			StepMainBombDur++;
			if (StepMainBombDur < randDurMainBomb) {
				MainBombState = 5; // Stay in 5th state
				set4Mainbomb = true;
			} else {
				StepMainBombDur = 0;
				
				MainBombState = 0; // Switch Back to normal
			}			
			break;			
				
		default: //  Shouldn't hit this
			
			break;
		}
		
	
			
	}
	  
	  
	   /**
	    * For each launched, visible box: pinned to the tip while hooked; once released, it steps
	    * its jump, and when the jump ends the box is hidden and reset, a life is taken and the
	    * boat explosion starts. Otherwise it follows its random path.
	    */
	   private void MoveMainBomb()
	   {
	   	

	   		if(set0Mainbomb )
	   		if (MainBomb1Sprite.isVisible())
	   		{
	   				// Hooked boxes ride 20 pixels up and left of the tip.
	   				if((MainBomb1path.pathStyle ==CUSTOM_STYLE) && MainBomb1Collision)
	   								MainBomb1path.setXYVal(arrowEndX-20,arrowEndY-20);
	   				else    
	   				  if(MainBomb1path.pathStyle ==JUMP_STYLE) 
	   					{
	   					   // The hook flag clears when the jump starts, so the box can be hooked
	   					   // again after it respawns.
	   					   MainBomb1Collision=false;
	   				       MainBomb1path.getRandomPath();
	   				       if(MainBomb1path.JumpStatusDone)
	   			           {
	   							MainBomb1Sprite.setVisible(false);
	   							MainBomb1path.Stop();
	   							MainBomb1path.pathStyle=RANDOM_STYLE;
	   			            	// Reset to its random path in the fire box box, ready for the next
	   			            	// launch.
	   			            	MainBomb1path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb1path.pathStyle);
	   			            	// Lives stop at 0; doMovements raises the retry prompt then.
	   			            	if(HeartCount>0)
	   			            		HeartCount--;
	   			            	boatExplosion=true;
	   			              
	   			           try
	   			           {
	   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
	   			        		   blastSound.runAudioAction(1);
	   			           }catch(Exception ex){}
	   			           }
	   					} 
	   				else
	   					MainBomb1path.getRandomPath();
	   			
	   		}
   		   // Second box, same steps.
   		   if(set1Mainbomb )
   				if (MainBomb2Sprite.isVisible())
   				{	
   						if((MainBomb2path.pathStyle ==CUSTOM_STYLE) && MainBomb2Collision)
	   								MainBomb2path.setXYVal(arrowEndX-20,arrowEndY-20);
	   				else    
	   				  if(MainBomb2path.pathStyle ==JUMP_STYLE) 
	   					{
	   					   MainBomb2Collision=false;
	   				       MainBomb2path.getRandomPath();
	   				      if(MainBomb2path.JumpStatusDone)
	   			         {
	   			            	MainBomb2Sprite.setVisible(false);
	   			            	MainBomb2path.Stop();
		   						MainBomb2path.pathStyle=RANDOM_STYLE;
		   			            MainBomb2path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb2path.pathStyle);
		   			           	if(HeartCount>0)
		   			            	HeartCount--;
		   			            	boatExplosion=true;
		   			            	try
		   			           {
		   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		   			        		   blastSound.runAudioAction(1);
		   			           }catch(Exception ex){}
	   			         }
	   					} 
	   				else
                  		 MainBomb2path.getRandomPath();
   				
   			 }

   	       
   		   // Third box, same steps.
   		   if(set2Mainbomb )
	   		if (MainBomb3Sprite.isVisible())
	   		{
	   			  
	   			  if((MainBomb3path.pathStyle ==CUSTOM_STYLE) && MainBomb3Collision)
								MainBomb3path.setXYVal(arrowEndX-20,arrowEndY-20);
				else    
				  if(MainBomb3path.pathStyle ==JUMP_STYLE) 
					{
					   MainBomb3Collision=false;
				       MainBomb3path.getRandomPath();
				       if(MainBomb3path.JumpStatusDone)
			          {
			            	MainBomb3Sprite.setVisible(false);
			            	MainBomb3path.Stop();
		               		MainBomb3path.pathStyle=RANDOM_STYLE;
			            	MainBomb3path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb3path.pathStyle);
			            	if(HeartCount>0)
			            		HeartCount--;
			            	boatExplosion=true;
			            	try
		   			           {
		   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		   			        		    blastSound.runAudioAction(1);
		   			           }catch(Exception ex){}
		   			            
			          }
					} 
				else
	               	   MainBomb3path.getRandomPath();
			
		 }
   		   // Fourth box, same steps.
   		   if(set3Mainbomb )
	   		if (MainBomb4Sprite.isVisible())
	   		 {
	   			  	if((MainBomb4path.pathStyle ==CUSTOM_STYLE) && MainBomb4Collision)
					           MainBomb4path.setXYVal(arrowEndX-20,arrowEndY-20);
				else    
				  if(MainBomb4path.pathStyle ==JUMP_STYLE) 
				    {
					  MainBomb4Collision=false;
				      MainBomb4path.getRandomPath();
		  			 if(MainBomb4path.JumpStatusDone)
			          {
			            	MainBomb4Sprite.setVisible(false);
			            	MainBomb4path.Stop();
		               		MainBomb4path.pathStyle=RANDOM_STYLE;
		               		MainBomb4path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb4path.pathStyle);
			            	if(HeartCount>0)
			            		HeartCount--;
			            	boatExplosion=true;
		  					try
		  			           {
		  			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		  			        		    blastSound.runAudioAction(1);
		  			           }catch(Exception ex){}
			          }
					} 
				else
	               	  MainBomb4path.getRandomPath();
			
		 }
   		   // Fifth box, same steps.
   		   if(set4Mainbomb )
	   		if (MainBomb5Sprite.isVisible())
	   		 {
	   			if((MainBomb5path.pathStyle ==CUSTOM_STYLE) && MainBomb5Collision)
									MainBomb5path.setXYVal(arrowEndX-20,arrowEndY-20);
				else    
				  if(MainBomb5path.pathStyle ==JUMP_STYLE) 
					{
					   MainBomb5Collision=false;
				       MainBomb5path.getRandomPath();
				       if(MainBomb5path.JumpStatusDone)
			          {
			            	MainBomb5Sprite.setVisible(false);
			            	MainBomb5path.Stop();
		               		MainBomb5path.pathStyle=RANDOM_STYLE;
		               		MainBomb5path.initscreenSize(ScreenWidth,ScreenHeight,MainBombStartX,MainBombStartY,MainBombEndX,MainBombEndY,frameRate,RandSeed,MainBomb5path.pathStyle);
			            	if(HeartCount>0)
			            		HeartCount--;
			            	boatExplosion=true;
			              	try
		   			           {
		   			        	   if( WhereIsMyFoodV20.mc.sndChecked ==0)
		   			        		    blastSound.runAudioAction(1);
		   			           }catch(Exception ex){}
		   			          
			          }
					} 
				else
	               	  MainBomb5path.getRandomPath();
			
		 }
	   	
	   }


	

   /**
    * State 0 hides the bubble when its path Y is at least bubbleEndY and relaunches a hidden
    * bubble with a lifetime of 150 to 210 frames. State 1 steps the path every frame until the
    * lifetime ends, then returns to 0.
    */
   private void getbubble1State()
   {
   	
   	  switch(bubble1State)
   	  {
   	  case 0:    
    		if(Bubble1path.Y >= bubbleEndY)
      	{
      		
   			 Bubble1Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble1Sprite.isVisible())
      	  {
      		Stepbubble1Dur=0;
      	   	// The lifetime draw matches the other machines: (MinDur + 0, 1 or 2) * frameRate.
      	   	rValbubble1 = bubble1rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble1=(rValbubble1+MinDur)*frameRate;
      		bubble1State=1;
      		Bubble1Sprite.setVisible(true);
      		Bubble1path.Start();
      		 }
      	 else
      		 bubble1State=0;
      	     break;
    case 1:
    	     Stepbubble1Dur++;
    	  	if(Stepbubble1Dur < randDurbubble1)
    	  	{
    	  		bubble1State=1;
    	  		if(Bubble1Sprite.isVisible())
    	  		{
    	  			// The path position is written back through the setters that DisplayBubble
    	  			// reads.
    	  			Bubble1path.getRandomPath();
        	  		Bubble1path.setXVal(Bubble1path.X);
            	  	Bubble1path.setYVal(Bubble1path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble1Dur=0;
    	  				   bubble1State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   }
   /**
    * Same as getbubble1State, for the second bubble.
    */
   private void getbubble2State()
   {
   	  switch(bubble2State)
   	  {
   	  case 0:    
    		if(Bubble2path.Y >= bubbleEndY)
      	{
      		
      		 Bubble2Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble2Sprite.isVisible())
      	  {
      		Stepbubble2Dur=0;
      	   	rValbubble2 = bubble2rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble2=(rValbubble2+MinDur)*frameRate;
      		bubble2State=1;
      		Bubble2Sprite.setVisible(true);
      		Bubble2path.Start();
      		 }
      	 else
      		 bubble2State=0;
      	     break;
    case 1:
    	     Stepbubble2Dur++;
    	  	if(Stepbubble2Dur < randDurbubble2)
    	  	{
    	  		bubble2State=1;
    	  		if(Bubble2Sprite.isVisible())
    	  		{
    	  			Bubble2path.getRandomPath(); 
    	  			Bubble2path.setXVal(Bubble2path.X);
            	    Bubble2path.setYVal(Bubble2path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble2Dur=0;
    	  				   bubble2State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   }
   /**
    * Same as getbubble1State, for the third bubble.
    */
   private void getbubble3State()
   {
   	  switch(bubble3State)
   	  {
   	  case 0:    
    		if(Bubble3path.Y >= bubbleEndY)
      	{
      		
      		Bubble3Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble3Sprite.isVisible())
      	  {
      		Stepbubble3Dur=0;
      	   	rValbubble3 = bubble3rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble3=(rValbubble3+MinDur)*frameRate;
      		bubble3State=1;
      		Bubble3Sprite.setVisible(true);
      		Bubble3path.Start();
      		 }
      	 else
      		 bubble3State=0;
      	     break;
    case 1:
    	     Stepbubble3Dur++;
    	  	if(Stepbubble3Dur < randDurbubble3)
    	  	{
    	  		bubble3State=1;
    	  		if(Bubble3Sprite.isVisible())
    	  		{
    	  			Bubble3path.getRandomPath(); 
    	  			Bubble3path.setXVal(Bubble3path.X);
            	    Bubble3path.setYVal(Bubble3path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble3Dur=0;
    	  				   bubble3State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   }
   /**
    * Same as getbubble1State, for the fourth bubble.
    */
   private void getbubble4State()
   {
   	  switch(bubble4State)
   	  {
   	  case 0:    
    		if(Bubble4path.Y >= bubbleEndY)
      	{
      		
   			 Bubble4Sprite.setVisible(false);
      	}	    	
      	 if(!Bubble4Sprite.isVisible())
      	  {
      		Stepbubble4Dur=0;
      	   	rValbubble4 = bubble4rand.nextInt(MaxDur-MinDur+1);
      		randDurbubble4=(rValbubble4+MinDur)*frameRate;
      		bubble4State=1;
      		Bubble4Sprite.setVisible(true);
      		Bubble4path.Start();
      		 }
      	 else
      		 bubble4State=0;
      	     break;
    case 1:
    	     Stepbubble4Dur++;
    	  	if(Stepbubble4Dur < randDurbubble4)
    	  	{
    	  		bubble4State=1;
    	  		if(Bubble4Sprite.isVisible())
    	  		{
    	  			Bubble4path.getRandomPath();
        	  		Bubble4path.setXVal(Bubble4path.X);
            	  	Bubble4path.setYVal(Bubble4path.Y);
        	  	}
    	  	}
    	  		else
    	  			  {
    	  				   Stepbubble4Dur=0;
    	  				   bubble4State=0;			  	  				
    	  			        
    	  			  }	  				
    	  	break;
   	  }
   } 
   /**
    * A wait of 150, 180 or 210 frames at frameRate 30.
    */
   private void initPoisonFish1RandDur()
   {
	   	rValPoisonFish1 = PoisonFish1rand.nextInt(MaxDur-MinDur+1);
		randDurPFish1=(rValPoisonFish1+MinDur)*frameRate;
   }
   /**
    * 1 shows and starts the first fish, 2 the second; any other value does nothing.
    */
   private void setPoisonFish1Visibility(int setNo)
   {
	   if(setNo ==1)
	   {
		   Poison1Fish1Sprite.setVisible(true);
		   Poison1Fish1path.Start();
	   }
	   if(setNo ==2)
	   {
		   Poison1Fish2Sprite.setVisible(true);
		   Poison1Fish2path.Start(); 
	   }
	   
   }
   /**
    * State 0 counts frames and, on levels 3 and 4, hides and stops a fish that left the screen.
    * After twice the random wait it launches the first fish if hidden, else the second: on level 2
    * only if that one is hidden, on levels 3 and 4 regardless. On levels 1 and 5 only the first is
    * relaunched.
    */
   private void getPoisonFish1State()
   {
   	  switch(PoisonFish1State)
   	  {
   	  case 0: 
   		    StepPFish1Dur++;
   		    if((Level==3) || (Level==4) )
         	{
         	     if( ((Poison1Fish1path).getXVal() > ScreenWidth) || ((Poison1Fish1path).getXVal() < -20))
         		 {
         		      Poison1Fish1Sprite.setVisible(false);
         		      Poison1Fish1path.Stop();
         		 } 
         	}
      	    if((Level==3) || (Level==4) )
        	{
        	     if( ((Poison1Fish2path).getXVal() > ScreenWidth) || ((Poison1Fish2path).getXVal() < -20))
        		 {
        		      Poison1Fish2Sprite.setVisible(false);
        		      Poison1Fish2path.Stop();
        		 } 
        	}        	   
      	  // Twice the wait: 300 to 420 frames between launches.
      	  if(StepPFish1Dur < (randDurPFish1*2))
      	  {
      		    PoisonFish1State=0;
      		  
          	}	    	
      	  else
      	 {
      		if(!Poison1Fish1Sprite.isVisible())
      		 {
      	  	   		StepPFish1Dur=0;
      	  	        initPoisonFish1RandDur();
	      	   	    PoisonFish1State=1;
	      	   	    setPoisonFish1Visibility(PoisonFish1State);
      		 }
      	    else  
      	    {
	      		// On levels 3 and 4 the second fish is restarted even when visible, which moves it
	      		// back to its path start.
	      		if( (!Poison1Fish2Sprite.isVisible() && (Level ==2)) || ( (Level==3) || (Level==4)) )
	      		{
	      	  	   		StepPFish1Dur=0;
	      	  	        initPoisonFish1RandDur();
		      	   	    PoisonFish1State=2;
		      	   	    setPoisonFish1Visibility(PoisonFish1State);
	      		}
	      		else
	      		{
	      		        PoisonFish1State=0;
	      		}
      	     }
		     	  		
			 	 
		 }
	     break;
      // States 1 and 2 wait one random wait and return to 0.
      case 1:	      		     
       	     	StepPFish1Dur++;
		    	  	if(StepPFish1Dur < randDurPFish1)
		    	  	{
		    	  		PoisonFish1State=1;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish1Dur=0;
		    	  			      PoisonFish1State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
        	
		    	  	break;	  
    case 2:	      		     
    	     	StepPFish1Dur++;
		    	  	if(StepPFish1Dur < randDurPFish1)
		    	  	{
		    	  		PoisonFish1State=2;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish1Dur=0;
		    	  			      PoisonFish1State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
     	
		    	  	break;	    	  	
       
   	 }

	  
   }
   /**
    * Same hook, jump and score steps as the food movers: on finishing the jump the fish is hidden,
    * its path reset to RANDOM_STYLE in the poison 1 box, and getFishScore takes 30 off.
    */
   private void MovePoisonFish1()
   {
   	   if (Poison1Fish1Sprite.isVisible())
      {   			
   			   if((Poison1Fish1path.pathStyle ==CUSTOM_STYLE) && Poison1Food1Collision)
   							Poison1Fish1path.setXYVal(arrowEndX-20,arrowEndY-20);
   	         else    
   			   if(Poison1Fish1path.pathStyle ==JUMP_STYLE) 
   			      {
   			    	  Poison1Food1Collision=false;
   			          Poison1Fish1path.getRandomPath();
   			          if(Poison1Fish1path.JumpStatusDone)
   			           {
   			        	    // Animation resumes for the next launch.
   			        	    Poison1Fish1path.setZeroFrame(false);
   			                Poison1Fish1Sprite.setVisible(false);
   			                Poison1Fish1path.Stop();
   					        Poison1Fish1path.pathStyle=RANDOM_STYLE;
   				            Poison1Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,PoisonFish1EndX,PoisonFish1EndY,frameRate,RandSeed,Poison1Fish1path.pathStyle);
   				            getFishScore(Poison1Fish1Sprite);
   				           
   			           }
   				  } 
   		     else
               	  Poison1Fish1path.getRandomPath();
       }	        
   		
   		// Second fish of the first poison kind, same steps.
   		if (Poison1Fish2Sprite.isVisible())
   		{
       			if((Poison1Fish2path.pathStyle ==CUSTOM_STYLE) && Poison1Food2Collision)
    					   Poison1Fish2path.setXYVal(arrowEndX-20,arrowEndY-20);
    	         else    
    			   if(Poison1Fish2path.pathStyle ==JUMP_STYLE) 
    			      {
    			    	  Poison1Food2Collision=false;
    			          Poison1Fish2path.getRandomPath();
    			          if(Poison1Fish2path.JumpStatusDone)
    			           {
    			            	Poison1Fish2path.setZeroFrame(false);
    			                Poison1Fish2Sprite.setVisible(false);
    			                Poison1Fish2path.Stop();
    					        Poison1Fish2path.pathStyle=RANDOM_STYLE;
    				            Poison1Fish2path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,PoisonFish1EndX,PoisonFish1EndY,frameRate,RandSeed,Poison1Fish2path.pathStyle);
    				            getFishScore(Poison1Fish2Sprite);
    				            
    			        }
    			   } 
    	         else
                   Poison1Fish2path.getRandomPath();
       }	   
  
   	      
   }

   /**
    * A wait of 150, 180 or 210 frames.
    */
   private void initPoisonFish2RandDur()
   {
	   	rValPoisonFish2 = PoisonFish2rand.nextInt(MaxDur-MinDur+1);
		randDurPFish2=(rValPoisonFish2+MinDur)*frameRate;
   }
   /**
    * 1 shows and starts the first fish of the second poison kind, 2 the second.
    */
   private void setPoisonFish2Visibility(int setNo)
   {
	   if(setNo ==1)
	   {
		   Poison2Fish1Sprite.setVisible(true);
		   Poison2Fish1path.Start();
	   }
	   if(setNo ==2)
	   {
		   Poison2Fish2Sprite.setVisible(true);
		   Poison2Fish2path.Start(); 
	   }
	   
   }
   /**
    * Same schedule as getPoisonFish1State, for the second poison kind.
    */
   private void getPoisonFish2State()
   {
   	  switch(PoisonFish2State)
   	  {
   	  case 0: 
   		    StepPFish2Dur++;
   		    if((Level==3) || (Level==4) )
         	{
         	     if( ((Poison2Fish1path).getXVal() > ScreenWidth) || ((Poison2Fish1path).getXVal() < -20))
         		 {
         		      Poison2Fish1Sprite.setVisible(false);
         		      Poison2Fish1path.Stop();
         		 } 
         	}
      	    if((Level==3) || (Level==4) )
        	{
        	     if( ((Poison2Fish2path).getXVal() > ScreenWidth) || ((Poison2Fish2path).getXVal() < -20))
        		 {
        		      Poison2Fish2Sprite.setVisible(false);
        		      Poison2Fish2path.Stop();
        		 } 
        	}       	   
      	  if(StepPFish2Dur < (randDurPFish2*2))
      	  {
      		    PoisonFish2State=0;
      		  
          	}	    	
      	  else
      	 {
      		if(!Poison2Fish1Sprite.isVisible())
      		 {
      	  	   		StepPFish2Dur=0;
      	  	        initPoisonFish2RandDur();
	      	   	    PoisonFish2State=1;
	      	   	    setPoisonFish2Visibility(PoisonFish2State);
      		 }
      	    else  
      	    {
	      		if( (!Poison2Fish2Sprite.isVisible() && (Level ==2)) || ( (Level==3) || (Level==4)) )
	      		{
	      	  	   		StepPFish2Dur=0;
	      	  	        initPoisonFish2RandDur();
		      	   	    PoisonFish2State=2;
		      	   	    setPoisonFish2Visibility(PoisonFish2State);
	      		}
	      		else
	      		{
	      		        PoisonFish2State=0;
	      		}
      	     }
		     	  		
			 	 
		 }
	     break;
      case 1:	      		     
       	     	StepPFish2Dur++;
		    	  	if(StepPFish2Dur < randDurPFish2)
		    	  	{
		    	  		PoisonFish2State=1;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish2Dur=0;
		    	  			      PoisonFish2State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
        	
		    	  	break;	  
    case 2:	      		     
    	     	StepPFish2Dur++;
		    	  	if(StepPFish2Dur < randDurPFish2)
		    	  	{
		    	  		PoisonFish2State=2;	  		
		    	  	}
		    	  	else
		    	  		{
		    	  			      StepPFish2Dur=0;
		    	  			      PoisonFish2State=0;
		    	  			      
		    	  			      
		    	  		}	    	  	
     	
		    	  	break;	    	  	
       
   	 }

	  
   }
	
	/**
	 * Like MovePoisonFish1, but a finished jump resets the path to CROSS_STYLE and takes 20 off.
	 */
	private void MovePoisonFish2(){
		if(Poison2Fish1Sprite.isVisible()){
			if((Poison2Fish1path.pathStyle==CUSTOM_STYLE)&&(Poison2Food1Collision)){
				Poison2Fish1path.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(Poison2Fish1path.pathStyle==JUMP_STYLE){
				Poison2Food1Collision = false;
				Poison2Fish1path.getRandomPath();
				if(Poison2Fish1path.JumpStatusDone){
					Poison2Fish1path.setZeroFrame(false);
					Poison2Fish1Sprite.setVisible(false);
					Poison2Fish1path.Stop();
					Poison2Fish1path.pathStyle=CROSS_STYLE;
					Poison2Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,PoisonFish2EndX,PoisonFish2EndY,frameRate,RandSeed,Poison2Fish1path.pathStyle);
					getFishScore(Poison2Fish1Sprite);
				}
			}else{
				Poison2Fish1path.getRandomPath();
			}
		}
		if(Poison2Fish2Sprite.isVisible()){
			if((Poison2Fish2path.pathStyle==CUSTOM_STYLE)&&(Poison2Food2Collision)){
				Poison2Fish2path.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(Poison2Fish2path.pathStyle==JUMP_STYLE){
				Poison2Food2Collision = false;
				Poison2Fish2path.getRandomPath();
				if(Poison2Fish2path.JumpStatusDone){
					Poison2Fish2path.setZeroFrame(false);
					Poison2Fish2Sprite.setVisible(false);
					Poison2Fish2path.Stop();
					Poison2Fish2path.pathStyle=CROSS_STYLE;
					Poison2Fish2path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,PoisonFish2EndX,PoisonFish2EndY,frameRate,RandSeed,Poison2Fish2path.pathStyle);
					getFishScore(Poison2Fish2Sprite);
				}
			}else{
				Poison2Fish2path.getRandomPath();
			}
		}
	}

	/**
	 * A wait of 150, 180 or 210 frames.
	 */
	private void initSharkRandDur(){
		rValSharkState = Sharkrand.nextInt(MaxDur-MinDur+1);
		randDurSharkState = (MinDur+rValSharkState)*frameRate;
	}

	/**
	 * 1 launches the right shark, 2 the left.
	 */
	private void setSharkVisibility(int setNo){
		if(setNo==1){
			SharkSpriteR.setVisible(true);
			SharkRpath.Start();
		}
		if(setNo==2){
			SharkSpriteL.setVisible(true);
			SharkLpath.Start();
		}
	}

	/**
	 * State 0 hides sharks past -100 or the right edge and clears their pass flags. After one
	 * random wait it picks a side and launches that shark if it is not already out; states 1 and 2
	 * wait one random wait and return to 0.
	 */
	private void getSharkState(){
		switch(SharkState){
			case 0:
				StepSharkDur++;
				if((SharkLpath.getXVal()<-100)||(SharkLpath.getXVal()>ScreenWidth)){
					SharkSpriteL.setVisible(false);
					SharkL = false;
				}
				if((SharkRpath.getXVal()<-100)||(SharkRpath.getXVal()>ScreenWidth)){
					SharkSpriteR.setVisible(false);
					SharkR = false;
				}
				if(StepSharkDur < randDurSharkState){
					SharkState = 0;
					break;
				}else{
					// 0 picks the right shark, 1 the left.
					int rand = Sharkrand.nextInt(2);
					if(rand==0){
						if(!SharkSpriteR.isVisible()){
							StepSharkDur=0;
							initSharkRandDur();
							SharkState = 1;
							setSharkVisibility(SharkState);
						}else{
							SharkState = 0;
						}
					}else if(rand==1){
						if(!SharkSpriteL.isVisible()){
							StepSharkDur=0;
							initSharkRandDur();
							SharkState = 2;
							setSharkVisibility(SharkState);
						}else{
							SharkState = 0;
							break;
						}
					}
				}
				break;
			case 1:
				StepSharkDur++;
				if(StepSharkDur < randDurSharkState){
					SharkState = 1;
				}else{
					StepSharkDur = 0;
					SharkState = 0;
					initSharkRandDur();
					break;
				}
				break;
			case 2:
				StepSharkDur++;
				if(StepSharkDur < randDurSharkState){
					SharkState = 2;
				}else{
					StepSharkDur = 0;
					SharkState = 0;
					initSharkRandDur();
					break;
				}
				break;
			default:
		}
	}

	/**
	 * A hooked shark keeps its own X and follows only the tip's height. When its jump finishes it
	 * is hidden, reset to its horizontal path, and the boat starts sinking.
	 */
	private void MoveShark(){
		if(SharkSpriteR.isVisible()){
			if((SharkRpath.pathStyle==CUSTOM_STYLE)&&(SharkRCollision)){
				// Only Y follows the tip, 20 pixels above it.
				SharkRpath.setXYVal(SharkRpath.X,arrowEndY-20);
			}else if(SharkRpath.pathStyle == JUMP_STYLE){
				SharkRCollision = false;
				SharkR = false;
				SharkRpath.getRandomPath();
				if(SharkRpath.JumpStatusDone){
					SharkRpath.setZeroFrame(false);
					SharkSpriteR.setVisible(false);
					SharkRpath.Stop();
					SharkRpath.pathStyle=HORZ_RSTYLE;
					SharkRpath.initscreenSize(ScreenWidth,ScreenHeight,SharkRStartX,SharkStartY,SharkREndX,SharkEndY,frameRate,RandSeed,SharkRpath.pathStyle);
					// Triggers the sinking in DisplaySprite, which ends level 3.
					boatSink = true;
					try {
						if (WhereIsMyFoodV20.mc.sndChecked == 0)
							blastSound.runAudioAction(1);
					} catch (Exception ie) {
					}

				}
			}else{
				SharkRpath.getRandomPath();
			}
		}
		if(SharkSpriteL.isVisible()){
			if((SharkLpath.pathStyle==CUSTOM_STYLE)&&(SharkLCollision)){
				SharkLpath.setXYVal(SharkLpath.X,arrowEndY-20);
			}else if(SharkLpath.pathStyle==JUMP_STYLE){
				SharkLCollision = false;
				SharkL = false;
				SharkLpath.getRandomPath();
				if(SharkLpath.JumpStatusDone){
					SharkLpath.setZeroFrame(false);
					SharkSpriteL.setVisible(false);
					SharkLpath.Stop();
					SharkLpath.pathStyle=HORZ_LSTYLE;
					SharkLpath.initscreenSize(ScreenWidth,ScreenHeight,SharkLStartX,SharkStartY,SharkLEndX,SharkEndY,frameRate,RandSeed,SharkLpath.pathStyle);
					boatSink = true;
					try {
						if (WhereIsMyFoodV20.mc.sndChecked == 0)
							blastSound.runAudioAction(1);
					} catch (Exception ie) {
					}
				}
			}else{
				SharkLpath.getRandomPath();
			}
		}
	}

	/**
	 * A wait of 150, 180 or 210 frames.
	 */
	private void initFishRandDur(){
		rValFishState = Fishrand.nextInt(MaxDur-MinDur+1);
		randDurFishState = (MinDur+rValFishState)*frameRate;
	}

	/**
	 * 1 launches the right fish, 2 the left.
	 */
	private void setFishVisibility(int setNo){
		if(setNo==1){
			FishSpriteR.setVisible(true);
			FishRpath.Start();
		}
		if(setNo==2){
			FishSpriteL.setVisible(true);
			FishLpath.Start();
		}
	}

	/**
	 * Same shape as getSharkState, for the side fish.
	 */
	private void getFishState(){
		switch(FishState){
			case 0:
				StepFishDur++;
				if((FishLpath.getXVal()<-100)||(FishLpath.getXVal()>ScreenWidth)){
					FishSpriteL.setVisible(false);
					FishL = false;
				}
				if((FishRpath.getXVal()<-100)||(FishRpath.getXVal()>ScreenWidth)){
					FishSpriteR.setVisible(false);
					FishR = false;
				}
				if(StepFishDur < randDurFishState){
					FishState = 0;
					break;
				}else{
					int rand = Fishrand.nextInt(2);
					if(rand==0){
						if(!FishSpriteR.isVisible()){
							StepFishDur=0;
							initFishRandDur();
							FishState = 1;
							setFishVisibility(FishState);
						}else{
							FishState = 0;
						}
					}else if(rand==1){
						if(!FishSpriteL.isVisible()){
							StepFishDur=0;
							initFishRandDur();
							FishState = 2;
							setFishVisibility(FishState);
						}else{
							FishState = 0;
							break;
						}
					}
				}
				break;
			case 1:
				StepFishDur++;
				if(StepFishDur < randDurFishState){
					FishState = 1;
				}else{
					StepFishDur  = 0;
					FishState = 0;
					initFishRandDur();
					break;
				}
				break;
			case 2:
				StepFishDur++;
				if(StepFishDur < randDurFishState){
					FishState = 2;
				}else{
					StepFishDur  = 0;
					FishState = 0;
					initFishRandDur();
					break;
				}
				break;
			default:
		}
	}

	/**
	 * Like MoveShark, but a hooked fish is pinned 30 pixels left of the tip and a finished jump
	 * scores 50 instead of sinking the boat.
	 */
	private void MoveFish(){
		if(FishSpriteR.isVisible()){
			if((FishRpath.pathStyle==CUSTOM_STYLE)&&(FishRCollision)){
				FishRpath.setXYVal(arrowEndX-30,arrowEndY-20);
			}else if(FishRpath.pathStyle == JUMP_STYLE){
				FishRCollision = false;
				FishR = false;
				FishRpath.getRandomPath();
				if(FishRpath.JumpStatusDone){
					FishRpath.setZeroFrame(false);
					FishSpriteR.setVisible(false);
					FishRpath.Stop();
					FishRpath.pathStyle=HORZ_RSTYLE;
					FishRpath.initscreenSize(ScreenWidth,ScreenHeight,FishRStartX,FishStartY,FishREndX,FishEndY,frameRate,RandSeed,FishRpath.pathStyle);
					getFishScore(FishSpriteR);
				}
			}else{
				FishRpath.getRandomPath();
			}
		}
		if(FishSpriteL.isVisible()){
			if((FishLpath.pathStyle==CUSTOM_STYLE)&&(FishLCollision)){
				FishLpath.setXYVal(arrowEndX-30,arrowEndY-20);
			}else if(FishLpath.pathStyle==JUMP_STYLE){
				FishLCollision = false;
				FishL = false;
				FishLpath.getRandomPath();
				if(FishLpath.JumpStatusDone){
					FishLpath.setZeroFrame(false);
					FishSpriteL.setVisible(false);
					FishLpath.Stop();
					FishLpath.pathStyle=HORZ_LSTYLE;
					FishLpath.initscreenSize(ScreenWidth,ScreenHeight,FishLStartX,FishStartY,FishLEndX,FishEndY,frameRate,RandSeed,FishLpath.pathStyle);
					getFishScore(FishSpriteL);
				}
			}else{
				FishLpath.getRandomPath();
			}
		}
	}

	/**
	 * A wait of 150, 180 or 210 frames.
	 */
	private void initFishFood1StateRandDur(){
		rValFishFood1 = FishFood1rand.nextInt(MaxDur-MinDur+1);
		randDurFishFood1 = (MinDur+rValFishFood1)*frameRate;
	}

	/**
	 * Counts visible food 1 sprites, 0 to 3.
	 */
	private int checkFood1Visibility(){
		int FoodCount = 0;
		FoodCount = FoodFish1Sprite1.isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = FoodFish1Sprite2.isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = FoodFish1Sprite3.isVisible() ? FoodCount+1 : FoodCount;
		return FoodCount;
	}

	/**
	 * 0 waits until none of the three is visible, then releases sprite 1; 1 and 2 each wait a
	 * random wait and release the next; 3 waits once more and returns to 0. A new wave starts only
	 * once all three are hidden again.
	 */
	private void getFood1State(){
		switch(FishFood1State){
			case 0:
				int Count = checkFood1Visibility();
				if (Count==0){
					StepFishFood1Dur = 0;
					initFishFood1StateRandDur();
					FishFood1State = 1;
					FoodFish1Sprite1.setVisible(true);
					FoodFish1path1.Start();
				}else{
					FishFood1State = 0;
				}
				break;
			case 1:
				StepFishFood1Dur++;
				if(StepFishFood1Dur < randDurFishFood1){
					FishFood1State = 1;
					// Enables MoveFood1 for sprite 1 from the first waiting frame on.
					Set0Food1state = true;
				}else{
					StepFishFood1Dur = 0;
					initFishFood1StateRandDur();
					FishFood1State = 2;
					FoodFish1Sprite2.setVisible(true);
					FoodFish1path2.Start();
				}
				break;
			case 2:
				StepFishFood1Dur++;
				if(StepFishFood1Dur < randDurFishFood1){
					FishFood1State = 2;
					Set1Food1state = true;
				}else{
					StepFishFood1Dur = 0;
					initFishFood1StateRandDur();
					FishFood1State = 3;
					FoodFish1Sprite3.setVisible(true);
					FoodFish1path3.Start();
				}
				break;
				// After the third wait the machine returns to 0 and waits for an empty screen.
				case 3:
					StepFishFood1Dur++;
					if(StepFishFood1Dur < randDurFishFood1){
						FishFood1State = 3;
						Set2Food1state = true;
					}else{
						StepFishFood1Dur = 0;
						FishFood1State = 0;
					}
				break;
			default:
		}
	}

	/**
	 * Each enabled, visible food sprite either rides the tip while hooked, plays its jump to the
	 * bucket and then scores 10 and resets, or follows its random path.
	 */
	private void MoveFood1(){
		if((Set0Food1state)&&FoodFish1Sprite1.isVisible()){
			// Pinned 20 pixels up and left of the tip.
			if((FoodFish1path1.pathStyle==CUSTOM_STYLE)&&(Food1Fish1Collision)){
				FoodFish1path1.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(FoodFish1path1.pathStyle==JUMP_STYLE){
				Food1Fish1Collision = false;
				FoodFish1path1.getRandomPath();
				// A finished jump hides the sprite, which lets getFood1State count it as gone.
				if(FoodFish1path1.JumpStatusDone){
					FoodFish1path1.setZeroFrame(false);
					FoodFish1Sprite1.setVisible(false);
					FoodFish1path1.Stop();
					FoodFish1path1.pathStyle=RANDOM_STYLE;
					FoodFish1path1.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish1path1.pathStyle);
					getFishScore(FoodFish1Sprite1);
				}
			}else{
				FoodFish1path1.getRandomPath();
			}
		}
		if((Set1Food1state)&&FoodFish1Sprite2.isVisible()){
			if((FoodFish1path2.pathStyle==CUSTOM_STYLE)&&(Food1Fish2Collision)){
				FoodFish1path2.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(FoodFish1path2.pathStyle==JUMP_STYLE){
				Food1Fish2Collision = false;
				FoodFish1path2.getRandomPath();
				if(FoodFish1path2.JumpStatusDone){
					FoodFish1path2.setZeroFrame(false);
					FoodFish1Sprite2.setVisible(false);
					FoodFish1path2.Stop();
					FoodFish1path2.pathStyle=RANDOM_STYLE;
					FoodFish1path2.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish1path2.pathStyle);
					getFishScore(FoodFish1Sprite2);
				}
			}else{
				FoodFish1path2.getRandomPath();
			}
		}
		if((Set2Food1state)&&FoodFish1Sprite3.isVisible()){
			if((FoodFish1path3.pathStyle==CUSTOM_STYLE)&&(Food1Fish3Collision)){
				FoodFish1path3.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(FoodFish1path3.pathStyle==JUMP_STYLE){
				Food1Fish3Collision = false;
				FoodFish1path3.getRandomPath();
				if(FoodFish1path3.JumpStatusDone){
					FoodFish1path3.setZeroFrame(false);
					FoodFish1Sprite3.setVisible(false);
					FoodFish1path3.Stop();
					FoodFish1path3.pathStyle=RANDOM_STYLE;
					FoodFish1path3.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish1path3.pathStyle);
					getFishScore(FoodFish1Sprite3);
				}
			}else{
				FoodFish1path3.getRandomPath();
			}
		}
	}

	/**
	 * A wait of 150, 180 or 210 frames.
	 */
	private void initFishFood2StateRandDur(){
		rValFishFood2 = FishFood2rand.nextInt(MaxDur-MinDur+1);
		randDurFishFood2 = (MinDur+rValFishFood2)*frameRate;
	}

	/**
	 * Counts visible food 2 sprites, 0 to 3.
	 */
	private int checkFood2Visibility(){
		int FoodCount = 0;
		FoodCount = FoodFish2Sprite1.isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = FoodFish2Sprite2.isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = FoodFish2Sprite3.isVisible() ? FoodCount+1 : FoodCount;
		return FoodCount;
	}

    // Steps through the three food sprites, releasing the next one after a random duration
    private void getFood2State(){
       switch(FishFood2State){
           // Same four states as getFood1State, for the second food group.
           case 0:
               int Count=checkFood2Visibility();
               if(Count==0){
                    StepFishFood2Dur=0;
                    initFishFood2StateRandDur();
                    FishFood2State=1;
                    FoodFish2Sprite1.setVisible(true);
                    FoodFish2path1.Start();
               }
               else FishFood2State=0;
               break;
           case 1:
                      StepFishFood2Dur++;
              if(StepFishFood2Dur<randDurFishFood2){
                  FishFood2State=1;
                  Set0Food2state=true;
              }
              else{
                  StepFishFood2Dur=0;
                  initFishFood2StateRandDur();
                  FishFood2State=2;
                  FoodFish2Sprite2.setVisible(true);
                  FoodFish2path2.Start();
              }
              break;
           case 2:
                       StepFishFood2Dur++;
              if(StepFishFood2Dur<randDurFishFood2){
                  FishFood2State=2;
                  Set1Food2state=true;
              }
              else{
                  StepFishFood2Dur=0;
                  initFishFood2StateRandDur();
                  FishFood2State=3;
                  FoodFish2Sprite3.setVisible(true);
                  FoodFish2path3.Start();
              }
              break;
           case 3:
                      StepFishFood2Dur++;
              if(StepFishFood2Dur<randDurFishFood2){
                  FishFood2State=3;
                  Set2Food2state=true;
              }
              else{
                  StepFishFood2Dur=0;
                  FishFood2State=0;
              }
              break;
       }
    }

    /**
     * Same steps as MoveFood1 for the second food group, which scores 20.
     */
    private void MoveFood2(){

        if(Set0Food2state&&FoodFish2Sprite1.isVisible()){
            if((FoodFish2path1.pathStyle==CUSTOM_STYLE)&&Food2Fish1Collision){
                FoodFish2path1.setXYVal(arrowEndX-20,arrowEndY-20);
             }
             else if(FoodFish2path1.pathStyle==JUMP_STYLE){
                        Food2Fish1Collision=false;
                        FoodFish2path1.getRandomPath();
                        if(FoodFish2path1.JumpStatusDone){
                            FoodFish2path1.setZeroFrame(false);
                            FoodFish2Sprite1.setVisible(false);//stop moving the food here
                            FoodFish2path1.Stop();
                            FoodFish2path1.pathStyle=RANDOM_STYLE;
                            FoodFish2path1.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish2path1.pathStyle);
                            getFishScore(FoodFish2Sprite1);
                        }
                    }
             else FoodFish2path1.getRandomPath();
        }
                if(Set1Food2state&&FoodFish2Sprite2.isVisible()){
            if((FoodFish2path2.pathStyle==CUSTOM_STYLE)&&Food2Fish2Collision){
                FoodFish2path2.setXYVal(arrowEndX-20,arrowEndY-20);
             }
             else if(FoodFish2path2.pathStyle==JUMP_STYLE){
                        Food2Fish2Collision=false;
                        FoodFish2path2.getRandomPath();
                        if(FoodFish2path2.JumpStatusDone){
                            FoodFish2path2.setZeroFrame(false);
                            FoodFish2Sprite2.setVisible(false);//stop moving the food here
                            FoodFish2path2.Stop();
                            FoodFish2path2.pathStyle=RANDOM_STYLE;
                            FoodFish2path2.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish2path2.pathStyle);
                            getFishScore(FoodFish2Sprite2);
                        }
                    }
             else FoodFish2path2.getRandomPath();
        }
                if(Set2Food2state&&FoodFish2Sprite3.isVisible()){
            if((FoodFish2path3.pathStyle==CUSTOM_STYLE)&&Food2Fish3Collision){
                FoodFish2path3.setXYVal(arrowEndX-20,arrowEndY-20);
             }
             else if(FoodFish2path3.pathStyle==JUMP_STYLE){
                        Food2Fish3Collision=false;
                        FoodFish2path3.getRandomPath();
                        if(FoodFish2path3.JumpStatusDone){
                            FoodFish2path3.setZeroFrame(false);
                            FoodFish2Sprite3.setVisible(false);//stop moving the food here
                            FoodFish2path3.Stop();
                            FoodFish2path3.pathStyle=RANDOM_STYLE;
                            FoodFish2path3.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish2path3.pathStyle);
                            getFishScore(FoodFish2Sprite3);
                        }

                    }
             else FoodFish2path3.getRandomPath();
        }
    }

    /**
     * Called when the canvas leaves the display: pauses and stops the clock thread, so the level
     * time stands still meanwhile.
     */
    public void hideNotify()    {
        isPaused=true;
        super.timerFlag=false;
    }

    public void showNotify(){
        // Acts only for a paused game and not while the size-change message is up.
        if(isPaused&&!drawSizeChanged){
        isPlay=true;
        isPaused=false;
        // The timer thread is started only when it is not already running, so two threads never
        // drive the game at once. The game loop is woken either way.
        if(!super.timerFlag){
            startTimerThread();
        }
        resume();
        }
    }

    /**
     * Leaves the game: stops the loops and clock, releases every object and clears mc.gCanvas,
     * sets menu key state by screen height, then shows the menu or, if gameToAd is set, requests a
     * mid ad instead. Afterwards doDraw and doMovements return at once because close is set.
     */
    private void close(){
        // Set first, so any paint or tick that arrives during cleanup does nothing.
        this.close=true;
        this.isPaused=true;
        super.timerFlag=false;
        this.isPlay=false;
        nullobject();//null all used objects while returning to mainmenu

        WhereIsMyFoodV20.mc.setDrawEnables();


        // Screens 400 tall or more clear mc.keypressed; others set it and put currentCntrlPostn at
        // 1.
        if(ScreenHeight>=400) WhereIsMyFoodV20.mc.keypressed=false;
        else{
            WhereIsMyFoodV20.mc.currentCntrlPostn=1;
            WhereIsMyFoodV20.mc.keypressed=true;
        }

        WhereIsMyFoodV20.mc.resume();//mainmenu is called to refresh
        // gameToAd is cleared once the ad is requested.
        if(!gameToAd)WhereIsMyFoodV20.display.setCurrent(WhereIsMyFoodV20.mc);
        else if(gameToAd){
            gameToAd=false;
            WhereIsMyFoodV20.ad.requestMidAd();
        }

    }

    /**
     * Builds a fresh saveGamedb with level, score and time left as strings, so level 3 with 950
     * points and 42 seconds stores "3", "950" and "42". Any old record is deleted, and a new one
     * is written only if the game is neither won nor lost; store errors are ignored.
     */
    private void backWithSave(){
        if(sgdb!=null) sgdb=null;
        if(sgdb==null){
            sgdb=new saveGamedb();
            sgdb.setLevel(""+Level);
            sgdb.setScore(""+Score);
            sgdb.setTime(""+paintTimeDur);
            try{
                 if(sgdb.getRecordNumber()>0) sgdb.deletedb();
                 // Below 2000 and not lost: only then is there a game to resume.
                 if(Score<levelTargetScore &&!GameOverflag)sgdb.writeRecord();
            }
            catch(IOException ie){

            }
            catch(RecordStoreException re){
            }
        }
    }

    /**
     * Drops every sprite reference during close.
     */
    private void nullspriteobject(){

        if(FoodFish1Sprite1!=null)FoodFish1Sprite1=null;
        if(FoodFish1Sprite2!=null)FoodFish1Sprite2=null;
        if(FoodFish1Sprite3!=null)FoodFish1Sprite3=null;

        if(FoodFish2Sprite1!=null)FoodFish2Sprite1=null;
        if(FoodFish2Sprite2!=null)FoodFish2Sprite2=null;
        if(FoodFish2Sprite3!=null)FoodFish2Sprite3=null;

        if(SharkSpriteL!=null)SharkSpriteL=null;
        if(SharkSpriteR!=null)SharkSpriteR=null;

        if(FishSpriteL!=null)FishSpriteL=null;
        if(FishSpriteR!=null)FishSpriteR=null;

        if(Poison1Fish1Sprite!=null)Poison1Fish1Sprite=null;
        if(Poison1Fish2Sprite!=null)Poison1Fish2Sprite=null;

        if(Poison2Fish1Sprite!=null)Poison2Fish1Sprite=null;
        if(Poison2Fish2Sprite!=null)Poison2Fish2Sprite=null;

        if(bottomSprite!=null)bottomSprite=null;

        if(ScoreSprite!=null)ScoreSprite=null;
        if(TimeSprite!=null)TimeSprite=null;
        if(LevelSprite!=null)LevelSprite=null;

        if(SkySprite!=null)SkySprite=null;
        if(boatSprite!=null)boatSprite=null;
        if(arrowSprite!=null)arrowSprite=null;
        if(PlusSprite!=null)PlusSprite=null;
        if(MinusSprite!=null)MinusSprite=null;

        if(MainBomb1Sprite!=null)MainBomb1Sprite=null;
        if(MainBomb2Sprite!=null)MainBomb2Sprite=null;
        if(MainBomb3Sprite!=null)MainBomb3Sprite=null;
        if(MainBomb4Sprite!=null)MainBomb4Sprite=null;
        if(MainBomb5Sprite!=null)MainBomb5Sprite=null;

        if(angrybirdSpriteL!=null)angrybirdSpriteL=null;
        if(angrybirdSpriteR!=null)angrybirdSpriteR=null;

        if(Bubble1Sprite!=null)Bubble1Sprite=null;
        if(Bubble2Sprite!=null)Bubble2Sprite=null;
        if(Bubble3Sprite!=null)Bubble3Sprite=null;
        if(Bubble4Sprite!=null)Bubble4Sprite=null;
    }

    /**
     * For each sound player still set, runs action 4 on it and then drops it.
     */
    public void nullPlayers(){
        if(super.catchSound!=null){
            super.catchSound.runAudioAction(4);
            super.catchSound=null;
        }
        if(super.poisonSound!=null){
            super.poisonSound.runAudioAction(4);
            super.poisonSound=null;
        }
        if(super.fallingSound!=null){
            super.fallingSound.runAudioAction(4);
            super.fallingSound=null;
        }
        if(super.blastSound!=null){
            super.blastSound.runAudioAction(4);
            super.blastSound=null;
        }
    }

     /**
      * Drops every image reference during close.
      */
     private void nullImageobject(){
        if(BackgroundImage!=null)BackgroundImage=null;

        if(FoodFish1SpriteImage!=null)FoodFish1SpriteImage=null;
        if(FoodFish2SpriteImage!=null)FoodFish2SpriteImage=null;

        if(SharkSpriteImage!=null)SharkSpriteImage=null;
        if(FishSpriteImage!=null)FishSpriteImage=null;

        if(PoisonFish1SpriteImage!=null)PoisonFish1SpriteImage=null;
        if(PoisonFish2SpriteImage!=null)PoisonFish2SpriteImage=null;

        if(Bubble1Image!=null)Bubble1Image=null;
        if(Bubble2Image!=null)Bubble2Image=null;
        if(Bubble3Image!=null)Bubble3Image=null;
        if(Bubble4Image!=null)Bubble4Image=null;
        if(WaveImage!=null)WaveImage=null;

        if(bottomImage!=null)bottomImage=null;

        if(ScoreImage!=null)ScoreImage=null;
        if(LevelImage!=null)LevelImage=null;

        if(SkyImage!=null)SkyImage=null;
        if(boatImage!=null)boatImage=null;
        if(arrowImage!=null)arrowImage=null;
        if(PlusImage!=null)PlusImage=null;
        if(MinusImage!=null)MinusImage=null;
        if(BombImage!=null)BombImage=null;
        if(ButtonRightImage!=null)ButtonRightImage=null;
        if(MainBombImage!=null)MainBombImage=null;
        if(MainBombImage1!=null)MainBombImage1=null;

        if(HeartImage!=null) HeartImage=null;
        if(GameOverImage!=null) GameOverImage=null;

        if(boatExplosionImage!=null) boatExplosionImage=null;

        if(levelScreenImage!=null) levelScreenImage=null;

        if(okImage!=null) okImage=null;
        if(alertboxImage!=null) alertboxImage=null;

        if(optionImage!=null) optionImage=null;

        if(XImage!=null) XImage=null;

        if(angrybirdSpriteImage!=null) angrybirdSpriteImage=null;

        if(backImage!=null) backImage=null;

        if(FishImage!=null)FishImage=null;
        if(FoodFish1Image!=null)FoodFish1Image=null;
        if(FoodFish2Image!=null)FoodFish2Image=null;

        if(SharkImage!=null)SharkImage=null;
        if(PoisonFish1Image!=null)PoisonFish1Image=null;
        if(PoisonFish2Image!=null)PoisonFish2Image=null;

        if(angrybirdImage!=null) angrybirdImage=null;

        if(clockImage!=null) clockImage=null;
        if(CongratImage!=null)CongratImage=null;
        if(cupImage!=null)cupImage=null;
         if(winImage!=null)winImage=null;
    }

    /**
     * Drops the random generators during close.
     */
    private void nullrandomobject(){
        if(FishFood1rand!=null)FishFood1rand=null;
        if(FishFood2rand!=null)FishFood2rand=null;
        if(Sharkrand!=null)Sharkrand=null;
        if(Fishrand!=null)Fishrand=null;
        if(PoisonFish1rand!=null)PoisonFish1rand=null;
        if(PoisonFish2rand!=null)PoisonFish2rand=null;
        if(bubble1rand!=null)bubble1rand=null;
        if(bubble2rand!=null)bubble2rand=null;
        if(bubble3rand!=null)bubble3rand=null;
        if(bubble4rand!=null)bubble4rand=null;
        if(MainBombrand!=null)MainBombrand=null;
        if(AngryBirdrand!=null)AngryBirdrand=null;
        if(Boatrand!=null)Boatrand=null;
    }

    /**
     * Drops every path during close.
     */
    private void nullrandompathobject(){
        if(FoodFish1path1!=null) FoodFish1path1=null;
        if(FoodFish1path2!=null) FoodFish1path2=null;
        if(FoodFish1path3!=null) FoodFish1path3=null;

        if(FoodFish2path1!=null) FoodFish2path1=null;
        if(FoodFish2path2!=null) FoodFish2path2=null;
        if(FoodFish2path3!=null) FoodFish2path3=null;

        if(SharkLpath!=null) SharkLpath=null;
        if(SharkRpath!=null) SharkRpath=null;
        if(FishLpath!=null) FishLpath=null;
        if(FishRpath!=null) FishRpath=null;

        if(Poison1Fish1path!=null) Poison1Fish1path=null;
        if(Poison1Fish2path!=null) Poison1Fish2path=null;
        if(Poison2Fish1path!=null) Poison2Fish1path=null;
        if(Poison2Fish2path!=null) Poison2Fish2path=null;

        if(Bubble1path!=null) Bubble1path=null;
        if(Bubble2path!=null) Bubble2path=null;
        if(Bubble3path!=null) Bubble3path=null;
        if(Bubble4path!=null) Bubble4path=null;

        if(MainBomb1path!=null) MainBomb1path=null;
        if(MainBomb2path!=null) MainBomb2path=null;
        if(MainBomb3path!=null) MainBomb3path=null;
        if(MainBomb4path!=null) MainBomb4path=null;
        if(MainBomb5path!=null) MainBomb5path=null;

        if(angrybirdpathL!=null) angrybirdpathL=null;
        if(angrybirdpathR!=null) angrybirdpathR=null;

       if(boatpath!=null) boatpath=null;
    }
    /**
     * Releases the game objects and clears the canvas reference
     */
    private void nullobject(){
     
        // Sprites, images, generators, paths and sound players go first, then the helper objects.
        nullspriteobject();
        nullImageobject();
        nullrandomobject();
        nullrandompathobject();
        nullPlayers();
        
         if (playerClass!=null){
            playerClass=null;
        }
        if (gphysics!=null){
            gphysics=null;
        }
         if (WhereIsMyFoodV20.mc.gCanvas!=null){
              WhereIsMyFoodV20.mc.gCanvas=null;
            }
    }

    
    /**
     * Loads the localized strings with a null argument, builds the rate commands and the view
     * stack used to push the prompt.
     */
    private void RatetheAppObjects(){  

     resources =  L10nResources.getL10nResources(null);
     createCommands();      
     viewStack = new UINavigationStack(WhereIsMyFoodV20.mc.midlet);
     
    }
    
    /**
     * Wrapper called from the OK release on a level popup.
     */
    private void RatetheApp(){
          checkRateMe();
    }
    
   /**
    * Checks the state of rate menu from the RMS stored.
    * Increases the counter stored in rms each time it is called
    * and shows the rate prompt on the first and second call.
    */
    private void checkRateMe() {
        int currentCounter = loadRateMeReminderState();

        if (currentCounter >= 3) {
            // User rated or was already asked twice. No need to anything
            return;
        }
        // Increase the number
        currentCounter++;
        // Saved before the prompt shows, so the count grows even if no command is chosen.
        saveRateMeReminderState(currentCounter);

        if (currentCounter == 1) {
            // First time, ask user and offer "Later" method
            showRateMePrompt(false);
        } else if (currentCounter == 2) {
            // Second time, ask user and offer "Don't bug me" method
            showRateMePrompt(true);
        }
    }

    /**
     * Asks the platform to open the rating page and marks the counter done (3) whatever
     * platformRequest returns. An exception shows a 3-second error alert over this canvas and
     * leaves the counter as it was.
     */
    private void showRatingPage() {
        boolean ok = false;
        try {
            ok = WhereIsMyFoodV20.mc.midlet.platformRequest("http://store.ovi.mobi/content/309481/comments/add");
            System.out.println("Ok = "+ ok);
            saveRateMeReminderState(3);
        } catch (Exception e) {
            Alert errorPrompt = new Alert(resources.getString("RATE_ERROR_TITLE"));
            errorPrompt.setString(resources.getString("RATE_ERROR_MESSAGE"));
            errorPrompt.setType(AlertType.ERROR);
            errorPrompt.setTimeout(3000);
            WhereIsMyFoodV20.display.setCurrent(errorPrompt,this);
            //cannot show the rating page.
        }
    }
    
    
     private int loadRateMeReminderState() {

        // The counter is the first byte of the stored record; no record counts as 0.
        byte[] data = RecordStoreUtils.load("WhereIsMyFoodV19RMS");
        int usageCounter = 0;
        if (data != null) {
            usageCounter = data[0];
        }
        else {
            usageCounter = 0;
        }
        return usageCounter;
    }
    /**
     * Stores the counter as a single byte; only 1, 2 and 3 are saved.
     */
    private void saveRateMeReminderState(int usageCounter) {
        byte[] data = new byte[1];
        data[0] = (byte) usageCounter;
        RecordStoreUtils.save("WhereIsMyFoodV19RMS", data);
    }
     /**
      * An alert that stays until a command is chosen. The second time it offers Cancel instead of
      * Later; it is pushed on viewStack, and commandAction pops it.
      */
     private void showRateMePrompt(boolean lastTime) {
        Alert rateMePrompt = new Alert(resources.getString("APP_NAME"));
        rateMePrompt.setString(resources.getString("RATE_ME_MESSAGE"));
        rateMePrompt.setCommandListener(this);
        rateMePrompt.addCommand(RATEME_NOW);
        rateMePrompt.addCommand(lastTime ? RATEME_CANCEL : RATEME_LATER);
        rateMePrompt.setTimeout(Alert.FOREVER);
        viewStack.pushView(rateMePrompt);
       
    }
     
   /**
    * Priorities 2, 3 and 4 place Now before Later and Cancel.
    */
   private void createCommands() {
        RATEME_NOW = new Command(resources.getString(
                                      "RATE_ME_NOW"),
                                      Command.OK,
                                      2);
        RATEME_LATER = new Command(resources.getString("RATE_ME_LATER"),
                                   Command.CANCEL,
                                   3);
        RATEME_CANCEL = new Command(resources.getString("RATE_ME_CANCEL"),
                                    Command.CANCEL,
                                    4);
     }

   /**
    * The device Back command, added only for the platform-string prefix, acts like a confirmed
    * back: stop the clock, pause, save and close. The rate commands pop the prompt, and Now also
    * opens the rating page.
    */
   public void commandAction(Command c, Displayable d) {
       
       if (platformString != null && platformString.startsWith("Nokia501")){
       if (c == backCommand){
           super.timerFlag = false;
           isPlay = false;
           isPaused = true;
           close1 =true;
           backWithSave(); 
           close();
       }
       }
       
       
        // Now pops the prompt first, so any error alert shows over this canvas.
        if (c == RATEME_NOW) {
            viewStack.popView();
            showRatingPage();
        } else if (c == RATEME_LATER || c == RATEME_CANCEL) {
            viewStack.popView();
        }
    
    }
}
