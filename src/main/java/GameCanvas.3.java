import gui.alert.alertBox;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Layer;
import javax.microedition.lcdui.game.Sprite;

/*
 * Lays out screen regions and fish-food paths, starts the timer thread,
 * and draws and checks the countdown timer.
 */
public class GameCanvas extends EoGameCanvas implements CommandListener {

	private int StartScrX = 0;
	private int StartScrY = 0;
	private int BackgroundWidth = 0;
	private int BackgroundHeight = 0;
	private int StartboatX = 0;
	private int StartboatY = 0;
	private int boatW;
	private int boatH;
	private int FoodFishStartX = 0;
	private int FoodFishEndX = 0;
	private int FoodFishStartY = 0;
	private int FoodFishEndY = 0;
	private int Wave1X;
	private int Wave1Y;
	private int WaveW;
	private int WaveH;
	private int bottomX;
	private int bottomW;
	private int bottomH;
	private int bottomY1;
	private int ScoreX;
	private int ScoreY;
	private int ScoreW;
	private int ScoreH;
	private int timeX;
	private int timeY;
	private int clockX;
	private int clockY;
	private int clockW;
	private int clockH;
	private int LevelX;
	private int LevelY;
	private int LevelW;
	private int LevelH;
	private int SkyX;
	private int SkyY;
	private int SkyW;
	private int SkyH;
	private int ArrowstartY;
	private int ArrowEndY;
	private int arrowRefX;
	private int arrowRefY;
	private int arrowEndX;
	private int arrowEndY;
	private int arrowEndY1;
	private int TriRefX;
	private int TriRefY;
	private int TriX1;
	private int TriY1;
	private int TriX2;
	private int TriY2;
	private int arrowDragH;
	private int arrowDragW;
	private int arrowDragSy;
	private int arrowDragSx;
	private int arrowW;
	private int arrowH;
	private int bucketX = 0;
	private int bucketY = 0;
	private int catX = 0;
	private int catY = 0;
	private int frameRate;
	private int RandSeed;
	private int PathStyle;
	private int NumStartX;
	private int NumStartY;
	private int NumEndY;
	private int NumWidth;
	private int NumHeight;
	private int NumY;
	private int bombX;
	private int bombY;
	private int bombW;
	private int bombH;
	private int ButtonLeftX;
	private int ButtonLeftY;
	private int ButtonRightX;
	private int ButtonRightY;
	private int ButtonW;
	private int ButtonH;
	private int ScreenWidth;
	private int ScreenHeight;
	private int XImageW;
	private int XImageH;
	private int boatStartX;
	private int boatStartY;
	private int boatEndX;
	private int boatEndY;
	int paintTimeDur;
	boolean isPlay;
	boolean isPaused;
	private boolean popupExitWindowActive;
	private boolean GameOverflag;
	private boolean TimeDurFinished;
	private String type1;
	private String type2;
	private Image clockImage;
	private Sprite TimeSprite;
	private Randompath FoodFish1path1;
	private Randompath FoodFish1path2;
	private Randompath FoodFish1path3;
	private Randompath FoodFish2path1;
	private Randompath FoodFish2path2;
	private Randompath FoodFish2path3;
	private compPostion comp;
	private alertBox ab;

	private void initTopScreen() {
		comp.calcX(0, type1);
		SkyX = comp.getX();
		comp.calcY(0, type1);
		SkyY = comp.getY();
		comp.calcW(300, type1);
		SkyW = comp.getW();
		comp.calcH(40, type1);
		SkyH = comp.getH();
		// Dealing with Boat
		comp.calcX(20, type1);
		StartboatX = comp.getX();
		comp.calcY(15, type1);
		StartboatY = comp.getY();
		comp.calcW(50, type1);
		boatW = comp.getW();
		// On 320-wide screens several sizes and positions are replaced with smaller values.
		if (ScreenWidth == 320) {
			comp.calcW(45, type1);
			boatW = comp.getW();
		}
		comp.calcH(30, type1);
		boatH = comp.getH();
		boatStartX = StartboatX;
		boatStartY = StartboatY;
		comp.calcX(80, type1);
		boatEndX = comp.getX();
		// The boat's end point shares its start Y, so it only moves sideways.
		boatEndY = StartboatY;
		// Dealing with arrow reference point
		comp.calcX(55, type1);
		arrowRefX = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(50, type1);
			arrowRefX = comp.getX();
		}
		comp.calcY(30, type1);
		arrowRefY = comp.getY();
		// Dealing with arrow end
		comp.calcX(55, type1);
		arrowEndX = comp.getX();
		if (ScreenWidth == 320){
			comp.calcX(50, type1);
			arrowEndX = comp.getX();
		}
		comp.calcY(45, type1);
		arrowEndY = comp.getY();
		comp.calcY(60, type1);
		arrowEndY1 = comp.getY();
		// Dealing with Tri reference and arrow END
		comp.calcX(55, type1);
		TriRefX = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(45, type1);
			TriRefX = comp.getX();
		}
		comp.calcY(43, type1);
		TriRefY = comp.getY();
		comp.calcX(50, type1);
		TriX1 = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(45, type1);
			TriX1 = comp.getX();
		}
		comp.calcY(40, type1);
		TriY1 = comp.getY();
		comp.calcX(60, type1);
		TriX2 = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(55, type1);
			TriX2 = comp.getX();
		}
		comp.calcY(40, type1);
		TriY2 = comp.getY();
		ArrowstartY = arrowEndY;
		arrowDragSx = 0;
		// The drag area spans the full screen width, from 10 px below the arrow reference point
		// down to the bottom of the screen.
		arrowDragSy = arrowRefY + 10;
		arrowDragW = ScreenWidth;
		arrowDragH = ScreenHeight - arrowDragSy;
		comp.calcY(90, type1);
		ArrowEndY = comp.getY();
		comp.calcW(1, type1);
		arrowW = comp.getW();
		comp.calcH(1, type1);
		arrowH = comp.getH();
		comp.calcX(0, type1);
		Wave1X = comp.getX();
		comp.calcY(36, type1);
		Wave1Y = comp.getY();
		comp.calcW(100, type1);
		WaveW = comp.getW();
		WaveW = Math.abs(WaveW);
		comp.calcH(10, type1);
		WaveH = comp.getH();
		comp.calcX(5, type1);
		LevelX = comp.getX();
		comp.calcY(2, type1);
		LevelY = comp.getY();
		comp.calcW(60, type1);
		LevelW = comp.getW();
		LevelW = Math.abs(LevelW);
		comp.calcH(6, type1);
		LevelH = comp.getH();
		comp.calcX(40, type1);
		ScoreX = comp.getX();
		comp.calcY(2, type1);
		ScoreY = comp.getY();
		comp.calcW(50, type1);
		ScoreW = comp.getW();
		ScoreW = Math.abs(ScoreW);
		comp.calcH(5, type1);
		ScoreH = comp.getH();
		comp.calcX(70, type1);
		clockX = comp.getX();
		comp.calcY(10, type1);
		clockY = comp.getY();
		comp.calcW(8, type1);
		clockW = comp.getW();
		clockW = Math.abs(clockW);
		if (ScreenWidth == 320) {
			comp.calcW(6, type1);
			clockW = comp.getW();
			clockW = Math.abs(clockW);
		}
		// The clock is drawn square, so its height copies its width.
		clockH = Math.abs(clockW);
		comp.calcX(5, type1);
		// The time digits start 2 px to the right of the clock image.
		timeX = clockX + clockW + 2;
		comp.calcY(11, type1);
		timeY = comp.getY();
		comp.calcX(50, type1);
		bombX = comp.getX();
		comp.calcY(2, type1);
		bombY = comp.getY();
		comp.calcW(8, type1);
		bombW = comp.getW();
		bombW = Math.abs(bombW);
		comp.calcH(5, type1);
		bombH = comp.getH();
		comp.calcW(5, type1);
		XImageW = comp.getW();
		XImageW = Math.abs(XImageW);
		comp.calcH(4, type1);
		XImageH = comp.getH();
		comp.calcY(20, type1);
		bucketY = comp.getY();
		comp.calcX(30, type1);
		bucketX = comp.getX();
		comp.calcY(23, type1);
		catY = comp.getY();
		comp.calcX(46, type1);
		catX = comp.getX();
		if (ScreenWidth == 320) {
			comp.calcX(44, type1);
			catX = comp.getX();
		}
		comp.calcX(25, type1);
		NumStartX = comp.getX();
		comp.calcY(20, type1);
		NumStartY = comp.getY();
		NumY = NumStartY;
		comp.calcY(10, type1);
		NumEndY = comp.getY();
		comp.calcW(55, type1);
		NumWidth = comp.getW();
		NumWidth = Math.abs(NumWidth);
		comp.calcH(6, type1);
		NumHeight = comp.getH();
		NumHeight = Math.abs(NumHeight);
		comp.calcX(2, type1);
		ButtonLeftX = comp.getX();
		comp.calcY(40, type1);
		ButtonLeftY = comp.getY();
		comp.calcX(88, type1);
		ButtonRightX = comp.getX();
		comp.calcY(40, type1);
		ButtonRightY = comp.getY();
		comp.calcW(10, type1);
		ButtonW = comp.getW();
		ButtonW = Math.abs(ButtonW);
		// The buttons are square, so the height copies the width.
		ButtonH = Math.abs(ButtonW);
		comp.calcW(10, type2);
		BackgroundWidth = comp.getW();
		comp.calcH(37, type1);
		BackgroundHeight = comp.getH();
		comp.calcX(-35, type1);
		StartScrX = comp.getX();
		comp.calcY(40, type1);
		StartScrY = comp.getY();
	}

	private void initBottomScreen() {
		comp.calcX(0, type1);
		bottomX = comp.getX();
		comp.calcY(75, type1);
		bottomY1 = comp.getY();
		comp.calcW(100, type1);
		bottomW = comp.getW();
		comp.calcH(28, type1);
		bottomH = comp.getH();
	}

	private void initFishFood1() {
		PathStyle = 0;
		// The seed moves on by 25 before each path, so all six paths get different seeds. A call
		// to both init methods advances it by 150 in total.
		RandSeed += 25;
		FoodFish1path1 = new Randompath();
		FoodFish1path1.setXVal(FoodFishStartX);
		FoodFish1path1.setYVal(FoodFishStartY);
		FoodFish1path1.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = 0;
		RandSeed += 25;
		FoodFish1path2 = new Randompath();
		FoodFish1path2.setXVal(FoodFishStartX);
		FoodFish1path2.setYVal(FoodFishStartY);
		FoodFish1path2.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = 0;
		RandSeed += 25;
		FoodFish1path3 = new Randompath();
		FoodFish1path3.setXVal(FoodFishStartX);
		FoodFish1path3.setYVal(FoodFishStartY);
		FoodFish1path3.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
	}

	private void initFishFood2() {
		PathStyle = 0;
		RandSeed += 25;
		FoodFish2path1 = new Randompath();
		FoodFish2path1.setXVal(FoodFishStartX);
		FoodFish2path1.setYVal(FoodFishStartY);
		// Second-food paths start 10 px lower than the first-food paths, while setYVal still uses
		// the unshifted start Y.
		FoodFish2path1.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY + 10, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = 0;
		RandSeed += 25;
		FoodFish2path2 = new Randompath();
		FoodFish2path2.setXVal(FoodFishStartX);
		FoodFish2path2.setYVal(FoodFishStartY);
		FoodFish2path2.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY + 10, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
		PathStyle = 0;
		RandSeed += 25;
		FoodFish2path3 = new Randompath();
		FoodFish2path3.setXVal(FoodFishStartX);
		FoodFish2path3.setYVal(FoodFishStartY);
		FoodFish2path3.initscreenSize(ScreenWidth, ScreenHeight, FoodFishStartX, FoodFishStartY + 10, FoodFishEndX,
				FoodFishEndY, frameRate, RandSeed, PathStyle);
	}

	public void initgCanvas() {
		// isPaused must be false here, or startTimerThread will refuse to start the countdown.
		isPlay = false;
		isPaused = false;
		resume();
	}

	/* Creates the thread object and starts */
	private void startTimerThread() {
		// Starts a thread only when none is running and the game is not paused, so the countdown
		// is never driven twice at once.
		if (!timerFlag && !isPaused) {
			// The thread sets timerFlag itself once running; clearing timerFlag anywhere else ends
			// the loop after its current pass.
			Thread timer = new Thread() {
				public void run() {
					timerFlag = true;
					while (timerFlag) {
						repaint();
						try {
							Thread.sleep(50);
						} catch (Exception ioe) {
							ioe.printStackTrace();
						}
						// Re-checks the flag after the sleep so a stop that arrives during the 50
						// ms wait does not take one more tick off the counter.
						if (timerFlag) {
							// Each pass takes one from the counter about every 50 ms, so the
							// counter is in ticks rather than seconds.
							paintTimeDur--;
							checkTimeDur();
						}
					}
				}
			};
			timer.start();
		}
	}

	/**
	 * Ends the level and offers a retry once the time runs out.
	 */
	private void checkTimeDur() {
		// Fires only on exactly zero. The timer thread decrements by one and checks after each
		// step, so it cannot skip past zero.
		if (paintTimeDur == 0) {
			// Setting isPaused and clearing timerFlag ends the timer loop and keeps
			// startTimerThread from restarting it until isPaused is cleared again.
			isPaused = true;
			timerFlag = false;

			ab.setNumButtons(2);
			ab.setOptionStr("Yes", "No");
			ab.setMessage("Want to try this level again?");
			popupExitWindowActive = true;
			GameOverflag = true;
			TimeDurFinished = true;
		}
	}

	/**
	 * Paints the clock and the remaining time, one sprite frame per digit.
	 */
	private void paintTimeDur(Graphics g) {
		g.drawImage(clockImage, clockX, clockY, Graphics.TOP | Graphics.LEFT);
		// Zero or negative values show a single 0 digit.
		if (paintTimeDur <= 0) {
			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(0);
			TimeSprite.paint(g);
		} else if (paintTimeDur > 0 && paintTimeDur <= 9) {
			TimeSprite.setPosition(timeX, timeY);
			// The frame index is the digit itself, so sprite frames 0 to 9 must hold the digits in
			// order.
			TimeSprite.setFrame(paintTimeDur);
			TimeSprite.paint(g);
		} else if (paintTimeDur >= 10 && paintTimeDur <= 99) {
			int first = Integer.parseInt(Integer.toString(paintTimeDur).substring(0, 1));
			int second = Integer.parseInt(Integer.toString(paintTimeDur).substring(1, 2));

			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(first);
			TimeSprite.paint(g);
			TimeSprite.setPosition(timeX + TimeSprite.getWidth(), timeY);
			TimeSprite.setFrame(second);
			TimeSprite.paint(g);
		} else if (paintTimeDur >= 100 && paintTimeDur <= 999) {
			int tmp1 = Integer.parseInt(Integer.toString(paintTimeDur).substring(0, 1));
			int tmp2 = Integer.parseInt(Integer.toString(paintTimeDur).substring(1, 2));
			int tmp3 = Integer.parseInt(Integer.toString(paintTimeDur).substring(2, 3));

			TimeSprite.setPosition(timeX, timeY);
			TimeSprite.setFrame(tmp1);
			TimeSprite.paint(g);
			TimeSprite.setPosition(timeX + TimeSprite.getWidth(), timeY);
			TimeSprite.setFrame(tmp2);
			TimeSprite.paint(g);
			TimeSprite.setPosition(timeX + TimeSprite.getWidth() * 2, timeY);
			TimeSprite.setFrame(tmp3);
			TimeSprite.paint(g);
		}
	}

}
