import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas
    extends EoGameCanvas
    implements CommandListener
{
  private int bucketX = 0;
  private int bucketY = 0;
  private int catX = 0;
  private int catY = 0;
  private int frameRate;
  private int RandSeed;
  private int PlusNum;
  private int MinusNum;
  private int arrowstatePrev;
  private int arrowstate;
  private int ScreenWidth;
  int Score;
  private boolean collisionDetected;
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
  private Sprite arrowSprite;
  private Sprite PlusSprite;
  private Sprite MinusSprite;
  private Sprite MainBomb1Sprite;
  private Sprite MainBomb2Sprite;
  private Sprite MainBomb3Sprite;
  private Sprite MainBomb4Sprite;
  private Sprite MainBomb5Sprite;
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
  private Randompath MainBomb1path;
  private Randompath MainBomb2path;
  private Randompath MainBomb3path;
  private Randompath MainBomb4path;
  private Randompath MainBomb5path;
  
  
  /**
   * Each flagged object gets the same arrow-state handling, and several may be flagged in one
   * frame. Whether setfishStyle does anything depends only on the arrow transition, not on the
   * object.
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
	 * Acts only on two arrow-state transitions; every other pair of states leaves the path
	 * untouched. The 2 to 0 transition also clears collisionDetected for the whole canvas, not
	 * just for this path.
	 */
	private void setfishStyle(Randompath path) {
		// On 2 to 0 the path is switched to style 7 and reinitialised from the current cat and
		// bucket positions, frame rate and seed. It must be initialised before Start() so the new
		// style takes effect.
		if (arrowstatePrev == 2 && arrowstate == 0) {
			collisionDetected = false;
			path.pathStyle = 7;
			path .
					initscreenSize(ScreenWidth, ScreenWidth,catX,catY, bucketX,bucketY, frameRate, RandSeed, path.pathStyle);
			path.Start();
			// Cleared after Start(), so the restarted path begins with its jump not done.
			path.JumpStatusDone = false;
		}else if (arrowstatePrev == 1 && arrowstate == 2) {
			path.pathStyle = 6;
			path.setZeroFrame(true);
		}
	}
	
	/**
	 * A hit counts only while arrowstate is 1, and uses pixel-level collision (collidesWith with
	 * true). Each per-object flag is checked before it is set, so one object registers a hit and
	 * plays its sound once until the flag is cleared.
	 */
	private void CheckCollision() {
		if (((Layer) FoodFish1Sprite1).isVisible()
				&& arrowSprite.collidesWith(FoodFish1Sprite1, true)
				&& arrowstate == 1 && !Food1Fish1Collision) {
			collisionDetected = true;
			Food1Fish1Collision = true;
			// The sound plays only when sndChecked is 0. Any audio exception is swallowed, so a
			// playback failure never undoes the flags set just above.
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) FoodFish1Sprite2).isVisible()
				&& arrowSprite.collidesWith(FoodFish1Sprite2, true)
				&& arrowstate == 1 && !Food1Fish2Collision) {
			collisionDetected = true;
			Food1Fish2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) FoodFish1Sprite3).isVisible()
				&& arrowSprite.collidesWith(FoodFish1Sprite3, true)
				&& arrowstate == 1 && !Food1Fish3Collision) {
			collisionDetected = true;
			Food1Fish3Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) FoodFish2Sprite1).isVisible()
				&& arrowSprite.collidesWith(FoodFish2Sprite1, true)
				&& arrowstate == 1 && !Food2Fish1Collision) {
			collisionDetected = true;
			Food2Fish1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) FoodFish2Sprite2).isVisible()
				&& arrowSprite.collidesWith(FoodFish2Sprite2, true)
				&& arrowstate == 1 && !Food2Fish2Collision) {
			collisionDetected = true;
			Food2Fish2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) FoodFish2Sprite3).isVisible()
				&& arrowSprite.collidesWith(FoodFish2Sprite3, true)
				&& arrowstate == 1 && !Food2Fish3Collision) {
			collisionDetected = true;
			Food2Fish3Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) Poison1Fish1Sprite).isVisible()
				&& arrowSprite.collidesWith(Poison1Fish1Sprite, true)
				&& arrowstate == 1 && !Poison1Food1Collision) {
			collisionDetected = true;
			Poison1Food1Collision = true;
			try {
				// Poison, shark and bomb hits play m2; food and fish hits play m1.
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) Poison1Fish2Sprite).isVisible()
				&& arrowSprite.collidesWith(Poison1Fish2Sprite, true)
				&& arrowstate == 1 && !Poison1Food2Collision) {
			collisionDetected = true;
			Poison1Food2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) Poison2Fish1Sprite).isVisible()
				&& arrowSprite.collidesWith(Poison2Fish1Sprite, true)
				&& arrowstate == 1 && !Poison2Food1Collision) {
			collisionDetected = true;
			Poison2Food1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) Poison2Fish2Sprite).isVisible()
				&& arrowSprite.collidesWith(Poison2Fish2Sprite, true)
				&& arrowstate == 1 && !Poison2Food2Collision) {
			collisionDetected = true;
			Poison2Food2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		// The shark and fish checks use a second latch (SharkL, SharkR, FishL, FishR) instead of
		// their collision flag. The hit stays blocked while the latch is set, even if the
		// collision flag is cleared.
		if (((Layer) SharkSpriteL).isVisible()
				&& arrowSprite.collidesWith(SharkSpriteL, true) && !SharkL
				&& arrowstate == 1) {
			SharkL = true;
			collisionDetected = true;
			SharkLCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}

		}
		if (((Layer) SharkSpriteR).isVisible()
				&& arrowSprite.collidesWith(SharkSpriteR, true) && !SharkR
				&& arrowstate == 1) {
			SharkR = true;
			collisionDetected = true;
			SharkRCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) FishSpriteL).isVisible()
				&& arrowSprite.collidesWith(FishSpriteL, true) && !FishL
				&& arrowstate == 1) {
			FishL = true;
			collisionDetected = true;
			FishLCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}

		}
		if (((Layer) FishSpriteR).isVisible()
				&& arrowSprite.collidesWith(FishSpriteR, true) && !FishR
				&& arrowstate == 1) {
			FishR = true;
			collisionDetected = true;
			FishRCollision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m1.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) MainBomb1Sprite).isVisible()
				&& arrowSprite.collidesWith(MainBomb1Sprite, true)
				&& arrowstate == 1 && !MainBomb1Collision) {
			collisionDetected = true;
			MainBomb1Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) MainBomb2Sprite).isVisible()
				&& arrowSprite.collidesWith(MainBomb2Sprite, true)
				&& arrowstate == 1 && !MainBomb2Collision) {
			collisionDetected = true;
			MainBomb2Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) MainBomb3Sprite).isVisible()
				&& arrowSprite.collidesWith(MainBomb3Sprite, true)
				&& arrowstate == 1 && !MainBomb3Collision) {
			collisionDetected = true;
			MainBomb3Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) MainBomb4Sprite).isVisible()
				&& arrowSprite.collidesWith(MainBomb4Sprite, true)
				&& arrowstate == 1 && !MainBomb4Collision) {
			collisionDetected = true;
			MainBomb4Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
		if (((Layer) MainBomb5Sprite).isVisible()
				&& arrowSprite.collidesWith(MainBomb5Sprite, true)
				&& arrowstate == 1 && !MainBomb5Collision) {
			collisionDetected = true;
			MainBomb5Collision = true;
			try {
				if (WhereIsMyFoodV20.mc.sndChecked == 0)
					super.m2.runAudioAction(1);
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Matches by reference, so only these exact sprite fields score. Any other sprite, including
	 * sharks and bombs, leaves Score, PlusNum and MinusNum unchanged.
	 */
	private void getFishScore(Sprite sprite) {
		if (sprite == FoodFish1Sprite1 || sprite == FoodFish1Sprite2
				|| sprite == FoodFish1Sprite3) {
			// PlusNum and MinusNum hold the amount shown with the plus or minus sprite.
			PlusNum = 10;
			((Layer) PlusSprite).setVisible(true);
			// A negative score is reset before a gain. For example, at -30 a catch worth 10 leaves
			// 10, not -20.
			if (Score < 0)
				Score = 0;
			Score += 10;
		} else if (sprite == FoodFish2Sprite1 || sprite == FoodFish2Sprite2
				|| sprite == FoodFish2Sprite3) {
			PlusNum = 20;
			((Layer) PlusSprite).setVisible(true);
			if (Score < 0)
				Score = 0;
			Score += 20;
		} else if (sprite == Poison1Fish1Sprite || sprite == Poison1Fish2Sprite) {
			// Losses are not clamped, so the score can go below zero. For example, 0 minus 30
			// gives -30.
			MinusNum = 30;
			((Layer) MinusSprite).setVisible(true);
			Score -= 30;
		} else if (sprite == Poison2Fish1Sprite || sprite == Poison2Fish2Sprite) {
			MinusNum = 20;
			((Layer) MinusSprite).setVisible(true);
			Score -= 20;
		} else if (sprite == FishSpriteR || sprite == FishSpriteL) {
			PlusNum = 50;
			((Layer) PlusSprite).setVisible(true);
			if (Score < 0)
				Score = 0;
			Score += 50;
		}
	}

}
