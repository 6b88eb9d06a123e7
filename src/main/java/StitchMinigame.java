/*
 * Runs a stitching minigame in which a target marker sits on one of ten fixed stitch points. A
 * blinking cell from a four-by-three number sheet shows which of nine keys to press. Each correct
 * press moves the target one point further, and black lines join the points already passed.
 * onKeyPressed advances the selected and completed positions and paint draws from them. onDone,
 * called repeatedly, waits one second after completion before calling markStarted, and meanwhile
 * lowers the score, calling markStarted early if it reaches zero.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class StitchMinigame extends TimedEvent
{

    public StitchMinigame(GameModel model, int patient, int attempt)
    {
        // The win count of 9 is the last index of the ten-entry stitch arrays, so clamping the
        // position to it keeps every array read in range.
        super(model, patient, 4);
        m_numberOfStitchesToWin = 9;
        started = false;
    }

    public final void reset()
    {
        score = 300;
        started = false;
        m_keyIndex = randomKey();
    }

    public final void loadResources()
    {
        m_woundImage = GameCanvas.loadImage("/wound.png");
        Image image = GameCanvas.loadImage("/wound_minigameNew0.png");
        DataInputStream s = GameCanvas.openStream("/wound_minigameNew.dat");
        m_woundAnim = new ImageSequence();
        m_woundAnim.setImage(0, image);
        m_woundAnim.load(s);
        // The number sheet is split into cells when painted, so one image serves every key.
        m_stitchNumbers = GameCanvas.loadImage("/mg_stitch_up_numbers.png");
    }

    public final void onStart()
    {
    }

    public final void paint(Graphics g)
    {
        if (!started)
        {
            Image panelImage = game.canvas.panelImage;
            int panelOffsetX = (GameCanvas.screenWidth - panelImage.getWidth()) / 2;
            int panelOffsetY = (GameCanvas.screenHeight - panelImage.getHeight()) / 2;
            int x = panelOffsetX + 10;
            // The wound is placed so that half the panel height is centred vertically: with a
            // 320-pixel screen and a 200-pixel panel, y = (320 - 100) / 2 = 110.
            int y = (GameCanvas.screenHeight - (panelImage.getHeight()/2)) / 2;
            g.drawImage(panelImage, panelOffsetX, panelOffsetY, Graphics.TOP | Graphics.LEFT);
            game.canvas.hud.setFontSize(2);
            int fontHeight = game.canvas.hud.fontHeight;
            g.drawImage(m_woundImage, x, y, Graphics.TOP | Graphics.LEFT);
            int targetStitchX = m_stitchX[m_selectedPosition];
            int targetStitchY = m_stitchY[m_selectedPosition];
            Image xrayTargetImage = game.canvas.xrayTargetImage;
            int halfTargetWidth = xrayTargetImage.getWidth() / 2;
            g.drawImage(xrayTargetImage, targetStitchX - halfTargetWidth, targetStitchY - xrayTargetImage.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
            g.setColor(0);
            // Each point up to the current one is joined to its predecessor with three lines one
            // pixel apart; at position 0 nothing is drawn.
            for (int j1 = m_selectedPosition; j1 >= 1; j1--)
            {
                int startStitchIx = m_stitchX[j1 - 1];
                int startStitchIy = m_stitchY[j1 - 1];
                int endStitchIx = m_stitchX[j1];
                int endStitchIy = m_stitchY[j1];
                g.drawLine(startStitchIx, startStitchIy - 1, endStitchIx, endStitchIy - 1);
                g.drawLine(startStitchIx, startStitchIy, endStitchIx, endStitchIy);
                g.drawLine(startStitchIx, startStitchIy + 1, endStitchIx, endStitchIy + 1);
            }
            //Draw keyboard number
            long curTime = System.currentTimeMillis();
            if (m_spentTime == 0L)
            {
                // The key cell blinks 250 ms on and 250 ms off, and it stops showing once the
                // completion delay has been armed.
                if ((curTime % 500L) < 250L)
                {
                    // The number sheet is a 4 x 3 grid of key cells
                    int stitchImgW = m_stitchNumbers.getWidth() / 4;
                    int stitchImgH = m_stitchNumbers.getHeight() / 3;
                    // Cells are picked row-major, so key 6 is column 6 % 4 = 2 and row 6 / 4 = 1.
                    int stitchImgX = m_keyIndex % 4;
                    int stitchImgY = m_keyIndex / 4;
                    stitchImgX *= stitchImgW;
                    stitchImgY *= stitchImgH;
                    int numberX = targetStitchX - stitchImgW / 2;
                    int numberY = targetStitchY - stitchImgH / 2;
                    GameCanvas.drawClippedImage(g, m_stitchNumbers, numberX, numberY, stitchImgX, stitchImgY, stitchImgX + stitchImgW, stitchImgY + stitchImgH);
                }
            }
            if (!started)
            {
                game.canvas.hud.drawCentered(g, game.canvas.getText(76) + " " + score, panelOffsetY + fontHeight / 2, GameCanvas.screenWidth);
            }
        }
    }

    public final void onDone()
    {
        // After completion, the first call arms a deadline one second ahead, and a later call past
        // that deadline calls markStarted.
        if (m_completedPosition >= m_numberOfStitchesToWin)
        {
            m_completedPosition = m_numberOfStitchesToWin;
            if (m_spentTime == 0L)
            {
                m_spentTime = GameCanvas.currentTime() + 1000L;
            } else
            if (GameCanvas.currentTime() > m_spentTime)
            {
                markStarted();
            }
        }
        // The score loses 10 on calls where tickCount is a multiple of 25, which means 30 drops
        // from 300.
        if (!started && (game.canvas.tickCount % 25) == 0)
        {
            score -= 10;
            if (score <= 0)
            {
                markStarted();
            }
        }
    }

    private int randomKey()
    {
        return game.canvas.randomInt(9);
    }

    public final void onKeyPressed(int keyCode)
    {
        if (GameModel.paused)
        {
            return;
        }
        if (!started)
        {
            // Nine key codes map to indices 0..8 in sheet order, and any other code keeps -1. A
            // wrong key has no penalty.
            int i = -1;
            if (keyCode == 114)
            {
                i = 0;
            } else
            if (keyCode == 116)
            {
                i = 1;
            } else
            if (keyCode == 121)
            {
                i = 2;
            } else
            if (keyCode == 102)
            {
                i = 3;
            } else
            if (keyCode == 103)
            {
                i = 4;
            } else
            if (keyCode == 104)
            {
                i = 5;
            } else
            if (keyCode == 118)
            {
                i = 6;
            } else
            if (keyCode == 98)
            {
                i = 7;
            } else
            if (keyCode == 110)
            {
                i = 8;
            }
            // A correct press draws a new key, records the point just left and moves on, clamped
            // at 9. From position 8 it records 8 and moves to 9; the next press records 9, which
            // onDone treats as finished, so ten correct presses are needed.
            if (i == m_keyIndex)
            {
                m_keyIndex = randomKey();
                m_completedPosition = m_selectedPosition;
                m_selectedPosition += m_deltaPosition;
                if (m_selectedPosition >= m_numberOfStitchesToWin)
                {
                    m_selectedPosition = m_numberOfStitchesToWin;
                }
                System.out.println("m_selectedPosition===" + m_selectedPosition);
                System.out.println("m_completedPosition===" + m_completedPosition);
                System.out.println("m_numberOfStitchesToWin===" + m_numberOfStitchesToWin);
            }
        }
    }

    private Image m_stitchNumbers;
    private int m_keyIndex = 0;
    /**
     * Stays zero until completion, then holds the time after which onDone calls markStarted.
     */
    private long m_spentTime = 0L;
    private int m_deltaPosition = 1;
    private int m_numberOfStitchesToWin;
    private int m_completedPosition = 0;
    private Image m_woundImage;
    private ImageSequence m_woundAnim;
    private int m_selectedPosition = 0;
    
    /**
     * Ten stitch points in screen pixels, paired by index with m_stitchY.
     */
    private int m_stitchX[] = {
        140, 143, 153, 160, 178, 181, 200, 203, 223, 231
    };
    private int m_stitchY[] = {
        154, 125, 147, 118, 145, 105, 134, 94, 126, 90
    };
}
