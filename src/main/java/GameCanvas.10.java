import java.util.Random;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener {
	// Inititalization Param
	int[] tan = new int[100];
	
	private int arrowRefX;
	private int arrowRefY;
	/**
	 * X at which a passing bird triggers a drop. getTanTheta measures from arrowRefX and
	 * arrowRefY.
	 */
	private int bucketX = 0;
	private int frameRate; // Update steps per second
	private int RandSeed; // Seed for randomizer
	private int MaxDur; // Maximum randpath duration in seconds
	private int MinDur; // Minimum randpath duration in seconds
	private int ScreenWidth; // Pixel Width of Screen
	private int ScreenHeight; // Pixel Height of Screen
	private int boatStartX;
	private int boatStartY;
	private int boatEndX;
	private int boatEndY;
	private int dropY;
	private int startdropY;
	private int boatmoveCnt;
	private boolean boatRightpressed;
	private boolean arrowdisplay;
	private boolean dropbomb;
	private boolean droppedbomb;

	// Sprites
	private Sprite FoodFish1Sprite1; // Food Fish
	private Sprite FoodFish1Sprite2;
	private Sprite FoodFish1Sprite3;
	private Sprite FoodFish2Sprite1;
	private Sprite FoodFish2Sprite2;
	private Sprite FoodFish2Sprite3;	
	private Sprite SharkSpriteL; // Shark
	private Sprite SharkSpriteR;
	private Sprite FishSpriteL; // Fish
	private Sprite FishSpriteR;
	private Sprite Poison1Fish1Sprite; // Poison Fish
	private Sprite Poison1Fish2Sprite;
	private Sprite Poison2Fish1Sprite;
	private Sprite Poison2Fish2Sprite;
	private Sprite Bubble1Sprite; // Bubbles
	private Sprite Bubble2Sprite;
	private Sprite Bubble3Sprite;
	private Sprite Bubble4Sprite;
	private Sprite MainBomb1Sprite; // MainBomb
	private Sprite MainBomb2Sprite;
	private Sprite MainBomb3Sprite;
	private Sprite MainBomb4Sprite;
	private Sprite MainBomb5Sprite;	
	private Sprite angrybirdSpriteL; // AngryBird
	private Sprite angrybirdSpriteR;
		
	// State Machine Params
	private int FishFood1State; // Counter for Sprite State Machine
	private Random FishFood1rand; // Randomizer
	private int FishFood2State; // Counter for Sprite State Machine
	private Random FishFood2rand; // Randomizer
	private int SharkState; // Counter for Sprite State Machine
	private Random Sharkrand; // Randomizer
	private int FishState; // Counter for Sprite State Machine
	private Random Fishrand; // Randomizer
	private int PoisonFish1State; // Counter for Sprite State Machine
	private Random PoisonFish1rand; // Randomizer
	private int PoisonFish2State; // Counter for Sprite State Machine
	private Random PoisonFish2rand; // Randomizer
	private int bubble1State; // Counter for Sprite State Machine
	private Random bubble1rand; // Randomizer
	private int bubble2State; // Counter for Sprite State Machine
	private Random bubble2rand; // Randomizer
	private int bubble3State; // Counter for Sprite State Machine
	private Random bubble3rand; // Randomizer
	private int bubble4State; // Counter for Sprite State Machine
	private Random bubble4rand; // Randomizer
	private boolean set0Mainbomb;
	private boolean set1Mainbomb;
	private boolean set2Mainbomb;
	private boolean set3Mainbomb;
	private boolean set4Mainbomb;
	private int MainBombState; // Counter for Sprite State Machine
	private int randDurMainBomb; // Random duration in steps, from MinDur to
									// MaxDur seconds
	private int rValMainBomb; // Random number of duration seconds
	private int StepMainBombDur; // Counter
	private Random MainBombrand; // Randomizer
	private int AngryBirdState; // Counter for Sprite State Machine
	private int randDurAngryBird; // Random duration in steps, from MinDur to
									// MaxDur seconds
	private int rValAngryBird; // Random number of duration seconds
	private int StepAngryBirdDur; // Counter
	private Random AngryBirdrand; // Randomizer
	private int BoatState; // Counter for Boat State Machine
	private int randDurBoat; // Duration in steps
	private int StepBoatDur; // Counter
	private Random Boatrand; // Randomizer

	
	// Sprite Movement Params
	private Randompath FoodFish1path1; // Food fish
	private Randompath FoodFish1path2; 
	private Randompath FoodFish1path3; 
	private Randompath FoodFish2path1; // Food fish
	private Randompath FoodFish2path2; 
	private Randompath FoodFish2path3; 
	private Randompath Bubble1path; // Bubbles
	private Randompath Bubble2path;
	private Randompath Bubble3path;
	private Randompath Bubble4path;
	private Randompath MainBomb1path; // MainBomb
	private Randompath MainBomb2path;
	private Randompath MainBomb3path;
	private Randompath MainBomb4path;
	private Randompath MainBomb5path;
	private Randompath angrybirdpathL; // AngryBird
	private Randompath angrybirdpathR;
	private Randompath boatpath; // Boat
	private PlayerClass playerClass;
	
	/**
	 * Must run before getTanTheta. It fills tan[0..89] with tan(i degrees) * 1000, using 0.01746
	 * as radians per degree, so tan[45] is 1000. Entries 90..99 stay 0.
	 */
	public void initTanLUT() {
		for (int i = 0; i < 90; i++) {
			double rad = i * 0.01746;

			float val = (float) Math.tan(rad) * 1000;

			tan[i] = (int) val;
		}
	}
	
	/**
	 * Returns a direction in degrees from the arrow reference point to (px, py). Screen y grows
	 * downward, so both y values are flipped against ScreenHeight to make "up" positive before the
	 * offset is taken.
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
		mpy = -(py-ScreenHeight);
		rx = arrowRefX;
		ry = -(arrowRefY-ScreenHeight);

		mpx = mpx - rx;
		mpy = mpy - ry;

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
			rtheta = 90; // Pointing Up
		} else {

			// Otherwise
			fx = mpx;
			fy = mpy;
			// The float ratio is scaled by 1000 and truncated toward zero, matching the scale of
			// the tan table. Slopes below 0.001 become 0 and give theta 0.
			div = (fy / fx) * 1000;
			rdiv = (int) div;

			int rdiv_sign = rdiv < 0 ? -1 : 1;

			int rdiv_abs = rdiv < 0 ? -rdiv : rdiv;

			// Finds theta where tan[theta] <= |gradient*1000| < tan[theta+1]. Theta 89 is tested
			// first in each pass, so tan[90] is never read, and anything steeper falls to 89. If
			// initTanLUT has not run, every entry is 0 and every slope lands on 89.
			for (int theta = 0; theta < 90; theta++) {
				if (theta == 89) {
					rtheta = rdiv_sign == -1 ? -theta : theta;
				} else if (rdiv_abs >= tan[theta] && rdiv_abs < tan[theta + 1]) {
					rtheta = rdiv_sign == -1 ? -theta : theta;
					break;
				}
			}
		}

		int aod = 0;

		// Negative angles map to 271..359 and the rest to 180..270. For example, a point 10 px
		// left and 10 px up gives a gradient of -1000 and theta -45, which returns 315. The same
		// point to the right returns 225. A flat point to the left returns 181, flat to the right
		// 359, and straight up 270.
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
	 * Only visible bubbles are drawn, each moved to its path position before painting.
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
	 * Path direction 0 draws the sprite mirrored. The animation is held on frame 0 while the path
	 * asks for it, and otherwise advances one frame per paint.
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
	 * Generators are created only once, so restarting keeps them. All sprites start hidden and all
	 * counters start at 0. MaxDur, MinDur and frameRate must be set before this runs, because the
	 * duration inits read them.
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

		bubble1State = 0;
		Bubble1Sprite.setVisible(false);
		
		bubble2State = 0;
		Bubble2Sprite.setVisible(false);	
		
		bubble3State = 0;
		Bubble3Sprite.setVisible(false);	
		
		bubble4State = 0;
		Bubble4Sprite.setVisible(false);	
		
		MainBombState = 0;
		MainBomb1Sprite.setVisible(false);
		MainBomb2Sprite.setVisible(false);
		MainBomb3Sprite.setVisible(false);
		MainBomb4Sprite.setVisible(false);
		this.initMainBombRandDur(); // Initialise distance state params		
		
		AngryBirdState = 0;
		angrybirdSpriteL.setVisible(false);
		angrybirdSpriteR.setVisible(false);
		this.initAngryBirdStateRandDur(); // Initialise distance state params		
		
		BoatState = 0;
		this.initBoatStateRandDur(); // Initialise state params		
	}
	
	/**
	 * The duration is fixed at 120 steps; nothing random is drawn.
	 */
	private void initBoatStateRandDur() {
		randDurBoat = 120;
	}
	
	/**
	 * Boat cycle: 0 waits for a right press, 1 moves out for randDurBoat steps, 2 returns for the
	 * same count, then back to 0 at the start position.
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
				// Pressing right while returning restarts the forward path from the boat's current
				// X instead of from boatStartX.
				if (boatRightpressed){
					System.out.println("boatRightpressed t");
					boatmoveCnt = 0;
					BoatState = 1;
					initBoatStateRandDur();  
					boatpath.pathStyle = 8;
					boatpath.initscreenSize(ScreenWidth, ScreenHeight, playerClass.getboatX(), boatStartY, boatEndX, boatEndY, frameRate, RandSeed, boatpath.pathStyle );
					boatpath.Start();
				}
			}else {
				boatmoveCnt = 0;
				StepBoatDur = 0; // Reset Step Counter
				BoatState = 0; // Back to stationary at middle
				boatRightpressed = false; // Reset Button
				arrowdisplay = false;
				boatpath.pathStyle = 8;
				boatpath.initscreenSize(ScreenWidth, ScreenHeight, boatStartX, boatStartY, boatEndX, boatEndY, frameRate, RandSeed, boatpath.pathStyle);
				boatpath.Start();
			}				
			break;

			
		default: //  Shouldn't be the case that we hit this

			break;
		}		
		
			
	}
	
	private void Moveboat() {

		// Speed 4 for the first 5 forward steps, then 2. On the way back it is 2, then 4.
		// boatmoveCnt is reset on each state change, so the 5-step count restarts for each
		// direction.
		if (BoatState == 1 ) {
			boatmoveCnt++;
			
			if (boatmoveCnt <= 5){
				boatpath.setSpeed(4);
			} else if (boatmoveCnt > 5){
				boatpath.setSpeed(2);
			}
			
			boatpath.getRandomPath();
			playerClass.setboatX(boatpath.X);
			arrowdisplay = true;
			
		} else if (BoatState == 2){

			// The return path is set up once per return trip. It runs from boatEndX back to
			// boatStartX. Style 9 marks it as started, and leaving state 2 puts the style back to
			// 8 so the next trip sets it up again.
			if (boatpath.pathStyle != 9) {
				boatpath.pathStyle = 9;
				boatpath.initscreenSize(ScreenWidth, ScreenHeight, boatEndX, boatStartY, boatStartX, boatEndY, frameRate, RandSeed, boatpath.pathStyle);
				boatpath.Start();
			}
			
			if (boatpath.pathStyle == 9){
				boatmoveCnt++;
				if (boatmoveCnt <= 5){
					boatpath.setSpeed(2);
				} else if (boatmoveCnt > 5){
					boatpath.setSpeed(4);
				}					
				boatpath.getRandomPath();
				playerClass.setboatX(boatpath.X);
				
				// The return ends once the boat reaches or passes boatStartX, even if the 120-step
				// count in getboatMovement has not run out.
				if (playerClass.getboatX() <= boatStartX){
					boatmoveCnt = 0;
						StepBoatDur = 0; // Reset Step Counter
						arrowdisplay = false;
						BoatState = 0; // Back to stationary at middle
						boatpath.pathStyle = 8;
						boatpath.initscreenSize(ScreenWidth, ScreenHeight, boatStartX, boatStartY, boatEndX, boatEndY, frameRate, RandSeed, boatpath.pathStyle);
						boatpath.Start();					
				}															
			}
		} 
	}
	
	/**
	 * Converts a random whole number of seconds into update steps. MaxDur must be at least MinDur,
	 * or nextInt throws. For example, MinDur 2, MaxDur 5 and frameRate 20 give 40 to 100 steps.
	 */
	private void initAngryBirdStateRandDur() {
		rValAngryBird = AngryBirdrand.nextInt(MaxDur - MinDur + 1); // Get new random number of dur seconds
		randDurAngryBird = (rValAngryBird + MinDur) * frameRate; // Set new random duration steps
	}

	
	private void getAngryBirdState() {
		switch(AngryBirdState) {
		case 0:
			StepAngryBirdDur++;
			
			// A bird is hidden only here, once its path is past the right edge or more than 20 px
			// off the left. States 1 and 2 only time the launch gap; they do not hide the bird.
			if (angrybirdpathR.getXVal() > ScreenWidth || angrybirdpathR.getXVal() < -20)
			{
				angrybirdSpriteR.setVisible(false);
			}
			if (angrybirdpathL.getXVal() > ScreenWidth || angrybirdpathL.getXVal() < -20)
			{
				angrybirdSpriteL.setVisible(false);
			}
			
			// Birds wait twice the random duration between launches. When the chosen side is
			// already visible, the counter is not reset, so the coin is flipped again on every
			// later step until a hidden side comes up.
			if (StepAngryBirdDur < (randDurAngryBird *2))
				AngryBirdState = 0;// Do Nothing
			else {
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
		
	
	private void MoveAngryBird(){
		// THIS SHOULD ONLY EXECUTE IF ON SCREEN
		if (angrybirdSpriteR.isVisible()) {
			angrybirdpathR.getRandomPath();
			angrybirdpathR.setXVal(angrybirdpathR.X);
			angrybirdpathR.setYVal(angrybirdpathR.Y);
						
			// The drop fires only when the path X lands exactly on bucketX. dropY starts 5 px
			// above the bird sprite's bottom edge.
			if (angrybirdpathR.getXVal() == bucketX){
				dropbomb = true;					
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

	
	private void initMainBombRandDur() {
		rValMainBomb = MainBombrand.nextInt(MaxDur - MinDur + 1); // Get new random number of dur seconds
		randDurMainBomb = (rValMainBomb + MinDur) * frameRate; // Set new random duration steps
	}

	
	/**
	 * State 0 launches the first hidden bomb, in the order 1 to 5, with a fresh duration. If all
	 * are visible it stays in 0 and tries again next step. States 1 to 5 hold for that many steps,
	 * raising their set flag on each step, then return to 0.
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

}
