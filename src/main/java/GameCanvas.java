import java.io.DataInputStream;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

/**
 * The game's canvas: what the minigames and the model share of the screen,
 * the keys, the texts and the resources.
 */
public abstract class GameCanvas extends Canvas
{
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
    int values[] = new int[1];

    /** Whether each kind of minigame has shown its intro. */
    boolean eventDone[] = new boolean[5];

    /** The ticks the game has run, 25 a second. */
    int tickCount;

    private String strings[];
    private Random random = new Random();

    GameCanvas()
    {
        instance = this;
        String locale = System.getProperty("microedition.locale");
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
        return random.nextInt(count);
    }

    /** The frame, below the count given, that an animation shows at this tick. */
    int pickFrame(int count)
    {
        return tickCount % count;
    }

    /** Paints the next frame at once: the bone game learns in its paint() that all bones are set. */
    void advance()
    {
        repaint();
        serviceRepaints();
    }
}
