/*
 * Loads one doctor's animation into an ImageSequence from a base frame image and a data stream,
 * and holds its position, speed and neighbouring grid cells.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

public final class DoctorCharacter
{

    public DoctorCharacter(GameModel model, int doctorNumber)
    {
        game = model;
        // doctorNumber is zero-based, so doctor 0 reads char_doctor1New0.png and
        // char_doctor1New.dat.
        Image image = GameCanvas.loadImage("/char_doctor" + (doctorNumber + 1) + "New0.png");
        DataInputStream s = GameCanvas.openStream("/char_doctor" + (doctorNumber + 1) + "New.dat");
        animation = new ImageSequence();
        animation.setImage(0, image);
        animation.load(s);
    }

    GameModel game;
    int index;
    int posX;
    int posY;
    GridCell leftPart;
    GridCell topPart;
    GridCell rightPart;
    GridCell bottomPart;
    int speedX;
    int speedY;
    ImageSequence animation;
}
