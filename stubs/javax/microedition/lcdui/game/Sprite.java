/*
 * Stand-in for the phone's javax.microedition.lcdui.game.Sprite, over MicroEmulator's own Layer.
 * MicroEmulator's Sprite (every served version) looks for a frame's pixels in pixel-level
 * collision as if the frames were stacked in rows, and throws for every frame after the first of a
 * one-row strip. This one follows the MIDP 2.0 rules, with only the members the game calls: frames
 * laid side by side, then row by row; the reference pixel is the frame's top-left pixel; a pixel
 * that is not fully transparent is opaque.
 */
package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Sprite extends Layer {

    public static final int TRANS_NONE = 0;
    public static final int TRANS_MIRROR = 2;
    public static final int TRANS_MIRROR_ROT270 = 4;

    private Image image;
    private int frameWidth, frameHeight, columns, frameCount, frame, transform;

    public Sprite(Image image) {
        this(image, image.getWidth(), image.getHeight());
    }

    public Sprite(Image image, int frameWidth, int frameHeight) {
        super(0, 0, frameWidth, frameHeight, true);
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        columns = image.getWidth() / frameWidth;
        frameCount = columns * (image.getHeight() / frameHeight);
    }

    public final int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        if (frame < 0 || frame >= frameCount) {
            throw new IndexOutOfBoundsException("frame " + frame);
        }
        this.frame = frame;
    }

    public void nextFrame() {
        frame = (frame + 1) % frameCount;
    }

    /** Mirrors or turns the frame; the reference pixel stays where it is on screen. */
    public void setTransform(int transform) {
        int oldWidth = getWidth(), oldReference = drawnIndex(this.transform, 0, 0);
        this.transform = transform;
        if ((transform & 4) != 0) {
            setSize(frameHeight, frameWidth);
        } else {
            setSize(frameWidth, frameHeight);
        }
        int reference = drawnIndex(transform, 0, 0);
        setPosition(getX() + oldReference % oldWidth - reference % getWidth(),
                getY() + oldReference / oldWidth - reference / getWidth());
    }

    public final void paint(Graphics g) {
        if (isVisible()) {
            g.drawRegion(image, frame % columns * frameWidth, frame / columns * frameHeight,
                    frameWidth, frameHeight, transform, getX(), getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    /** True when both are visible and their boxes, or with pixelLevel some opaque pixels of both, overlap. */
    public final boolean collidesWith(Sprite s, boolean pixelLevel) {
        if (!isVisible() || !s.isVisible()) {
            return false;
        }
        int left = Math.max(getX(), s.getX()), right = Math.min(getX() + getWidth(), s.getX() + s.getWidth());
        int top = Math.max(getY(), s.getY()), bottom = Math.min(getY() + getHeight(), s.getY() + s.getHeight());
        if (left >= right || top >= bottom || !pixelLevel) {
            return left < right && top < bottom;
        }
        int[] mine = drawnPixels(), theirs = s.drawnPixels();
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (mine[(y - getY()) * getWidth() + x - getX()] >>> 24 != 0
                        && theirs[(y - s.getY()) * s.getWidth() + x - s.getX()] >>> 24 != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The current frame's pixels as drawn, transform applied, row by row. */
    private int[] drawnPixels() {
        int[] pixels = new int[frameWidth * frameHeight], drawn = new int[pixels.length];
        image.getRGB(pixels, 0, frameWidth, frame % columns * frameWidth, frame / columns * frameHeight,
                frameWidth, frameHeight);
        for (int y = 0; y < frameHeight; y++) {
            for (int x = 0; x < frameWidth; x++) {
                drawn[drawnIndex(transform, x, y)] = pixels[y * frameWidth + x];
            }
        }
        return drawn;
    }

    /** Where the frame's pixel (x, y) stands in the frame as drawn with the transform, row by row. */
    private int drawnIndex(int transform, int x, int y) {
        if ((transform & 2) != 0) {
            x = frameWidth - 1 - x;
        }
        if ((transform & 1) != 0) {
            y = frameHeight - 1 - y;
        }
        return (transform & 4) != 0 ? x * frameHeight + y : y * frameWidth + x;
    }
}
