import java.awt.Graphics2D;
import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.j2se.J2SEDisplayGraphics;
import org.microemu.device.j2se.J2SEMutableImage;

/**
 * Starts HHMidlet in MicroEmulator's Headless, in this JVM, and plays it with
 * key codes as the emulator sends them.
 */
final class Phone
{
    /**
     * The key codes as the emulator sends them.
     */
    static final int UP = -1, RIGHT = -4, OK = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    final GameCanvas canvas;

    private Phone(GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    /** Starts the MIDlet afresh, with the emulator's arguments given before its name. */
    static Phone start(String... arguments) throws Exception
    {
        // The canvas of an earlier start is remembered, so the wait below takes only a new canvas.
        GameCanvas old = GameCanvas.instance;
        String args[] = new String[arguments.length + 4];
        // The system class loader loads the MIDlet into this JVM's classes, so the tests see its
        // statics. The device is a resizable 240x320.
        args[0] = "--usesystemclassloader";
        args[1] = "--resizableDevice";
        args[2] = "240";
        args[3] = "320";
        System.arraycopy(arguments, 0, args, 4, arguments.length);
        Headless.main(concat(args, "HHMidlet"));
        long end = System.currentTimeMillis() + 10000;
        // The game counts as started once a new canvas has its model, within 10 s.
        while (GameCanvas.instance == old || GameCanvas.instance.model == null)
        {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("the game did not start");
            Thread.sleep(20);
        }
        Phone phone = new Phone(GameCanvas.instance);
        phone.waitFor("the game is shown", () -> phone.display().getCurrent() == phone.canvas);
        return phone;
    }

    private static String[] concat(String args[], String last)
    {
        String all[] = new String[args.length + 1];
        System.arraycopy(args, 0, all, 0, args.length);
        all[args.length] = last;
        return all;
    }

    DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    GameModel model()
    {
        return canvas.model;
    }

    TimedEvent event()
    {
        return canvas.model.event;
    }

    /** Presses and releases a key, and lets the game take it. */
    void key(int keyCode) throws InterruptedException
    {
        display().keyPressed(keyCode);
        display().keyReleased(keyCode);
        // 60 ms is more than one 40 ms tick, so the run loop takes the press before the next step.
        Thread.sleep(60);
    }

    void touch() throws InterruptedException
    {
        display().pointerPressed(120, 160);
        display().pointerReleased(120, 160);
        Thread.sleep(60);
    }

    interface Condition
    {
        boolean holds() throws Exception;
    }

    void waitFor(String what, Condition condition) throws Exception
    {
        // A condition that fails to hold within 60 s fails the test.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.holds())
        {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting until " + what);
            Thread.sleep(20);
        }
    }

    /** Lets the given number of the game's ticks pass. */
    void ticks(int count) throws Exception
    {
        // Only unpaused ticks count, so waiting for ticks while paused ends in the timeout.
        int end = canvas.tickCount + count;
        waitFor(count + " ticks", () -> canvas.tickCount >= end);
    }

    /** The lines of text on screen: the canvas painted as the emulator paints it. */
    Vector texts()
    {
        final Vector texts = new Vector();
        J2SEMutableImage screen = new J2SEMutableImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        Graphics2D g = (Graphics2D) screen.getImage().getGraphics();
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        // Every drawString is caught, so text drawn by any other means is not listed.
        canvas.paint(new J2SEDisplayGraphics(g, screen)
        {
            public void drawString(String text, int x, int y, int anchor)
            {
                texts.addElement(text);
                super.drawString(text, x, y, anchor);
            }
        });
        return texts;
    }

    /** Passes the intro gate of the minigame on screen, if it shows one. */
    void pass() throws Exception
    {
        // OK is pressed only while the intro shows, since in the game OK acts on it.
        if (!event().done)
            key(OK);
        waitFor("the intro is passed", () -> event().done);
    }

    /** Waits until the minigame's bonus has flown and the next patient's minigame is on screen. */
    TimedEvent next(TimedEvent played) throws Exception
    {
        waitFor("the next minigame", () -> event() != played);
        return event();
    }

    void winBone() throws Exception
    {
        pass();
        TimedEvent bones = event();
        // Each pass sets one bone: OK picks, the cursor moves to the selected line, and OK sets
        // it. The loop waits until the selection moves on or all are set.
        while (!bones.started)
        {
            int selected = intField(bones, "m_selectedPosition");
            key(OK);
            while (intField(bones, "m_lineIndex") != selected)
                key(RIGHT);
            key(OK);
            waitFor("the bone is set or all are", () -> bones.started || intField(bones, "m_selectedPosition") != selected);
        }
    }

    /** Wins a minigame of eight places, each taken with the fire key. */
    void winEight(int fireKey) throws Exception
    {
        pass();
        TimedEvent game = event();
        for (int i = 0; i < 8; i++)
            key(fireKey);
        waitFor("the verdict", () -> game.started);
    }

    static final int STITCH_KEYS[] = { 'r', 't', 'y', 'f', 'g', 'h', 'v', 'b', 'n' };

    void winStitch() throws Exception
    {
        pass();
        TimedEvent stitches = event();
        // Nine stitches, each with the key the game asks for.
        while (intField(stitches, "m_completedPosition") < 9)
            key(STITCH_KEYS[intField(stitches, "m_keyIndex")]);
        waitFor("the verdict", () -> stitches.started);
    }

    static Object field(Object object, String name) throws Exception
    {
        Field f = object.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(object);
    }

    static int intField(Object object, String name) throws Exception
    {
        // Throws ClassCastException for a field that is not an int.
        return ((Integer) field(object, name)).intValue();
    }

    /** The colour on screen at x,y: the canvas painted into an image of the screen's size. */
    int colourAt(int x, int y)
    {
        Image screen = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        // Painted into an off-screen image, not onto the device's screen.
        canvas.paint(screen.getGraphics());
        int rgb[] = new int[1];
        screen.getRGB(rgb, 0, 1, x, y, 1, 1);
        // Alpha is dropped, leaving 0xRRGGBB.
        return rgb[0] & 0xffffff;
    }
}
