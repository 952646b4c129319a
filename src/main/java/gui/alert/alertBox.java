/*
 * Draws a popup box: a black fill of the stored width and height, the frame image at its top, the
 * title centred in the frame's height, the message below it, and the option buttons. The setters
 * only store values and paint reads them on each call. setoption must run before paint or any
 * button getter, because these use the option image and its size. The buttons are placed from the
 * constructor's x and y, while the fill, frame, title and message use the x and y given to paint.
 */
package gui.alert;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The popup box: the frame image as its title bar, a message, and one or two option buttons along
 * its bottom edge, the first at the left and the second at the right. The option image holds two
 * frames of the option width, normal and highlighted; a hovered button shows the highlighted one.
 */
public class alertBox {

    private Image frameImage, optionImage;
    private int x, y, w, h;
    /**
     * Set by setoption: the width of one frame of the option image, and the image's full height.
     */
    private int optionWidth, optionHeight;
    private String title = "", message = "";
    private String option1 = "", option2 = "";
    private int titleColor = 0xffffff;
    /**
     * paint draws the second button only when this is over 1; at 1 or less only the first shows.
     */
    private int numButtons = 1;
    private boolean okHover = false, cancelHover = false;

    public alertBox(Image frameImage, int x, int y, int w, int h) {
        this.frameImage = frameImage;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    public void setoption(Image optionImage, int optionWidth) {
        this.optionImage = optionImage;
        this.optionWidth = optionWidth;
        // Each button takes the image's full height, so the two frames sit side by side, not
        // stacked.
        optionHeight = optionImage.getHeight();
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNumButtons(int numButtons) {
        this.numButtons = numButtons;
    }

    public void setOptionStr(String first, String second) {
        option1 = first;
        option2 = second;
    }

    public void setOkHover(boolean hover) {
        okHover = hover;
    }

    public boolean isOkHover() {
        return okHover;
    }

    public void setCancelHover(boolean hover) {
        cancelHover = hover;
    }

    public boolean isCancelHover() {
        return cancelHover;
    }

    public int getOPtionBtn1X() {
        return x;
    }

    /**
     * Bottom-aligned: with y 100, h 120 and a 30-pixel option image, the button's top is at 190.
     */
    public int getOPtionBtn1Y() {
        return y + h - optionHeight;
    }

    /**
     * Right-aligned: with x 20, w 200 and optionWidth 60, the second button starts at 160.
     */
    public int getOPtionBtn2X() {
        return x + w - optionWidth;
    }

    public int getOPtionBtn2Y() {
        return y + h - optionHeight;
    }

    public void paint(Graphics g, int x, int y) {
        Font font = g.getFont();
        g.setColor(0x000000);
        // The fill comes first, so any part of the box the frame image leaves uncovered is black.
        g.fillRect(x, y, w, h);
        g.drawImage(frameImage, x, y, Graphics.TOP | Graphics.LEFT);
        g.setColor(titleColor);
        // Centred in the frame's height: a 40-pixel frame and a 16-pixel font put the title's top
        // 12 pixels below y.
        g.drawString(title, x + w / 2, y + (frameImage.getHeight() - font.getHeight()) / 2,
                Graphics.TOP | Graphics.HCENTER);
        g.setColor(0xffffff);
        // The message starts half a line below the frame and is centred across the box.
        g.drawString(message, x + w / 2, y + frameImage.getHeight() + font.getHeight() / 2,
                Graphics.TOP | Graphics.HCENTER);
        paintButton(g, option1, okHover, getOPtionBtn1X(), getOPtionBtn1Y());
        if (numButtons > 1) {
            paintButton(g, option2, cancelHover, getOPtionBtn2X(), getOPtionBtn2Y());
        }
    }

    private void paintButton(Graphics g, String label, boolean hover, int bx, int by) {
        // The source X chooses the frame: 0 for the normal one, optionWidth for the highlighted
        // one.
        g.drawRegion(optionImage, hover ? optionWidth : 0, 0, optionWidth, optionHeight,
                Sprite.TRANS_NONE, bx, by, Graphics.TOP | Graphics.LEFT);
        g.setColor(0x000000);
        // The label is drawn in black, centred in the button both ways.
        g.drawString(label, bx + optionWidth / 2, by + (optionHeight - g.getFont().getHeight()) / 2,
                Graphics.TOP | Graphics.HCENTER);
    }
}
