/*
 * Runs a bone-setting puzzle in which four loose pieces and four candidate lines are drawn over a
 * panel. The player picks a piece, then cycles through the lines and confirms; the piece is set
 * only when the line index equals the piece index. Key handling changes the two cursors and the
 * per-piece done flags, and paint draws from them and also raises m_finished once all four are
 * set. onDone is called repeatedly: it times out the red error flash, lowers the score every 25
 * ticks, and calls markStarted either shortly after completion or when the score reaches zero.
 */
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BoneSetMinigame extends TimedEvent {

    /**
     * The starting line and starting piece are picked independently in 0..3, so they can already
     * match before any key is pressed.
     */
    public BoneSetMinigame(GameModel model, int patient, int attempt) {
        super(model, patient, 0);
        m_lineIndex = randomIndex(4, 0);
        m_selectedPosition = randomIndex(4, 0);
    }

    /**
     * Starts a fresh round with new random cursors, a score of 300, every piece unset and the
     * completion delay counter at zero.
     */
    public final void reset() {
        m_lineIndex = randomIndex(4, 0);
        m_selectedPosition = randomIndex(4, 0);
        score = 300;
        for (int k = 0; k < 4; k++) {
            m_done[k] = false;
        }
        started = false;
        m_doneTimer = 0;
    }

    public final void loadResources() {
        GameCanvas.loadImage("/hand.png");
        // Image files are numbered from 1 while arrays start at 0, so bone_1 is the base drawn
        // first and bone_(k+2) is the set image for piece k.
        for (int i = 0; i < 5; i++) {
            m_boneImages[i] = GameCanvas.loadImage("/bone_" + (i + 1) + ".png");
        }
        for (int i = 0; i < 4; i++) {
            m_boneSimpleImages[i] = GameCanvas.loadImage("/bonesimple_" + (i + 1) + ".png");
        }
        for (int i = 0; i < 4; i++) {
            System.out.println(i + "  ==/bonegreen_" + (i + 1) + ".png");
            m_boneGreenImages[i] = GameCanvas.loadImage("/bonegreen_" + (i + 1) + ".png");
        }
        for (int i = 0; i < 4; i++) {
            m_boneRedImages[i] = GameCanvas.loadImage("/bonered_" + (i + 1) + ".png");
        }
    }

    public final void onStart() {
    }

    /**
     * The panel is centred, but set pieces, loose pieces and lines use fixed screen coordinates
     * rather than panel-relative ones.
     */
    public final void paint(Graphics g) {
        Image panelImage = game.canvas.panelImage;
        int panelOffsetX = (GameCanvas.screenWidth - panelImage.getWidth()) / 2;
        int panelOffsetY = (GameCanvas.screenHeight - panelImage.getHeight()) / 2;
        g.drawImage(panelImage, panelOffsetX, panelOffsetY, Graphics.TOP | Graphics.LEFT);
        // The base is inset by one twentieth of the panel height on both axes, so a 200-pixel-high
        // panel puts it 10 pixels right of and 10 pixels below the panel corner.
        g.drawImage(m_boneImages[0], panelOffsetX + panelImage.getHeight()/20, panelOffsetY + panelImage.getHeight()/20, Graphics.TOP | Graphics.LEFT);
        // Image k+1 belongs to piece k and is drawn at that piece's entry in m_targetPositions.
        if (m_done[0]) {
            g.drawImage(m_boneImages[1], m_targetPositions[0][0], m_targetPositions[0][1], Graphics.TOP | Graphics.LEFT);
        }
        if (m_done[1]) {
            g.drawImage(m_boneImages[2], m_targetPositions[1][0], m_targetPositions[1][1], Graphics.TOP | Graphics.LEFT);
        }
        if (m_done[2]) {
            g.drawImage(m_boneImages[3], m_targetPositions[2][0], m_targetPositions[2][1], Graphics.TOP | Graphics.LEFT);
        }
        if (m_done[3]) {
            g.drawImage(m_boneImages[4], m_targetPositions[3][0], m_targetPositions[3][1], Graphics.TOP | Graphics.LEFT);
        }
        if (!m_finished) {
            for (int i = 0; i < m_boneSimpleImages.length; i++) {
                System.out.println("RightBonesel " + i + "  =" + m_done[i]);
                if (!m_done[i]) {
                    g.drawImage(m_boneSimpleImages[i], m_boneX[i], m_boneY[i], 0);
                }
            }
            if (m_selecting) {
                if (m_selectionError) {
                    g.setColor(255, 0, 0);
                } else {
                    g.setColor(0, 255, 0);
                }
                // The chosen line is drawn three times, one pixel apart vertically, to give a
                // three-pixel stroke that is green while choosing and red after a wrong confirm.
                g.drawLine(m_connectionLines[m_lineIndex][0], m_connectionLines[m_lineIndex][1], m_connectionLines[m_lineIndex][2], m_connectionLines[m_lineIndex][3]);
                g.drawLine(m_connectionLines[m_lineIndex][0], m_connectionLines[m_lineIndex][1] + 1, m_connectionLines[m_lineIndex][2], m_connectionLines[m_lineIndex][3] + 1);
                g.drawLine(m_connectionLines[m_lineIndex][0], m_connectionLines[m_lineIndex][1] + 2, m_connectionLines[m_lineIndex][2], m_connectionLines[m_lineIndex][3] + 2);
            }
            System.out.println("BoneIndexSelect===" + m_selectedPosition);
            // Before a piece is chosen, its green highlight blinks with whole seconds: at 4500 ms
            // the second count is 4, which is even, so it shows, and at 5500 ms it is hidden;
            // while choosing, it stays lit.
            if (((System.currentTimeMillis() / 1000L) % 2L) == 0L && !m_selecting && !m_done[m_selectedPosition]) {
                g.drawImage(m_boneGreenImages[m_selectedPosition], m_boneX[m_selectedPosition], m_boneY[m_selectedPosition], 0);
            } else if (m_selecting && !m_done[m_selectedPosition]) {
                g.drawImage(m_boneGreenImages[m_selectedPosition], m_boneX[m_selectedPosition], m_boneY[m_selectedPosition], 0);
            }
            // The red overlay is drawn after the green one so that a mismatch covers the
            // highlight.
            if (m_selectionError) {
                g.drawImage(m_boneRedImages[m_selectedPosition], m_boneX[m_selectedPosition], m_boneY[m_selectedPosition], 0);
            }
        }
        // Completion is detected here, so onDone sees m_finished only after a paint has run with
        // all four flags set.
        if (m_done[0] && m_done[1] && m_done[2] && m_done[3]) {
            m_finished = true;
        }
        game.canvas.hud.setFontSize(2);
        int fontHeight = game.canvas.hud.fontHeight;
        if (!started) {
            game.canvas.hud.drawCentered(g, game.canvas.getText(76) + " " + score, panelOffsetY + fontHeight / 2, GameCanvas.screenWidth);
        }
    }

    public final void onDone() {
        if (!started) {
            // The && keeps the counter still unless an error is showing, and because the value is
            // compared before it is incremented from 0, the flash clears on the tenth call.
            if (m_selectionError && m_errorTimer++ > 8) {
                m_selectionError = false;
                m_selecting = false;
            }
            if (m_finished) {
                // The same post-increment rule means markStarted comes on the twelfth call after
                // completion.
                if (m_doneTimer++ > 10) {
                    markStarted();
                }
            } else {
                game.canvas.advance();
            }
        }
        // The score drops by 10 on calls where tickCount is a multiple of 25, so from 300 it takes
        // 30 drops before markStarted is forced.
        if (!started && (game.canvas.tickCount % 25) == 0) {
            score -= 10;
            if (score <= 0) {
                markStarted();
            }
        }
    }

    // Moves forward past bones that are already set, wrapping to the first one.
    private int nextFreeBone(int index) {
        // Counting the set pieces first guards the loop: with all four set, no free slot exists,
        // so index is returned unchanged instead of spinning.
        int count = 0;
        for (int j = 0; j < m_done.length; j++) {
            if (m_done[j]) {
                count++;
            }
        }
        if (count <= 3) {
            // For example, with pieces 2 and 3 set, starting at 2 steps to 3, then wraps to 0 and
            // stops there.
            while(m_done[index] && index < m_boneSimpleImages.length) {
                if (index == m_boneSimpleImages.length -1) {
                    index = 0;
                } else {
                    index++;
                }
                System.out.println("ind++ =" + index);
            }
        }
        return index;
    }

    // Moves backward past bones that are already set, wrapping to the last one.
    private int prevFreeBone(int index) {
        // This uses the same guard as nextFreeBone, so that when all four pieces are set the
        // backward search does not loop.
        int count = 0;
        for (int j = 0; j < m_done.length; j++) {
            if (m_done[j]) {
                count++;
            }
        }
        if (count <= 3) {
            // For example, with piece 0 set, starting at 0 wraps to 3, and it stops there if 3 is
            // free.
            while(m_done[index] && index >= 0) {
                if (index == 0) {
                    index = m_boneSimpleImages.length -1;
                } else {
                    index--;
                }
                System.out.println("ind-- =" + index);
            }
        }
        return index;
    }

    /**
     * Returns minIndex plus a value in 0..maxIndex-1, with Math.abs folding a negative remainder:
     * nextInt of -7 gives -7 % 4 = -3, which becomes 3. The generator is created on first use and
     * then reused.
     */
    private int randomIndex(int maxIndex, int minIndex) {
        if (m_random == null) {
            m_random = new Random();
        }
        if (m_random != null) {
            return minIndex + Math.abs(m_random.nextInt() % maxIndex);
        } else {
            return -1;
        }
    }

    /**
     * Input acts only while done is set and started is not. The same keys move the piece cursor
     * when not choosing and the line cursor while choosing.
     */
    public final void onKeyPressed(int key) {
        if (GameModel.paused) {
            return;
        }
        if (done && !started) {
            if (key == m_keyUp || key == m_keyUpAlt) {
                return;
            }
            if (key == m_keyPrevious || key == m_keyPreviousAlt) {
                if (!m_selecting) {
                    // The cursor steps back one and then skips set pieces backward; from 0 it
                    // first wraps to the last index.
                    if (m_selectedPosition > 0) {
                        m_selectedPosition--;
                        m_selectedPosition = prevFreeBone(m_selectedPosition);
                        return;
                    }
                    m_selectedPosition = m_boneSimpleImages.length-1;
                    m_selectedPosition = prevFreeBone(m_selectedPosition);
                    return;
                }
                if (m_lineIndex > 0) {
                    m_lineIndex--;
                    m_lineIndex = prevFreeBone(m_lineIndex);
                    return;
                }
                m_lineIndex = m_boneSimpleImages.length-1;
                m_lineIndex = prevFreeBone(m_lineIndex);
                return;
            } else if (key == m_keyNext || key == m_keyNextAlt) {
                if (!m_selecting) {
                    // This mirrors the previous key: step forward one, wrapping from the last
                    // index to 0, then skip set pieces forward.
                    if (m_selectedPosition < m_boneSimpleImages.length-1) {
                        m_selectedPosition++;
                        m_selectedPosition = nextFreeBone(m_selectedPosition);
                        return;
                    }
                    m_selectedPosition = 0;
                    m_selectedPosition = nextFreeBone(m_selectedPosition);
                    return;
                }
                if (m_lineIndex < m_boneSimpleImages.length -1) {
                    m_lineIndex++;
                    m_lineIndex = nextFreeBone(m_lineIndex);
                    return;
                }
                m_lineIndex = 0;
                m_lineIndex = nextFreeBone(m_lineIndex);
                return;
            } else {
                // Unknown codes return here, and the down key passes through with no effect, so
                // only the action key goes further.
                if ((key != m_keyDown) && (key != m_keyDownAlt)) {
                    if ((key != m_keyAction) && (key != m_keyActionAlt)) {
                        return;
                    }
                    // The first action press picks the highlighted piece and starts line choosing;
                    // the next press confirms.
                    if (!m_selecting) {
                        m_selecting = true;
                        return;
                    }
                    if (m_lineIndex == m_selectedPosition) {
                        m_done[m_selectedPosition] = true;
                        int prevIndex = m_lineIndex;

                        // After a set, the line jumps to the highest unset index and the piece to
                        // the first unset one in the order 0, 3, 1, 2. For example, with 0 and 3
                        // set, the line goes to 2 and the piece to 1.
                        if (!m_done[3]) {
                            m_lineIndex = 3;
                        } else if (!m_done[2]) {
                            m_lineIndex = 2;
                        } else if (!m_done[1]) {
                            m_lineIndex = 1;
                        } else if (!m_done[0]) {
                            m_lineIndex = 0;
                        }
                        if (!m_done[0]) {
                            m_selectedPosition = 0;
                        } else if (!m_done[3]) {
                            m_selectedPosition = 3;
                        } else if (!m_done[1]) {
                            m_selectedPosition = 1;
                        } else if (!m_done[2]) {
                            m_selectedPosition = 2;
                        }
                        m_selecting = false;
                        return;
                    }
                    // A mismatch stays in choosing mode, and onDone clears both flags once the
                    // error counter passes 8.
                    m_errorTimer = 0;
                    m_selectionError = true;
                    return;
                }
            }
        }
    }

    private Image[] m_boneImages = new Image[5];
    private Image[] m_boneSimpleImages = new Image[4];
    private Image[] m_boneGreenImages = new Image[4];
    private Image[] m_boneRedImages = new Image[4];
    private Random m_random;
    /**
     * Screen positions of the four loose pieces, indexed like the piece images and m_done.
     */
    private int[] m_boneX = {90, 174, 110, 211};
    private int[] m_boneY = {83, 57, 178, 156};
    /**
     * Each row holds x1, y1, x2, y2 in screen pixels for the line with that index.
     */
    private int [][] m_connectionLines = {{112, 134, 152, 120}, {102, 148, 121, 142}, {142, 133, 166, 123}, {206, 94, 240, 79}};
    /**
     * Top-left screen position at which the set image of each piece is drawn.
     */
    private int [][] m_targetPositions = {{113, 114}, {99, 138}, {141, 120}, {207, 74}};
    private int m_selectedPosition = 0;
    private int m_lineIndex = 0;
    private boolean m_done[] = new boolean[4];
    private boolean m_selectionError;
    private int m_doneTimer = 0;
    private boolean m_finished;
    private int m_errorTimer = 0;
    
    /**
     * Each action accepts two key codes, this plain one and the matching Alt value below.
     */
    private int m_keyUp = 116;
    private int m_keyPrevious = 104;
    private int m_keyNext = 102;
    private int m_keyDown = 98;
    private int m_keyAction = 103;
    private int m_keyUpAlt = -1;
    private int m_keyPreviousAlt = -3;
    private int m_keyNextAlt = -4;
    private int m_keyDownAlt = -2;
    private int m_keyActionAlt = -5;
    /**
     * True from the first action press until a correct confirm or the end of an error flash.
     */
    private boolean m_selecting;

}
