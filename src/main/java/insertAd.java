/*
 * Shows one image banner ad fetched through the VservAd library and handles taps on it. start
 * builds the VservManager from a config table, and initscreenSize must run before init, because
 * init positions the banner from the stored screen size, starts an ad request and loads the
 * overlay image. The two listener callbacks set the received and failed flags and clear the
 * in-flight flag, so that a later requestAd can start again. A press inside the banner's box sets
 * a hover flag that doPaintBanner uses to draw the overlay, and a release inside it runs the ad's
 * action.
 */
import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDlet;

import vInAppAdEngine.VservAd;
import vInAppAdEngine.VservAdListener;
import vInAppAdEngine.VservManager;

public class insertAd implements VservAdListener {

    private VservAd vservAd = null;
    private VservManager vservManager = null;
    final static String imagePath = "/images/";
    String AppZoneId = "YOUR_APP_ZONE_ID";
    Image adImage, pgbarImage, transImage;
    Sprite pgBar;
    int xoff, xoff1, yoff, AdImageX, AdImageY, AdImageW, AdImageH;
    private static String progress = "/progressBarImages/";
    int screenW, screenH;

    boolean adpress = false;
    boolean AdReceived = false;
    /**
     * True while a request is outstanding; requestAd does nothing while it is set, and it is
     * cleared by either callback.
     */
    boolean adReqThreadStatus = false;
    compPostion cp;
    MIDlet midlet;

    boolean adRequest = false;
    boolean adFailed = false;
    boolean adhover = false;

    public insertAd(MIDlet m) {
        midlet = m;
    }

    public void start() {
        Hashtable vservConfigTable = new Hashtable();
        vservConfigTable.put("appId", AppZoneId);
        vservManager = new VservManager(midlet, vservConfigTable);
    }

    public void init() {
        // Built from screenW and screenH, which stay 0 unless initscreenSize has been called
        // first.
        cp = new compPostion(screenW, screenH);
        initComp();
        requestAd();
        readimage();
    }

    public void initComp() {
        cp.calcX(10.0f, "ABS");
        AdImageX = cp.getX();
        // The Y handed to cp is half the screen height plus 95 on 640-wide screens, or plus 85
        // otherwise; a height of 360 gives 275 or 265.
        if (screenW == 640) {
            cp.calcY(screenH / 2 + 95, "ABS");
            AdImageY = cp.getY();
        } else {
            cp.calcY(screenH / 2 + 85, "ABS");
            AdImageY = cp.getY();
        }
        // The hit box is a fixed 300x50 whatever size the received image has; getW and getH report
        // the image's real size.
        AdImageW = 300;
        AdImageH = 50;
    }

    /**
     * Only valid once an image ad has arrived, since adImage stays null until then.
     */
    public int getW() {
        return adImage.getWidth();
    }

    public int getH() {
        return adImage.getHeight();
    }

    public boolean isAdReceived() {
        return this.AdReceived;
    }

    public void readimage() {
        try {
            transImage = Image.createImage(imagePath + "transimage.png");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public void startAdReq() {
        adReqThreadStatus = true;
        // The same VservAd object is created once and reused for every later request, and any
        // exception thrown while requesting goes to vservAdFailed so the flags are reset.
        this.AdReceived = false;
        try {
            if (vservAd == null) {
                vservAd = new VservAd(this);
            }
            vservAd.requestAd();
        } catch (Exception e) {
            vservAdFailed(vservAd);
        }
    }

    public void requestAd() {
        if (!adReqThreadStatus) {
            startAdReq();
        }
    }

    public boolean press(int x, int y, int bx, int by, int bw, int bh) {
        // Bounds are strict, so edge pixels miss: with bx 10 and bw 300, x values 11 to 309 hit,
        // while 10 and 310 do not.
        if (x > bx && x < (bx + bw) && y > by && y < (by + bh)) {
            return true;
        }
        return false;
    }

    public void vservAdReceived(Object obj) {
        try {
            // Only accepts a callback from the current VservAd whose type is "image"; any other
            // callback leaves AdReceived unchanged.
            if (obj == vservAd && ((VservAd) obj).getAdType().equals("image")) {
                try {
                    adImage = (Image) ((VservAd) obj).getAd();
                    AdReceived = true;
                    adFailed = false;
                } catch (Exception e) {
                }
            }
        } catch (Exception ex) {
            adFailed = true;
        }

        // Cleared on every path, so the next requestAd can begin.
        adReqThreadStatus = false;
    }

    public void initscreenSize(int screenw, int screenh) {
        screenW = screenw;
        screenH = screenh;
    }

    public void Stop() {
    }

    public void PointerbannerRelease(int x, int y) {

        // The hover overlay is dropped on any release, even one outside the banner.
        adhover = false;
        if (press(x, y, AdImageX, AdImageY, AdImageW, AdImageH)) {
            action();

        }
    }

    public void PointerbannerPressed(int x, int y) {

        if (press(x, y, AdImageX, AdImageY, AdImageW, AdImageH)) {
            adhover = true;
        }

    }

    public void doPaintBanner(Graphics g) {

        try {
            if (adImage != null) {
                // The overlay image is drawn on top of the banner while it is held down.
                g.drawImage(adImage, AdImageX, AdImageY, Graphics.TOP | Graphics.LEFT);
                if (adhover) {
                    g.drawImage(transImage, AdImageX, AdImageY, Graphics.TOP | Graphics.LEFT);
                }
            }

        } catch (Exception e) {
        }

    }

    public void action() {
        if (vservAd.hasAction) {
            vservAd.handleAdAction();
        }
    }

    /**
     * Resets all three flags, so a new request is allowed and nothing counts as received.
     */
    public void vservAdFailed(Object obj) {


        AdReceived = false;
        adFailed = true;
        adReqThreadStatus = false;
    }
}
