import gui.alert.alertBox;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.game.Sprite;

public class GameCanvas extends EoGameCanvas
		implements CommandListener
{
	private int StartboatX = 0;
	private int StartboatY = 0;
	private int arrowDragH;
  private int arrowDragW;
  private int arrowDragSy;
  private int arrowDragSx;
	private int Cntrlpos = 0;
	private int optionPtrEnable = 0;
	private int pressedX;
	private int pressedY;
	private int Exit1X;
	private int Exit1Y;
	private int ExitX;
	private int ExitY;
	private int ExitW;
	private int ExitH;
	private int arrowstate;
	private float MaxArrowForce;
	private float ArrowForce;
	private double AOD;
	private int Level1TimeDur;
	private int Level2TimeDur;
	private int Level3TimeDur;
	private int Level4TimeDur;
	private int Level5TimeDur;
	private int ButtonLeftX;
	private int ButtonLeftY;
	private int ButtonRightX;
	private int ButtonRightY;
	private int ButtonW;
	private int ButtonH;
	private int HeartCount;
	private int boatExplosionCount;
	private int OkButX;
	private int OkButY;
	private int OkButW;
	private int OkButH;
	private int optionWidth;
	private int optionHeight;
	private int ScreenHeight;
	private int Level1Score;
	private int Level2Score;
	private int Level3Score;
	private int Level4Score;
	int Level;
	int Score;
	int paintTimeDur;
	private boolean SpriteFlag;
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
	private boolean boatLeftpressed;
	private boolean boatLeftReptpressed;
	private boolean boatRightpressed;
	private boolean boatRightReptpressed;
	private boolean rotatestate;
	private boolean boatExplosion;
	private boolean boatSink;
	private boolean boatExplodedLevel5;
	private boolean TimeDurFinished;
	boolean ptrDragged;
	boolean arrowDragModeEn;
	boolean close;
	boolean close1;
	
	private String type1;
	private Sprite boatSprite;
	private Sprite backSprite;
	private Sprite okSprite;
	private PlayerClass playerClass;
	private compPostion comp;
	private alertBox ab;
	insertAd adinst;
	
	/**
	 * Dispatches one input event by its action code: 0 press, 1 release, 2 drag, 3 key press, 4
	 * key release, 5 key repeat. Any other code is ignored.
	 */
	public void handleUserEvent(EoGameCanvas.UserEvent event)
	{
		int action = event.getAction();
		int x = event.getX();
		int y = event.getY();
		int keyCode = event.getKeyCode();
		String keyValue = event.getKeyValue();
		
		int exitX;
		int exitY;
		int exitX1;
		int exitY1;
		switch (action)
		{
			case 0: // pointer pressed
				pressedX = x;
				pressedY = y;
				
				// Screens 400 pixels or taller use the Exit1 position for the back button. Every
				// other height uses ExitX/ExitY. Both use the same ExitW by ExitH box, and the
				// release case must choose the same way.
				if (ScreenHeight >= 400)
				{
					exitX = Exit1X;
					exitY = Exit1Y;
					exitX1 = Exit1X + ExitW;
					exitY1 = Exit1Y + ExitH;
				}
				else
				{
					exitX = ExitX;
					exitY = ExitY;
					exitX1 = ExitX + ExitW;
					exitY1 = ExitY + ExitH;
				}
				
				// The on-screen boat buttons exist only on screens 400 or taller or exactly 320
				// high, and only steer on Level 5. All hit tests include both edges.
				if (ScreenHeight >= 400 || ScreenHeight == 320)
				{
					if ((pressedX >= ButtonLeftX) && (pressedX <= ButtonLeftX + ButtonW)
							&& (pressedY >= ButtonLeftY) && (pressedY <= ButtonLeftY + ButtonH) && Level == 5)
					{
						boatLeftpressed = true;
						boatLeftReptpressed = true;
					}
					else if ((pressedX >= ButtonRightX) && (pressedX <= ButtonRightX + ButtonW)
							&& (pressedY >= ButtonRightY) && (pressedY <= ButtonRightY + ButtonH) && Level == 5)
					{
						boatRightpressed = true;
						boatRightReptpressed = true;
					}
				}
				comp.calcY(50.0F, type1);
				
				comp.getY();
				
				// This else-if chain means only the first matching box (OK, back, option 1, option
				// 2) reacts to a press. A press on the option buttons only sets a hover flag; the
				// action happens on release.
				if ((pressedX >= (this.OkButX)) && (pressedX <= OkButX + OkButW)
						&& (pressedY >= OkButY) && (pressedY <= OkButY + OkButH))
				{
					if (popupLevelWindow && !popupExitWindowActive)
					{
						pointerPressed = true;
						okSprite.setFrame(1);
						repaint();
					}
				}
				else if (pressedX >= exitX && pressedX <= exitX1 && pressedY >= exitY
						&& pressedY <= exitY1)
				{
					if (!popupExitWindowActive && !popupLevelWindow)
					{
						pointerPressed = true;
						backpressed = true;
						optionPtrEnable = 3;
						SpriteFlag = true;
						isPaused = true;
						timerFlag = false;
						backSprite.setFrame(1);
						repaint();
					}
				}
				else if ((pressedX >= ab.getOPtionBtn1X()) && (pressedX <= ab.getOPtionBtn1X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn1Y()) && (pressedY <= ab.getOPtionBtn1Y() + optionHeight))
				{
					if (popupExitWindowActive)
					{
						ab.setOkHover(true);
						repaint();
					}
				}
				else if ((pressedX >= ab.getOPtionBtn2X()) && (pressedX <= ab.getOPtionBtn2X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn2Y()) && (pressedY <= ab.getOPtionBtn2Y() + optionHeight))
				{
					if (popupExitWindowActive)
					{
						ab.setCancelHover(true);
						repaint();
					}
				}
				// The banner always gets the press while the level popup shows and the target is
				// not reached, whatever else was hit.
				if (popupLevelWindow && !popupExitWindowActive && !targetflag)
				{
					if (WhereIsMyFoodV20.mc.bannerAd)
					{
						adinst.PointerbannerPressed(x, y);
						repaint();
					}
				}
				
				break;
			case 1: // pointer released
				pressedX = x;
				pressedY = y;
				
				if (ScreenHeight >= 400)
				{
					exitX = Exit1X;
					exitY = Exit1Y;
					exitX1 = Exit1X + ExitW;
					exitY1 = Exit1Y + ExitH;
				}
				else
				{
					exitX = ExitX;
					exitY = ExitY;
					exitX1 = ExitX + ExitW;
					exitY1 = ExitY + ExitH;
				}
				// Any release clears every direction flag, wherever it lands, so a held direction
				// cannot stick after the finger lifts.
				pointerPressed = false;
				UpKeypressed = false;
				UpKeyReptPressed = false;
				DownKeypressed = false;
				DownKeyReptPressed = false;
				LeftKeypressed = false;
				LeftKeyReptPressed = false;
				RightKeypressed = false;
				RightKeyReptPressed = false;
				if (backSprite.getFrame() == 1)
				{
					backSprite.setFrame(0);
				}
				if (okSprite.getFrame() == 1)
				{
					okSprite.setFrame(0);
				}
				
				if (ScreenHeight >= 400 || ScreenHeight == 320)
				{
					if ((pressedX >= ButtonLeftX) && (pressedX <= ButtonLeftX + ButtonW)
							&& (pressedY >= ButtonLeftY) && (pressedY <= ButtonLeftY + ButtonH) && Level == 5)
					{
						boatLeftpressed = false;
						boatLeftReptpressed = false;
					}
					else if ((pressedX >= ButtonRightX) && (pressedX <= ButtonRightX + ButtonW)
							&& (pressedY >= ButtonRightY) && (pressedY <= ButtonRightY + ButtonH) && Level == 5)
					{
						boatRightpressed = false;
						boatRightReptpressed = false;
					}
				}
				
				comp.calcY(50.0F, type1);
				
				if ((pressedX >= OkButX) && (pressedX <= OkButX + OkButW)
						&& (pressedY >= OkButY) && (pressedY <= OkButY + OkButH))
				{
					if (!popupExitWindowActive)
					{
						if (popupLevelWindow)
						{
							if (!targetflag)
							{
								// OK on the level popup starts the timer and hides the popup.
								// initGame runs only on the first OK, guarded by initGameFlag.
								startTimerThread();
								popupLevelWindow = false;
								setMainWinOptions();
								
								if (Score >= 300)
								{
									RatetheApp();
								}
								else if (Score >= 800)
								{
									RatetheApp();
								}
								else if (Score >= 1200)
								{
									RatetheApp();
								}
								else if (Score >= 1600)
								{
									RatetheApp();
								}
								if (WhereIsMyFoodV20.mc.bannerAd)
								{
									adinst.requestAd();
									
								}
								if (!initGameFlag)
								{
									initGameFlag = true;
									initGame();
								}
							}
							else if (targetflag)
							{
								// When the target is reached, OK leaves the canvas instead of
								// starting a round.
								timerFlag = false;
								close();
							}
						}
					}
				}
				else if ((pressedX >= exitX) && (pressedX <= exitX1)
						&& (pressedY >= exitY) && (pressedY <= exitY1))
				{
					// These flags are set on every release inside the back box, even when a popup
					// is open.
					isPlay = false;
					isPaused = true;
					close1 = true;
					
					// Sound is stopped only when sndChecked is 0. Audio errors are swallowed so
					// leaving is never blocked by them.
					if(WhereIsMyFoodV20.mc.sndChecked==0){
					 try
					 {
					 m1.runAudioAction(4);
					 m2.runAudioAction(4);
					 m3.runAudioAction(4);
					 m4.runAudioAction(4);
					 }
					 catch (Exception f)
					 {
					 }
					}
					
					if (!popupExitWindowActive && !popupLevelWindow)
					{
						// After game over or reaching the target, back leaves at once with no
						// confirmation.
						if (GameOverflag || targetflag)
						{
							timerFlag = false;
							close();
						}
						else
						{
							// Otherwise it opens the confirmation dialog, and the paused game
							// waits for Yes or No.
							ab.setNumButtons(2);
							ab.setOptionStr("Yes", "No");
							ab.setMessage("Want to go back?");
							popupExitWindowActive = true;
							SpriteFlag = true;
							repaint();
						}
					}
				}
				else if ((pressedX >= ab.getOPtionBtn1X()) && (pressedX <= ab.getOPtionBtn1X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn1Y()) && (pressedY <= ab.getOPtionBtn1Y() + optionHeight))
				{
					// Yes acts only if the press also landed on option 1 and set okHover. The
					// order of branches matters: the first branch is a plain quit with save, and
					// the later ones are retries after a failure.
					if ((ab.isOkHover()) && (!boatSink) && (HeartCount != 0) && !boatExplodedLevel5
							&& !TimeDurFinished)
					{
						timerFlag = false;
						backWithSave();
						close();
					}
					else if ((ab.isOkHover()) && (boatSink))
					{
						// Retry after sinking: the boat goes back to its start position and
						// transform, Score returns to Level2Score, and the timer to Level3TimeDur.
						boatSprite.setTransform(Sprite.TRANS_NONE);
						playerClass.setboatX(StartboatX);
						playerClass.setboatY(StartboatY);
						Score = Level2Score;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						boatSink = false;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level3TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (HeartCount == 0))
					{
						// Retry after losing all hearts: hearts are refilled to 3 and the
						// explosion state is cleared.
						Score = Level3Score;
						HeartCount = 3;
						boatExplosion = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level4TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (boatExplodedLevel5))
					{
						// Retry after the Level 5 explosion restores Level4Score and
						// Level5TimeDur.
						Score = Level4Score;
						boatExplosion = false;
						boatExplodedLevel5 = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level5TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if (TimeDurFinished && (ab.isOkHover()))
					{
						// Retry after time runs out restores the score saved at the end of the
						// previous level and the current level's duration. For example, Level 3
						// sets Score to Level2Score and paintTimeDur to Level3TimeDur. Level 1
						// restarts from 0.
						if (Level == 1)
						{
							Score = 0;
							paintTimeDur = Level1TimeDur;
						}
						else if (Level == 2)
						{
							Score = Level1Score;
							paintTimeDur = Level2TimeDur;
						}
						else if (Level == 3)
						{
							Score = Level2Score;
							paintTimeDur = Level3TimeDur;
						}
						else if (Level == 4)
						{
							Score = Level3Score;
							paintTimeDur = Level4TimeDur;
						}
						else if (Level == 5)
						{
							Score = Level4Score;
							paintTimeDur = Level5TimeDur;
						}
						TimeDurFinished = false;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						resume();
						setScreenDrawEnables();
						repaint();
					}
				}
				else if ((pressedX >= ab.getOPtionBtn2X()) && (pressedX <= ab.getOPtionBtn2X() + optionWidth)
						&& (pressedY >= ab.getOPtionBtn2Y()) && (pressedY <= ab.getOPtionBtn2Y() + optionHeight))
				{
					// No with no failure pending closes the dialog and resumes play and the timer.
					// After a failure, No means quit with save.
					if ((ab.isCancelHover()) && (!boatSink) && (HeartCount != 0) && !boatExplodedLevel5
							&& !TimeDurFinished)
					{
						popupExitWindowActive = false;
						backpressed = false;
						isPlay = true;
						isPaused = false;
						close1 = false;
						resume();
						startTimerThread();
						ab.setCancelHover(false);
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isCancelHover())
							&& (boatSink || HeartCount == 0 || boatExplodedLevel5 || TimeDurFinished))
					{
						timerFlag = false;
						backWithSave();
						close();
					}
				}
				// A release fires the arrow only after a drag that began in the arrow box and ends
				// inside it. Clearing ptrDragged stops a later plain tap from firing again.
				if (rotatestate && arrowDragModeEn && ptrDragged && !popupLevelWindow
						&& !popupExitWindowActive)
				{
					if (pressedX >= arrowDragSx && pressedX <= arrowDragSx + arrowDragW
							&& pressedY >= arrowDragSy && pressedY <= arrowDragSy + arrowDragH)
					{
						DownKeypressed = true;
						DownKeyReptPressed = true;
						AOD = getTanTheta(pressedX, pressedY);
						ptrDragged = false;
					}
				}
				
				if (popupLevelWindow && !popupExitWindowActive && !targetflag)
				{
					if (WhereIsMyFoodV20.mc.bannerAd)
						adinst.PointerbannerRelease(x, y);
				}
				
			break;
			case 2: // pointer dragged
				if (!popupLevelWindow && !popupExitWindowActive)
				{
					ptrDragged = true;
					// pressedX/pressedY hold the press point here, not the drag point. Aiming
					// therefore works only for drags that started inside the arrow box. The angle
					// follows the current drag point, and force is set to its maximum.
					if (rotatestate && !popupLevelWindow && !popupExitWindowActive
							&& pressedX >= arrowDragSx && pressedX <= arrowDragSx + arrowDragW
							&& pressedY >= arrowDragSy && pressedY <= arrowDragSy + arrowDragH)
					{
					arrowstate = 3;
					ArrowForce = MaxArrowForce;
					AOD = getTanTheta(x, y);
					}
				}
				break;
			case 3: // key pressed
				System.out.println("pressed tl");
				// Each direction accepts the game key, the keypad digit, or a letter key (F, H, T,
				// B).
				if ((keyCode == Canvas.LEFT) || keyValue.equals("4") || keyValue.equals("F"))
				{
					LeftKeypressed = true;
				}
				else if ((keyCode == Canvas.RIGHT) || keyValue.equals("6") || keyValue.equals("H"))
				{
					RightKeypressed = true;
				}
				else if ((keyCode == Canvas.UP) || keyValue.equals("2") || keyValue.equals("T"))
				{
					UpKeypressed = true;
				}
				else if ((keyCode == Canvas.DOWN) || keyValue.equals("8") || keyValue.equals("B"))
				{
					DownKeypressed = true;
				}
				else if (keyCode == Canvas.FIRE)
				{
					if(popupLevelWindow && !popupExitWindowActive)
					{
					Keypressed = true;
					okSprite.setFrame(1);
					}
				}
				else if (keyValue.equals("1") || keyValue.equals("R"))
				{
					if (Level == 5)
					{
						boatLeftpressed = true;
						System.out.println("boatRightpressed tl");
					}
				}
				else if (keyValue.equals("3") || keyValue.equals("Y"))
				{
					if (Level == 5)
					{
						boatRightpressed = true;
						System.out.println("pressed t");
					}
				}
				else if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key"))
				{
					if (popupExitWindowActive)
					{
						ab.setOkHover(true);
						
					}
				}
				else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key"))
				{
					// Right soft key on press only pauses play and fills in the dialog text.
					// popupExitWindowActive is set on release, so the dialog opens when the key
					// comes up.
					backSprite.setFrame(1);
					if (popupExitWindowActive)
					{
						ab.setCancelHover(true);
					}
					else
					{
						if (!popupLevelWindow)
						{
							ab.setNumButtons(2);
							ab.setOptionStr("Yes", "No");
							ab.setMessage("Want to go back?");
							backpressed = true;
							Keypressed = true;
							SpriteFlag = true;
							isPaused = true;
							timerFlag = false;
							Cntrlpos = 4;
							repaint();
						}
					}
				}
				
				repaint();
			break;
			case 4: // key released
			// Any key release clears the banner hover.
			if (WhereIsMyFoodV20.mc.bannerAd)
			{
				adinst.adhover=false;
			}
				if ((keyCode == Canvas.LEFT) || keyValue.equals("4") || keyValue.equals("F"))
				{
					LeftKeypressed = false;
					LeftKeyReptPressed = false;
				}
				else if ((keyCode == Canvas.RIGHT) || keyValue.equals("6") || keyValue.equals("H"))
				{
					RightKeypressed = false;
					RightKeyReptPressed = false;
				}
				else if ((keyCode == Canvas.UP) || keyValue.equals("2") || keyValue.equals("T"))
				{
					UpKeypressed = false;
					UpKeyReptPressed = false;
				}
				else if ((keyCode == Canvas.DOWN) || keyValue.equals("8") || keyValue.equals("B"))
				{
					DownKeypressed = false;
					DownKeyReptPressed = false;
				}
				else if (keyCode == Canvas.FIRE)
				{
					Keypressed = false;
					
					// FIRE release does what touching OK does on the level popup, but without
					// initGame, the rating prompt or an ad request.
					if (popupLevelWindow && !popupExitWindowActive)
					{
						if (!targetflag)
						{
							startTimerThread();
							popupLevelWindow = false;
							setMainWinOptions();
							resume();
						}
						else if (targetflag)
						{
							timerFlag = false;
							close();
						}
					}
				}
				else if (keyValue.equals("1") || keyValue.equals("R"))
				{
					if (Level == 5)
					{
						boatLeftpressed = false;
						boatLeftReptpressed = false;
					}
				}
				else if (keyValue.equals("3") || keyValue.equals("Y"))
				{
					if (Level == 5)
					{
						boatRightpressed = false;
						boatRightReptpressed = false;
					}
				}
				else if (keyValue.equals("SOFT1") || keyValue.equals("Left selection key"))
				{
					Cntrlpos = 0;
					Keypressed = false;
					backSprite.setFrame(0);
					// Same outcomes as the touch Yes button. The first three branches also require
					// the dialog to be open, so a stray okHover does nothing.
					if ((ab.isOkHover()) && (!boatSink) && (HeartCount != 0) && popupExitWindowActive
							&& !boatExplodedLevel5 && !TimeDurFinished)
					{
						timerFlag = false;
						backWithSave();
						close();
					}
					else if ((ab.isOkHover()) && (boatSink) && popupExitWindowActive)
					{
						boatSprite.setTransform(Sprite.TRANS_NONE);
						playerClass.setboatX(StartboatX);
						playerClass.setboatY(StartboatY);
						Score = Level2Score;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						boatSink = false;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level3TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (HeartCount == 0) && popupExitWindowActive)
					{
						Score = Level3Score;
						HeartCount = 3;
						boatExplosion = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level4TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isOkHover()) && (boatExplodedLevel5))
					{
						Score = Level4Score;
						boatExplosion = false;
						boatExplodedLevel5 = false;
						boatExplosionCount = 0;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						paintTimeDur = Level5TimeDur;
						resume();
						setScreenDrawEnables();
						repaint();
					}
					else if (TimeDurFinished && (ab.isOkHover()))
					{
						if (Level == 1)
						{
							Score = 0;
							paintTimeDur = Level1TimeDur;
						}
						else if (Level == 2)
						{
							Score = Level1Score;
							paintTimeDur = Level2TimeDur;
						}
						else if (Level == 3)
						{
							Score = Level2Score;
							paintTimeDur = Level3TimeDur;
						}
						else if (Level == 4)
						{
							Score = Level3Score;
							paintTimeDur = Level4TimeDur;
						}
						else if (Level == 5)
						{
							Score = Level4Score;
							paintTimeDur = Level5TimeDur;
						}
						TimeDurFinished = false;
						ab.setOkHover(false);
						GameOverflag = false;
						popupExitWindowActive = false;
						popupLevelWindow = true;
						isPlay = true;
						SpriteFlag = true;
						resume();
						setScreenDrawEnables();
						repaint();
					}
				}
				else if (keyValue.equals("SOFT2") || keyValue.equals("Right selection key"))
				{
					Cntrlpos = 0;
					Keypressed = false;
					
					if ((ab.isCancelHover()) && (!boatSink) && (HeartCount != 0) && !boatExplodedLevel5
							&& !TimeDurFinished)
					{
						popupExitWindowActive = false;
						backpressed = false;
						isPlay = true;
						resume();
						startTimerThread();
						ab.setCancelHover(false);
						setScreenDrawEnables();
						repaint();
					}
					else if ((ab.isCancelHover())
							&& (boatSink || HeartCount == 0 || boatExplodedLevel5 || TimeDurFinished))
					{
						timerFlag = false;
						backWithSave();
						close();
					}
					else if (GameOverflag || targetflag)
					{
						timerFlag = false;
						close();
					}
					else
					{
						// Otherwise it opens the dialog prepared on key press, unless the level
						// popup is showing.
						if (!popupLevelWindow)
						{
							popupExitWindowActive = true;
							SpriteFlag = true;
							repaint();
						}
					}
				}
			break;
			case 5: // key repeated
				if ((keyCode == Canvas.LEFT) || keyValue.equals("4") || keyValue.equals("F"))
				{
					LeftKeyReptPressed = true;
				}
				else if ((keyCode == Canvas.RIGHT) || keyValue.equals("6") || keyValue.equals("H"))
				{
					RightKeyReptPressed = true;
				}
				else if ((keyCode == Canvas.UP) || keyValue.equals("2") || keyValue.equals("T"))
				{
					UpKeyReptPressed = true;
				}
				else if ((keyCode == Canvas.DOWN) || keyValue.equals("8") || keyValue.equals("B"))
				{
					DownKeyReptPressed = true;
				}
				else if (keyCode != Canvas.FIRE)
				{
					if (keyValue.equals("1") || keyValue.equals("R"))
					{
						boatLeftReptpressed = true;
					}
					else if (keyValue.equals("3") || keyValue.equals("Y"))
					{
						boatRightReptpressed = true;
					}
				}
			break;
			default:
			break;
		}
		
	}
	
}
