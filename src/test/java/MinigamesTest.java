/*
 * Plays each treatment minigame through Phone from a fresh start, driving it by key codes and
 * reading its private fields by reflection. Bone setting is checked for a wrong choice and
 * stitching for a wrong key. A shared helper checks each quick win's verdict and pay before the
 * game hands on to the next slot. Further tests cover the intro gate and a game left to run out.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * The four treatment minigames, played from HHMidlet's start: each won with its
 * keys shows its verdict, pays its patient and hands on to the next patient.
 */
public class MinigamesTest
{
    /** Checks the verdict of a quick win, the patient's pay, and returns the next minigame. */
    private TimedEvent paidExcellent(Phone phone, TimedEvent game) throws Exception
    {
        assertTrue(phone.texts().contains("EXCELLENT"));
        int score = game.score;
        assertTrue(score > 150);
        // next() waits until the model's event is replaced, which comes only after the bonus has
        // flown, so the patient's pay is read only then.
        TimedEvent next = phone.next(game);
        Patient patient = phone.model().patients[game.slot];
        assertEquals(score, patient.points);
        assertEquals(300000, patient.bonus);
        assertTrue(patient.cured);
        return next;
    }

    @Test
    public void boneSettingFlagsAWrongBoneAndIsWon() throws Exception
    {
        Phone phone = Phone.start();
        TimedEvent bones = phone.event();
        assertTrue(bones instanceof BoneSetMinigame);
        phone.pass();
        int selected = Phone.intField(bones, "m_selectedPosition");
        phone.key(Phone.OK);
        // If the cursor already sits on the wanted bone, one step right makes the second OK pick a
        // different one.
        if (Phone.intField(bones, "m_lineIndex") == selected)
            phone.key(Phone.RIGHT);
        phone.key(Phone.OK);
        assertTrue((Boolean) Phone.field(bones, "m_selectionError"));
        assertFalse(((boolean[]) Phone.field(bones, "m_done"))[selected]);
        // The flag clears on its own over the following ticks, without any key.
        phone.waitFor("the flag is dropped", () -> !(Boolean) Phone.field(bones, "m_selectionError"));

        phone.winBone();
        assertTrue(paidExcellent(phone, bones) instanceof ToothScene);
    }

    @Test
    public void teethAreTreated() throws Exception
    {
        Phone phone = Phone.start();
        phone.winBone();
        TimedEvent teeth = phone.next(phone.event());
        phone.winEight(Phone.OK);
        assertTrue(paidExcellent(phone, teeth) instanceof PanelScene);
    }

    @Test
    public void bulletsAreRemoved() throws Exception
    {
        Phone phone = Phone.start();
        phone.winBone();
        phone.next(phone.event());
        phone.winEight(Phone.OK);
        TimedEvent bullets = phone.next(phone.event());
        phone.winEight('g');
        assertTrue(paidExcellent(phone, bullets) instanceof StitchMinigame);
    }

    @Test
    public void stitchingIgnoresAWrongKeyAndIsWon() throws Exception
    {
        Phone phone = Phone.start();
        phone.winBone();
        phone.next(phone.event());
        phone.winEight(Phone.OK);
        phone.next(phone.event());
        phone.winEight('g');
        TimedEvent stitches = phone.next(phone.event());
        phone.pass();
        // Adding 1 modulo 9 gives a key other than the expected one among the nine, wrapping 8
        // back to 0.
        int wrong = (Phone.intField(stitches, "m_keyIndex") + 1) % 9;
        phone.key(Phone.STITCH_KEYS[wrong]);
        assertEquals(0, Phone.intField(stitches, "m_selectedPosition"));

        phone.winStitch();
        TimedEvent next = paidExcellent(phone, stitches);

        // the round starts again with a new patient, and the bone game's intro is not shown again
        assertTrue(next instanceof BoneSetMinigame);
        assertTrue(next.done);
        // treat() replaces a cured patient with a new Patient, so slot 0 starts again with no
        // points.
        assertEquals(0, phone.model().patients[0].points);
    }

    @Test
    public void theIntroWaitsForOkOrATouchOnceForEachKind() throws Exception
    {
        Phone phone = Phone.start();
        TimedEvent bones = phone.event();
        assertTrue(phone.texts().contains("Appuyez sur OK pour continuer"));
        int selected = Phone.intField(bones, "m_selectedPosition");
        // While the intro shows, RIGHT is ignored and the score holds at 300 for 30 ticks.
        phone.key(Phone.RIGHT);
        phone.ticks(30);
        assertEquals(selected, Phone.intField(bones, "m_selectedPosition"));
        assertEquals(300, bones.score);
        // The character '5' equals KEY_NUM5, which passes the intro just as OK does.
        phone.key('5');
        phone.waitFor("the intro is passed", () -> bones.done);
        assertFalse(phone.texts().contains("Appuyez sur OK pour continuer"));

        phone.winBone();
        TimedEvent teeth = phone.next(bones);
        // The teeth game's intro is still up after 5 ticks, since each kind shows its intro once;
        // a touch then passes it.
        phone.ticks(5);
        assertFalse(teeth.done);
        phone.touch();
        phone.waitFor("the intro is passed by a touch", () -> teeth.done);
    }

    @Test
    public void aGameLeftAloneCountsItsScoreDownToPasDeChance() throws Exception
    {
        Phone phone = Phone.start();
        TimedEvent bones = phone.event();
        phone.pass();
        // After 30 ticks the score has begun falling but the verdict is not reached. The verdict
        // comes when the score hits 0, with no pay and no bonus.
        phone.ticks(30);
        assertTrue(bones.score < 300 && !bones.started);
        phone.waitFor("the score runs out", () -> bones.started);
        assertEquals(0, bones.score);
        assertTrue(phone.texts().contains("PAS DE CHANCE"));
        assertTrue(phone.next(bones) instanceof ToothScene);
        assertEquals(0, phone.model().patients[0].points);
        assertEquals(0, phone.model().patients[0].bonus);
    }
}
