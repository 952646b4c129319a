/*
 * Checks compPostion's arithmetic on a 240 by 320 screen, and its image resize. Worked numbers:
 * -50 percent of 240 is -120, 33.5 percent of 320 is 107.2, kept as 107, 400 percent of 240 is
 * 960, and 10 percent of 320 is 32. With ABS, 10.9 is cut to 10 rather than rounded.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** compPostion: "PER" is a percent of the screen's width or height, "ABS" is pixels. */
public class compPostionTest extends Phone {

    @Test
    public void percentsOfWidthAndHeightAndAbsolutePixels() {
        compPostion comp = new compPostion(240, 320);
        comp.calcX(-50, "PER");
        comp.calcY(33.5f, "PER");
        comp.calcW(400, "PER");
        comp.calcH(10, "PER");
        assertEquals(-120, comp.getX());
        assertEquals(107, comp.getY());
        assertEquals(960, comp.getW());
        assertEquals(32, comp.getH());
        comp.calcY(245, "ABS");
        comp.calcX(10.9f, "ABS");
        assertEquals(245, comp.getY());
        assertEquals(10, comp.getX());
        // Setting X and Y again leaves the width worked out earlier untouched.
        assertEquals("the width kept", 960, comp.getW());
    }

    @Test
    public void resizeGivesExactlyTheSizeAskedFor() {
        start(240, 320);
        int[] rgb = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0x00000000};
        Image strip = Image.createRGBImage(rgb, 4, 1, true);
        Image scaled = new compPostion(240, 320).resize(strip, 10, 3, true, false);
        assertEquals(10, scaled.getWidth());
        assertEquals(3, scaled.getHeight());
        int[] out = new int[30];
        // The result is 10 pixels wide, so out[3], out[25] and out[29] are row 0 column 3, row 2
        // column 5 and row 2 column 9.
        scaled.getRGB(out, 0, 10, 0, 0, 10, 3);
        assertEquals(0xFFFF0000, out[0]);
        assertEquals(0xFF00FF00, out[3]);
        assertEquals(0xFF0000FF, out[25]);
        assertEquals("transparency kept", 0, out[29] >>> 24);
    }
}
