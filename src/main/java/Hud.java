import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The hud: the lines of text drawn over the game.
 */
public final class Hud
{
    private static final int SIZES[] = { Font.SIZE_SMALL, Font.SIZE_MEDIUM, Font.SIZE_LARGE };

    private Font font = Font.getDefaultFont();
    int fontHeight = font.getHeight();

    /** The offset of the text's shadow, 0 for none. */
    private int effect;

    /** Sets the font of the next lines: 0 small, 1 medium, 2 large. */
    public void setFontSize(int size)
    {
        font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, SIZES[size]);
        fontHeight = font.getHeight();
    }

    public void setEffect(int effect)
    {
        this.effect = effect;
    }

    /** Draws a line centred in the given width, its top at y. */
    public void drawCentered(Graphics g, String text, int y, int width)
    {
        g.setFont(font);
        if (effect > 0)
        {
            g.setColor(0x000000);
            g.drawString(text, width / 2 + effect, y + effect, Graphics.TOP | Graphics.HCENTER);
        }
        g.setColor(0xffffff);
        g.drawString(text, width / 2, y, Graphics.TOP | Graphics.HCENTER);
    }
}
