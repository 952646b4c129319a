/*
 * A base MIDP canvas that runs a game loop on its own thread, calling doMovements and then repaint
 * about 24 times a second, and passes pointer and key input through one reused UserEvent to
 * handleUserEvent. Subclasses supply the frame work by overriding doMovements, doDraw,
 * handleUserEvent and the notify hooks, which do nothing here apart from a debug print in doDraw.
 * The UI thread and the loop thread share the volatile flags isPlay, isPaused and isRunning.
 * pauseGame makes the loop wait on this canvas's monitor until resume calls notifyAll. Certain
 * width changes in sizeChanged pause the loop and paint a portrait-only notice over the game.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class EoGameCanvas extends Canvas implements PlayerListener {
    /**
     * Keeps the loop running; resume reads it to choose between waking an existing loop and
     * starting a new thread.
     */
    volatile boolean isPlay=false;
    public volatile boolean isPaused = false;
    public volatile boolean isExit = false;
    public volatile boolean timerFlag=false;
    public boolean backpressed=false;
    public final int SHOW = 0;
    public final int HIDE = 1;
    public int notifyStatus;
    public int screenWidth = 0,  screenHeight = 0;
    public boolean soundEnable = false;
    /**
     * True only while the loop thread is inside gameMainRun; exit polls it to know when the thread
     * has finished.
     */
    volatile boolean isRunning = false;
    private boolean firstPaint = false;
    /**
     * Set by sizeChanged on one of its three watched width changes; while it is set, paint covers
     * the frame with landScapeMsg.
     */
    boolean drawSizeChanged = false;
    public compPostion cp;
    //sound object
    public AudioPlayer catchSound = null,  poisonSound = null,  fallingSound = null,  blastSound = null;

    public void setSoundEnable(boolean soundStatus) {
        soundEnable = soundStatus;
    }

    public void initScreenSize(int screenW, int screenH) {
        screenWidth = screenW;
        screenHeight = screenH;
        // cp is created here, so it is null until initScreenSize has run.
        cp = new compPostion(screenW, screenH);
    }

    public void initsound() {
        // Sounds are built only when sndChecked is 0; otherwise all four stay null, so callers
        // must check them before use.
        if (WhereIsMyFoodV20.mc.sndChecked == 0) {
            catchSound = new AudioPlayer("bgSound", 0, "/sound/FoodCatching.mp3", "audio/mp3");
            catchSound.runAudioAction(0);

            poisonSound = new AudioPlayer("shooting", 0, "/sound/FoodCatchingpoison.mp3", "audio/mp3");
            poisonSound.runAudioAction(0);

            fallingSound = new AudioPlayer("postive", 0, "/sound/FallingEffect.mp3", "audio/mp3");
            fallingSound.runAudioAction(0);

            blastSound = new AudioPlayer("postive", 0, "/sound/BlastEffect.mp3", "audio/mp3");
            blastSound.runAudioAction(0);
        }

    }

    public void initGame() {
        isExit = false;
        isPlay = false;
        isPaused = false;
        resume();
    }

    /**
     * Because isPlay is set before the thread starts, a second call made right away takes the
     * notify branch rather than starting a second loop.
     */
    public void resume() {
        if (isPlay) {
            isPaused = false;
            synchronized (this) {
                this.notifyAll();
            }
        } else {
            isPlay = true;
            isPaused = false;
            Thread t = new Thread() {

                @Override
                public void run() {
                    // On an exception all flags are cleared, so the next resume starts a fresh
                    // thread instead of notifying one that has ended.
                    try {
                        isRunning = true;
                        gameMainRun();
                        isRunning = false;
                    } catch (Exception e) {
                        e.printStackTrace();
                        isPaused = false;
                        isPlay = false;
                        isRunning = false;
                    }
                }
            };
            t.start();
        }
    }

    /**
     * isPaused is checked only at the top of each pass, so a pause takes effect after the current
     * frame finishes.
     */
    final void gameMainRun() {
        // Holds the start time cut to int, then the elapsed time, then the time left; int
        // subtraction wraps, so the short elapsed value stays correct.
        int cpuThrottle = 0;
        while (isPlay) {
            if (isPaused) {
                synchronized (this) {
                    try {
                        // checked again under the lock, so a resume() just before the wait is not lost
                        if (isPaused) this.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }

            // calculate time elapsed (in ms)
            cpuThrottle = (int) System.currentTimeMillis();

            // update the game state
            doMovements();

            // draw animation
            repaint();

            // sleep for the rest of the frame to keep the loop at a steady rate
            cpuThrottle = (int) System.currentTimeMillis() - cpuThrottle;
            // 1000 / 24 is 41 ms in integer division; a frame that took 15 ms sleeps 26 ms, and
            // one that took 50 ms gives -9 and does not sleep.
            cpuThrottle = 1000 / 24 - cpuThrottle;

            if (cpuThrottle > 0) {
                try {
                    Thread.sleep(cpuThrottle);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public void doMovements() {
    }

    /**
     * Only sets the flag; the loop thread stays alive, blocked in wait, unlike pause(), which also
     * clears isPlay so the loop ends.
     */
    public void pauseGame() {

        isPaused = true;
    }

    public void resumeGame() {
        resume();

    }

    public void doDraw(Graphics g) {
        System.out.println("on draw method is called in  Eogame canvas");
    }

    @Override
    protected void paint(Graphics g) {
        // The subclass frame is drawn first so that the landscape notice, when shown, is painted
        // on top of it.
        doDraw(g);

        if (drawSizeChanged) {
            landScapeMsg(g);
        }

        if (!firstPaint) {
            firstPaint = true;
        }
    }

    public void doPaint() {
        repaint();
    }

    /**
     * Clearing isPlay makes gameMainRun return at its next loop check, and a later resume then
     * starts a new thread.
     */
    public void pause() {
        isPaused = true;
        timerFlag=false;
        isPlay = false;
    }

    /** Called when the canvas is resized. */
    @Override
    public void sizeChanged(int width, int Height) {

        // screenWidth is never updated here, so each check compares against the width given to
        // initScreenSize; for example, an initial width of 360 and a new width of 640 shows the
        // notice and pauses.
        if (width == 640 && screenWidth == 360) {
            drawSizeChanged = true;
            isPaused = true;
        } else if (width == 320 && screenWidth == 240) {
            drawSizeChanged = true;
            isPaused = true;
        } else if (width == 240 && screenWidth == 320) {
            drawSizeChanged = true;
            isPaused = true;
        } else {

            // On any other width the game resumes only if it was paused for the notice, or is
            // stopped through pause() when backpressed is set.
            if (isPaused && drawSizeChanged) {
                if (backpressed) {
                    pause();
                } else {
                    resume();
                }
            }
            drawSizeChanged = false;
        }
        repaint();
    }

    /**
     * Uses fixed 640x360 coordinates whatever the real screen size is.
     */
    public void landScapeMsg(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, 640, 360);
        g.setFont(headingFont);
        g.setColor(0xD6D6D6);
        g.fillRect(15, 150, 610, 70);
        g.setColor(0xFF0000);
        g.drawRect(15, 150, 610, 70);
        g.setColor(0x3920F3);
        g.drawString("LandScape Mode is not Supported.", 25, 160, Graphics.TOP | Graphics.LEFT);
        g.drawString("Please Switch to Portrait.", 25, 185, Graphics.TOP | Graphics.LEFT);
    }
    public UserEvent event;
    private Font headingFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

    /**
     * One instance is reused for every input callback, and its fields are never reset, so key
     * events keep the last x and y values and pointer events keep the last key values.
     */
    public class UserEvent {

        int x = 0, y = 0;
        int keyCode = 0;
        String keyValue = "";
        int action = 0;
        /**
         * Values stored in action by the input callbacks below.
         */
        public static final int actionDown = 0;
        public static final int actionUp = 1;
        public static final int actionMove = 2;
        public static final int keyDown = 3;
        public static final int keyUp = 4;
        public static final int keyRepeated = 5;

        private void setAction(int action) {
            this.action = action;
        }

        public int getAction() {
            return action;
        }

        private void setX(int x) {
            this.x = x;
        }

        public int getX() {
            return x;
        }

        private void setY(int y) {
            this.y = y;
        }

        public int getY() {
            return y;
        }

        private void setKeyCode(int code) {
            this.keyCode = code;
        }

        public int getKeyCode() {
            return keyCode;
        }

        private void setKeyValue(String value) {
            this.keyValue = value;
        }

        public String getKeyValue() {
            return keyValue;
        }
    }

    public EoGameCanvas() {
        super();
        event = new UserEvent();
    }

    public void handleUserEvent(UserEvent event) {
    }

    // pass the event pointer pressed on to a cleaner object
    protected void pointerPressed(int x, int y) {
        event.setX(x);
        event.setY(y);
        event.setAction(UserEvent.actionDown);

        handleUserEvent(event);
    }

    // pass the event pointer dragged on to a cleaner object
    protected void pointerDragged(int x, int y) {
        event.setX(x);
        event.setY(y);
        event.setAction(UserEvent.actionMove);

        handleUserEvent(event);
    }

    // pass the event pointer released on to a cleaner object
    protected void pointerReleased(int x, int y) {
        event.setX(x);
        event.setY(y);
        event.setAction(UserEvent.actionUp);

        handleUserEvent(event);
    }

    // pass the key pressed event on to a cleaner object
    protected void keyPressed(int key) {
        // keyCode stores the MIDP game action from getGameAction, which is 0 when the key has
        // none, not the raw key code.
        int keyCode = getGameAction(key);
        String KeyValue = getKeyName(key);
        event.setKeyCode(keyCode);
        event.setKeyValue(KeyValue);

        event.setAction(UserEvent.keyDown);
        handleUserEvent(event);

    }
    // pass the key released event on to a cleaner object

    protected void keyReleased(int key) {
        int keyCode = getGameAction(key);
        String KeyValue = getKeyName(key);
        event.setKeyCode(keyCode);
        event.setKeyValue(KeyValue);

        event.setAction(UserEvent.keyUp);
        handleUserEvent(event);
    }
    // pass the key repeated event on to a cleaner object

    protected void keyRepeated(int key) {
        int keyCode = getGameAction(key);
        String KeyValue = getKeyName(key);
        event.setKeyCode(keyCode);
        event.setKeyValue(KeyValue);

        event.setAction(UserEvent.keyRepeated);
        handleUserEvent(event);
    }

    public void hidenotify() {
    }

    /**
     * MIDP calls this when the canvas leaves the display; it forwards to the overridable
     * hidenotify hook.
     */
    protected void hideNotify() {
        hidenotify();
    }

    public void shownotify() {
    }

    /**
     * MIDP calls this when the canvas becomes visible; it forwards to the overridable shownotify
     * hook.
     */
    protected void showNotify() {

        shownotify();
    }

    /**
     * Must not be called from the loop thread, because isRunning stays true until gameMainRun
     * returns and this method would wait forever.
     */
    public void exit() {
        isExit = true;
        isPaused = false;
        isPlay = false;

        //incase we are in pause, we need to kill the thread.
        synchronized (this) {
            // Wakes a loop blocked in wait so that it sees isPlay is false and returns.
            this.notifyAll();
        }

        // wait for thread to finish
        while (isRunning) {
            try {
                //hold on
                Thread.sleep(10);
            } catch (InterruptedException e) {
            }
        }
    }

    /**
     * Any player event sent to this listener throws, so a subclass that registers it must override
     * this method.
     */
    public void playerUpdate(Player player, String event, Object eventData) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
