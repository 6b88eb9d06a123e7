/*
 * Tests the doctor's animation in a freshly started game. They check that it is drawn below the
 * centred panel and cycles through its frames, when an Animation counts as ready, and that
 * ImageSequence draws a frame from the sheet its header names. Each test starts the MIDlet afresh
 * through Phone and reads or sets the animation's fields directly.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The treating doctor, shown through an Animation of his ImageSequence.
 */
public class DoctorTest
{
    @Test
    public void theDoctorIsDrawnBelowThePanelAndStepsThroughHisFrames() throws Exception
    {
        Phone phone = Phone.start();
        GameModel model = phone.model();
        Animation doctor = model.animations[0];
        // The canvas's first sprite and the model's doctor share one ImageSequence, and the frames
        // file gave a duration of 4.
        assertSame(model.doctor.animation, phone.canvas.sprites[0]);
        assertEquals(4, doctor.duration);

        // The panel is centred on the 320-pixel screen, so its bottom lies at half the screen
        // height plus half its own height. The sampled point, half the doctor's height above his
        // cell, must lie lower than that.
        int panelBottom = (GameCanvas.screenHeight + phone.canvas.panelImage.getHeight()) / 2;
        int y = doctor.region.cellY - model.doctor.animation.height / 2;
        assertTrue(y > panelBottom);
        Vector colours = new Vector();
        // run() bumps timer each tick and sets it back to 0 once isReady() fails, so with duration
        // 4 it cycles 1, 2, 3, 0. Twelve ticks make three cycles, which show four distinct
        // colours, none of them the black that paint() fills first.
        for (int i = 0; i < 12; i++)
        {
            assertTrue(doctor.timer >= 0 && doctor.timer < doctor.duration);
            Integer colour = Integer.valueOf(phone.colourAt(doctor.region.cellX, y));
            if (!colours.contains(colour))
                colours.addElement(colour);
            phone.ticks(1);
        }
        assertEquals(4, colours.size());
        assertFalse(colours.contains(Integer.valueOf(0)));
    }

    @Test
    public void anAnimationIsReadyBelowItsDurationAndWaitsForItsLink() throws Exception
    {
        Phone phone = Phone.start();
        // Pausing stops run() from advancing or resetting the timer, so the values set below stay
        // as written.
        phone.key(Phone.RIGHT_SOFT);
        Animation doctor = phone.model().animations[0];
        doctor.timer = doctor.duration - 1;
        assertTrue(doctor.isReady());
        doctor.timer = doctor.duration;
        assertFalse(doctor.isReady());

        // a waiting animation, linked through the model's seat, holds while its link is at frame 0
        doctor.animIndex = 3;
        doctor.timer = 0;
        assertFalse(doctor.isReady());
        doctor.timer = 1;
        assertTrue(doctor.isReady());
    }

    @Test
    public void aFrameIsDrawnFromTheSheetItNames() throws Exception
    {
        Phone.start();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // one 4x4 frame at 0,0 of sheet 1
        int header[] = { 1, 4, 4, 0, 0, 4, 4, 1, 0, 0 };
        for (int i = 0; i < header.length; i++)
            out.writeInt(header[i]);
        ImageSequence sequence = new ImageSequence();
        sequence.load(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        // Sheets 0 and 1 differ in colour, so a red pixel shows the frame was cut from sheet 1.
        sequence.setImage(0, sheet(0x0000ff));
        sequence.setImage(1, sheet(0xff0000));

        Image screen = Image.createImage(8, 8);
        sequence.drawFrame(screen.getGraphics(), 0, 0, 0, false);
        int rgb[] = new int[1];
        screen.getRGB(rgb, 0, 1, 1, 1, 1, 1);
        assertEquals(0xff0000, rgb[0] & 0xffffff);
    }

    private static Image sheet(int colour)
    {
        Image image = Image.createImage(4, 4);
        Graphics g = image.getGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 4, 4);
        return image;
    }
}
