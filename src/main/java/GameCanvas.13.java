import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.rms.RecordStoreException;

public class GameCanvas extends EoGameCanvas implements CommandListener {

    private int FoodFishStartX=0;
    private int FoodFishEndX=0;
    private int FoodFishStartY=0;
    private int FoodFishEndY=0;

    private int arrowEndX;
    private int arrowEndY;

    private int frameRate;
    private int RandSeed;

    private int ScreenWidth;
    private int ScreenHeight;

    int Level;
    int Score;

    int paintTimeDur;

    boolean isPlay;
    boolean isPaused;

    private boolean GameOverflag;
    private boolean drawSizeChanged;

    private boolean Food2Fish1Collision;
    private boolean Food2Fish2Collision;
    private boolean Food2Fish3Collision;

    boolean gameToAd;

    boolean close;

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
    private Image MainBombImage;
    private Image MainBombImage1;
    private Image HeartImage;
    private Image GameOverImage;
    private Image boatExplosionImage;
    private Image levelScreenImage;
    private Image okImage;
    private Image alertboxImage;
    private Image optionImage;
    private Image XImage;
    private Image angrybirdSpriteImage;
    private Image backImage;
    private Image FishImage;
    private Image FoodFish1Image;
    private Image FoodFish2Image;
    private Image SharkImage;
    private Image PoisonFish1Image;
    private Image PoisonFish2Image;
    private Image angrybirdImage;
    private Image clockImage;
    private Image CongratImage;
    private Image cupImage;
    private Image winImage;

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
    private Sprite MainBomb1Sprite;
    private Sprite MainBomb2Sprite;
    private Sprite MainBomb3Sprite;
    private Sprite MainBomb4Sprite;
    private Sprite MainBomb5Sprite;
    private Sprite angrybirdSpriteL;
    private Sprite angrybirdSpriteR;

    private Random FishFood1rand;

    private boolean Set0Food2state;
    private boolean Set1Food2state;
    private boolean Set2Food2state;

    private int FishFood2State;
    private int randDurFishFood2;
    private int StepFishFood2Dur;

    private Random FishFood2rand;
    private Random Sharkrand;
    private Random Fishrand;
    private Random PoisonFish1rand;
    private Random PoisonFish2rand;
    private Random bubble1rand;
    private Random bubble2rand;
    private Random bubble3rand;
    private Random bubble4rand;
    private Random MainBombrand;
    private Random AngryBirdrand;
    private Random Boatrand;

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
    private Randompath Bubble1path;
    private Randompath Bubble2path;
    private Randompath Bubble3path;
    private Randompath Bubble4path;
    private Randompath MainBomb1path;
    private Randompath MainBomb2path;
    private Randompath MainBomb3path;

    private saveGamedb sgdb;

    // Steps through the three food sprites, releasing the next one after a random duration
    private void getFood2State(){
       // State 0 waits until no food sprite is visible, so a new round of three only starts after
       // the last one is gone. States 1 to 3 each count ticks against a fresh random duration.
       switch(FishFood2State){
           case 0:
               // Any non-zero count keeps the machine parked in state 0 until every sprite is
               // hidden.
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
           // The move flag for sprite 1 is only set here, on the tick after it was released, so a
           // released sprite does not move on the tick it appears.
           case 1:
                      StepFishFood2Dur++;
              // The step counter is reset and a new duration drawn before each release, so each
              // gap between releases is random on its own.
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
           // After the third sprite's wait runs out, the machine returns to state 0. This state
           // releases nothing new.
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
     * Moves each released food sprite. The Set flags are only ever set to true in the shown code,
     * so once a slot has been used, its sprite moves whenever it is visible.
     */
    private void MoveFood2(){

        if(Set0Food2state&&FoodFish2Sprite1.isVisible()){
            // In path style 6 with a collision, the sprite is pinned 20 pixels up and left of the
            // arrow's end point. For example, an arrow end of (120, 200) puts it at (100, 180).
            if((FoodFish2path1.pathStyle==6)&&Food2Fish1Collision){
                FoodFish2path1.setXYVal(arrowEndX-20,arrowEndY-20);
             }
             else if(FoodFish2path1.pathStyle==7){
                        Food2Fish1Collision=false;
                        FoodFish2path1.getRandomPath();
                        if(FoodFish2path1.JumpStatusDone){
                            FoodFish2path1.setZeroFrame(false);
                            FoodFish2Sprite1.setVisible(false);//stop moving the food here
                            FoodFish2path1.Stop();
                            // pathStyle must be reset to 0 before initscreenSize, because it is
                            // passed into that call. The path is re-armed inside the food area
                            // bounds for its next release.
                            FoodFish2path1.pathStyle=0;
                            FoodFish2path1.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish2path1.pathStyle);
                            // The score is taken only after the sprite is hidden and its path
                            // stopped, so it counts once per finished jump.
                            getFishScore(FoodFish2Sprite1);
                        }
                    }
             else FoodFish2path1.getRandomPath();
        }
                // Same handling as sprite 1, using its own collision flag and path.
                if(Set1Food2state&&FoodFish2Sprite2.isVisible()){
            if((FoodFish2path2.pathStyle==6)&&Food2Fish2Collision){
                FoodFish2path2.setXYVal(arrowEndX-20,arrowEndY-20);
             }
             else if(FoodFish2path2.pathStyle==7){
                        Food2Fish2Collision=false;
                        FoodFish2path2.getRandomPath();
                        if(FoodFish2path2.JumpStatusDone){
                            FoodFish2path2.setZeroFrame(false);
                            FoodFish2Sprite2.setVisible(false);//stop moving the food here
                            FoodFish2path2.Stop();
                            FoodFish2path2.pathStyle=0;
                            FoodFish2path2.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish2path2.pathStyle);
                            getFishScore(FoodFish2Sprite2);
                        }
                    }
             else FoodFish2path2.getRandomPath();
        }
                // Same handling as sprite 1, using its own collision flag and path.
                if(Set2Food2state&&FoodFish2Sprite3.isVisible()){
            if((FoodFish2path3.pathStyle==6)&&Food2Fish3Collision){
                FoodFish2path3.setXYVal(arrowEndX-20,arrowEndY-20);
             }
             else if(FoodFish2path3.pathStyle==7){
                        Food2Fish3Collision=false;
                        FoodFish2path3.getRandomPath();
                        if(FoodFish2path3.JumpStatusDone){
                            FoodFish2path3.setZeroFrame(false);
                            FoodFish2Sprite3.setVisible(false);//stop moving the food here
                            FoodFish2path3.Stop();
                            FoodFish2path3.pathStyle=0;
                            FoodFish2path3.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish2path3.pathStyle);
                            getFishScore(FoodFish2Sprite3);
                        }

                    }
             else FoodFish2path3.getRandomPath();
        }
    }

    /**
     * Called when the canvas leaves the screen. Clearing timerFlag stops the timer loop, and
     * showNotify uses this flag to decide whether to restart it.
     */
    public void hideNotify()    {
        isPaused=true;
        super.timerFlag=false;
    }

    public void showNotify(){
        // The game resumes only if it was paused and no draw size change is pending. Otherwise it
        // stays paused.
        if(isPaused&&!drawSizeChanged){
        isPlay=true;
        isPaused=false;
        // The timer thread is started only when it is not already running, so two threads never
        // drive the game at once.
        if(!super.timerFlag){
            startTimerThread();
            resume();
        }
        }
    }

    private void close(){
        // The pause and timer flags are cleared before nullobject, so the game loop stops while
        // the objects it uses are being released.
        this.close=true;
        this.isPaused=true;
        super.timerFlag=false;
        this.isPlay=false;
        nullobject();//null all used objects while returning to mainmenu

        WhereIsMyFoodV20.mc.setDrawEnables();


        // On screens 400 pixels or taller the menu starts with no key focus. Smaller screens put
        // the focus on position 1 with keypressed set.
        if(ScreenHeight>=400) WhereIsMyFoodV20.mc.keypressed=false;
        else{
            WhereIsMyFoodV20.mc.currentCntrlPostn=1;
            WhereIsMyFoodV20.mc.keypressed=true;
        }

        WhereIsMyFoodV20.mc.resume();//mainmenu is called to refresh
        // The menu is shown directly unless an ad is pending. gameToAd is cleared before the ad
        // request, so one exit shows at most one ad.
        if(!gameToAd)WhereIsMyFoodV20.display.setCurrent(WhereIsMyFoodV20.mc);
        else if(gameToAd){
            gameToAd=false;
            WhereIsMyFoodV20.ad.requestMidAd();
        }

    }

    private void backWithSave(){
        // Any earlier save object is dropped, so a fresh one is always built from the current
        // level, score and time.
        if(sgdb!=null) sgdb=null;
        if(sgdb==null){
            sgdb=new saveGamedb();
            // Values are stored as strings.
            sgdb.setLevel(""+Level);
            sgdb.setScore(""+Score);
            sgdb.setTime(""+paintTimeDur);
            try{
                 // Existing records are deleted before writing, so at most one saved game remains.
                 // When Score is 2000 or more, or the game is over, the old save is deleted and
                 // nothing replaces it.
                 if(sgdb.getRecordNumber()>0) sgdb.deletedb();
                 if(Score<2000 &&!GameOverflag)sgdb.writeRecord();
            }
            catch(IOException ie){

            }
            catch(RecordStoreException re){
            }
        }
    }

    /**
     * Drops every sprite reference so their memory can be reclaimed after leaving the game. Each
     * field is null afterward, whether or not it was set.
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
     * Each non-null player gets runAudioAction(4) before its reference is cleared. A second call
     * finds all four null and does nothing.
     */
    public void nullPlayers(){
        if(super.m1!=null){
            super.m1.runAudioAction(4);
            super.m1=null;
        }
        if(super.m2!=null){
            super.m2.runAudioAction(4);
            super.m2=null;
        }
        if(super.m3!=null){
            super.m3.runAudioAction(4);
            super.m3=null;
        }
        if(super.m4!=null){
            super.m4.runAudioAction(4);
            super.m4=null;
        }
    }

     /**
      * Releases every image reference for the same reason as the sprites. After this, the canvas
      * must not paint until the images are loaded again.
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
     * Clears all random generators. They must be recreated before the movement code runs again.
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
     * Clears every path. MoveFood2 and getFood2State dereference the food paths with no null
     * check, so neither may run after this.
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
}
