import gui.alert.alertBox;

import java.io.IOException;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

// Graphics resources and image initialization used by the main game canvas.

public class GameCanvas extends EoGameCanvas implements CommandListener {

    // Custom game components
    private alertBox ab;                   // Alert box for dialogs and messages
    private compPostion comp;              // Component position handler ( UI positions)

    // Images
    private Image BackgroundImage;
    private Image FoodFish1SpriteImage, FoodFish2SpriteImage, FishSpriteImage, FishImage, SharkSpriteImage;
    private Image PoisonFish1SpriteImage, PoisonFish2SpriteImage;
    private Image WaveImage, bottomImage;
    private Image ScoreImage;
    private Image LevelImage;
    private Image SkyImage;
    private Image boatImage, boatExplosionImage;
    private Image arrowImage;
    private Image PlusImage, MinusImage;
    private Image BombImage;
    private Image ButtonRightImage;
    private Image MainBombImage, MainBombImage1;
    private Image HeartImage;
    private Image GameOverImage;
    private Image Bubble1Image, Bubble2Image, Bubble3Image, Bubble4Image;
    private Image levelScreenImage, okImage, backImage;
    private Image optionImage;
    private Image alertboxImage;
    private Image XImage;
    private Image angrybirdSpriteImage;

    // Sprites
    private Sprite SharkSpriteL, SharkSpriteR;
    private Sprite MainBomb1Sprite, MainBomb2Sprite, MainBomb3Sprite, MainBomb4Sprite;
    private Sprite PlusSprite, MinusSprite;

    // custom classes
    private PlayerClass playerClass;

    // user defined functions
    private void readAllImages() {
        // All loads share one try block. An IOException stops loading at the failing file, leaves
        // every later image and sprite unassigned, and only prints the message.
        try {

            //Backgrounds
            BackgroundImage = Image.createImage("/images/water.png");
            // Each image is loaded at its file size and then scaled to the dimensions held in the
            // matching fields.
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
            // The green poison fish sprite is scaled to the food fish 1 size.
            PoisonFish1SpriteImage = resizeImage("PF1S", PoisonFish1SpriteImage, FoodFish1Width, FoodFish1Height);

            PoisonFish2SpriteImage = Image.createImage("/images/crabSprite.png");
            PoisonFish2SpriteImage = resizeImage("PF2S", PoisonFish2SpriteImage, PoisonWidth, PoisonHeight);

            Bubble1Image = Image.createImage("/images/bubble1.png");
            Bubble1Image = resizeImage("Bu1", Bubble1Image, bubble1W, bubble1H);
            // All four bubbles come from the same file, each scaled to its own size.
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
            // The wave image is scaled to twice WaveW wide.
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

            arrowImage = Image.createImage("/images/invisible.png");
            arrowImage = resizeImage("Arrow", arrowImage, arrowW, arrowH);

            PlusImage = Image.createImage("/images/PlusNum.png");
            PlusImage = resizeImage("Plus", PlusImage, NumWidth, NumHeight);

            MinusImage = Image.createImage("/images/MinusNum.png");
            MinusImage = resizeImage("Minus", MinusImage, NumWidth, NumHeight);

            BombImage = Image.createImage("/images/bomb.png");
            BombImage = resizeImage("Bomb", BombImage, bombW, bombH);
            
            backImage = Image.createImage("/images/back.png");
            // The back image is scaled to twice ExitW so the Sprite can split it into two
            // ExitW-wide frames, e.g. ExitW 30 gives a 60-wide strip of two 30-wide frames.
            backImage = resizeImage("backarrow", backImage, ExitW * 2, ExitH);
            backSprite = new Sprite(backImage, ExitW, ExitH);
            // After the sprite is built, only backSprite keeps this image.
            backImage = null;
            

            ButtonRightImage = Image.createImage("/images/buttonRight.png");
            ButtonRightImage = resizeImage("buttonright", ButtonRightImage, ButtonW, ButtonH);

            MainBombImage = Image.createImage("/images/tin.png");
            MainBombImage = resizeImage("Mainbomb", MainBombImage, MainBombW, MainBombH);

            MainBombImage1 = Image.createImage("/images/tin.png");
            // This copy has a fixed size of 40 by 50, whatever the screen size.
            MainBombImage1 = resizeImage("mainbombim", MainBombImage1, 40, 50);

            HeartImage = Image.createImage("/images/Heart.png");
            HeartImage = resizeImage("heart", HeartImage, HeartW, HeartH);

            cupImage = Image.createImage("/images/cup.png");
            // The cup, win, game-over and congrats images are scaled by comp.resize rather than
            // resizeImage.
            cupImage = comp.resize(cupImage, CupW, CupH, true, false);

            winImage = Image.createImage("/images/win.png");
            winImage = comp.resize(winImage, GameOverW, GameOverH, true, false);

            GameOverImage = Image.createImage("/images/GameOver.png");
            GameOverImage = comp.resize(GameOverImage, GameOverW, GameOverH, true, false);
            
            boatExplosionImage = Image.createImage("/images/boatexplosion.png");
            boatExplosionImage = resizeImage("boatexplosion", boatExplosionImage, boatW, boatH);

            levelScreenImage = Image.createImage("/images/screen.png");
            levelScreenImage = resizeImage("levelscreen", levelScreenImage, levelScreenW, levelScreenH);

            okImage = Image.createImage("/images/ok.png");
            // Same layout as the back image: twice OkButW wide, cut into two OkButW-wide frames.
            okImage = resizeImage("ok", okImage, OkButW * 2, OkButH);
            okSprite = new Sprite(okImage, OkButW, OkButH);

            alertboxImage = Image.createImage("/images/frame.png");
            // The frame is scaled to a quarter of alertboxH, e.g. 200 gives 50.
            alertboxImage = resizeImage("alert", alertboxImage, alertboxW, alertboxH / 4);

            optionImage = Image.createImage("/images/options.png");
            optionImage = resizeImage("option", optionImage, optionWidth * 2, optionHeight);

            XImage = Image.createImage("/images/XImage.png");
            XImage = resizeImage("x", XImage, XImageW, XImageH);

            angrybirdSpriteImage = Image.createImage("/images/angrybirdSprite.png");
            angrybirdSpriteImage = resizeImage("angryS", angrybirdSpriteImage, angrybirdW, angrybirdH);

            FoodFish1Image = Image.createImage("/images/FoodFish1.png");
            // Single images use one tenth of the sprite-strip width. The cast applies before the
            // integer division, so 255 gives 25.
            FoodFish1Image = resizeImage("FF1", FoodFish1Image, (int)FoodFish1Width / 10, FoodFish1Height);

            FoodFish2Image = Image.createImage("/images/FoodFish2.png");
            FoodFish2Image = resizeImage("FF2", FoodFish2Image, (int)FoodFish2Width / 10, FoodFish2Height);

            SharkImage = Image.createImage("/images/shark.png");
            SharkImage = resizeImage("S", SharkImage, 100, 50);

            FishImage = Image.createImage("/images/Fish.png");
            // The plain fish uses the food fish 2 size, not FishWidth and FishHeight.
            FishImage = resizeImage("F", FishImage, (int)FoodFish2Width / 10, FoodFish2Height);

            PoisonFish1Image = Image.createImage("/images/GreenFish.png");
            PoisonFish1Image = resizeImage("PF1", PoisonFish1Image, (int)FoodFish1Width / 10, FoodFish1Height);

            PoisonFish2Image = Image.createImage("/images/crab.png");
            // The crab image uses the food fish 1 size, while its sprite strip uses PoisonWidth
            // and PoisonHeight.
            PoisonFish2Image = resizeImage("PF2", PoisonFish2Image, (int)FoodFish1Width / 10, FoodFish1Height);

            angrybirdImage = Image.createImage("/images/angrybird.png");
            angrybirdImage = resizeImage("angrybir", angrybirdImage, 50, 50);

            clockImage = Image.createImage("/images/clock.png");
            clockImage = resizeImage("clock", clockImage, clockW, clockH);

            CongratImage = Image.createImage("/images/congrats.png");
            CongratImage = comp.resize(CongratImage, GameOverW, GameOverH, true, false);


        } catch (IOException ee) {
            System.out.println("em=" + ee.getMessage());
        }

    }


    private int BackgroundWidth = 0, BackgroundHeight = 0, boatW, boatH, FoodFish1Width, FoodFish1Height, FoodFish2Width, FoodFish2Height,
            sharkWidth, sharkHeight, FishWidth, FishHeight, PoisonWidth, PoisonHeight, bubble1W, bubble1H, bubble2W, bubble2H, bubble3W, bubble3H, bubble4W, bubble4H, WaveW, WaveH, bottomW, bottomH, ScoreW, ScoreH, clockW, clockH, LevelW, LevelH, SkyW, SkyH, arrowW, arrowH;
    private int playerCnt = 0, moveCnt = 0, NumWidth, NumHeight, bombW, bombH;
    private int levelFrame;
    private int ExitW, ExitH, Level1TimeDur, Level2TimeDur, Level3TimeDur, Level4TimeDur, Level5TimeDur, ButtonW, ButtonH, MainBombW, MainBombH, HeartW, HeartH, HeartCount, GameOverW, GameOverH;
    private int levelScreenW, levelScreenH, OkButW, OkButH, alertboxW, alertboxH, optionWidth, optionHeight, ScreenWidth, ScreenHeight, speed, XImageW, XImageH;
    private int Level1Score, Level2Score, Level3Score, Level4Score, scorecount1, scorecount2, scorecount3, scorecount4, angrybirdW, angrybirdH;
    int Level, Score, paintTimeDur;
    private int CupW, CupH;

    private boolean SpriteFlag;
    boolean isPaused;
    private boolean popupExitWindowActive, popupLevelWindow;
    private boolean GameOverflag, targetflag, updateScore;
    private boolean scoreLevel0Check, scoreLevel1Check, scoreLevel2Check, scoreLevel3Check, scoreLevel4Check, TimeDurFinished;
    boolean gameToAd, close, close1;
    private String type1;

    //Paths
    private Randompath FoodFish1path1, FoodFish1path2, FoodFish1path3, FoodFish2path1, FoodFish2path2, FoodFish2path3, SharkLpath, SharkRpath, FishLpath, FishRpath, Poison1Fish1path, Poison1Fish2path, Poison2Fish1path, Poison2Fish2path, MainBomb1path, MainBomb2path, MainBomb3path, MainBomb4path;

    public void doMovements() {

        // While either close flag is set, the whole tick is skipped, including input and movement.
        if (!close && !close1) {

            // The branches are tested in ascending score order and each is latched by its own
            // check flag, so every level-up runs at most once. A score that jumps from 200 to 900
            // enters level 2 on this tick and level 3 on the next, so reordering them would skip
            // levels.
            if ((Score < 300) && (!scoreLevel0Check) && (!GameOverflag)) {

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
                // Speed scales with screen width, e.g. 240 gives 3 and 320 gives 4. Integer
                // division truncates, so widths under 80 give 0. Screens taller than 450 use a
                // fixed speed instead.
                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = (int) (5);
                }

                Poison1Fish1path.setSpeed(speed);
                Poison1Fish2path.setSpeed(speed);
                Poison2Fish1path.setSpeed(speed);
                Poison2Fish2path.setSpeed(speed);
                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);

                repaint();

            } else if ((Score >= 300) && (!scoreLevel1Check) && (!GameOverflag)) {

                // Levels 1, 2, 4 and 5 recompute the player's screen X with their own offset;
                // level 3 keeps the previous position.
                comp.calcX(-180.0F, type1);
                int X = comp.getX();
                playerClass.setScreenX(X);

                // scorecount keeps the first score recorded at this threshold; later passes leave
                // it unchanged.
                if (scorecount1 == 0) {
                    Level1Score = Score;
                    scorecount1 = 1;
                }

                scoreLevel1Check = true;

                //level up to second level
                if ((!WhereIsMyFoodV20.mc.savedLevel2) && (!WhereIsMyFoodV20.mc.savedLevel3)) {
                    paintTimeDur = Level2TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel2 = false;
                }

                // Each level change clears timerFlag.
                timerFlag = false;
                Level = 2;
                levelFrame = 1;
                popupLevelWindow = true;
                SpriteFlag = true;
                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = (int) (6);
                }

                Poison1Fish1path.setSpeed(speed);
                Poison1Fish2path.setSpeed(speed);
                Poison2Fish1path.setSpeed(speed);
                Poison2Fish2path.setSpeed(speed);
                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);
                SpriteFlag = true;

                repaint();

            } else if ((Score >= 800) && (!scoreLevel2Check) && (!GameOverflag)) {

                if (scorecount2 == 0) {
                    Level2Score = Score;
                    scorecount2 = 1;
                }
                scoreLevel2Check = true;

                //level up to third level
                if ((!WhereIsMyFoodV20.mc.savedLevel3) && (!WhereIsMyFoodV20.mc.savedLevel4)) {
                    paintTimeDur = Level3TimeDur;
                } else {
                    WhereIsMyFoodV20.mc.savedLevel3 = false;
                }

                timerFlag = false;
                popupLevelWindow = true;
                Level = 3;
                levelFrame = 2;

                // At level 3 the poison fish move slower than the other fish. With ScreenWidth 240
                // this gives 2 for poison fish and 3 for the rest.
                speed = (ScreenWidth * 2) / 240;

                if (ScreenHeight > 450) {
                    speed = (int) (6);
                }

                Poison1Fish1path.setSpeed(speed);
                Poison1Fish2path.setSpeed(speed);
                Poison2Fish1path.setSpeed(speed);
                Poison2Fish2path.setSpeed(speed);

                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = (int) (6);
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

            } else if ((Score >= 1200) && (!scoreLevel3Check) && (!GameOverflag)) {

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

                speed = (ScreenWidth * 3) / 240;

                if (ScreenHeight > 450) {
                    speed = (int) (6);
                }

                FoodFish1path1.setSpeed(speed);
                FoodFish1path2.setSpeed(speed);
                FoodFish1path3.setSpeed(speed);
                FoodFish2path1.setSpeed(speed);
                FoodFish2path2.setSpeed(speed);
                FoodFish2path3.setSpeed(speed);

                FishLpath.setSpeed(speed);
                FishRpath.setSpeed(speed);

                // Bombs use the slower 2/240 rate, e.g. 2 at width 240, or 2 on screens taller
                // than 450.
                speed = (ScreenWidth * 2) / 240;

                if (ScreenHeight > 450) {
                    speed = (int) (2);
                }
                MainBomb1path.setSpeed(speed);
                MainBomb2path.setSpeed(speed);
                MainBomb3path.setSpeed(speed);
                MainBomb4path.setSpeed(speed);

                // Sharks move only at level 3, so they are hidden when level 4 starts.
                SharkSpriteL.setVisible(false);
                SharkSpriteR.setVisible(false);

                repaint();

            } else if ((Score >= 1600) && (!scoreLevel4Check) && (!GameOverflag)) {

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
                // Bombs move only at level 4, so they are hidden when level 5 starts.
                MainBomb1Sprite.setVisible(false);
                MainBomb2Sprite.setVisible(false);
                MainBomb3Sprite.setVisible(false);
                MainBomb4Sprite.setVisible(false);
                repaint();

            } else if ((Score >= 2000) && (!GameOverflag)) {

                isPaused = true;
                popupLevelWindow = true;
                targetflag = true;
                levelFrame = 4;

                repaint();

            }

            CheckInputs();

            getbubble1State();
            getbubble2State();
            getbubble3State();
            getbubble4State();
            playerCnt++;
            // Collisions are not checked for the first 10 ticks after playerCnt starts at 0.
            if (playerCnt > 10) {
                CheckCollision();
            }

            runArrowState();
            CustomFishMovement();

            getFood1State();
            MoveFood1();

            getFishState();
            MoveFish();

            moveCnt++;
            // Food fish 2 start moving only after 20 ticks.
            if (moveCnt > 20) {
                getFood2State();
                MoveFood2();
            }
            if (Level == 3) {
                getSharkState();
                MoveShark();
            }

            getPoisonFish1State();
            MovePoisonFish1();

            getPoisonFish2State();
            MovePoisonFish2();

            if (Level == 4) {
                getMainBombState();
                MoveMainBomb();
            }
            // The bird and boat move only at level 5 and only after the level popup is closed.
            if ((Level == 5) && (!popupLevelWindow)) {
                getAngryBirdState();
                MoveAngryBird();
                getboatMovement();
                Moveboat();
            }

            SpriteFlag = true;

            // The score may be updated only when neither the plus nor the minus sprite is showing.
            if ((!PlusSprite.isVisible()) && (!MinusSprite.isVisible())) {
                updateScore = true;
            }

            // no lives left: offer to retry the level
            if (HeartCount == 0) {
                isPaused = true;
                timerFlag = false;
                ab.setNumButtons(2);
                ab.setOptionStr("Yes", "No");
                ab.setMessage("Want to try this level again?");
                popupExitWindowActive = true;
                GameOverflag = true;
            }
            checkTimeDur();
            // gameToAd is only ever set here, never cleared. Once level 2 is reached,
            // scoreLevel1Check stays true, so it latches on that tick.
            if ((GameOverflag) || (scoreLevel1Check) || (scoreLevel2Check) || (scoreLevel3Check) || (scoreLevel4Check) || (Score >= 2000) || ((TimeDurFinished) && (!gameToAd))) {
                gameToAd = true;
            }
        }
    }
}
