import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet WhereIsMyFoodV20 in MicroEmulator's headless mode, in this JVM, with its
 * record stores in memory, and waits on what it shows.
 */
public class Phone {

    /** Starts the MIDlet on a screen of the given size and waits for the main menu. */
    public static MenuCanvas start(int width, int height, String... options) {
        WhereIsMyFoodV20.display = null;
        WhereIsMyFoodV20.mc = null;
        String[] args = new String[options.length + 6];
        args[0] = "--resizableDevice";
        args[1] = String.valueOf(width);
        args[2] = String.valueOf(height);
        System.arraycopy(options, 0, args, 3, options.length);
        args[options.length + 3] = "--appclassloader";
        args[options.length + 4] = "system";
        args[options.length + 5] = "WhereIsMyFoodV20";
        Headless.main(args);
        waitUntil("the main menu", () -> current() instanceof MenuCanvas);
        return WhereIsMyFoodV20.mc;
    }

    public static Displayable current() {
        return WhereIsMyFoodV20.display == null ? null : WhereIsMyFoodV20.display.getCurrent();
    }

    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Reads a field of the program, private ones included. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            Field f = find(owner.getClass(), name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            Field f = find(owner.getClass(), name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static Field find(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
