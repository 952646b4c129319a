/*
 * Draws and drives a game's main menu on a full-screen MIDP canvas: a theme background, two-frame
 * sprite buttons (play, info, sound, exit and four web buttons), a looping cat animation and a
 * two-option alert box. initScreen must run first: initComPosition computes every position and
 * size through comp, and readAllImages then scales the images to those sizes and starts the
 * animation thread. Touch and key handlers highlight a sprite by switching it to frame 1 on press
 * and act on release, while keys move a selection held in currentCntrlPostn. Starting a game runs
 * a progress animation on one thread and builds a GameCanvas on another; the threads share state
 * through volatile flags and this canvas's monitor.
 */
import gui.alert.alertBox;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

public class MenuCanvas extends Canvas implements CommandListener {

    /**
     * Pages opened through MIDlet.platformRequest by the four web buttons; a
     * ConnectionNotFoundException from that call is only printed.
     */
    String FBurl = "http://www.facebook.com/pages/SampleStudio/0000000000000000";
    String moreurl = "http://store.ovi.com/publisher/SampleStudio/";
    String youtubeurl = "http://www.youtube.com/watch?v=sampleVideo";
    String twitterurl = "https://twitter.com/SampleStudio";
    /**
     * Read once at construction; it may be null, so every use checks for null before calling
     * startsWith.
     */
    protected String platformString = System.getProperty("microedition.platform");
    private Image themeImage = null;
    private Image twitter = null;
    private Image PlayButImage = null;
    private Image ExitImage = null;
    private Image HelpImage = null;
    private Image SoundImage = null;
    private Image NoSoundImg = null;
    private Image prog1 = null;
    private Image prog2 = null;
    private Image prog3 = null;
    private Image prog4 = null;
    private Image alertboxImage = null;
    private Image optionImage = null;
    private Image fbImage = null;
    private Image moreImage = null;
    private Image youtubeImage = null;
    Sprite playSprite;
    private Sprite infoSprite;
    private Sprite exitSprite;
    private Sprite soundSprite;
    private Sprite fbSprite;
    private Sprite moreSprite;
    private Sprite youtubeSprite;
    private Sprite twitterSprite;
    /**
     * Size of one option button in the alert box; options.png is scaled to twice this width so it
     * can hold two side-by-side halves.
     */
    private int optionWidth, optionHeight;
    /**
     * Keyboard selection: 0 none, 1 play, 2 info, 3 sound, 4 exit, 5 more, 6 Facebook, 7 YouTube,
     * 11 Twitter. pointerReleased sets it back to 0, so the next arrow key selects play first.
     */
    int currentCntrlPostn = 0;
    private int count;
    /**
     * Upper bound on passes of the progress loop; each pass sleeps about 400 ms, so 481 passes
     * give roughly 192 seconds before the loop stops by itself.
     */
    private int MAXcount = 480;
    /**
     * Which of the four progress images drawProgress shows, 0 to 3; other values draw only the
     * text.
     */
    private int progTotCnt;
    private int screenWidth,  screenHeight;
    private int PlayX = 0;
    private int PlayY = 0;
    private int PlayW = 0;
    private int PlayH = 0;
    private int HelpX = 0;
    private int HelpY = 0;
    private int SoundX = 0;
    private int SoundY = 0;
    private int ExitX = 0;
    private int ExitY = 0;
    private int buttonW = 0;
    private int buttonH = 0;
    private int themeWidth = 0;
    private int themeHeight = 0;
    private int NoSoundXpos;
    private int NoSoundYpos;
    private int NoSoundWidth;
    private int NoSoundHeight;
    /**
     * 1 means sound is off and the no-sound image is drawn over the sound button; 0 means on. The
     * sound button and FIRE on selection 3 flip it.
     */
    int sndChecked = 0;
    private int alertboxX, alertboxY, alertboxW, alertboxH;
    private int fbX, fbY, fbW, fbH;
    private int moreX, moreY, moreW, moreH;
    private int youX, youY, youW, youH;
    private int twitterX, twitterY, twitterW, twitterH;
    /**
     * When true, paint finishes with the full-screen landscape notice over the menu.
     */
    private boolean drawSizeChanged = false;
    /**
     * True while the alert box is shown; most menu hit tests and the arrow-key handler are
     * disabled while it is set.
     */
    private boolean popupExitWindowActive = false;
    private boolean repaintEnable = false;
    private boolean loaded640 = false;
    boolean pointerPressed = false;
    boolean keypressed = false;
    boolean SwitchtoGame = false;
    /**
     * Guards ProgressBarThread so only one progress thread starts; clearing it ends that thread's
     * loop after its current pass.
     */
    private boolean progressbar = false;
    /**
     * When true, paint draws only the progress screen instead of the menu; setDrawEnables clears
     * it.
     */
    private boolean drawProgressTheme = false;
    /**
     * Makes the first progress frame clear the screen to black; later frames draw over it without
     * clearing.
     */
    private boolean initprog = false;
    /**
     * Written by the UI thread and read by the animation thread, hence volatile; clearing isPlay
     * ends the animation loop, setting isPaused makes it wait on this canvas's monitor.
     */
    public volatile boolean isPlay;
    public volatile boolean isPaused;
    /**
     * Set when exit is chosen; paint then draws nothing, and in the alert box it makes the first
     * option close the application and the second one cancel.
     */
    private boolean exitpressed = false;
    boolean pressEvent = false;
    private Font headingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
    HelpCanvas helpscreen = null;
    GameCanvas gCanvas = null;
    private compPostion comp = null;
    loadingProgressBar lp;
    Command backCommand;
    fileConn fc;
    MIDlet midlet;
    insertAd adIns;
    private alertBox ab = null;
    private saveGamedb sgdb = null;
    private Image CatAnimationImage = null;
    private Image FishboneImage = null;
    private Image WaterSplashImage = null;
    private Sprite CatAnimationSprite = null;
    private int catAnimationX,  catAnimationY,  catAnimationW,  catAnimationH;
    private int FishboneX,  FishboneY,  FishboneW,  FishboneH;
    private int WaterSplashX,  WaterSplashY,  WaterSplashW,  WaterSplashH;
    /**
     * Counts paints; the cat sprite advances one frame every 10 paints.
     */
    private int animationCount = 0;
    /**
     * Set from the level number read from a saved game just before that game is opened; the value
     * 1 to 5 picks which flag becomes true.
     */
    boolean savedLevel1 = false;
    boolean savedLevel2 = false;
    boolean savedLevel3 = false;
    boolean savedLevel4 = false;
    boolean savedLevel5 = false;
    static final String imagePath = "/images/";
    insertAd ads;
    /**
     * True only when the banner ad was started in readAllImages, which happens on screens at least
     * 400 pixels tall.
     */
    boolean bannerAd = false;

    /**
     * Leaves screenWidth and screenHeight at 0 and midlet null; initscreenSize must then set the
     * size before initScreen lays anything out.
     */
    public MenuCanvas() {
    }

    public MenuCanvas(MIDlet m) {
        midlet = m;
        // Full-screen mode is switched on before the size is read, so getWidth and getHeight
        // report the full-screen area used by the layout.
        setFullScreenMode(true);
        screenWidth = getWidth();
        screenHeight = getHeight();
    }

    /**
     * Order matters: initComPosition creates comp and the sizes that readAllImages scales to, and
     * the loading bar is sized from the same screen values.
     */
    public void initScreen() {
        initComPosition();
        readAllImages();
        lp = new loadingProgressBar();
        lp.setScreenSize(screenWidth, screenHeight);
        lp.initScreen();
        lp.setFullScreenMode(true);
    }

    /**
     * Each calc call on comp followed by the matching get yields one coordinate or size derived
     * from the screen size given to comp's constructor; results are copied to fields right away
     * because comp is reused for every value.
     */
    public void initComPosition() {
        // Only on platforms whose name starts with the checked prefix does the canvas add a Back
        // command, handled in commandAction.
        if (platformString != null && platformString.startsWith("Nokia501")) {
            backCommand = new Command("Back", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }
        comp = new compPostion(screenWidth, screenHeight);
        comp.calcX(5, "PER");
        catAnimationX = comp.getX();
        comp.calcY(50, "PER");
        catAnimationY = comp.getY();
        // The cat image holds ten frames side by side, so this width is later divided by 10 to get
        // one Sprite frame.
        comp.calcW(400, "PER");
        catAnimationW = comp.getW();
        comp.calcH(30, "PER");
        catAnimationH = comp.getH();
        comp.calcW(20, "PER");
        FishboneW = comp.getW();
        comp.calcH(10, "PER");
        FishboneH = comp.getH();
        // Fish bone and water splash are right-aligned: their x is the screen width minus their
        // own width.
        FishboneX = screenWidth - FishboneW;
        comp.calcY(60, "PER");
        FishboneY = comp.getY();
        comp.calcW(30, "PER");
        WaterSplashW = comp.getW();
        comp.calcH(20, "PER");
        WaterSplashH = comp.getH();
        WaterSplashX = screenWidth - WaterSplashW;
        comp.calcY(70, "PER");
        WaterSplashY = comp.getY();
        comp.calcX(30, "PER");
        PlayX = comp.getX();
        comp.calcY(20, "PER");
        PlayY = comp.getY();
        comp.calcW(40, "PER");
        PlayW = comp.getW();
        comp.calcH(10, "PER");
        PlayH = comp.getH();
        // On 320-pixel-wide screens the play button is made taller than the default.
        if (screenWidth == 320) {
            comp.calcH(14, "PER");
            PlayH = comp.getH();
        }
        comp.calcX(10, "PER");
        HelpX = comp.getX();
        comp.calcY(80, "PER");
        HelpY = comp.getY();
        comp.calcW(20, "PER");
        buttonW = comp.getW();
        // buttonH is copied from the now non-negative buttonW, so the info, sound and exit buttons
        // are square.
        buttonW = (buttonW < 0) ? -buttonW : buttonW;
        buttonH = (buttonW < 0) ? -buttonW : buttonW;
        // On 320-pixel-wide screens the square buttons use a smaller size, recomputed the same
        // way.
        if (screenWidth == 320) {
            comp.calcW(15, "PER");
            buttonW = comp.getW();
            buttonW = (buttonW < 0) ? -buttonW : buttonW;
            buttonH = (buttonW < 0) ? -buttonW : buttonW;
        }
        comp.calcX(40, "PER");
        SoundX = comp.getX();
        comp.calcY(80, "PER");
        SoundY = comp.getY();
        // The no-sound overlay is placed a little right of and below the sound button and slightly
        // smaller, so it sits inside the button's area.
        comp.calcX(41, "PER");
        NoSoundXpos = comp.getX();
        comp.calcY(81, "PER");
        NoSoundYpos = comp.getY();
        comp.calcW(18, "PER");
        NoSoundWidth = comp.getW();
        // As with the buttons, the height is set equal to the width, so the overlay is square.
        NoSoundWidth = (NoSoundWidth < 0) ? -NoSoundWidth : NoSoundWidth;
        NoSoundHeight = (NoSoundWidth < 0) ? -NoSoundWidth : NoSoundWidth;
        if (screenWidth == 320) {
            comp.calcW(13, "PER");
            NoSoundWidth = comp.getW();
            NoSoundWidth = (NoSoundWidth < 0) ? -NoSoundWidth : NoSoundWidth;
            NoSoundHeight = (NoSoundWidth < 0) ? -NoSoundWidth : NoSoundWidth;
        }
        comp.calcX(70, "PER");
        ExitX = comp.getX();
        comp.calcY(80, "PER");
        ExitY = comp.getY();
        comp.calcW(50, "PER");
        optionWidth = comp.getW();
        optionWidth = (optionWidth < 0) ? -optionWidth : optionWidth;
        comp.calcH(8, "PER");
        optionHeight = comp.getH();
        // Full-screen size, so the theme image covers the whole canvas.
        comp.calcW(100, "PER");
        themeWidth = comp.getW();
        comp.calcH(100, "PER");
        themeHeight = comp.getH();
        comp.calcX(0, "PER");
        alertboxX = comp.getX();
        comp.calcY(60, "PER");
        alertboxY = comp.getY();
        comp.calcW(100, "PER");
        alertboxW = comp.getW();
        // The alert box spans the lower 40% area from alertboxY; its frame image is later scaled
        // to a quarter of this height.
        comp.calcH(40, "PER");
        alertboxH = comp.getH();
        // The more-games button sits in the top-left corner with a square size.
        moreX = 0;
        moreY = 0;
        comp.calcW(20, "PER");
        moreW = comp.getW();
        moreH = moreW;
        // Short screens other than 320 pixels tall get smaller web icons placed further right with
        // an 8-pixel gap; other screens use larger icons and a 10-pixel gap.
        if (screenHeight < 400 && screenHeight != 320) {
            comp.calcX(85, "PER");
            fbX = comp.getX();
            comp.calcY(53, "PER");
            fbY = comp.getY();
            comp.calcW(10, "PER");
            fbW = comp.getW();
            fbH = fbW;
            comp.calcX(85, "PER");
            youX = comp.getX();
            comp.calcW(10, "PER");
            twitterW = comp.getW();
            twitterH = twitterW;
            // YouTube sits just below Facebook: for example with fbY 127 and fbH 24 it gets youY
            // 127 + 24 + 8 = 159.
            youY = fbY + fbH + 8;
            comp.calcX(85, "PER");
            twitterX = comp.getX();
            // On 240-pixel-tall screens Twitter is moved higher than on other short screens.
            if (screenHeight == 240) {
                comp.calcY(37, "PER");
                twitterY = comp.getY();
            } else {
                comp.calcY(40, "PER");
                twitterY = comp.getY();
            }
            comp.calcW(10, "PER");
            youW = comp.getW();
            youH = youW;
        } else {
            comp.calcX(80, "PER");
            fbX = comp.getX();
            comp.calcY(52, "PER");
            fbY = comp.getY();
            comp.calcW(12, "PER");
            fbW = comp.getW();
            fbH = fbW;
            comp.calcX(80, "PER");
            youX = comp.getX();
            comp.calcW(12, "PER");
            twitterW = comp.getW();
            twitterH = twitterW;
            youY = fbY + fbH + 10;
            comp.calcX(80, "PER");
            twitterX = comp.getX();
            comp.calcY(41, "PER");
            twitterY = comp.getY();
            comp.calcW(12, "PER");
            youW = comp.getW();
            youH = youW;
        }
    }

    /**
     * Only stores the size; it affects layout only if called before initScreen.
     */
    public void initscreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    /**
     * Button images are scaled to twice the button width so a two-frame Sprite can split them:
     * frame 0 is the normal look and frame 1 the pressed or selected look. Any exception stops
     * loading at the failing step, leaving later fields null; only its message is printed.
     */
    private void readAllImages() {
        try {
            themeImage = Image.createImage(imagePath + "theme.png");
            themeImage = comp.resize(themeImage, themeWidth, themeHeight, true, false);
            CatAnimationImage = Image.createImage(imagePath + "CatAnimation.png");
            CatAnimationImage = comp.resize(CatAnimationImage, catAnimationW, catAnimationH, true, false);
            // Ten equal frames across the scaled image, each one screen-height slice tall.
            CatAnimationSprite = new Sprite(CatAnimationImage, catAnimationW / 10, catAnimationH);
            // The Sprite keeps its own reference to the image, so clearing the field does not
            // affect drawing.
            CatAnimationImage = null;
            FishboneImage = Image.createImage(imagePath + "fishbone.png");
            FishboneImage = comp.resize(FishboneImage, FishboneW, FishboneH, true, false);
            WaterSplashImage = Image.createImage(imagePath + "watersplash.png");
            WaterSplashImage = comp.resize(WaterSplashImage, WaterSplashW, WaterSplashH, true, false);
            PlayButImage = Image.createImage(imagePath + "play.png");
            PlayButImage = comp.resize(PlayButImage, PlayW * 2, PlayH, true, false);
            playSprite = new Sprite(PlayButImage, PlayW, PlayH);
            PlayButImage = null;
            ExitImage = Image.createImage(imagePath + "exit.png");
            ExitImage = comp.resize(ExitImage, buttonW * 2, buttonH, true, false);
            exitSprite = new Sprite(ExitImage, buttonW, buttonH);
            ExitImage = null;
            HelpImage = Image.createImage(imagePath + "info.png");
            HelpImage = comp.resize(HelpImage, buttonW * 2, buttonH, true, false);
            infoSprite = new Sprite(HelpImage, buttonW, buttonH);
            HelpImage = null;
            SoundImage = Image.createImage(imagePath + "sound.png");
            SoundImage = comp.resize(SoundImage, buttonW * 2, buttonH, true, false);
            soundSprite = new Sprite(SoundImage, buttonW, buttonH);
            SoundImage = null;
            fbImage = Image.createImage(imagePath + "fb.png");
            fbImage = comp.resize(fbImage, fbW * 2, fbH, true, false);
            fbSprite = new Sprite(fbImage, fbW, fbH);
            fbImage = null;
            moreImage = Image.createImage(imagePath + "more1.png");
            moreImage = comp.resize(moreImage, moreW * 2, moreH, true, false);
            moreSprite = new Sprite(moreImage, moreW, moreH);
            moreImage = null;
            youtubeImage = Image.createImage(imagePath + "youtube.png");
            youtubeImage = comp.resize(youtubeImage, youW * 2, youH, true, false);
            youtubeSprite = new Sprite(youtubeImage, youW, youH);
            youtubeImage = null;
            twitter = Image.createImage(imagePath + "twitter.png");
            twitter = comp.resize(twitter, twitterW * 2, twitterH, true, false);
            twitterSprite = new Sprite(twitter, twitterW, twitterH);
            twitter = null;
            NoSoundImg = Image.createImage(imagePath + "nosound.png");
            NoSoundImg = comp.resize(NoSoundImg, NoSoundWidth, NoSoundHeight, true, false);
            // The progress images are used at their original size.
            prog1 = Image.createImage(imagePath + "stsbar1.png");
            prog2 = Image.createImage(imagePath + "stsbar2.png");
            prog3 = Image.createImage(imagePath + "stsbar3.png");
            prog4 = Image.createImage(imagePath + "stsbar4.png");
            alertboxImage = Image.createImage(imagePath + "frame.png");
            alertboxImage = comp.resize(alertboxImage, alertboxW, (alertboxH / 4), true, false);
            optionImage = Image.createImage(imagePath + "options.png");
            optionImage = comp.resize(optionImage, optionWidth * 2, optionHeight, true, false);
            sndChecked = 0;
            // The alert box gets the frame image and its area, then the option strip and the width
            // of one option.
            ab = new alertBox(alertboxImage, alertboxX, alertboxY, alertboxW, alertboxH);
            ab.setoption(optionImage, optionWidth);
            if (sgdb != null) {
                sgdb = null;
            }
            // Any earlier save-store object is replaced by a new one.
            sgdb = new saveGamedb();
            // Starts the cat animation thread, which keeps repainting the canvas.
            initAnimation();
            // The ad object is only created on screens at least 400 pixels tall, and bannerAd
            // records that.
            if (screenHeight >= 400) {
                ads = new insertAd(midlet);
                ads.start();
                bannerAd = true;
            }
        } catch (Exception e) {
            System.out.println("e=" + e.getMessage());
        }
    }

    private void DisplaySprite(Graphics g) {
        // The theme's top-left corner sits at the origin.
        g.drawImage(themeImage, 0, 0, Graphics.TOP | Graphics.LEFT);
        // Every button Sprite is repositioned on each paint before drawing, so layout values can
        // change between paints.
        paintSprite(g, playSprite, PlayX, PlayY);
        paintSprite(g, soundSprite, SoundX, SoundY);
        paintSprite(g, infoSprite, HelpX, HelpY);
        paintSprite(g, exitSprite, ExitX, ExitY);
        paintSprite(g, fbSprite, fbX, fbY);
        paintSprite(g, moreSprite, moreX, moreY);
        paintSprite(g, youtubeSprite, youX, youY);
        paintSprite(g, twitterSprite, twitterX, twitterY);
        // Drawn after the sound button so it covers it.
        if (sndChecked == 1) {
            g.drawImage(NoSoundImg, NoSoundXpos, NoSoundYpos, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Moves the Sprite to the given point and paints its current frame.
     */
    private void paintSprite(Graphics g, Sprite sprite, int x, int y) {
        sprite.setPosition(x, y);
        sprite.paint(g);
    }

    /**
     * Priority: after exit nothing is drawn, the progress screen replaces the menu, otherwise the
     * menu and cat animation are drawn, then the alert box and the notice on top.
     */
    protected void paint(Graphics g) {
        if (exitpressed) {
            return;
        }
        if (drawProgressTheme) {
            drawProgress(g);
            resetDrawEnables();
            return;
        }

        DisplaySprite(g);
        DisplaycatAnimation(g);

        if (popupExitWindowActive) {
            // The default font is set before the alert box draws its title and message.
            g.setFont(Font.getDefaultFont());
            ab.setTitle("MESSAGE");
            ab.setTitleColor(0xffffff);
            ab.paint(g, alertboxX, alertboxY);
        }
        // The notice is drawn last so that it covers the menu.
        if (drawSizeChanged) {
            landScapeMsg(g);
        }

        resetDrawEnables();
    }

    public void resetDrawEnables() {
    }

    /**
     * Clearing drawProgressTheme returns paint to the menu view.
     */
    public void setDrawEnables() {
        drawProgressTheme = false;
    }

    /**
     * Three size pairs count as a rotation from the layout the menu was built for, for example a
     * width of 640 reported after laying out for 360; any other size clears the notice and leaves
     * the progress screen.
     */
    public void sizeChanged(int width, int Height) {
        if (width == 640 && screenWidth == 360) {
            resetDrawEnables();
            drawSizeChanged = true;
        } else if (width == 320 && screenWidth == 240) {
            resetDrawEnables();
            drawSizeChanged = true;
        } else if (width == 240 && screenWidth == 320) {
            resetDrawEnables();
            drawSizeChanged = true;
        } else {
            if (loaded640 == true) {
                resetDrawEnables();
                drawSizeChanged = true;
            } else {
                drawSizeChanged = false;
                setDrawEnables();
            }
        }
        repaint();
    }

    /**
     * Coordinates are fixed for a 640 by 360 screen: black background, grey box with red border,
     * two lines of text.
     */
    public void landScapeMsg(Graphics g) {
        g.setColor(0);
        g.fillRect(0, 0, 640, 360);
        g.setFont(headingFont);
        g.setColor(0xd6d6d6);
        g.fillRect(15, 150, 610, 70);
        g.setColor(0xff0000);
        g.drawRect(15, 150, 610, 70);
        g.setColor(0x3920f3);
        g.drawString("LandScape Mode is not Supported.", 25, 160, Graphics.TOP | Graphics.LEFT);
        g.drawString("Please Switch to Portrait.", 25, 185, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * A new HelpCanvas is built on every call and made the current display.
     */
    private void helpButtonTrigger() {
        if (helpscreen != null) {
            helpscreen = null;
        }
        if (helpscreen == null) {
            helpscreen = new HelpCanvas();
            helpscreen.setFullScreenMode(true);
            WhereIsMyFoodV20.display.setCurrent(helpscreen);
        }
    }

    private void FBurl() {
        try {
            midlet.platformRequest(FBurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    private void moreGameUrl() {
        try {
            midlet.platformRequest(moreurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    private void youtubeUrl() {
        try {
            midlet.platformRequest(youtubeurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    private void twitterUrl() {
        try {
            midlet.platformRequest(twitterurl);
        } catch (ConnectionNotFoundException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Pressing only highlights: the hit button goes to frame 1 and the action waits for
     * pointerReleased. Edges are inclusive, so a press at x = PlayX + PlayW still hits play. The
     * first matching branch wins.
     */
    public void pointerPressed(int x, int y) {
        if (!pressEvent) {
            pressEvent = true;
        }

        // Play is tested without checking the alert box, so it can be highlighted even while the
        // box is shown.
        if (x >= PlayX && x <= PlayX + PlayW && y >= PlayY && y <= PlayY + PlayH) {
            pointerPressed = true;
            playSprite.setFrame(1);
            repaint();
        } else if (x >= HelpX && x <= HelpX + buttonW && y >= HelpY && y <= HelpY + buttonH && !popupExitWindowActive) {
            pointerPressed = true;
            infoSprite.setFrame(1);
            repaint();
        } else if (x >= SoundX && x <= SoundX + buttonW && y >= SoundY && y <= SoundY + buttonH && !popupExitWindowActive) {
            pointerPressed = true;
            soundSprite.setFrame(1);
            repaint();
        } else if (x >= ExitX && x <= ExitX + buttonW && y >= ExitY && y <= ExitY + buttonH && !popupExitWindowActive) {
            pointerPressed = true;
            exitSprite.setFrame(1);
            repaint();
            // Pressing exit fills the alert box with an exit question and two options; the release
            // handler then acts on the exit.
            ab.setNumButtons(2);
            ab.setOptionStr("Yes", "No");
            ab.setMessage("Want to Exit?");
        } else if (x >= fbX && x <= fbX + fbW && y >= fbY && y <= fbY + fbH && !popupExitWindowActive) {
            pointerPressed = true;
            fbSprite.setFrame(1);
            repaint();
        } else if (x >= moreX && x <= moreX + moreW && y >= moreY && y <= moreY + moreH && !popupExitWindowActive) {
            pointerPressed = true;
            moreSprite.setFrame(1);
            repaint();
        } else if (x >= youX && x <= youX + youW && y >= youY && y <= youY + youH && !popupExitWindowActive) {
            pointerPressed = true;
            youtubeSprite.setFrame(1);
            repaint();
        } else if (x >= ab.getOPtionBtn1X() && x <= ab.getOPtionBtn1X() + optionWidth && y >= ab.getOPtionBtn1Y() && y <= ab.getOPtionBtn1Y() + optionHeight) {
            if (popupExitWindowActive) {
                ab.setOkHover(true);
                repaint();
            }
        } else if (x >= ab.getOPtionBtn2X() && x <= ab.getOPtionBtn2X() + optionWidth && y >= ab.getOPtionBtn2Y() && y <= ab.getOPtionBtn2Y() + optionHeight) {
            if (popupExitWindowActive) {
                ab.setCancelHover(true);
                repaint();
            }
        } else if (x >= twitterX && x <= twitterX + twitterW && y >= twitterY && y <= twitterY + twitterH && !popupExitWindowActive) {
            pointerPressed = true;
            twitterSprite.setFrame(1);
            repaint();
        }
    }

    /**
     * Every pressed highlight is cleared first and the key selection is reset, then the release
     * point decides the action.
     */
    public void pointerReleased(int x, int y) {
        pointerPressed = false;
        currentCntrlPostn = 0;
        if (playSprite.getFrame() == 1) {
            playSprite.setFrame(0);
        }
        if (infoSprite.getFrame() == 1) {
            infoSprite.setFrame(0);
        }
        if (soundSprite.getFrame() == 1) {
            soundSprite.setFrame(0);
        }
        if (exitSprite.getFrame() == 1) {
            exitSprite.setFrame(0);
        }
        if (fbSprite.getFrame() == 1) {
            fbSprite.setFrame(0);
        }
        if (moreSprite.getFrame() == 1) {
            moreSprite.setFrame(0);
        }
        if (twitterSprite.getFrame() == 1) {
            twitterSprite.setFrame(0);
        }
        if (youtubeSprite.getFrame() == 1) {
            youtubeSprite.setFrame(0);
        }
        if (x >= PlayX && x <= PlayX + PlayW && y >= PlayY && y <= PlayY + PlayH) {

            if (!popupExitWindowActive) {
                // isPaused stops the cat animation's repaint loop before the game or alert box
                // takes over.
                isPaused = true;
                playButtonPressed();
                repaint();
            }

        } else if (x >= HelpX && x <= HelpX + buttonW && y >= HelpY && y <= HelpY + buttonH && !popupExitWindowActive) {

            if (!popupExitWindowActive) {
                isPaused = true;
                helpButtonTrigger();
            }

        } else if (x >= SoundX && x <= SoundX + buttonW && y >= SoundY && y <= SoundY + buttonH && !popupExitWindowActive) {
            // Toggles the no-sound overlay between 0 and 1.
            if (sndChecked == 1) {
                sndChecked = 0;
            } else {
                sndChecked = 1;
            }
            repaint();
        } else if (x >= fbX && x <= fbX + fbW && y >= fbY && y <= fbY + fbH && !popupExitWindowActive) {
            FBurl();
        } else if (x >= moreX && x <= moreX + moreW && y >= moreY && y <= moreY + moreH && !popupExitWindowActive) {
            moreGameUrl();
        } else if (x >= youX && x <= youX + youW && y >= youY && y <= youY + youH && !popupExitWindowActive) {
            youtubeUrl();
        } else if (x >= twitterX && x <= twitterX + twitterW && y >= twitterY && y <= twitterY + twitterH && !popupExitWindowActive) {
            twitterUrl();
        } else if (x >= ExitX && x <= ExitX + buttonW && y >= ExitY && y <= ExitY + buttonH && !popupExitWindowActive) {
            // exitpressed is set before close, and paint then draws nothing.
            exitpressed = true;
            close();
            isPaused = true;
            repaint();
        } else if (x >= ab.getOPtionBtn1X() && x <= ab.getOPtionBtn1X() + optionWidth && y >= ab.getOPtionBtn1Y() && y <= ab.getOPtionBtn1Y() + optionHeight) {
            if (popupExitWindowActive) {
                if (ab.isOkHover() && exitpressed) {
                    close();
                } else if (ab.isOkHover() && !exitpressed) {
                    ab.setOkHover(false);
                    if (sgdb.getRecordNumber() > 0) {
                        sgdb.deletedb();
                    }
                    WhereIsMyFoodV20.mc.sndChecked = 1;
                    popupExitWindowActive = false;
                    isPaused = true;
                    ProgressBarThread();
                    switchToGameScreen(1, 0, 0);
                }
            }
        } else if (x >= ab.getOPtionBtn2X() && x <= ab.getOPtionBtn2X() + optionWidth && y >= ab.getOPtionBtn2Y() && y <= ab.getOPtionBtn2Y() + optionHeight) {
            // The second option cancels an exit by restarting the animation and hiding the box, or
            // otherwise opens the saved game.
            if (popupExitWindowActive) {
                if (ab.isCancelHover() && exitpressed) {
                    resume();
                    popupExitWindowActive = false;
                    setDrawEnables();
                    ab.setCancelHover(false);
                    exitpressed = false;
                    repaint();
                } else if (ab.isCancelHover() && !exitpressed) {
                    WhereIsMyFoodV20.mc.sndChecked = 1;
                    popupExitWindowActive = false;
                    setDrawEnables();
                    ab.setCancelHover(false);
                    exitpressed = false;
                    ProgressBarThread();

                    // Records 0, 1 and 2 are read before the level, score and time strings are
                    // parsed; parseInt throws NumberFormatException on non-numeric text and
                    // nothing here catches it.
                    sgdb.readRecord(0);
                    sgdb.readRecord(1);
                    sgdb.readRecord(2);
                    int level = Integer.parseInt(sgdb.getLevel());
                    int score = Integer.parseInt(sgdb.getScore());
                    int time = Integer.parseInt(sgdb.getTime());
                    if (level == 1) {
                        savedLevel1 = true;
                    } else if (level == 2) {
                        savedLevel2 = true;
                    } else if (level == 3) {
                        savedLevel3 = true;
                    } else if (level == 4) {
                        savedLevel4 = true;
                    } else if (level == 5) {
                        savedLevel5 = true;
                    }
                    isPaused = true;
                    // The values are already copied into locals, so deleting the store right after
                    // the switch does not change what the game thread receives.
                    switchToGameScreen(level, score, time);
                    sgdb.deletedb();
                    repaint();
                }
            }
        }
    }

    /**
     * Arrow and FIRE keys do nothing on press; they are handled in keyReleased. The soft keys only
     * set the alert box hover flags so that their release can act. Soft keys are recognised by key
     * name, trying two spellings.
     */
    public void keyPressed(int key) {
        int keyCode = getGameAction(key);
        String KeyValue = getKeyName(key);
        boolean repaint = false;

        if (keyCode == Canvas.UP || keyCode == Canvas.DOWN || keyCode == Canvas.LEFT || keyCode == Canvas.RIGHT || keyCode == Canvas.FIRE) {
            // navigation keys are handled on release
        } else if (KeyValue.equals("SOFT1") || KeyValue.equals("Left selection key")) {
            if (popupExitWindowActive) {
                ab.setOkHover(true);
                repaint = true;
            }
        } else if (KeyValue.equals("SOFT2") || KeyValue.equals("Right selection key")) {
            if (popupExitWindowActive) {
                ab.setCancelHover(true);
                repaint = true;

            }
        }

        if (repaint) {
            repaint();
        }
    }

    /**
     * Clears all pressed highlights first, then handles soft keys much as a tap on the first or
     * second option; any other key moves or activates the selection through keyPressedHandler when
     * no alert box is shown.
     */
    public void keyReleased(int key) {
        boolean repaint = false;
        String KeyValue = getKeyName(key);
        int keyCode = getGameAction(key);

        if (playSprite.getFrame() == 1) {
            playSprite.setFrame(0);
        }
        if (infoSprite.getFrame() == 1) {
            infoSprite.setFrame(0);
        }
        if (twitterSprite.getFrame() == 1) {
            twitterSprite.setFrame(0);
        }
        if (soundSprite.getFrame() == 1) {
            soundSprite.setFrame(0);
        }
        if (exitSprite.getFrame() == 1) {
            exitSprite.setFrame(0);
        }
        if (fbSprite.getFrame() == 1) {
            fbSprite.setFrame(0);
        }
        if (moreSprite.getFrame() == 1) {
            moreSprite.setFrame(0);
        }
        if (youtubeSprite.getFrame() == 1) {
            youtubeSprite.setFrame(0);
        }

        if (KeyValue.equals("SOFT1") || KeyValue.equals("Left selection key")) {

            keypressed = false;

            // The hover flags are set only when a soft key is pressed while the alert box is
            // shown, so without the box these branches do nothing.
            if (ab.isOkHover() && exitpressed) {
                close();
            } else if (ab.isOkHover() && !exitpressed) {
                ab.setOkHover(false);
                if (sgdb.getRecordNumber() > 0) {
                    sgdb.deletedb();
                }
                WhereIsMyFoodV20.mc.sndChecked = 1;
                popupExitWindowActive = false;
                ProgressBarThread();
                isPaused = true;
                switchToGameScreen(1, 0, 0);

            }

        } else if (KeyValue.equals("SOFT2") || KeyValue.equals("Right selection key")) {

            keypressed = false;

            // Cancelling an exit by key leaves play selected and highlighted, so keyboard
            // navigation can continue.
            if (ab.isCancelHover() && exitpressed) {
                keypressed = true;
                resume();
                popupExitWindowActive = false;
                setDrawEnables();
                ab.setCancelHover(false);
                exitpressed = false;
                playSprite.setFrame(1);
                currentCntrlPostn = 1;
                repaint = true;
            } else if (ab.isCancelHover() && !exitpressed) {
                WhereIsMyFoodV20.mc.sndChecked = 1;
                popupExitWindowActive = false;
                setDrawEnables();
                ab.setCancelHover(false);
                exitpressed = false;
                ProgressBarThread();
                sgdb.readRecord(0);
                sgdb.readRecord(1);
                sgdb.readRecord(2);
                int level = Integer.parseInt(sgdb.getLevel());
                int score = Integer.parseInt(sgdb.getScore());
                int time = Integer.parseInt(sgdb.getTime());
                if (level == 1) {
                    savedLevel1 = true;
                } else if (level == 2) {
                    savedLevel2 = true;
                } else if (level == 3) {
                    savedLevel3 = true;
                } else if (level == 4) {
                    savedLevel4 = true;
                } else if (level == 5) {
                    savedLevel5 = true;
                }
                isPaused = true;
                switchToGameScreen(level, score, time);
                sgdb.deletedb();
                repaint = true;
            }

        } else {
            if (!popupExitWindowActive) {
                repaint = keyPressedHandler(keyCode);
                keypressed = true;
            }
        }

        if (repaint) {
            repaint();
        }
    }

    /**
     * Moves the selection held in currentCntrlPostn and highlights the new target, or activates it
     * on FIRE. From no selection, every key selects play. Returns repaintEnable, which the
     * branches set to true.
     */
    public boolean keyPressedHandler(int keycode) {
        // LEFT: info from sound, sound from exit; play, info and the web buttons keep their
        // selection.
        if (keycode == Canvas.LEFT) {
            switch (currentCntrlPostn) {
                case 0:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;

                case 1:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;

                case 2:
                    infoSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 2;
                    break;

                case 3:
                    infoSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 2;
                    break;
                case 4:
                    soundSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 3;
                    break;
                case 5:
                    moreSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 5;
                    break;
                case 6:
                    fbSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 6;
                    break;
                case 7:
                    youtubeSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 7;
                    break;
                default:
                    break;
            }
        } else if (keycode == Canvas.RIGHT) {
            switch (currentCntrlPostn) {
                case 0:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;
                case 1:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;

                case 2:
                    soundSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 3;
                    break;
                case 3:
                    exitSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 4;
                    break;
                case 4:
                    exitSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 4;
                    break;
                case 5:
                    moreSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 5;
                    break;
                case 6:
                    fbSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 6;
                    break;
                case 7:
                    youtubeSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 7;
                    break;
                default:
                    break;
            }
        } else if (keycode == Canvas.UP) {
            switch (currentCntrlPostn) {
                case 0:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;
                case 1:
                    moreSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 5;
                    break;
                case 2:
                case 3:
                case 4:
                    youtubeSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 7;
                    break;
                case 5:
                    moreSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 5;
                    break;
                case 11:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;
                case 7:
                    fbSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 6;
                    break;
                case 6:
                    twitterSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 11;
                    break;
                default:
                    break;
            }
        } else if (keycode == Canvas.DOWN) {
            switch (currentCntrlPostn) {
                case 0:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;
                case 1:
                    infoSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 2;
                    break;
                case 2:
                    infoSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 2;
                    break;
                case 3:
                    soundSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 3;
                    break;
                case 4:
                    exitSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 4;
                    break;
                case 5:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;
                case 6:
                    youtubeSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 7;
                    break;
                case 7:
                    infoSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 2;
                    break;
                case 11:
                    fbSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 6;
                    break;
                default:
                    break;
            }
        } else if (keycode == Canvas.FIRE) {
            keypressed = false;
            switch (currentCntrlPostn) {
                case 0:
                    playSprite.setFrame(1);
                    repaintEnable = true;
                    currentCntrlPostn = 1;
                    break;
                case 1:
                    isPaused = true;
                    playButtonPressed();
                    repaint();
                    break;
                case 2:
                    isPaused = true;
                    helpButtonTrigger();
                    break;
                case 3:
                    if (sndChecked == 1) {
                        sndChecked = 0;
                    } else {
                        sndChecked = 1;
                    }
                    repaintEnable = true;
                    break;
                case 4:
                    isPaused = true;
                    exitpressed = true;
                    repaintEnable = true;
                    currentCntrlPostn = 4;
                    close();
                    break;
                case 5:
                    moreGameUrl();
                    break;
                case 6:
                    FBurl();
                    break;
                case 7:
                    youtubeUrl();
                    break;
                case 11:
                    twitterUrl();
                    break;
                default:
                    break;
            }
        }
        return repaintEnable;
    }

    /**
     * Marks the animation as not yet running so resume starts a new thread.
     */
    private void initAnimation() {
        isPlay = false;
        isPaused = false;
        resume();
    }

    /**
     * If the loop thread exists, isPaused is cleared and waiters on this canvas's monitor are
     * woken; otherwise a new thread starts the loop. Calling it repeatedly while running starts no
     * extra thread.
     */
    public void resume() {
        if (isPlay) {
            isPaused = false;
            synchronized (this) {
                notifyAll();
            }//synchronized
        } else {
            isPlay = true;
            Thread CatAnimationThread = new Thread() {

                public void run() {
                    CatAnimationDraw();
                }//run
            };//Thread
            CatAnimationThread.start();
        }
    }//resume

    /**
     * Targets about 33 ms per pass: repaint, wait while paused, then sleep the rest, for example
     * 21 ms after a 12 ms pass. Passes longer than 33 ms do not sleep. The loop ends once isPlay
     * is false.
     */
    final void CatAnimationDraw() {
        int cpuThrottle = 0;
        while (isPlay) {
            long time = System.currentTimeMillis();
            repaint();
            if (isPaused) {
                synchronized (this) {
                    try {
                        // checked again under the lock, so a resume() just before the wait is not lost
                        if (isPaused) wait();
                    } catch (InterruptedException ie) {
                    }
                }
            }
            cpuThrottle = (int) (System.currentTimeMillis() - time);
            cpuThrottle = 33 - cpuThrottle;
            if (cpuThrottle > 0) {
                try {
                    Thread.sleep(cpuThrottle);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    /**
     * Frame advance depends on paint count, not time, so extra repaints from input speed it up; at
     * about 30 paints a second the cat shows roughly three frames a second.
     */
    private void DisplaycatAnimation(Graphics g) {
        CatAnimationSprite.setPosition(catAnimationX, catAnimationY);
        animationCount++;
        if (animationCount == 10) {
            // nextFrame wraps from the last frame back to frame 0, so the animation loops.
            CatAnimationSprite.nextFrame();
            animationCount = 0;
        }
        CatAnimationSprite.paint(g);
        // The fish bone and water splash appear only on the last two of the ten frames.
        if (CatAnimationSprite.getFrame() == 8) {
            g.drawImage(FishboneImage, FishboneX, FishboneY, Graphics.TOP | Graphics.LEFT);
        }
        if (CatAnimationSprite.getFrame() == 9) {
            g.drawImage(WaterSplashImage, WaterSplashX, WaterSplashY, Graphics.TOP | Graphics.LEFT);
        }
    }

    /**
     * Does nothing if a progress thread is already running; otherwise resets count and the
     * clear-screen flag before starting one.
     */
    private void ProgressBarThread() {
        if (!progressbar) {
            progressbar = true;
            initprog = true;
            SwitchtoGame = false;
            count = 0;
            Thread progressBarthread = new Thread() {

                public void run() {
                    progressBarDraw();
                }
            };
            progressBarthread.start();
        }
    }

    /**
     * Each pass shows the four progress images 100 ms apart while progressbar stays set. The loop
     * ends when progressbar is cleared or after MAXcount passes, and a final repaint shows the
     * progress screen once more.
     */
    final void progressBarDraw() {
        boolean isRunning = true;

        while (isRunning) {
            // SwitchtoGame, once set, clears progressbar, so the current pass skips its remaining
            // images and the loop ends.
            if (SwitchtoGame) {
                progressbar = false;
            }
            if (progressbar) {
                progTotCnt = 0;
                drawProgressTheme = true;
                repaint();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                }
            }
            if (progressbar) {
                progTotCnt = 1;
                drawProgressTheme = true;
                repaint();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                }
            }
            if (progressbar) {
                progTotCnt = 2;
                drawProgressTheme = true;
                repaint();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                }
            }
            if (progressbar) {
                progTotCnt = 3;
                drawProgressTheme = true;
                repaint();
                try {
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                }
            }

            // For example, with MAXcount 480 the loop stops on the pass that makes count 481.
            count++;
            if (count > MAXcount) {
                progTotCnt = 0;
                drawProgressTheme = true;
                repaint();
                isRunning = false;
            } else if (progressbar) {
                isRunning = true;
            } else {
                isRunning = false;
            }

        }
        drawProgressTheme = true;
        repaint();
    }

    /**
     * With a 360 by 640 screen the image is centred at x 180 with its top at y 270, and the text
     * starts at y 340.
     */
    private void drawProgress(Graphics g) {
        if (initprog) {
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
            initprog = false;
        }
        switch (progTotCnt) {
            case 0:
                // The image is centred horizontally with its top 50 pixels above mid-screen.
                g.drawImage(prog1, screenWidth / 2, screenHeight / 2 - 50, Graphics.TOP | Graphics.HCENTER);
                break;
            case 1:
                g.drawImage(prog2, screenWidth / 2, screenHeight / 2 - 50, Graphics.TOP | Graphics.HCENTER);
                break;
            case 2:
                g.drawImage(prog3, screenWidth / 2, screenHeight / 2 - 50, Graphics.TOP | Graphics.HCENTER);
                break;
            case 3:
                g.drawImage(prog4, screenWidth / 2, screenHeight / 2 - 50, Graphics.TOP | Graphics.HCENTER);
                break;
            default:
                break;
        }
        g.setColor(0xffffff);
        g.drawString("LOADING GAME...", screenWidth / 2, (screenHeight / 2) + 20, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * With a saved game present the alert box asks for a new or saved game and waits for a choice;
     * without one, the progress screen and level 1 start right away.
     */
    private void playButtonPressed() {
        if (sgdb.getRecordNumber() > 0) {
            ab.setOptionStr("New Game", "Saved Game");
            ab.setNumButtons(2);
            ab.setMessage("Want to Play?");
            popupExitWindowActive = true;
        } else {
            ProgressBarThread();
            switchToGameScreen(1, 0, 0);
        }
    }

    /**
     * The game canvas is built on its own thread so the event handler returns at once while the
     * progress thread keeps animating. Score, level and time are set before initgCanvas runs, and
     * the canvas is shown only after it.
     */
    private void switchToGameScreen(final int level, final int score, final int time) {
        Thread th = new Thread() {

            public void run() {
                if (gCanvas != null) {
                    gCanvas = null;
                }
                if (gCanvas == null) {
                    gCanvas = new GameCanvas();
                    gCanvas.setFullScreenMode(true);
                    gCanvas.Score = score;
                    gCanvas.Level = level;
                    gCanvas.paintTimeDur = time;
                    gCanvas.initgCanvas();

                    WhereIsMyFoodV20.display.setCurrent(gCanvas);
                }

            }
        };
        th.start();
    }

    /**
     * Stops the animation loop and drops the shared menu reference before leaving; the free
     * version requests an exit ad instead of destroying the MIDlet here.
     */
    private void close() {
        isPaused = true;
        isPlay = false;
        ab.setOkHover(false);
        nullobject();
        if (WhereIsMyFoodV20.freeVersion) {
            WhereIsMyFoodV20.ad.requestExitAd();
        } else {
            midlet.notifyDestroyed();
        }
    }

    private void nullobject() {
        if (CatAnimationSprite != null) {
            CatAnimationSprite = null;
        }
        if (WhereIsMyFoodV20.mc != null) {
            WhereIsMyFoodV20.mc = null;
        }
    }

    /**
     * The animation thread waits on its next pass while the canvas is hidden.
     */
    protected void hideNotify() {
        isPaused = true;
    }

    /**
     * Restarts the animation when the canvas comes back after being hidden.
     */
    protected void showNotify() {
        if (isPaused) {
            resume();
        }
    }

    /**
     * Back exits like the exit button, but only on the platform that got the command in
     * initComPosition.
     */
    public void commandAction(Command c, Displayable d) {
        if (platformString != null && platformString.startsWith("Nokia501")) {
            if (c == backCommand) {
                exitpressed = true;
                close();
                isPaused = true;
            }
        }
    }
}
