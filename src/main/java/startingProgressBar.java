import javax.microedition.lcdui.Graphics;

/**
 * The first screen: loadingProgressBar's animation, laid out when the display first paints it.
 * Until then getScreenW and getScreenH read 0.
 */
public class startingProgressBar extends loadingProgressBar {

    private int screenW = 0, screenH = 0;

    protected void paint(Graphics g) {
        if (screenW <= 0) {
            setScreenSize(getWidth(), getHeight());
            initScreen();
            screenH = getHeight();
            screenW = getWidth();
        }
        super.paint(g);
    }

    public int getScreenW() {
        return screenW;
    }

    public int getScreenH() {
        return screenH;
    }
}
