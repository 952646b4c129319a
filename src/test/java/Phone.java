import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.junit.After;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;

/**
 * Starts the MIDlet WhereIsMyFoodV20 in MicroEmulator's headless mode, in this JVM, with its
 * record stores in memory, drives its screens and waits on what they show. Each test starts its
 * own MIDlet; the one before is stopped.
 */
public abstract class Phone {

    /** Key codes of MicroEmulator's devices. */
    public static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT1 = -6, SOFT2 = -7;

    /** The addresses the MIDlet asked the phone to open, through MIDlet.platformRequest. */
    public static final List<String> requests = new Vector<String>();

    static {
        Message.addListener((level, title, text, error) -> {
            String prefix = "MIDlet requests that the device handle the following URL: ";
            if (text != null && text.startsWith(prefix)) {
                requests.add(text.substring(prefix.length()));
            }
        });
    }

    private static MenuCanvas menu;

    /** Starts the MIDlet on a screen of the given size and waits for the main menu. */
    public static MenuCanvas start(int width, int height, String... options) {
        requests.clear();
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
        menu = WhereIsMyFoodV20.mc;
        return menu;
    }

    /** Stops the game loop, the clock and the menu animation of the MIDlet the test started. */
    @After
    public void stopThreads() {
        if (menu != null) {
            if (menu.gCanvas != null) {
                menu.gCanvas.timerFlag = false;
                menu.gCanvas.exit();
            }
            menu.isPlay = false;
            synchronized (menu) {
                menu.notifyAll();
            }
        }
    }

    /** Play on the menu, by touch: the game starts behind the loading screen. */
    public static GameCanvas play(MenuCanvas menu) {
        tapMenu(menu, "PlayX", "PlayY", "PlayW", "PlayH");
        return waitForGame();
    }

    public static GameCanvas waitForGame() {
        waitUntil("the game", () -> current() instanceof GameCanvas);
        GameCanvas game = (GameCanvas) current();
        waitUntil("the level popup", () -> game.paintTimeDur > 0 && (Boolean) get(game, "popupLevelWindow"));
        return game;
    }

    /** Touches the middle of a menu button, given the names of its position and size fields. */
    public static void tapMenu(MenuCanvas menu, String x, String y, String w, String h) {
        int px = (Integer) get(menu, x) + (Integer) get(menu, w) / 2;
        int py = (Integer) get(menu, y) + (Integer) get(menu, h) / 2;
        menu.pointerPressed(px, py);
        menu.pointerReleased(px, py);
    }

    /** Touches the middle of a box of the game screen, given the names of its fields. */
    public static void tap(EoGameCanvas game, String x, String y, String w, String h) {
        tap(game, (Integer) get(game, x) + (Integer) get(game, w) / 2, (Integer) get(game, y) + (Integer) get(game, h) / 2);
    }

    public static void tap(EoGameCanvas game, int x, int y) {
        game.pointerPressed(x, y);
        game.pointerReleased(x, y);
    }

    public static void key(EoGameCanvas game, int key) {
        game.keyPressed(key);
        game.keyReleased(key);
    }

    /** OK on the level popup, by touch, and waits for play. */
    public static void ok(GameCanvas game) {
        tap(game, "OkButX", "OkButY", "OkButW", "OkButH");
        waitUntil("play", () -> !(Boolean) get(game, "popupLevelWindow"));
    }

    /** Calls a method of the program, private ones included. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object owner, String name, Object... args) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && m.getParameterTypes().length == args.length) {
                    try {
                        m.setAccessible(true);
                        return (T) m.invoke(owner, args);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
        throw new IllegalArgumentException(name);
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
