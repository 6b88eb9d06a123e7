import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The game's canvas, which HHMidlet shows: it runs the game's loop, paints the
 * game and hands it the keys, and holds what the minigames and the model share
 * of the screen, the texts and the resources.
 */
public final class GameCanvas extends Canvas implements Runnable
{
    /** The time of a tick: 25 ticks a second. */
    private static final int TICK_MILLIS = 40;

    static int screenWidth;
    static int screenHeight;
    static GameCanvas instance;

    static boolean soundEnabled = true;
    static String soundFiles[] = { "/music.mid" };
    static long lastSoundTime;

    /**
     * Keys pressed since the last tick, and those the current tick reads: a bit
     * per key index (10 is OK, 7 the keypad's 5).
     */
    static int keysDown;
    static int keysPressed;

    boolean touchDown;
    boolean touchPressed;

    Image panelImage;
    Hud hud = new Hud();

    /** The animations' image sequences, and the height each is drawn above its foot. */
    ImageSequence sprites[] = new ImageSequence[1];
    int spriteHeights[] = new int[1];

    /** Whether each kind of minigame has shown its intro. */
    boolean eventDone[] = new boolean[5];

    /** The ticks the game has run, 25 a second. */
    int tickCount;

    private String strings[];
    private Random random = new Random();

    Image xrayTargetImage = loadImage("/xray_target.png");
    GameModel model;

    GameCanvas(Display display, HHMidlet midlet)
    {
        // Set first: a run loop whose canvas is no longer the instance ends.
        instance = this;
        String locale = System.getProperty("microedition.locale");
        // Any locale beginning with "de" gets the German texts, and every other locale gets
        // UiText.
        strings = (locale != null && locale.startsWith("de")) ? GermanStrings.strings : UiText.strings;
        panelImage = loadImage("/mg_back_panel.png");
    }

    static Image loadImage(String name)
    {
        try
        {
            return Image.createImage(name);
        }
        catch (Exception e)
        {
            System.out.println("Cannot load image " + name + ": " + e);
            // Callers get null for an image that cannot be loaded.
            return null;
        }
    }

    static DataInputStream openStream(String name)
    {
        return new DataInputStream(instance.getClass().getResourceAsStream(name));
    }

    static long currentTime()
    {
        return System.currentTimeMillis();
    }

    static boolean isKeyPressed(int index)
    {
        return (keysPressed & (1 << index)) != 0;
    }

    boolean isPointerPressed()
    {
        return touchPressed;
    }

    String getText(int index)
    {
        return strings[index];
    }

    int randomInt(int count)
    {
        // nextInt needs a count above 0, or it throws IllegalArgumentException.
        return random.nextInt(count);
    }

    /** The frame, below the count given, that an animation shows at this tick. */
    int pickFrame(int count)
    {
        // With tickCount 10 and count 4, frame 2 is shown. A count of 0 throws
        // ArithmeticException.
        return tickCount % count;
    }

    /** Paints the next frame at once: the bone game learns in its paint() that all bones are set. */
    void advance()
    {
        repaint();
        // serviceRepaints returns only once paint has run.
        serviceRepaints();
    }

    void start()
    {
        HHMidlet.queryGmgParameters();
        new Thread(this).start();
    }

    void readScreenSize()
    {
        screenWidth = getWidth();
        screenHeight = getHeight();
        // The model is made only after the size is read, because GameModel places its animations
        // from screenWidth and screenHeight.
        model = new GameModel(this);
    }

    protected void showNotify()
    {
        GameModel.paused = false;
        SoundPlayer.playSound(0, 0, 0);
    }

    protected void hideNotify()
    {
        GameModel.paused = true;
        SoundPlayer.stopSound();
    }

    /** Draws the part x1,y1-x2,y2 of the image with its top left corner at x,y. */
    static void drawClippedImage(Graphics g, Image image, int x, int y, int x1, int y1, int x2, int y2)
    {
        // For x1 4 and x2 10, a 6-pixel-wide strip is drawn.
        g.drawRegion(image, x1, y1, x2 - x1, y2 - y1, Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void run()
    {
        // the loop ends when another canvas takes over
        while (instance == this)
        {
            synchronized (this)
            {
                // Taken under the lock that keyPressed also holds, so a press that arrives between
                // the copy and the clear is not lost. Each press is seen by exactly one tick.
                keysPressed = keysDown;
                keysDown = 0;
                touchPressed = touchDown;
                touchDown = false;
            }
            if (model != null && !GameModel.paused)
            {
                tickCount++;
                model.tick();
                for (int i = 0; i < model.animations.length; i++)
                {
                    Animation a = model.animations[i];
                    a.timer++;
                    // An animation whose step leaves it not ready, as at timer equal to duration,
                    // starts again at 0. So between ticks the timer stays in 0 to duration-1.
                    if (!a.isReady())
                        a.timer = 0;
                }
            }
            repaint();
            serviceRepaints();
            try
            {
                // The sleep follows the tick's work and paint, so a tick takes 40 ms plus that
                // time.
                Thread.sleep(TICK_MILLIS);
            }
            catch (InterruptedException e)
            {
            }
        }
    }

    protected void paint(Graphics g)
    {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        hud.setFontSize(0);
        if (GameModel.paused)
        {
            // The pause screen is drawn and left before the model check, so it shows even before a
            // model exists.
            hud.drawCentered(g, getText(75), screenHeight / 2, screenWidth);
            if (HHMidlet.gmgMode != 0)
                g.drawString(getText(35), 2, screenHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
            return;
        }
        // The model is null until readScreenSize has run.
        if (model == null)
            return;
        TimedEvent event = model.event;
        if (!event.done)
            hud.drawCentered(g, getText(117), 2, screenWidth);
        event.paintBonus(g);
        for (int i = 0; i < model.animations.length; i++)
        {
            Animation a = model.animations[i];
            a.draw(g, a.region.cellX, a.region.cellY);
        }
    }

    protected synchronized void keyPressed(int keyCode)
    {
        if (keyCode == -7)
        {
            // the right soft key pauses and resumes
            if (GameModel.paused)
                showNotify();
            else
                hideNotify();
        }
        else if (GameModel.paused)
        {
            // -6 is the left soft key in the emulator's codes. It opens the first link only while
            // paused with gmgMode set.
            if (keyCode == -6 && HHMidlet.gmgMode != 0)
                HHMidlet.openPlatformUrl(HHMidlet.gmgUrls[0]);
        }
        else if (model != null)
        {
            if (keyCode == -5)
                keysDown |= 1 << 10;
            if (keyCode == KEY_NUM5 || keyCode == 'g')
                keysDown |= 1 << 7;
            // Every key code goes to the minigame while the game runs, including the ones just
            // turned into bits.
            model.event.onKeyPressed(keyCode);
        }
    }

    protected synchronized void pointerPressed(int x, int y)
    {
        // Like a key, a touch is consumed by the next tick.
        touchDown = true;
    }
}
