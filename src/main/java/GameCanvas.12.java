import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener{

	private int FoodFishStartX = 0;
	private int FoodFishEndX = 0;
	private int FoodFishStartY = 0;
	private int FoodFishEndY = 0;

	private int SharkLStartX;
	private int SharkLEndX;

	private int SharkRStartX;
	private int SharkREndX;

	private int SharkStartY;
	private int SharkEndY;

	private int FishLStartX;
	private int FishLEndX;

	private int FishRStartX;
	private int FishREndX;

	private int FishStartY;
	private int FishEndY;

	private int PoisonFish2StartX;
	private int PoisonFish2StartY;
	private int PoisonFish2EndX;
	private int PoisonFish2EndY;

	private int arrowEndX;
	private int arrowEndY;

	private int frameRate;
	private int RandSeed;
	private int MaxDur;
	private int MinDur;
	private int ScreenWidth;
	private int ScreenHeight;
	
	/**
	 * Catch flags checked with pathStyle 6. Each is cleared once its sprite reaches the jump style
	 * 7.
	 */
	private boolean Food1Fish1Collision;
	private boolean Food1Fish2Collision;
	private boolean Food1Fish3Collision;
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

	private boolean boatSink;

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

	private Sprite Poison2Fish1Sprite;
	private Sprite Poison2Fish2Sprite;

	private boolean Set0Food1state;
	private boolean Set1Food1state;
	private boolean Set2Food1state;

	private int FishFood1State;
	private int randDurFishFood1;
	private int rValFishFood1;
	private int StepFishFood1Dur;
	private Random FishFood1rand;

	private int randDurFishFood2;
	private int rValFishFood2;
	private Random FishFood2rand;

	private int SharkState;
	private int randDurSharkState;
	private int rValSharkState;
	private int StepSharkDur;
	private Random Sharkrand;

	private int FishState;
	private int randDurFishState;
	private int rValFishState;
	private int StepFishDur;
	private Random Fishrand;

	private Randompath FoodFish1path1;
	private Randompath FoodFish1path2;
	private Randompath FoodFish1path3;

	private Randompath SharkLpath;
	private Randompath SharkRpath;

	private Randompath FishLpath;
	private Randompath FishRpath;

	private Randompath Poison2Fish1path;
	private Randompath Poison2Fish2path;
	
	/**
	 * Each poison fish moves only while visible. A finished jump hides it, resets it to pathStyle
	 * 4 and then scores it.
	 */
	private void MovePoisonFish2(){
		if(((Layer) Poison2Fish1Sprite).isVisible()){
			// Pinned 20 px left of and above the arrow end while caught.
			if((Poison2Fish1path.pathStyle==6)&&(Poison2Food1Collision)){
				Poison2Fish1path.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(Poison2Fish1path.pathStyle==7){
				Poison2Food1Collision = false;
				Poison2Fish1path.getRandomPath();
				if(Poison2Fish1path.JumpStatusDone){
					Poison2Fish1path.setZeroFrame(false);
					((Layer) Poison2Fish1Sprite).setVisible(false);
					Poison2Fish1path.Stop();
					Poison2Fish1path.pathStyle=4;
					Poison2Fish1path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,PoisonFish2EndX,PoisonFish2EndY,frameRate,RandSeed,Poison2Fish1path.pathStyle);
					getFishScore(Poison2Fish1Sprite);
				}
			}else{
				Poison2Fish1path.getRandomPath();
			}
		}
		if(((Layer) Poison2Fish2Sprite).isVisible()){
			if((Poison2Fish2path.pathStyle==6)&&(Poison2Food2Collision)){
				Poison2Fish2path.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(Poison2Fish2path.pathStyle==7){
				Poison2Food2Collision = false;
				Poison2Fish2path.getRandomPath();
				if(Poison2Fish2path.JumpStatusDone){
					Poison2Fish2path.setZeroFrame(false);
					((Layer) Poison2Fish2Sprite).setVisible(false);
					Poison2Fish2path.Stop();
					Poison2Fish2path.pathStyle=4;
					Poison2Fish2path.initscreenSize(ScreenWidth,ScreenHeight,PoisonFish2StartX,PoisonFish2StartY,PoisonFish2EndX,PoisonFish2EndY,frameRate,RandSeed,Poison2Fish2path.pathStyle);
					getFishScore(Poison2Fish2Sprite);
				}
			}else{
				Poison2Fish2path.getRandomPath();
			}
		}
	}

	private void initSharkRandDur(){
		// Random.nextInt needs a positive bound, so MaxDur must be at least MinDur or this throws
		// IllegalArgumentException.
		rValSharkState = Sharkrand.nextInt(MaxDur-MinDur+1);
		// The duration is in ticks, not seconds. With MinDur=2, MaxDur=5 and frameRate=20,
		// rValSharkState is 0..3 and the duration is 40..100 ticks.
		randDurSharkState = (MinDur+rValSharkState)*frameRate;
	}

	/**
	 * 1 starts the right shark and 2 the left. Any other value does nothing.
	 */
	private void setSharkVisibility(int setNo){
		if(setNo==1){
			((Layer)SharkSpriteR).setVisible(true);
			SharkRpath.Start();
		}
		if(setNo==2){
			((Layer)SharkSpriteL).setVisible(true);
			SharkLpath.Start();
		}
	}

	/**
	 * Shark spawn state machine, stepped once per tick. State 0 waits; 1 and 2 mean the right or
	 * left shark was just started. The state number is also the argument setSharkVisibility
	 * expects.
	 */
	private void getSharkState(){
		switch(SharkState){
			case 0:
				StepSharkDur++;
				// A shark is hidden only here, when its x leaves the range from -100 to
				// ScreenWidth, or after its jump finishes. Leaving state 1 or 2 does not hide it.
				if((SharkLpath.getXVal()<-100)||(SharkLpath.getXVal()>ScreenWidth)){
					((Layer) SharkSpriteL).setVisible(false);
					SharkL = false;
				}
				if((SharkRpath.getXVal()<-100)||(SharkRpath.getXVal()>ScreenWidth)){
					((Layer) SharkSpriteR).setVisible(false);
					SharkR = false;
				}
				if(StepSharkDur < randDurSharkState){
					SharkState = 0;
					break;
				}else{
					// If the chosen side is already visible, StepSharkDur is not reset. The wait
					// stays expired, so a new side is drawn on the next tick.
					int rand = Sharkrand.nextInt(2);
					if(rand==0){
						if(!((Layer) SharkSpriteR).isVisible()){
							StepSharkDur=0;
							initSharkRandDur();
							SharkState = 1;
							setSharkVisibility(SharkState);
						}else{
							SharkState = 0;
						}
					}else if(rand==1){
						if(!((Layer) SharkSpriteL).isVisible()){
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
			// Only times how long this spawn lasts. When it ends, a fresh wait is drawn and
			// control returns to state 0.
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

	private void MoveShark(){
		if(((Layer) SharkSpriteR).isVisible()){
			// While caught (pathStyle 6), only y follows the arrow and x keeps its own value. The
			// fish instead follow both coordinates.
			if((SharkRpath.pathStyle==6)&&(SharkRCollision)){
				SharkRpath.setXYVal(SharkRpath.X,arrowEndY-20);
			}else if(SharkRpath.pathStyle == 7){
				SharkRCollision = false;
				SharkR = false;
				SharkRpath.getRandomPath();
				if(SharkRpath.JumpStatusDone){
					SharkRpath.setZeroFrame(false);
					((Layer) SharkSpriteR).setVisible(false);
					SharkRpath.Stop();
					// A right shark resets to style 1 and a left one to style 2, so each reenters
					// from its own side.
					SharkRpath.pathStyle=1;
					SharkRpath.initscreenSize(ScreenWidth,ScreenHeight,SharkRStartX,SharkStartY,SharkREndX,SharkEndY,frameRate,RandSeed,SharkRpath.pathStyle);
					// boatSink is raised only once the jump has completed.
					boatSink = true;
					// Sound plays only when sndChecked is 0. Any exception is swallowed so audio
					// failure cannot abort the frame.
					try {
						if (WhereIsMyFoodV20.mc.sndChecked == 0)
							m4.runAudioAction(1);
					} catch (Exception ie) {
					}

				}
			}else{
				SharkRpath.getRandomPath();
			}
		}
		if(((Layer) SharkSpriteL).isVisible()){
			if((SharkLpath.pathStyle==6)&&(SharkLCollision)){
				SharkLpath.setXYVal(SharkLpath.X,arrowEndY-20);
			}else if(SharkLpath.pathStyle==7){
				SharkLCollision = false;
				SharkL = false;
				SharkLpath.getRandomPath();
				if(SharkLpath.JumpStatusDone){
					SharkLpath.setZeroFrame(false);
					((Layer) SharkSpriteL).setVisible(false);
					SharkLpath.Stop();
					SharkLpath.pathStyle=2;
					SharkLpath.initscreenSize(ScreenWidth,ScreenHeight,SharkLStartX,SharkStartY,SharkLEndX,SharkEndY,frameRate,RandSeed,SharkLpath.pathStyle);
					boatSink = true;
					try {
						if (WhereIsMyFoodV20.mc.sndChecked == 0)
							m4.runAudioAction(1);
					} catch (Exception ie) {
					}
				}
			}else{
				SharkLpath.getRandomPath();
			}
		}
	}

	/**
	 * Same rule as initSharkRandDur: MaxDur must not be below MinDur.
	 */
	private void initFishRandDur(){
		rValFishState = Fishrand.nextInt(MaxDur-MinDur+1);
		randDurFishState = (MinDur+rValFishState)*frameRate;
	}

	private void setFishVisibility(int setNo){
		if(setNo==1){
			((Layer)FishSpriteR).setVisible(true);
			FishRpath.Start();
		}
		if(setNo==2){
			((Layer)FishSpriteL).setVisible(true);
			FishLpath.Start();
		}
	}

	/**
	 * Same spawn machine as getSharkState, but for the small fish, with its own Random and
	 * counters.
	 */
	private void getFishState(){
		switch(FishState){
			case 0:
				StepFishDur++;
				if((FishLpath.getXVal()<-100)||(FishLpath.getXVal()>ScreenWidth)){
					((Layer) FishSpriteL).setVisible(false);
					FishL = false;
				}
				if((FishRpath.getXVal()<-100)||(FishRpath.getXVal()>ScreenWidth)){
					((Layer) FishSpriteR).setVisible(false);
					FishR = false;
				}
				if(StepFishDur < randDurFishState){
					FishState = 0;
					break;
				}else{
					int rand = Fishrand.nextInt(2);
					if(rand==0){
						if(!((Layer)FishSpriteR).isVisible()){
							StepFishDur=0;
							initFishRandDur();
							FishState = 1;
							setFishVisibility(FishState);
						}else{
							FishState = 0;
						}
					}else if(rand==1){
						if(!((Layer)FishSpriteL).isVisible()){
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

	private void MoveFish(){
		if(((Layer) FishSpriteR).isVisible()){
			if((FishRpath.pathStyle==6)&&(FishRCollision)){
				// Fish sit 30 px left of the arrow end, not 20 like the food and poison fish.
				FishRpath.setXYVal(arrowEndX-30,arrowEndY-20);
			}else if(FishRpath.pathStyle == 7){
				FishRCollision = false;
				FishR = false;
				FishRpath.getRandomPath();
				if(FishRpath.JumpStatusDone){
					FishRpath.setZeroFrame(false);
					((Layer) FishSpriteR).setVisible(false);
					FishRpath.Stop();
					// Right fish reset to style 1 and left fish to style 2, mirroring the sharks.
					FishRpath.pathStyle=1;
					FishRpath.initscreenSize(ScreenWidth,ScreenHeight,FishRStartX,FishStartY,FishREndX,FishEndY,frameRate,RandSeed,FishRpath.pathStyle);
					getFishScore(FishSpriteR);
				}
			}else{
				FishRpath.getRandomPath();
			}
		}
		if(((Layer) FishSpriteL).isVisible()){
			if((FishLpath.pathStyle==6)&&(FishLCollision)){
				FishLpath.setXYVal(arrowEndX-30,arrowEndY-20);
			}else if(FishLpath.pathStyle==7){
				FishLCollision = false;
				FishL = false;
				FishLpath.getRandomPath();
				if(FishLpath.JumpStatusDone){
					FishLpath.setZeroFrame(false);
					((Layer) FishSpriteL).setVisible(false);
					FishLpath.Stop();
					FishLpath.pathStyle=2;
					FishLpath.initscreenSize(ScreenWidth,ScreenHeight,FishLStartX,FishStartY,FishLEndX,FishEndY,frameRate,RandSeed,FishLpath.pathStyle);
					getFishScore(FishSpriteL);
				}
			}else{
				FishLpath.getRandomPath();
			}
		}
	}

	private void initFishFood1StateRandDur(){
		rValFishFood1 = FishFood1rand.nextInt(MaxDur-MinDur+1);
		randDurFishFood1 = (MinDur+rValFishFood1)*frameRate;
	}

	/**
	 * Returns 0..3, the number of food-1 sprites currently shown.
	 */
	private int checkFood1Visibility(){
		int FoodCount = 0;
		FoodCount = ((Layer)FoodFish1Sprite1).isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = ((Layer)FoodFish1Sprite2).isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = ((Layer)FoodFish1Sprite3).isVisible() ? FoodCount+1 : FoodCount;
		return FoodCount;
	}

	/**
	 * Food wave machine. State 0 starts a wave only when all three food-1 sprites are hidden.
	 * States 1 to 3 then reveal sprites 2 and 3 each after its own random wait.
	 */
	private void getFood1State(){
		switch(FishFood1State){
			case 0:
				int Count = checkFood1Visibility();
				if (Count==0){
					// The counter and wait are reset here because state 3 returns to 0 without
					// drawing a new duration.
					StepFishFood1Dur = 0;
					initFishFood1StateRandDur();
					FishFood1State = 1;
					((Layer) FoodFish1Sprite1).setVisible(true);
					FoodFish1path1.Start();
				}else{
					FishFood1State = 0;
				}
				break;
			case 1:
				StepFishFood1Dur++;
				if(StepFishFood1Dur < randDurFishFood1){
					FishFood1State = 1;
					// These flags gate MoveFood1. A sprite moves only after its flag has been set
					// on a waiting tick.
					Set0Food1state = true;
				}else{
					StepFishFood1Dur = 0;
					initFishFood1StateRandDur();
					FishFood1State = 2;
					((Layer) FoodFish1Sprite2).setVisible(true);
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
					((Layer) FoodFish1Sprite3).setVisible(true);
					FoodFish1path3.Start();
				}
				break;
				case 3:
					StepFishFood1Dur++;
					if(StepFishFood1Dur < randDurFishFood1){
						FishFood1State = 3;
						Set2Food1state = true;
					}else{
						// No sprite is revealed here. The next wave waits in state 0 until every
						// food-1 sprite is hidden again.
						StepFishFood1Dur = 0;
						FishFood1State = 0;
					}
				break;
			default:
		}
	}

	/**
	 * Each food sprite needs both its wave flag and visibility to move. A finished jump hides it,
	 * resets it to style 0 and scores it.
	 */
	private void MoveFood1(){
		if((Set0Food1state)&&((Layer) FoodFish1Sprite1).isVisible()){
			// Pinned 20 px left of and above the arrow end while caught.
			if((FoodFish1path1.pathStyle==6)&&(Food1Fish1Collision)){
				FoodFish1path1.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(FoodFish1path1.pathStyle==7){
				Food1Fish1Collision = false;
				FoodFish1path1.getRandomPath();
				if(FoodFish1path1.JumpStatusDone){
					FoodFish1path1.setZeroFrame(false);
					((Layer) FoodFish1Sprite1).setVisible(false);
					FoodFish1path1.Stop();
					FoodFish1path1.pathStyle=0;
					FoodFish1path1.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish1path1.pathStyle);
					getFishScore(FoodFish1Sprite1);
				}
			}else{
				FoodFish1path1.getRandomPath();
			}
		}
		if((Set1Food1state)&&((Layer) FoodFish1Sprite2).isVisible()){
			if((FoodFish1path2.pathStyle==6)&&(Food1Fish2Collision)){
				FoodFish1path2.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(FoodFish1path2.pathStyle==7){
				Food1Fish2Collision = false;
				FoodFish1path2.getRandomPath();
				if(FoodFish1path2.JumpStatusDone){
					FoodFish1path2.setZeroFrame(false);
					((Layer) FoodFish1Sprite2).setVisible(false);
					FoodFish1path2.Stop();
					FoodFish1path2.pathStyle=0;
					FoodFish1path2.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish1path2.pathStyle);
					getFishScore(FoodFish1Sprite2);
				}
			}else{
				FoodFish1path2.getRandomPath();
			}
		}
		if((Set2Food1state)&&((Layer) FoodFish1Sprite3).isVisible()){
			if((FoodFish1path3.pathStyle==6)&&(Food1Fish3Collision)){
				FoodFish1path3.setXYVal(arrowEndX-20,arrowEndY-20);
			}else if(FoodFish1path3.pathStyle==7){
				Food1Fish3Collision = false;
				FoodFish1path3.getRandomPath();
				if(FoodFish1path3.JumpStatusDone){
					FoodFish1path3.setZeroFrame(false);
					((Layer) FoodFish1Sprite3).setVisible(false);
					FoodFish1path3.Stop();
					FoodFish1path3.pathStyle=0;
					FoodFish1path3.initscreenSize(ScreenWidth,ScreenHeight,FoodFishStartX,FoodFishStartY,FoodFishEndX,FoodFishEndY,frameRate,RandSeed,FoodFish1path3.pathStyle);
					getFishScore(FoodFish1Sprite3);
				}
			}else{
				FoodFish1path3.getRandomPath();
			}
		}
	}

	/**
	 * Food-2 uses its own Random but the same MinDur and MaxDur range, which must satisfy MaxDur
	 * >= MinDur.
	 */
	private void initFishFood2StateRandDur(){
		rValFishFood2 = FishFood2rand.nextInt(MaxDur-MinDur+1);
		randDurFishFood2 = (MinDur+rValFishFood2)*frameRate;
	}

	private int checkFood2Visibility(){
		int FoodCount = 0;
		FoodCount = ((Layer)FoodFish2Sprite1).isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = ((Layer)FoodFish2Sprite2).isVisible() ? FoodCount+1 : FoodCount;
		FoodCount = ((Layer)FoodFish2Sprite3).isVisible() ? FoodCount+1 : FoodCount;
		return FoodCount;
	}

}
