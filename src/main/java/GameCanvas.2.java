import gui.alert.alertBox;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;

public class GameCanvas extends EoGameCanvas
        implements CommandListener {

    /**
     * This is read once when the instance is created, before the constructor body runs. The
     * constructor uses it to decide whether to add the Back command.
     */
    protected String platformString = System.getProperty("microedition.platform");
    //-------------------------------------------------------------------
    // Local parameters
    //-------------------------------------------------------------------
    private int StartScrX = 0;
    private int StartScrY = 0;
    private int StartboatX = 0;
    private int StartboatY = 0;
    //FoodFish1 Randompath variables
    private int FoodFishStartX =0;
    private int FoodFishEndX =0;
    private int FoodFishStartY = 0;
    private int FoodFishEndY = 0;
    
    private int FoodFish1Width;
    private int FoodFish1Height;
    private int FoodFish2Width;
    private int FoodFish2Height;
    
    //======================================
    //shark Randompath variables
    //======================================
    private int SharkLStartX;
    private int SharkLEndX;
    private int SharkRStartX;
    private int SharkREndX;
    private int sharkWidth;
    private int sharkHeight;
    private int SharkStartY;
    private int SharkEndY;
    
     //======================================
    //fish Randompath variables
    //======================================
    private int FishLStartX;
    private int FishLEndX;
    private int FishRStartX;
    private int FishREndX;
    private int FishWidth;
    private int FishHeight;
    private int FishStartY;
    private int FishEndY;
    //======================================
    //poison fish1 Randompath variables
    //======================================
    private int PoisonFish1StartX;
    private int PoisonFish1StartY;
    private int PoisonFish1EndX;
    private int PoisonFish1EndY;
    
    private int PoisonWidth;
    private int PoisonHeight;
    //======================================
    //poison fish2 Randompath variables
    //======================================
    private int PoisonFish2StartX;
    private int PoisonFish2StartY;
    private int PoisonFish2EndX;
    private int PoisonFish2EndY;
    //======================================
    //Bubble1 Randompath variables
    //======================================
    private int bubbleStartX;
    private int bubbleStartY;
    private int bubbleEndX;
    private int bubbleEndY;
    
    private int bubble1W;
    private int bubble1H;
    private int bubble2W;
    private int bubble2H;
    private int bubble3W;
    private int bubble3H;
    private int bubble4W;
    private int bubble4H;
    
    private int arrowRefX; //starting point of the arrow
    private int arrowRefY;
    private int arrowEndX;
    private int arrowEndY;
    // where the arrow points too
    private int TriRefX;
    private int TriRefY;
    private int TriX1;
    private int TriY1;
    private int TriX2;
    private int TriY2;
    private int playerCnt = 0;//This variav to track player current position
    private int moveCnt = 0;
    //Randompath style values
    /** These are all the available path styles */
    private final int RANDOM_STYLE=0;
    private final int HORZ_RSTYLE=1;//1
    private final int HORZ_LSTYLE=2;//2
    private final int VERZ_STYLE=3;
    private final int CROSS_STYLE=4;
    private final int VERZ_UPSTYLE=5;
    private final int CUSTOM_STYLE=6;
    private final int JUMP_STYLE=7;
    private final int HORZ_RIGHT=8;
    private final int HORZ_LEFT=9;
    
    private int frameRate=0;
    private int RandSeed = 123;
    /**
     * This is added to RandSeed before each path is built, giving each path a distinct seed.
     */
    private final int randIncreaseValue = 25;
    private int PathStyle =0;
    
    private int MaxDur= 7 ;
    private int MinDur= 5;
    
    
    //arrow and triangle radii
    private float Arrowradius = 0.0f;
    private float radius = 0.0f;
    private float TriRefRadius = 0.0f;
    private float Tri1Radius = 0.0f;
    private int arrowstatePrev = 0;
    
    private int bombX = 0;
    private int bombY = 0;
    private int bombW = 0;
    private int bombH = 0;
    //local properties
    int Level = 1;
    
    private int levelFrame = 0;
    private int Exit1X;
    private int Exit1Y;
    private int ExitX ;
    private int ExitY;
    private int ExitW;
    private int ExitH;
    
    /** these are all the accepted states of the Arrow */
    private final int IDLE_ARROWSTATE = 0;
    private final int ACCELSTATE = 1;
    private final int DECELSTATE = 2;
    private final int ROTSTATE = 3;
    //State variables used in state mc
    private int arrowstate =IDLE_ARROWSTATE;
    private float MaxArrowForce=100.0f;
    private float ArrowForce = 0;
    private float ArrowForceStep = 4.0f;
    private double AOD = 270;
    private double AODStepSize = 1;
    
    /**
     * Score thresholds rise by level: 300, 800, 1200 and 1600, then 2000 as the target.
     */
    private final int level1Score = 300;
    private final int level2Score = 800;
    private final int level3Score = 1200;
    private final int level4Score = 1600;
    private final int levelTargetScore = 2000;
    
    private int Level1TimeDur =0;
    private int Level2TimeDur =0;
    private int Level3TimeDur =0;
    private int Level4TimeDur =0;
    private int Level5TimeDur =0;
    
    
    
    private int MainBombStartX;
    private int MainBombStartY;
    private int MainBombEndX;
    private int MainBombEndY;
    
    private int MainBombW;
    private int MainBombH;
    
    private int HeartX;
    private int HeartY;
    private int HeartW;
    private int HeartH;
    private int HeartCount = 3;
    
    private int GameOverX;
    private int GameOverY;
    private int GameOverW;
    private int GameOverH;
    
    
    private int boatExplosionCount = 0;
    
    private int levelScreenX;
    private int levelScreenY;
    private int levelScreenW;
    private int levelScreenH;
    
    private int OkButX;
    private int OkButY;
    private int OkButW;
    private int OkButH;
    
    private int alertboxW;
    private int alertboxH;
    private int alertboxX;
    private int alertboxY;
    
    private int optionWidth ;
    private int optionHeight;
    
    private int ScreenWidth;
    private int ScreenHeight;
    
    private int speed= 0;
    
    private int Level1Score = 0;
    private int Level2Score= 0;
    private int Level3Score= 0;
    private int Level4Score= 0;
    
    private int scorecount1= 0;
    private int scorecount2= 0;
    private int scorecount3= 0;
    private int scorecount4= 0;
    
    //======================================
    //angrybird Randompath variables
//======================================
    private int angrybirdLStartX;
    private int angrybirdLStartY;
    private int angrybirdW;
    private int angrybirdH;
    private int angrybirdLEndX;
    private int angrybirdLEndY;
    
    private int angrybirdRStartX;
    private int angrybirdRStartY;
    private int angrybirdREndX;
    private int angrybirdREndY;
    
     //======================================
    //boat Randompath variables
    //======================================
    private int boatStartX;
    private int boatStartY;
    private int boatEndX;
    private int boatEndY;
    
    private int dropY= 0;
    private int dropX= 0;
    
    /** Creates a new instance of GameCanvas */
    public GameCanvas() {
        //initial values of the game state
        startdropY = 0;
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
        // This is the only flag set true here, so the level window is the first popup shown.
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
        // This holds three option strings, and the array elements start null.
        optStr = new String[3];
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
        ScreenHeight = getHeight();
        //positioning algo class
        if (comp != null){
            comp = null;
        }
        comp = new compPostion(ScreenWidth,ScreenHeight);
        //create a back command instance
        if(platformString.startsWith("Nokia501")){
            backCommand = new Command("Back",Command.BACK,1);
            this.addCommand(backCommand);
            this.setCommandListener(this);
        }
        
        // Level time limits depend on screen height. Screens at least 400 tall get 80, 120, 100,
        // 120 and 150 for levels 1 to 5, and shorter screens get 70, 100, 100, 110 and 120.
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
        // The level screen covers the whole canvas, at full width and height from the origin.
        comp.calcW(100.0f, type1);
        levelScreenW = comp.getW();
        comp.calcH(100.0f, type1);
        levelScreenH = comp.getH();
        comp.calcX(0.0f, type1);
        levelScreenX = comp.getX();
        comp.calcY(0.0f, type1);
        levelScreenY = comp.getY();
        
        comp.calcW(25.0f, type1);
        OkButW = comp.getW();
        // The width and height are taken as absolute values, so a negative result from compPostion
        // still gives a usable size.
        OkButW = Math.abs(OkButW);
        comp.calcH(10.0f, type1);
        OkButH = comp.getH();
        OkButH = Math.abs(OkButH);
        // The button is centred with a fixed 25 pixel offset rather than half of OkButW. A
        // 240-wide level screen gives 120 - 25 = 95.
        OkButX = ((levelScreenW /2) - 25);
        // This places the button's bottom edge on the bottom edge of the level screen.
        OkButY = (levelScreenH + levelScreenY) - OkButH;
        
        
        // The alert box spans the full width and starts at 60 on the Y scale with a height of 40.
        // Each option is 50 wide and 8 high.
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
        
        // Integer division happens before the multiply. ScreenWidth / 240 truncates, so widths 240
        // to 479 give a step of 3.0, 480 gives 6.0, and a width below 240 gives 0.
        AODStepSize = ((ScreenWidth / 240) * 3.0);
        // This is float division, so the force scales smoothly with height: 320 gives 250, 240
        // gives 187.5 and 640 gives 500. The same value becomes the maximum, so the arrow starts
        // at full force.
        ArrowForce = ((ScreenHeight / 320.0f) * 250);
        MaxArrowForce = ArrowForce;
        
        // Drag mode is turned on for screens at least 400 tall, or when the midlet reports pointer
        // press events. Any height above 450 also passes the first test, so those screens always
        // get the extra 150. For example, 640 tall gives 500 + 150 = 650.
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
        playerClass = new PlayerClass();
        comp.calcY(5.0f, type1);
        dropY = comp.getY();
        comp.calcX(10.0f, type1);
        dropX = comp.getX();
        // startdropY keeps a copy of the initial drop height.
        startdropY = dropY;
        
        comp.calcW(50.0f, type1);
        angrybirdW = comp.getW();
        angrybirdW = Math.abs(angrybirdW);
        comp.calcH(8.0f, type1);
        angrybirdH = comp.getH();
        
        // The right-moving bird runs from -50 to 200 and the left-moving bird runs back from 200
        // to -50. Each drops from 0 to 5 on Y.
        comp.calcX(-50.0f, type1);
        angrybirdRStartX = comp.getX();
        comp.calcX(200.0f, type1);
        angrybirdREndX = comp.getX();
        comp.calcY(0.0f, type1);
        angrybirdRStartY = comp.getY();
        comp.calcY(5.0f, type1);
        angrybirdREndY = comp.getY();
        
        comp.calcX(200.0f, type1);
        angrybirdLStartX = comp.getX();
        comp.calcX(-50.0f, type1);
        angrybirdLEndX = comp.getX();
        comp.calcY(0.0f, type1);
        angrybirdLStartY = comp.getY();
        comp.calcY(5.0f, type1);
        angrybirdLEndY = comp.getY();
        
        
        comp.calcW(250.0f, type1);
        FoodFish1Width = comp.getW();
        
        // 320-wide screens get a narrower sprite width here, and 320 by 240 screens get a taller
        // height below. The same pair of overrides repeats for food fish 2, poison fish, shark and
        // fish.
        if(ScreenWidth == 320){
            comp.calcW(200.0f, type1);
            FoodFish1Width = comp.getW();
        }
        
        comp.calcH(7.0f, type1);
        FoodFish1Height = comp.getH();
        
        if(ScreenWidth == 320 && ScreenHeight == 240){
            comp.calcH(10.0f, type1);
            FoodFish1Height = comp.getH();
        }
        
        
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
        
        
        comp.calcX(-50.0f, type1);
        FoodFishStartX = comp.getX();
        comp.calcX(150.0f, type1);
        FoodFishEndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        FoodFishStartY = comp.getY();
        comp.calcY(80.0f, type1);
        FoodFishEndY = comp.getY();
        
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
        
        comp.calcX(-50.0f, type1);
        PoisonFish1StartX = comp.getX();
        comp.calcX(150.0f, type1);
        PoisonFish1EndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        PoisonFish1StartY = comp.getY();
        comp.calcY(80.0f, type1);
        PoisonFish1EndY = comp.getY();
        
        comp.calcX(-50.0f, type1);
        PoisonFish2StartX = comp.getX();
        comp.calcX(150.0f, type1);
        PoisonFish2EndX = comp.getX();
        
        comp.calcY(90.0f, type1);
        PoisonFish2StartY = comp.getY();
        comp.calcY(50.0f, type1);
        PoisonFish2EndY = comp.getY();
        
        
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
        
        
        // The left-moving shark path runs from 200 to -200 and the right-moving one from -200 to
        // 200, the same span mirrored. The fish paths below use the same pair.
        comp.calcX(200.0f, type1);
        SharkLStartX = comp.getX();
        comp.calcX(-200.0f, type1);
        SharkLEndX = comp.getX();
        
        comp.calcX(-200.0f, type1);
        SharkRStartX = comp.getX();
        comp.calcX(200.0f, type1);
        SharkREndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        SharkStartY = comp.getY();
        comp.calcY(70.0f, type1);
        SharkEndY = comp.getY();
        
        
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
        
        
        comp.calcX(10.0f, type1);
        bubbleStartX = comp.getX();
        comp.calcY(100.0f, type1);
        bubbleStartY = comp.getY();
        comp.calcX(90.0f, type1);
        bubbleEndX = comp.getX();
        comp.calcY(40.0f, type1);
        bubbleEndY = comp.getY();
        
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
        
        comp.calcX(80.0f, type1);
        ExitX  = comp.getX();
        
        
        
        comp.calcY(90.0f, type1);
        ExitY = comp.getY();
        
        comp.calcY(2.0f, type1);
        Exit1Y = comp.getY();
        
        comp.calcX(82.0f, type1);
        Exit1X = comp.getX();
        
        comp.calcW(12.0f, type1);
        ExitW = comp.getW();
        ExitW = Math.abs(ExitW);
        
        // 320-wide screens get a smaller exit button than the default.
        if(ScreenWidth == 320){
            comp.calcW(8.0f, type1);
            ExitW = comp.getW();
            ExitW = Math.abs(ExitW);
        }
        
        // The exit button is square because its height copies its width.
        ExitH = Math.abs(ExitW);
        
        comp.calcX(-50.0f, type1);
        MainBombStartX = comp.getX();
        comp.calcX(200.0f, type1);
        MainBombEndX = comp.getX();
        
        comp.calcY(50.0f, type1);
        MainBombStartY = comp.getY();
        comp.calcY(70.0f, type1);
        MainBombEndY = comp.getY();
        
        
        comp.calcW(20.0f, type1);
        MainBombW = comp.getW();
        comp.calcH(10.0f, type1);
        MainBombH = comp.getH();
        
        comp.calcW(5.0f, type1);
        HeartW = comp.getW();
        comp.calcH(5.0f, type1);
        HeartH = comp.getH();
        
        comp.calcX(2.0f, type1);
        HeartX = comp.getX();
        comp.calcY(10.0f, type1);
        HeartY = comp.getY();
        
        comp.calcW(60.0f, type1);
        GameOverW = comp.getW();
        comp.calcH(10.0f, type1);
        GameOverH = comp.getH();
        
        comp.calcX(20.0f, type1);
        GameOverX = comp.getX();
        comp.calcY(60.0f, type1);
        GameOverY = comp.getY();
        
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
        
        // Ads are set up only when banner ads are on. Otherwise adinst stays null from the reset
        // above.
        if(WhereIsMyFoodV20.mc.bannerAd) {
            adinst = WhereIsMyFoodV20.mc.ads;
            adinst.initscreenSize(ScreenWidth, ScreenHeight);
            adinst.init();
            
        }
        
        // Images are loaded before sprite set-up, and the alert box and sprite calls further down
        // come after both.
        readAllImages();
        
        
        initSprites();
        setScreenDrawEnables();
        //set up the main window options
        setMainWinOptions();
        
        
        ((EoGameCanvas)this).initsound();
        
        // sndChecked is reset after the sound set-up above.
        WhereIsMyFoodV20.mc.sndChecked = 0;
        
        RatetheAppObjects();
        
        //alert box object
        ab = new alertBox(alertboxImage,alertboxX,alertboxY,alertboxW,alertboxH);
        //set options on the alert box object
        ab.setoption(optionImage,optionWidth);//add image object and the block width
        
        
        
        // All four start positions are 0, so the screen and boat start at the origin.
        playerClass.setScreenX(StartScrX);
        playerClass.setScreenY(StartScrY);
        playerClass.setboatX(StartboatX);
        playerClass.setboatY(StartboatY);
        
        Arrowradius = 50.0f;
        TriRefRadius = 40.0f;
        Tri1Radius = 30.0f;
        
        
        // Taller screens get larger arrow and triangle radii, each 20 more than the default.
        if(ScreenHeight >= 400){
            Arrowradius = 70.0f;
            TriRefRadius = 60.0f;
            Tri1Radius = 50.0f;
            
        }
        
        // radius starts equal to the arrow radius.
        radius = Arrowradius;
        
        // The arrow and triangle values are ints passed by value, so changing those fields later
        // does not reach gphysics.
        gphysics = new gamePhysics(arrowRefX,arrowRefY,arrowEndX,arrowEndY,TriRefX,TriRefY,TriX1,TriY1,TriX2,TriY2,ScreenWidth, ScreenHeight);
        initTanLUT();
        // This is set here because every initscreenSize call below reads frameRate. Moving it
        // after the path set-up would hand those paths 0.
        frameRate = 30;
        playerCnt = 0;//This variav to track player current position
        moveCnt = 0;
        // ScoreSprite is null at the top of this constructor, so this line relies on the set-up
        // calls above having created it. The same applies to PlusSprite and MinusSprite further
        // down.
        ScoreSprite.setFrame(0);
        initFishFood1();
        initFishFood2();
        //======================================    
        //Randompath variables
        //======================================
        PathStyle = HORZ_LSTYLE;
        RandSeed += randIncreaseValue;
        /** start generating the path */
        SharkLpath = new Randompath();
        SharkLpath.setXVal(SharkLStartX);
        SharkLpath.setYVal(SharkStartY);
        SharkLpath.initscreenSize(ScreenWidth,ScreenHeight,SharkLStartX,SharkStartY,
                SharkLEndX,SharkEndY,
                frameRate,RandSeed,PathStyle);
        SharkLpath.Start();
        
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
        // Both poison-fish-1 paths share the same start point, end point and style, so only the
        // seed tells them apart. The same holds for the poison-fish-2 pair, the four bubbles and
        // the five main bombs.
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Poison1Fish1path = new Randompath();
        Poison1Fish1path.setXVal(PoisonFish1StartX);
        Poison1Fish1path.setYVal(PoisonFish1StartY);
        Poison1Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish1StartX,PoisonFish1StartY,
                PoisonFish1EndX,PoisonFish1EndY,
                frameRate,RandSeed,PathStyle);
        Poison1Fish1path.Start();
        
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
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Poison2Fish1path = new Randompath();
        Poison2Fish1path.setXVal(PoisonFish2StartX);
        Poison2Fish1path.setYVal(PoisonFish2StartY);
        Poison2Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,
                PoisonFish2EndX,PoisonFish2EndY,
                frameRate,RandSeed,PathStyle);
        Poison2Fish1path.Start();
        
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
        RandSeed += randIncreaseValue;
        /** start generating the path */
        Bubble1path = new Randompath();
        // Bubble paths move at speed 3. They take their start point from initscreenSize alone,
        // with no setXVal or setYVal call.
        Bubble1path.setSpeed(3);
        Bubble1path.initscreenSize(ScreenWidth,ScreenHeight,bubbleStartX,bubbleStartY,
                bubbleEndX,bubbleEndY,
                frameRate,RandSeed,PathStyle);
        Bubble1path.Start();
        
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
        RandSeed += randIncreaseValue;
        /** start generating the path */
        angrybirdpathR = new Randompath();
        angrybirdpathR.setXVal(angrybirdRStartX);
        angrybirdpathR.setYVal(angrybirdRStartY);
        // The bird paths and the boat move at speed 1, slower than the bubbles.
        angrybirdpathR.setSpeed(1);
        angrybirdpathR.initscreenSize(ScreenWidth,ScreenHeight,angrybirdRStartX,angrybirdRStartY,
                angrybirdREndX,angrybirdREndY,
                frameRate,RandSeed,PathStyle);
        angrybirdpathR.Start();
        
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
        rotatestate = true;
        PlusSprite.setVisible(false);
        MinusSprite.setVisible(false);
        targetflag= false;
        // This is set as the last step, once the canvas is fully built.
        WhereIsMyFoodV20.mc.SwitchtoGame = true;
        
    } 
}
