import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

/**
 * The game: the patients in their slots, each treated in turn with a minigame
 * by the treating doctor.
 */
public final class GameModel
{
    static boolean paused;

    GameCanvas canvas;

    /** The game's state: intros seen in state 10 are not remembered. */
    int state;

    Patient patients[] = new Patient[4];

    /** The minigame being played, and the slot whose patient comes next. */
    TimedEvent event;
    int nextSlot;

    Image sparkImage;

    DoctorCharacter doctor;
    Animation animations[];
    Seat links[];
    GridCell cells[];

    GameModel(GameCanvas canvas)
    {
        this.canvas = canvas;
        sparkImage = GameCanvas.loadImage("/spark.png");

        doctor = new DoctorCharacter(this, 0);
        canvas.sprites[0] = doctor.animation;
        canvas.spriteHeights[0] = doctor.animation.height;
        cells = new GridCell[] { new GridCell(doctor.animation.width, doctor.animation.height) };
        Animation a = new Animation(this);
        a.animIndex = 0;
        a.timer = 0;
        // The animation is set against the right edge at the screen's bottom. A 240-wide screen
        // and a 60-wide animation give x 180.
        a.region = new GridCell(GameCanvas.screenWidth - a.getAnimWidth(), GameCanvas.screenHeight);
        try
        {
            DataInputStream s = GameCanvas.openStream("/char_doctor1New.dat");
            // The frame count is the data file's first int. A read failure is only logged.
            a.duration = s.readInt();
            s.close();
        }
        catch (IOException e)
        {
            System.out.println("Cannot read the doctor's frames: " + e);
        }
        Seat seat = new Seat();
        a.sprites.addElement(seat);
        animations = new Animation[] { a };
        links = new Seat[] { seat };

        // The constructor ends with slot 0's minigame, so event is set whenever the model exists;
        // tick and paint rely on this.
        treat(0);
    }

    /** Brings the patient in the slot to the doctor, with the slot's minigame. */
    void treat(int slot)
    {
        // A new patient comes only for an empty or cured slot. An uncured one keeps his points.
        if (patients[slot] == null || patients[slot].cured)
            patients[slot] = new Patient();
        patients[slot].inTreatment = true;
        TimedEvent e;
        switch (slot)
        {
            case 0:  e = new BoneSetMinigame(this, slot, 0); break;
            case 1:  e = new ToothScene(this, slot, 0); break;
            case 2:  e = new PanelScene(this, slot, 0); break;
            default: e = new StitchMinigame(this, slot, 0); break;
        }
        e.reset();
        e.loadResources();
        // Assigned last, so neither paint nor tick sees a minigame before reset and loading.
        event = e;
    }

    /** The patient in the slot leaves the doctor: the next slot's patient comes. */
    void releaseSlot(int slot)
    {
        // Slot 3 wraps to 0.
        nextSlot = (slot + 1) % patients.length;
    }

    /** One tick of the game: the intro, the rules, and the next patient once the bonus has flown. */
    void tick()
    {
        event.checkDone();
        event.finish();
        // checkDone and finish run before the timeout check, so the next patient comes only after
        // this tick's work on the current one.
        if (event.checkTimeout())
            treat(nextSlot);
    }
}
