import gui.alert.alertBox;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas implements CommandListener {

    private int ArrowSpeed = 0;

    private int boatW, boatH;
	private int FoodFish1Width, FoodFish1Height;
	private int FoodFish2Width, FoodFish2Height;
	private int sharkWidth, sharkHeight;
	private int FishWidth, FishHeight;
    private int PoisonWidth, PoisonHeight;
	private int bottomW, bottomH;

    private int ScoreX, ScoreY, ScoreW, ScoreH;
    private int LevelW, LevelH;
    private int SkyW, SkyH;

	/**
	 * ArrowstartY is the tip's rest height, captured in state 0. ArrowEndY is the lowest point the
	 * tip may reach. arrowEndX/arrowEndY hold the tip's current position.
	 */
	private int ArrowstartY, ArrowEndY;
	private int arrowEndX, arrowEndY;
	private int TriRefX, TriRefY;
	private int TriX1, TriY1;
	private int TriX2, TriY2;
	private float Arrowradius;
	private float radius;
	private float TriRefRadius;
	private float Tri1Radius;

    private int NumStartX, NumStartY, NumEndY;

	private int NumWidth, NumHeight;
	private int NumY;
    private int PlusNum, MinusNum;

	private int arrowstatePrev;
	private int arrowstate;
	private float MaxArrowForce, ArrowForce, ArrowForceStep;
	private double AOD, AODStepSize;

	int Score;
    private int GameOverX, GameOverY;
    private int alertboxX, alertboxY;
    private int ScreenWidth, ScreenHeight;
    private int angrybirdW, angrybirdH;

    int paintTimeDur;


	private boolean SpriteFlag;

	private boolean LeftKeypressed;
	private boolean LeftKeyReptPressed;
	private boolean RightKeypressed;
	private boolean RightKeyReptPressed;
	private boolean UpKeypressed;
	private boolean UpKeyReptPressed;
	private boolean DownKeypressed;
	private boolean DownKeyReptPressed;

    private boolean popupExitWindowActive;
    private boolean popupLevelWindow;

    private boolean GameOverflag;
	private boolean drawSizeChanged;
	private boolean updateScore;
	private boolean boatLeftpressed;
	private boolean collisionDetected;
	private boolean rotatestate;

    boolean arrowDragModeEn;
	boolean close;

    private String[] optStr;

	private Image FoodFish1SpriteImage;
	private Image FoodFish2SpriteImage;
	private Image SharkSpriteImage;
	private Image FishSpriteImage;
    private Image PoisonFish1SpriteImage;
	private Image PoisonFish2SpriteImage;

	private Image bottomImage;
    private Image ScoreImage;
    private Image LevelImage;
	private Image SkyImage;
	private Image boatImage;
	private Image arrowImage;

	private Image PlusImage;
	private Image MinusImage;
	private Image MainBombImage;
	private Image GameOverImage;
    private Image angrybirdSpriteImage;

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

    private gamePhysics gphysics;
	private compPostion comp;
    private alertBox ab;

	private Image resizeImage(String imgName, Image spriteImage, int dstWidth, int dstHeight) {
		Image actualSpriteImage = null;
		// Only downscaling is done. If the source is smaller than the target in either dimension,
		// the message is printed and null is returned.
		if( (spriteImage.getWidth() >= dstWidth) && (spriteImage.getHeight() >= dstHeight) ){
			actualSpriteImage = comp.resize(spriteImage, dstWidth, dstHeight,true, false);
				} else {
				System.out.println("ERROR in ResizeImage. Wrong Destination Width & Height in "+ imgName);
			} return (actualSpriteImage);
		}

	private void initSprites() {
    try {
        // Width/10 cuts the sheet into 10 frames. Level uses 6 frames, the numbers 11 (a sign plus
        // ten digits) and the bird 5.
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

		boatSprite  = new Sprite(boatImage,boatW,boatH);
		SkySprite = new Sprite(SkyImage,SkyW,SkyH);
		bottomSprite = new Sprite(bottomImage,bottomW,bottomH);
		arrowSprite = new Sprite(arrowImage);

        LevelSprite  = new Sprite(LevelImage,LevelW/6,LevelH);
        ScoreSprite  = new Sprite(ScoreImage,ScoreW/10,ScoreH);
        TimeSprite  = new Sprite(ScoreImage,ScoreW/10,ScoreH);
		PlusSprite = new Sprite(PlusImage,NumWidth/11,NumHeight);
		MinusSprite = new Sprite(MinusImage,NumWidth/11,NumHeight);

		MainBomb1Sprite = new Sprite(MainBombImage);
		MainBomb2Sprite = new Sprite(MainBombImage);
		MainBomb3Sprite = new Sprite(MainBombImage);
		MainBomb4Sprite = new Sprite(MainBombImage);
		MainBomb5Sprite = new Sprite(MainBombImage);

		angrybirdSpriteR = new Sprite(angrybirdSpriteImage,angrybirdW/5,angrybirdH);
		angrybirdSpriteL = new Sprite(angrybirdSpriteImage,angrybirdW/5,angrybirdH);
    } catch (Exception ex) {}
	}

	public void doDraw(Graphics g) {
	    if (close) {
            return;
        }

	    // While the level popup is shown it replaces all game drawing. Otherwise layers paint in
	    // order, so the exit alert ends up over the game-over image.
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

            if (popupExitWindowActive) {
                ab.setTitle("MESSAGE");
                ab.setTitleColor(0xffffff);
                ab.paint(g, alertboxX, alertboxY);
            }
	    }

        // This is drawn last, so it covers a popup as well.
        if (drawSizeChanged) {
            landScapeMsg(g);
        }
		// SpriteFlag is cleared after every draw, so sprites are painted only after
		// setScreenDrawEnables is called again. If close is set, the early return skips this
		// reset.
		resetScreenDrawEnables();
	}

	private void setMainWinOptions() {
		// optStr needs at least three entries. Only the third one gets a label.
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

	private void DisplayGameOver(Graphics g){
		g.drawImage(GameOverImage, GameOverX, GameOverY, Graphics.LEFT|Graphics.TOP);
	}

	private void DisplayPlusNum(Graphics g) {
		// Frame 0 of this sheet is the sign, frame d+1 is digit d, and frame 1 is the trailing
		// zero. Only the first digit of PlusNum/10 is drawn. Example: 30 gives frames 0, 4, 1,
		// which reads "+30".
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

		// The number rises each frame, 3 px on screens at least 400 tall and 2 px otherwise. Once
		// it reaches NumEndY, NumY is reset for the next use and the sprite is hidden.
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

        // This rises more slowly than the plus number, by 2 or 1 px. NumY is shared with
        // DisplayPlusNum.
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
	 * Digits are drawn right to left, with the units digit at ScoreX and each higher digit one
	 * frame width further left. Score at or below 0 draws a single "0", and scores above 9990 draw
	 * nothing.
	 */
	private void updateScore(Graphics g) {
		if (Score <= 0) {
			ScoreSprite.setPosition(ScoreX, ScoreY);
			ScoreSprite.setFrame(0);
			ScoreSprite.paint(g);
		} else if (Score > 0 && Score <= 90) {
			int unit = Score/10;
			ScoreSprite.setPosition(ScoreX - ScoreSprite.getWidth(), ScoreY);
			ScoreSprite.setFrame(unit);
			ScoreSprite.paint(g);

			ScoreSprite.setPosition(ScoreX, ScoreY);
			ScoreSprite.setFrame(0);
			ScoreSprite.paint(g);
		} else if (Score > 90 && Score <= 990) {
			// Score is taken as a multiple of 10, so only the leading digits are split out and the
			// last digit is always drawn as frame 0. Example: 370 gives "37", drawn as 3, 7 and
			// then 0.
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

	private void CheckInputs() {
	    // While either popup is open, input is ignored and runArrowState does not run, so the
	    // arrow stays where it was.
	    if (!popupLevelWindow && !popupExitWindowActive) {

                // Aiming works only while state 0 has set rotatestate. The check runs before the
                // step, so AOD can go one step past either bound. Example: with a step of 5, 210
                // becomes 205 and stops there.
                if ((LeftKeypressed || LeftKeyReptPressed) && rotatestate) {
                    arrowstate = 3;

                    ArrowForce = MaxArrowForce; // Always ArrowForce is Max with Respect to angle
                    if ( AOD >= 210.0 ) {
                        AOD -= AODStepSize;
                    }
                }

                if ((RightKeypressed || RightKeyReptPressed) && rotatestate) {
                    arrowstate = 3;

                    ArrowForce = MaxArrowForce;
                    if ( AOD <= 330.0 ) {
                        AOD += AODStepSize;
                    }
                }

            if ((UpKeypressed || UpKeyReptPressed) && (arrowEndY > ArrowstartY)) {
                arrowstate = 2;

                ArrowSpeed++;

                // Force is reset to the maximum before the step, so it never builds up across
                // frames. It is always MaxArrowForce minus or plus one step.
                ArrowForce = MaxArrowForce;
                ArrowForce = ArrowForce - ArrowForceStep;
            }

            // This is checked last, so when Down is held it overrides the state chosen by Left,
            // Right or Up.
            if ((DownKeypressed || DownKeyReptPressed) && (arrowEndY < ArrowEndY)) {
                arrowstate = 1;

                ArrowSpeed++;

                ArrowForce = MaxArrowForce;
                ArrowForce = ArrowForce + ArrowForceStep;
            }

            if (!boatLeftpressed) {}
		}
	}

	private void runArrowState() {
	    if (popupLevelWindow || popupExitWindowActive) {
            return;
        }

		// The state is saved before the switch, because each case may change arrowstate for the
		// next frame.
		arrowstatePrev = arrowstate;

		switch(arrowstate) {
            case 0: // first state
                // Force is set to zero on every frame at rest.
                ArrowForce = 0; // initial Speed of arrow

                rotatestate = true; // arrow is rotating which initial state is 0
                gphysics.GamePhysicsForArrowPos(arrowstate, ArrowForce, AOD, Arrowradius);
                arrowEndX = (int)gphysics.getArrowEndX();
                arrowEndY = (int)gphysics.getArrowEndY();
                // The rest height is recorded here. State 2 compares against it to know the arrow
                // is back up.
                ArrowstartY = arrowEndY;

                gphysics.GamePhysicsForTriRefPos(arrowstate, ArrowForce, AOD, TriRefRadius);
                TriRefX = (int)gphysics.getTriangleRefX();
                TriRefY = (int)gphysics.getTriangleRefY();

                // At rest and while aiming, the two triangle corners sit 8 units of AOD on either
                // side of the aim. In states 1 and 2 they use AOD unchanged.
                gphysics.GamePhysicsForTri0Pos(arrowstate, ArrowForce, (AOD - 8), Tri1Radius);
                TriX1 = (int)gphysics.getTriangleX1();
                TriY1 = (int)gphysics.getTriangleY1();

                gphysics.GamePhysicsForTri1Pos(arrowstate, ArrowForce, (AOD + 8), Tri1Radius);
                TriX2 = (int)gphysics.getTriangleX2();
                TriY2 = (int)gphysics.getTriangleY2();
                break;

            case 1: // second state , when arrow moves down
                rotatestate = false; // arrow is in linear state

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
                    arrowstate = 2;
                    ArrowSpeed = 0;

                    // In drag mode the Down flags are cleared, so that CheckInputs does not put
                    // the arrow straight back into state 1.
                    if (arrowDragModeEn) {
                        DownKeypressed = false;
                        DownKeyReptPressed = false;
                    }
                }
                break;

            case 2: // third state , arrow up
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

                // The arrow returns to rest once its tip is at or above the recorded rest height.
                if (arrowEndY <= ArrowstartY) {
                    arrowstate = 0;
                    ArrowSpeed = 0;
                }
                break;

            case 3: // fourth state , when arrow moves left and right
                // Arrowradius and rotatestate are left as they are. This case never changes
                // arrowstate, so only input moves the arrow out of state 3.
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


}
