/*
 * Canvas that shows an animated 50x50 sprite with a "Please Wait" line, repainted from a
 * background thread. The expected order is setScreenSize, then initScreen, which loads the image
 * and centres the sprite, then start. The thread waits until paint has run once, then repaints
 * every 100 ms while isRunning is set; progressThreadCompleted stays true while that loop runs,
 * and stop waits on it.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class loadingProgressBar extends Canvas {

    boolean isRunning = false;
    boolean firstPaint = false;
    boolean progressThreadCompleted = false;
    Image progressBar;
    Sprite progressBarSprite;
    private static String progress = "/progressBarImages/";
    private int screenWidth = 0;
    String sx="";
    private int screenHeight = 0;

    public void initScreen() {
        readAllImages();
        initSprite();
    }

    public void setScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
    }

    public void start() {
        // Reset so the new thread waits for a fresh first paint before it starts repainting.
        firstPaint = false;
        isRunning = true;
        progressBarThread();
    }

    public void stop() {
        isRunning = false;

        // Blocks the caller in 10 ms steps until the repaint loop exits and clears the flag; if no
        // paint has happened yet the flag is still false and stop returns at once.
        while (progressThreadCompleted) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
    }

    public void readAllImages() {

        try {
            progressBar = Image.createImage(progress + "progress1.png");

        } catch (Exception e) {
            
        }

    }

    private void progressBarThread() {
        Thread progressBarthread = new Thread() {

            public void run() {
                progress();
            }
        };

        progressBarthread.start();
    }

    final void progress() {
        // Polls every 10 ms until paint has run at least once.
        while (!firstPaint) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }

        progressThreadCompleted = true;

        while (isRunning) {
            repaint();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }


        progressThreadCompleted = false;
    }

    public void drawProgress(Graphics g) {
        progressBarSprite.paint(g);
        progressBarSprite.nextFrame();
        g.setColor(0, 0, 0);
        // The last two arguments are the width and height, given as sprite x + 300 and sprite y +
        // 200; on a 240x320 screen the sprite sits at 95,135, so the block starts at 95,185 and is
        // 395 by 335.
        g.fillRect(progressBarSprite.getX(), progressBarSprite.getY() + 50, progressBarSprite.getX() + 300, progressBarSprite.getY() + 200);
        g.setColor(0xffffff);
        // Centred on the screen's middle, 55 below the sprite's top, so it falls inside the black
        // block.
        g.drawString("Please Wait,..", screenWidth/2, progressBarSprite.getY() + 55, Graphics.HCENTER | Graphics.TOP);
    }

    private void initSprite() {
        progressBarSprite = new Sprite(progressBar, 50, 50);
        // Subtracting 25 centres a 50x50 frame, e.g. 95,135 on a 240x320 screen.
        progressBarSprite.setPosition(screenWidth / 2 - 25, screenHeight / 2 - 25);
    }

    protected void paint(Graphics g) {
        // Only the first paint clears the whole screen, and setting the flag releases the waiting
        // thread.
        if (!firstPaint) {
            firstPaint = true;
            g.setColor(0x000000);
            g.fillRect(0, 0, screenWidth, screenHeight);
        }



        drawProgress(g);



    }

    /**
     * After this, initScreen must run again before the canvas paints.
     */
    public void nullObjects() {

        if (progressBar != null) {
            progressBar = null;
        }
        if (progressBarSprite != null) {

            progressBarSprite = null;
        }


    }
}
