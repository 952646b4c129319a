/*
 * Starts the application with a progress screen, then either requests a start ad for the free
 * build or goes directly to building the menu. createObject builds the menu canvas on a background
 * thread once the progress screen reports a positive width, then nulls pb, which makes later
 * startApp calls return early. startMainApp and resumeMainApp are the VservInterface entry points;
 * startMainApp repeats the direct path.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import vAdEngine.VservInterface;

public class WhereIsMyFoodV20 extends MIDlet implements VservInterface
{

    static Display display;
    static MenuCanvas mc;
    static billBoardAd ad;
    startingProgressBar pb;
    /**
     * Static flag choosing the ad-request path in startApp.
     */
    static boolean freeVersion = true;		//true for the ad supported version
    boolean switchStartToMenuScreen = false;
    MIDlet midlet;
    int screenWidth = 0, screenHeight = 0;

    public WhereIsMyFoodV20() {
        //This function is called before ads are initialized .
        //calls pb screen .
        pb = new startingProgressBar();
        pb.start();
        pb.setFullScreenMode(true);
    }

    public void startApp() {
        // Once the menu is built pb is null, so a later startApp is a resume: the screen shown stays.
        if (pb == null) {
            return;
        }
        midlet = this;
        display = Display.getDisplay(this);
        if (freeVersion == true) {
            ad = new billBoardAd(midlet);	//			create Add object 
            switchStartToMenuScreen = true;
            ad.requestStartAd();
        } //if it is paid version
        else {
            display.setCurrent(pb);
            createObject();
        }
    }

    public void setMid() {
        midlet = this;
    }

    public MIDlet getMid() {
        return midlet;
    }

    /**
     * Polls the progress screen every 50 ms until it reports a positive width, builds and shows
     * the menu canvas, then stops and drops the progress screen.
     */
    public void createObject() {
        Thread th = new Thread() {
            public void run() {
                while (screenWidth <= 0) {
                    try {
                        screenWidth = pb.getScreenW();
                        screenHeight = pb.getScreenH();
                        Thread.sleep(50);
                    } catch (InterruptedException ee) {
                    }
                }
                mc = new MenuCanvas(midlet);
                mc.initScreen();
                mc.setFullScreenMode(true);
                pb.stop();
                if (pb != null) {
                    pb = null;
                }

                switchToMenuScreen();
            }
        };
        th.start();
    }

    public void switchToMenuScreen() {
        display.setCurrent(mc);
    }

    public void pauseApp() {
        //lifecycle method
    }

    public void destroyApp(boolean unconditional) {
        //lifecycle method
    }

    public void constructorMainApp() {
        pb = new startingProgressBar();
        pb.start();
        pb.setFullScreenMode(true);
    }

    /**
     * Same steps as the paid branch of startApp, using the display set there.
     */
    public void startMainApp() {
        display.setCurrent(pb);
        createObject();
        switchStartToMenuScreen = false;
    }

    /**
     * Needs mc, so createObject must have finished building the menu before this runs.
     */
    public void resumeMainApp() {
        mc.resume();
        switchToMenuScreen();
    }
}
