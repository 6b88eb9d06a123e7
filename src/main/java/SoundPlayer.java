/*
 * Plays MIDI music through one shared Player, and both playSound and stopSound are static
 * synchronized, so they cannot run at once. If the requested sound is already the current one,
 * playSound calls start again on the existing Player. Otherwise it discards that Player and builds
 * a new one from the matching GameCanvas.soundFiles entry, set to loop 1000 times. stopSound halts
 * playback and drops the Player only if stop throws. Every playSound call stamps
 * GameCanvas.lastSoundTime, even when sound is disabled.
 */
import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public final class SoundPlayer {

	private static boolean enabled = false;
	private static int currentSound = -1;

	private static Player player = null;

	/**
	 * Does nothing.
	 * @param channel
	 */
	public static void reset(int channel){
	}

	protected static final synchronized void playSound(int sound, int loop, int stopPrevious) {
		System.out.println("PLAY SOUND " + sound + "CALLED");
		if (GameCanvas.soundEnabled) {
			Logger.log(1, "trying to play sound " + sound);

			try {
				if (player == null || sound != currentSound) {
					/* make sure to clear the player, if any */
					if(player != null){
						// Each teardown step has its own try, so a failure in stop still lets
						// deallocate and close run.
						try{player.stop();}catch(Exception e){}
						try{player.deallocate();}catch(Exception e){}
						try{player.close();}catch(Exception e){}
					}

					if ( (player = Manager.createPlayer(SoundPlayer.class.getResourceAsStream(GameCanvas.soundFiles[sound]), "audio/midi")) != null) {
						player.realize();

						/* loop for a long time, till the current sound is stopped */
					    player.setLoopCount(1000);
					    player.start();

					}

				} else{
					player.start();

				}

				/* set current sound */
				currentSound = sound;

			} catch (Throwable t) {
				Logger.log(1,	"error playing sound " + sound + ": " + t);
			}
		}

		GameCanvas.lastSoundTime = System.currentTimeMillis();
	}

	public static synchronized void stopSound() {
		if (player != null) {
			try {
				player.stop();
			}
			catch (Exception e) {
				Logger.log(1, "Error stopping sound");
				try{player.close();}catch(Exception e2){}
				player = null;
			}
		}
	}

}
