import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The canvas that HHMidlet shows: it runs the game's loop, paints the game
 * and hands it the keys.
 */
public final class GameCanvas2 extends GameCanvas implements Runnable
{
    /** The time of a tick: 25 ticks a second. */
    private static final int TICK_MILLIS = 40;

    Image xrayTargetImage = loadImage("/xray_target.png");
    GameModel model;
    private SoundPlayer sound = new SoundPlayer();

    GameCanvas2(Display display, HHMidlet midlet)
    {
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
        model = new GameModel(this);
    }

    protected void showNotify()
    {
        GameModel.paused = false;
        sound.playSound(0, 0, 0);
    }

    protected void hideNotify()
    {
        GameModel.paused = true;
        SoundPlayer.stopSound();
    }

    /** Draws the part x1,y1-x2,y2 of the image with its top left corner at x,y. */
    static void drawClippedImage(Graphics g, Image image, int x, int y, int x1, int y1, int x2, int y2)
    {
        g.drawRegion(image, x1, y1, x2 - x1, y2 - y1, Sprite.TRANS_NONE, x, y, Graphics.TOP | Graphics.LEFT);
    }

    public void run()
    {
        // the loop ends when another canvas takes over
        while (instance == this)
        {
            synchronized (this)
            {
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
                    if (!a.isReady())
                        a.timer = 0;
                }
            }
            repaint();
            serviceRepaints();
            try
            {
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
            hud.drawCentered(g, getText(75), screenHeight / 2, screenWidth);
            if (HHMidlet.gmgMode != 0)
                g.drawString(getText(35), 2, screenHeight - 2, Graphics.BOTTOM | Graphics.LEFT);
            return;
        }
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
            if (keyCode == -6 && HHMidlet.gmgMode != 0)
                HHMidlet.openPlatformUrl(HHMidlet.gmgUrls[0]);
        }
        else if (model != null)
        {
            if (keyCode == -5)
                keysDown |= 1 << 10;
            if (keyCode == '5' || keyCode == 'g')
                keysDown |= 1 << 7;
            model.event.onSlotChanged(keyCode);
        }
    }

    protected synchronized void pointerPressed(int x, int y)
    {
        touchDown = true;
    }
}
