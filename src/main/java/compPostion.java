import javax.microedition.lcdui.Image;

/**
 * Places the parts of a screen. A "PER" value is a percent of the screen width (X, W) or height
 * (Y, H), and may be negative or over 100 to reach off screen; an "ABS" value is in pixels. Each
 * calc call keeps its result for the matching getter.
 */
public class compPostion {

    private int screenW, screenH;
    private int x, y, w, h;

    public compPostion(int screenW, int screenH) {
        this.screenW = screenW;
        this.screenH = screenH;
    }

    private int calc(float value, String type, int screenSize) {
        if (type.equals("PER")) {
            return (int) (value * screenSize / 100);
        }
        return (int) value;
    }

    public void calcX(float value, String type) {
        x = calc(value, type, screenW);
    }

    public void calcY(float value, String type) {
        y = calc(value, type, screenH);
    }

    public void calcW(float value, String type) {
        w = calc(value, type, screenW);
    }

    public void calcH(float value, String type) {
        h = calc(value, type, screenH);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }

    /**
     * Returns the image scaled to exactly width by height, pixel by pixel from the nearest source
     * pixel. processAlpha keeps the source's transparency; the last flag is not used, every
     * caller passes false.
     */
    public Image resize(Image src, int width, int height, boolean processAlpha, boolean unused) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRgb = new int[srcW * srcH];
        src.getRGB(srcRgb, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[width * height];
        for (int j = 0; j < height; j++) {
            int row = (j * srcH / height) * srcW;
            for (int i = 0; i < width; i++) {
                rgb[j * width + i] = srcRgb[row + i * srcW / width];
            }
        }
        return Image.createRGBImage(rgb, width, height, processAlpha);
    }
}
