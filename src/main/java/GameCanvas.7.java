import gui.alert.alertBox;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener{

   private int StartScrY=0,StartboatX=0,StartboatY=0;
    private int Wave1X,Wave1Y,bottomX,bottomY1;
    private int LevelX,LevelY,SkyX,SkyY,Xsb,ArrowEndY;
    private int arrowRefX,arrowRefY;
    private int arrowEndX,arrowEndY;
    private int TriRefX,TriRefY,TriX1,TriY1,TriX2,TriY2;
    private int bucketX=0,catX=0,catY=0;
    private int levelFrame;
    private int Exit1X,Exit1Y,ExitX,ExitY;
    private int ButtonRightX,ButtonRightY,HeartX,HeartY,HeartW,HeartCount,boatExplosionCount;
    private int ScreenWidth,ScreenHeight,Yval,dropY,dropX,startdropY;
    int Level;
    private int wavSpeedCnt,sign;
    private Image BackgroundImage,WaveImage,bottomImage,BombImage,ButtonRightImage,HeartImage,boatExplosionImage;
    private Sprite SharkSpriteL,SharkSpriteR,FishSpriteL,FishSpriteR,Poison1Fish1Sprite,Poison1Fish2Sprite;
    private Sprite Poison2Fish1Sprite,Poison2Fish2Sprite,LevelSprite,SkySprite,boatSprite,arrowSprite,PlusSprite,MinusSprite;
    private Sprite MainBomb1Sprite,MainBomb2Sprite,MainBomb3Sprite,MainBomb4Sprite,MainBomb5Sprite;
    private Sprite angrybirdSpriteL,angrybirdSpriteR,backSprite;
    private Randompath SharkLpath,SharkRpath,FishLpath,FishRpath,Poison1Fish1path,Poison1Fish2path;
    private Randompath Poison2Fish1path,Poison2Fish2path,MainBomb1path,MainBomb2path,MainBomb3path,MainBomb4path,MainBomb5path,angrybirdpathL,angrybirdpathR;
    private PlayerClass playerClass;
    private compPostion comp;
    private alertBox ab;
    boolean isPaused;
    private boolean popupExitWindowActive,GameOverflag,boatExplosion,boatSink,boatExplodedLevel5,arrowdisplay,dropbomb,droppedbomb;
    private String type1;

    private void DisplaySprite(Graphics g){
        int i,Strip;
        int XVal=0;
        // Integer division tiles whole copies only. At width 240 with a 100-pixel image, 2 copies
        // cover 200 pixels.
        Strip=ScreenWidth/BackgroundImage.getWidth();
        for(i=0;i<Strip;i++){
            g.drawImage(BackgroundImage,XVal,StartScrY,Graphics.LEFT|Graphics.TOP);
            XVal+=BackgroundImage.getWidth();
        }
        //Draw sky sprite
        Xsb=playerClass.getScreenX()-(playerClass.getboatX1());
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
        // The wave swings between 0 and ScreenWidth-50 in steps of 2. At width 240 the limit is
        // 190, so the count runs 0, 2 … 190, 188 … and the wave image shifts left by it.
        if(wavSpeedCnt>=max){
          wavSpeedCnt=max;
          sign=-1;
        }
        else if(wavSpeedCnt<=0){
          wavSpeedCnt=0;
          sign=+1;
        }
        wavSpeedCnt+=sign*2;

        g.drawImage(WaveImage,Wave1X-wavSpeedCnt,Wave1Y,Graphics.LEFT|Graphics.TOP);
        //Check boat sink or not
        if(boatSink){
         boatSprite.setTransform(Sprite.TRANS_MIRROR_ROT270);
         // The sink speeds up: Yval grows by 2 each frame, so the boat drops 2, 4, 6 pixels and so
         // on until it is within 80 pixels of ArrowEndY.
         if(playerClass.getboatY()<ArrowEndY-80){
              Yval+=2;
              playerClass.setboatY(playerClass.getboatY()+Yval);
          }
          else if(playerClass.getboatY()>=(ArrowEndY-80)){
              // This runs on every paint once the boat has sunk, re-arming the retry popup and
              // clearing the parent's timerFlag each time.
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
            // Once set, droppedbomb stays true here, which stops the bomb being drawn under either
            // bird from then on.
            droppedbomb=true;
            // A direct hit needs the boat exactly at its starting X while the bomb is still at its
            // starting height; any other case lets the bomb fall.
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
                  // comp gives the lowest Y the falling bomb may reach before it explodes.
                  comp.calcY(95.0F,type1);
                  int Yend=comp.getY();  
                  if(dropY<=Yend){
                      g.drawImage(BombImage, bucketX, dropY,Graphics.LEFT|Graphics.TOP);
                      // The bomb falls 6 pixels per frame on screens at least 400 high and 2
                      // pixels otherwise.
                      if(ScreenHeight >= 400){
				dropY+=6;
			}
			else{
				dropY+=2;
			}
                   }
                   else{
                       // Sound plays only on the first explosion frame and only when sndChecked is
                       // 0. Audio errors are swallowed so painting carries on.
                       try {
                              if(WhereIsMyFoodV20.mc.sndChecked==0)
                                  if(boatExplosionCount==0)
                                  super.m4.runAudioAction(1);
                        } catch (Exception e) {
                        }
                         // The explosion stays on screen for 50 frames; then the bomb returns to
                         // startdropY so a later drop starts from the top again.
                         boatExplosionCount++;
                         // The explosion is drawn 50 pixels above the bomb's final position.
                         g.drawImage(boatExplosionImage,dropX,dropY-50, Graphics.LEFT | Graphics.TOP);
                         if(boatExplosionCount==50){
                              boatExplosionCount=0;
                              dropbomb=false;
                              dropY=startdropY;
                         }
                      }
                   }
         }
            
         // The boat is hidden while it explodes. boatExplosionCount is shared with the bomb
         // explosion above, so both count towards the same 50 frames.
         if(!boatExplosion){
            boatSprite.setPosition(playerClass.getboatX(), playerClass.getboatY());
            boatSprite.paint(g);
         }
         else if(boatExplosion){
             try {
                              if(WhereIsMyFoodV20.mc.sndChecked==0)
                                  if(boatExplosionCount==0)
                                  super.m4.runAudioAction(1);
                        } catch (Exception e) {
                        }
                      boatExplosionCount++;
                      g.drawImage(boatExplosionImage,StartboatX,StartboatY, Graphics.LEFT | Graphics.TOP);
                      if(boatExplosionCount==50){
                              boatExplosionCount=0;
                              boatExplosion=false;
                      }
         }
         // The aim line and arrow show only while the boat is neither exploding nor sinking and
         // arrowdisplay is false.
         if(!boatExplosion&&!boatSink&&!arrowdisplay){
                 arrowSprite.setPosition(arrowEndX,arrowEndY);
                 arrowSprite.paint(g);
                 g.setColor(0xfb0000);
                 // Three lines one pixel apart make the line three pixels wide.
                 g.drawLine(catX, catY, arrowRefX,arrowRefY);
                 g.drawLine(catX-1, catY, arrowRefX,arrowRefY);
                 g.drawLine(catX+1, catY, arrowRefX,arrowRefY);
                 g.drawLine(arrowRefX, arrowRefY, arrowEndX,arrowEndY);
                 g.drawLine(arrowRefX-1, arrowRefY, arrowEndX,arrowEndY);
                 g.drawLine(arrowRefX+1, arrowRefY, arrowEndX,arrowEndY);
                 g.fillTriangle(TriX2,TriY2,TriRefX, TriRefY, arrowEndX,arrowEndY);
         }
            g.fillTriangle(TriX1,TriY1,TriRefX, TriRefY, arrowEndX,arrowEndY);
         
         //Display Fish Food
            DisplayFishFood(g);
            
        //Display Sprite & its transformation
        if(SharkSpriteL.isVisible()){
            SharkSpriteL.setPosition(SharkLpath.getXVal(),SharkLpath.getYVal());
            SharkSpriteL.setTransform(Sprite.TRANS_NONE);
            // A path reporting a zero frame holds the sprite on its first frame; otherwise it
            // animates.
            if(!SharkLpath.getZeroFrame())
                    SharkSpriteL.nextFrame();
                else
                    SharkSpriteL.setFrame(0);
            SharkSpriteL.paint(g);
        }
        if(SharkSpriteR.isVisible()){
            SharkSpriteR.setPosition(SharkRpath.getXVal(),SharkRpath.getYVal());
            // Right-hand sprites use the same frames, mirrored.
            SharkSpriteR.setTransform(Sprite.TRANS_MIRROR);
            if(!SharkRpath.getZeroFrame())
                    SharkSpriteR.nextFrame();
                else
                    SharkSpriteR.setFrame(0);
             SharkSpriteR.paint(g);
        }
        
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
        // Bombs are positioned but not animated.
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
        LevelSprite.setFrame(levelFrame); //setting frame
        LevelSprite.paint(g);
        
        if(Level==4){
           int X=HeartX,Y=HeartY;
           // Hearts are drawn left to right, HeartW apart. With HeartX 10, HeartW 20 and 3 hearts
           // they sit at 10, 30 and 50. A count of 0 draws none.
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
            backSprite.setPosition(Exit1X,Exit1Y);
            backSprite.paint(g);
         }
         else{
             backSprite.setPosition(ExitX,ExitY);
             backSprite.paint(g);
         }
        //Angry bird visible
         if(angrybirdSpriteL.isVisible()){
            // The carried bomb is drawn 2 pixels right of the bird, 15 pixels above its bottom
            // edge. It is painted before the bird, so the bird overlaps it.
            if (!droppedbomb)
                g.drawImage(BombImage,(angrybirdpathL.getXVal()+2),(angrybirdpathL.getYVal()+(angrybirdSpriteL.getHeight()-15)),Graphics.LEFT|Graphics.TOP);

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
        
        // The right button shows only on level 5, on screens at least 400 high or exactly 320
        // high.
        if((ScreenHeight>=400||ScreenHeight==320)&&Level==5)
             g.drawImage(ButtonRightImage,ButtonRightX,ButtonRightY, Graphics.LEFT | Graphics.TOP);
    }
}
