import com.rma.L10nResources;
import com.utils.UINavigationStack;

import gui.alert.alertBox;
import java.util.Random;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener
{

    private Font headingFont, headingFont1;
    /**
     * The trailing slash lets a file name be appended directly. Adding another leading slash to
     * the name would produce a doubled separator.
     */
    static final String imagePath = "/images/";
    protected String platformString;
    private int ArrowSpeed;
    private int StartScrX;
    private int StartScrY;
    private int BackgroundWidth;
    private int BackgroundHeight;
    private int StartboatX;
    private int StartboatY;
    private int boatW, boatH;
    private int FoodFishStartX;
    private int FoodFishEndX;
    private int FoodFishStartY;
    private int FoodFishEndY;
    private int FoodFish1Width, FoodFish1Height, FoodFish2Width,
            FoodFish2Height, SharkLStartX, SharkLEndX, SharkRStartX,
            SharkREndX, sharkWidth, sharkHeight, SharkStartY, SharkEndY,
            FishLStartX, FishLEndX, FishRStartX, FishREndX, FishWidth,
            FishHeight, FishStartY, FishEndY, PoisonFish1StartX,
            PoisonFish1StartY, PoisonFish1EndX, PoisonFish1EndY, PoisonWidth,
            PoisonHeight, PoisonFish2StartX, PoisonFish2StartY,
            PoisonFish2EndX, PoisonFish2EndY;
    int tan[];

    private int bubbleStartX, bubbleStartY, bubbleEndX, bubbleEndY, bubble1W,
            bubble1H, bubble2W, bubble2H, bubble3W, bubble3H, bubble4W,bubble4H,
            Wave1X, Wave1Y, WaveW,
            WaveH, bottomX, bottomW, bottomH, bottomY1, ScoreX, ScoreY, ScoreW,
            ScoreH, timeX, timeY,
            clockX,
            clockY, clockW, clockH,LevelX, LevelY, LevelW, LevelH, SkyX, SkyY, SkyW, SkyH, Xsb;
    private int arrowCnt;
    private int ArrowstartY;
    private int ArrowEndY;
    private int arrowRefX;
    private int arrowRefY;
    private int arrowEndX;
    private int arrowEndY;
    private int arrowEndY1;
    private int TriRefX;
    private int TriRefY;
    private int TriX1;
    private int TriY1;
    private int TriX2;
    private int TriY2;
    private int arrowDragH;
    private int arrowDragW;
    private int arrowDragSy;
    private int arrowDragSx;
    private int arrowW;
    private int arrowH;
    private int bucketX;
    private int bucketY;
    private int catX;
    private int catY;
    private int playerCnt;
    private int moveCnt;
    private int Cntrlpos;
    private int optionPtrEnable;
    /**
     * These blank finals have no initializer, so Java requires each constructor to assign every
     * one exactly once. They cannot be changed after construction.
     */
    private final int RANDOM_STYLE;
    private final int HORZ_RSTYLE;
    private final int HORZ_LSTYLE;
    private final int VERZ_STYLE;
    private final int CROSS_STYLE;
    private final int VERZ_UPSTYLE;
    private final int CUSTOM_STYLE;
    private final int JUMP_STYLE;
    private final int HORZ_RIGHT;
    private final int HORZ_LEFT;
    private int frameRate;
    private int RandSeed;
    /**
     * Blank final: every constructor must assign it once, and it cannot be changed afterwards.
     */
    private final int randIncreaseValue;
    private int PathStyle;
    private int MaxDur, MinDur;
    private int pressedX, pressedY;
    /**
     * These are float, while AOD and its step size are double. Mixing the two in one expression
     * widens the floats to double.
     */
    private float Arrowradius, radius, TriRefRadius, Tri1Radius;
    private int NumStartX, NumStartY, NumEndY, NumWidth, NumHeight, NumY,
            PlusNum, MinusNum;
    private int arrowstatePrev;
    private int bombX, bombY, bombW, bombH, levelFrame,Exit1X,Exit1Y,
    ExitX,ExitY,ExitW,ExitH;

    /**
     * Blank finals, like the style constants above: each is set once per constructor and fixed for
     * the instance's lifetime.
     */
    private final int IDLE_ARROWSTATE;
    private final int ACCELSTATE;
    private final int DECELSTATE;
    private final int ROTSTATE;
    private int arrowstate;
    private float MaxArrowForce;
    private float ArrowForce;
    private float ArrowForceStep;
    private double AOD;
    private double AODStepSize;
    /**
     * The level score thresholds are final and must be set in each constructor. Level1Score to
     * Level4Score further down are separate fields that can still change.
     */
    private final int level1Score;
    private final int level2Score;
    private final int level3Score;
    private final int level4Score;
    private final int levelTargetScore;
    private int Level1TimeDur;
    private int Level2TimeDur;
    private int Level3TimeDur;
    private int Level4TimeDur;
    private int Level5TimeDur;
    private int ButtonLeftX, ButtonLeftY, ButtonRightX, ButtonRightY, ButtonW,
            ButtonH;
    private int MainBombStartX, MainBombStartY, MainBombEndX, MainBombEndY,
            MainBombW, MainBombH;
    private int HeartX, HeartY, HeartW, HeartH, HeartCount;
    private int GameOverX, GameOverY, GameOverW, GameOverH;
    private int boatExplosionCount;
    private int levelScreenX, levelScreenY, levelScreenW, levelScreenH;
    private int OkButX, OkButY, OkButW, OkButH;
    private int alertboxW, alertboxH, alertboxX, alertboxY;
    private int optionWidth, optionHeight;
    private int ScreenWidth, ScreenHeight;
    private int speed;
    private int Yval;
    private int XImageW, XImageH;
    /**
     * Distinct from the final level1Score to level4Score above; Java names are case-sensitive, so
     * these are different fields.
     */
    private int Level1Score;
    private int Level2Score;
    private int Level3Score;
    private int Level4Score;
    private int scorecount1, scorecount2, scorecount3, scorecount4;
    private int angrybirdLStartX, angrybirdLStartY, angrybirdW, angrybirdH,
            angrybirdLEndX, angrybirdLEndY, angrybirdRStartX,
            angrybirdRStartY, angrybirdREndX, angrybirdREndY;
    private int boatStartX, boatStartY, boatEndX, boatEndY;
    private int dropY, dropX, startdropY;
    private int boatmoveCnt;
    /**
     * Package-private rather than private, so other classes in the same package can read and write
     * Level, Score and paintTimeDur directly.
     */
    int Level;
    int Score;
    int paintTimeDur;
    private int wavSpeedCnt;
    private int sign;
    private int CupW, CupH, CupY, CupX;
    private int currentCtrlPos;
    private boolean SpriteFlag;
    /**
     * Package-private flags, open to any class in the same package, unlike the private flags
     * around them.
     */
    boolean isPlay;
    boolean isPaused;
    private boolean pointerPressed;
    private boolean LeftKeypressed;
    private boolean LeftKeyReptPressed;
    private boolean RightKeypressed;
    private boolean RightKeyReptPressed;
    private boolean UpKeypressed;
    private boolean UpKeyReptPressed;
    private boolean DownKeypressed;
    private boolean DownKeyReptPressed;
    private boolean Keypressed;
    private boolean popupExitWindowActive;
    private boolean popupLevelWindow;
    boolean initGameFlag;
    private boolean GameOverflag;
    private boolean targetflag;
    private boolean drawSizeChanged;
    private boolean updateScore;
    private boolean boatLeftpressed;
    private boolean boatLeftReptpressed;
    private boolean boatRightpressed;
    private boolean boatRightReptpressed;
    private boolean collisionDetected;
    private boolean rotatestate;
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
    private boolean scoreLevel0Check;
    private boolean scoreLevel1Check;
    private boolean scoreLevel2Check;
    private boolean scoreLevel3Check;
    private boolean scoreLevel4Check;
    private boolean boatExplosion;
    private boolean boatSink;
    private boolean boatExplodedLevel5;
    private boolean arrowdisplay;
    private boolean dropbomb;
    private boolean droppedbomb;
    private boolean TimeDurFinished;
    boolean ptrDragged;
    boolean arrowDragModeEn;
    boolean drawmodebutton;
    boolean stripmode;
    boolean gameToAd;
    boolean close;
    boolean close1;
    boolean arrow;
    boolean arrow2;
    private String[] optStr;
    private String type1;
    private String type2;
    {
        // MIDP may return the nearest font it has rather than this exact face, style and size.
        // Text layout should therefore measure with the returned Font, not assume its size.
        headingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
                Font.SIZE_LARGE);
        headingFont1 = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD,
                Font.SIZE_SMALL);
        // System.getProperty returns null when the device does not define this key, so code
        // reading platformString must allow for null.
        platformString = System.getProperty("microedition.platform");
        // The zero assignments repeat Java's default int values. Because they run after the
        // superclass constructor, they also reset any value an override set during that
        // constructor.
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
        // Each instance gets its own 100-element table, so valid indices are 0 to 99. Any other
        // index throws ArrayIndexOutOfBoundsException.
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
    private final int SET0_FOOD1STATE;
    private final int SET1_FOOD1STATE;
    private final int SET2_FOOD1STATE;
    private boolean Set0Food1state;
    private boolean Set1Food1state;
    private boolean Set2Food1state;
    private int FishFood1State;
    private int randDurFishFood1;
    private int rValFishFood1;
    private int StepFishFood1Dur;
    /**
     * Each sprite group owns a separate Random, so drawing values for one group does not shift the
     * sequence of another. The field stays null until a Random is assigned.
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
    private int SharkState;
    private int randDurSharkState;
    private int rValSharkState;
    private int StepSharkDur;
    private Random Sharkrand;
    // FishL and FishR
    private final int IDLE_FISHSTATE;
    private final int SET0_FISHSTATE;
    private final int SET1_FISHSTATE;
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
    private int PoisonFish1State;
    private int randDurPFish1;
    private int rValPoisonFish1;
    private int StepPFish1Dur;
    private Random PoisonFish1rand;
    // PoisonFish2
    private final int IDLE_PFISH2STATE;
    private final int SET0_PFISH2STATE;
    private final int SET1_PFISH2STATE;
    private int PoisonFish2State;
    private int randDurPFish2;
    private int rValPoisonFish2;
    private int StepPFish2Dur;
    private Random PoisonFish2rand;
    ////////////////////////////////////////Bubble Sprites//////////////////
    // bubble1state
    private final int IDLE_BUBBLE1STATE;
    private final int SET0_BUBBLE1STATE;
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
    private boolean set0Mainbomb, set1Mainbomb, set2Mainbomb, set3Mainbomb,
            set4Mainbomb;
    private int MainBombState;
    private int randDurMainBomb;
    private int rValMainBomb;
    private int StepMainBombDur;
    private Random MainBombrand;
    // state type sprite for all angrybird
    private final int IDLE_ANGRYBIRDSTATE;
    private final int SET0_ANGRYBIRDSTATE;
    private final int SET1_ANGRYBIRDSTATE;
    private int AngryBirdState;
    private int randDurAngryBird;
    private int rValAngryBird;
    private int StepAngryBirdDur;
    private Random AngryBirdrand;
    // state type sprite for the boat
    private final int IDLE_BOATSTATE;
    private final int SET0_BOATSTATE;
    private final int SET1_BOATSTATE;
    private int BoatState;
    private int randDurBoat;
    private int StepBoatDur;
    private Random Boatrand;
    // ////////////////////Automatic path generator virtual path/////////////

    private Randompath FoodFish1path1;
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
    private PlayerClass playerClass;
    private gamePhysics gphysics;
    private compPostion comp;
    private alertBox ab;
    private saveGamedb sgdb;
    /**
     * Null until a Command is assigned; adding or comparing it before then works on null.
     */
    Command backCommand;
    /**
     * A fixed name shared by every instance of this class. Changing the string means data saved
     * under the old name is no longer found under this one.
     */
    private final static String RMS_NAME = "WhereIsMyFoodV19RMS";
    private static final String RATING_URL = "http://store.ovi.mobi/content/309481/comments/add";
    /**
     * The three prompt stages are numbered 1, 2 and 3 in ascending order, so comparisons such as
     * "less than RATEME_COMPLETE" keep working only if that order is kept.
     */
    private static final int RATEME_FIRST_PROMPT = 1;
    private static final int RATEME_SECOND_PROMPT = 2;
    private static final int RATEME_COMPLETE = 3;
    /**
     * Public, static and not final, so any class can reassign these Commands. One assignment
     * replaces the Command for every GameCanvas instance.
     */
    public static Command RATEME_NOW;
    public static Command RATEME_LATER;
    public static Command RATEME_CANCEL;
    private L10nResources resources;
    private UINavigationStack viewStack;
    insertAd adinst;

	
}
