/*
 * Tests pause, music, locale and the more-games link against a game started through Phone. Pausing
 * is driven both by the right soft key and by the emulator's app lifecycle. The music is checked
 * through its MMAPI Player state and the locale through a system property read at start. The link
 * is checked through a JAD file written for each start and the emulator's message listener.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import javax.microedition.media.Player;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * Pause, music, language and the more-games link, joined to the game that
 * HHMidlet starts.
 */
public class PauseMusicLanguageMoreGamesTest
{
    @Test
    public void theRightSoftKeyAndThePhonePauseAndResumeTheGame() throws Exception
    {
        Phone phone = Phone.start();
        TimedEvent bones = phone.event();
        phone.pass();
        phone.key(Phone.RIGHT_SOFT);
        assertTrue(GameModel.paused);
        assertTrue(phone.texts().contains("EN PAUSE"));
        int score = bones.score;
        // About 37 ticks of 40 ms pass, and run() skips model.tick() while paused, so the score
        // must not change.
        Thread.sleep(1500);
        assertEquals(score, bones.score);

        phone.key(Phone.RIGHT_SOFT);
        assertFalse(phone.texts().contains("EN PAUSE"));
        phone.waitFor("the score counts down again", () -> bones.score < score);

        // The emulator's lifecycle calls alone must toggle the paused flag.
        MIDletBridge.getMIDletAccess().pauseApp();
        assertTrue(GameModel.paused);
        MIDletBridge.getMIDletAccess().startApp();
        assertFalse(GameModel.paused);
    }

    @Test
    public void theMusicPlaysWhilePlayAndStopsOnPause() throws Exception
    {
        Phone phone = Phone.start();
        Player player = (Player) Phone.field(new SoundPlayer(), "player");
        assertEquals(Player.STARTED, player.getState());
        phone.key(Phone.RIGHT_SOFT);
        // Stopping a started Player leaves it PREFETCHED, ready to start again on resume.
        assertEquals(Player.PREFETCHED, player.getState());
        phone.key(Phone.RIGHT_SOFT);
        assertEquals(Player.STARTED, player.getState());
    }

    @Test
    public void aGermanPhoneShowsTheGermanTexts() throws Exception
    {
        // The canvas reads the locale once, in its constructor, so the property is set before
        // start and cleared afterwards for the other tests.
        System.setProperty("microedition.locale", "de");
        Phone phone;
        try
        {
            phone = Phone.start();
        }
        finally
        {
            System.clearProperty("microedition.locale");
        }
        assertTrue(phone.texts().contains("Drück OK, um fortzufahren"));
        assertTrue(phone.texts().contains("Bonus 300"));
        phone.winBone();
        assertTrue(phone.texts().contains("EXZELLENT"));
    }

    private static String jad(String urls) throws Exception
    {
        File jad = File.createTempFile("gmg", ".jad");
        jad.deleteOnExit();
        FileWriter out = new FileWriter(jad);
        // The file holds GMG-Mode On plus the given URL lines, and the emulator loads it through
        // --propertiesjad.
        out.write("MIDlet-1: Hollywood Hospital 3,,HHMidlet\nGMG-Mode: On\n" + urls);
        out.close();
        return jad.getPath();
    }

    @Test
    public void thePauseScreenOffersMoreGamesWhereAllTheLinksAreGiven() throws Exception
    {
        final Vector shown = new Vector();
        // Opening a link shows up as an emulator message whose text ends with the URL.
        Message.addListener(new MessageListener()
        {
            public void showMessage(int level, String title, String text, Throwable throwable)
            {
                shown.addElement(text);
            }
        });
        Phone phone = Phone.start("--propertiesjad", jad("GMG-URL1: http://games.example/1\nGMG-URL2: http://games.example/2\nGMG-URL3: http://games.example/3\n"));
        phone.key(Phone.RIGHT_SOFT);
        assertTrue(phone.texts().contains("Plus de jeux"));
        phone.key(Phone.LEFT_SOFT);
        phone.waitFor("the link is opened", () -> shown.size() > 0);
        assertTrue(((String) shown.elementAt(0)).endsWith("http://games.example/1"));

        // With the second URL absent, the pause screen offers no more-games entry and the left
        // soft key opens nothing, so the message count stays at 1.
        phone = Phone.start("--propertiesjad", jad("GMG-URL1: http://games.example/1\nGMG-URL3: http://games.example/3\n"));
        phone.key(Phone.RIGHT_SOFT);
        assertTrue(phone.texts().contains("EN PAUSE"));
        assertFalse(phone.texts().contains("Plus de jeux"));
        phone.key(Phone.LEFT_SOFT);
        Thread.sleep(300);
        assertEquals(1, shown.size());
    }
}
