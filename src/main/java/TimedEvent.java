import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Lifecycle: checkDone marks the event done on input, markStarted starts the clock, and
 * checkTimeout pays out once after 2000 ms.
 */
public abstract class TimedEvent {
	/**
	 * The slot index associated with this TimedEvent
	 */
	int slot = -1;

	/**
	 * Whether the slot of this timed event has already been released.
	 */
	private boolean wasDone = false;

	/**
	 * Whether the timed event is already finished (regardless of timing).
	 */
	boolean done = false;

	/**
	 * The time at which this timed event started.
	 */
	private long startTime = 0;

	/**
	 * Whether the BonusScore has started (i.e. is flying now).
	 */
	boolean started;

	/**
	 * A reference to the game model. Useful so that concrete implementations
	 * can access the resources, etc.
	 */
	GameModel game;

	int score;

	/**
	 * Total amount of time that this timed event is up.
	 */
	private long elapsed = 0;

	/**
	 * Current displacement of the BonusScore.
	 */
	private int offsetX = -1000;
	private int offsetY = 1000;
	private int accumX = 0;
	private int accumY = 0;
	int index = -1;

	/**
	 * Construct a TimedEvent.
	 *
	 * @param slot
	 */
	public TimedEvent(GameModel game, int slot, int index) {
		this.game = game;
		this.slot = slot;
		this.index = index;
		// An event already recorded as done in eventDone counts as done at once. The index must be
		// within that array.
		if (this.game.canvas.eventDone[index]) {
			done = true;
		} else {
			done = false;
		}
	}

	/**
	 * Called on each check once this timed event is done.
	 */
	abstract public void onStart();

	/**
	 * Draws the TimedEvent.
	 */
	public abstract void paint(Graphics g);

	/**
	 * Resets the TimedGame for a new round, with its full score.
	 */
	public abstract void reset();

	/**
	 * Loads the images and data that the TimedGame draws.
	 */
	public abstract void loadResources();

	/**
	 * Called so that the concrete timed event can figure out when it should be
	 * "done".
	 */
	public final void checkDone() {
		if (!done) {
			// While not done, only key 10, key 7 or a pointer press completes the event. onStart
			// runs on later calls, not on this one.
			if (GameCanvas.isKeyPressed(10) || GameCanvas.isKeyPressed(7) || game.canvas.isPointerPressed()) {
				done = true;
				// The completion is saved to eventDone only when the game state is not 10.
				if (this.game.state != 10)
				{
					game.canvas.eventDone[this.index] = true;
				}
			}
		} else {
			onStart();
		}
	}

	/**
	 * Called by finish() when this timed event is done.
	 */
	public abstract void onDone();

	/**
	 * Handles a key that the player pressed; does nothing by default.
	 */
	public void onKeyPressed(int keyCode) {
	}

	/**
	 * Marks this timed event as started.
	 */
	public final void markStarted() {
		// Only the first call sets startTime, so repeated calls do not restart the clock.
		if (!started) {
			started = true;
			startTime = GameCanvas.currentTime();
		}
	}

	/**
	 * Checks to see if the BonusScore is done flying.
	 *
	 * @return True iff this TimedEvent has been done for too long and thus the
	 * slot has been reset
	 */
	public final boolean checkTimeout() {
		boolean resetSlot = false;
		if (started) {
			elapsed = GameCanvas.currentTime() - startTime;
			// wasDone ensures the slot is released and points are added once. Only that single
			// call returns true.
			if ((elapsed > 2000) && !this.wasDone) {
				/* slot done */
				game.releaseSlot(slot);

				Patient p = game.patients[slot];

				/* add points */
				p.points += score;

				p.inTreatment = false;

				p.updateState();

				{
					resetSlot = true;
					if (score > 100) {
						// A score above 100 also adds this fixed bonus.
						p.addBonus(300000);
					}
					this.wasDone = true;
				}
			}
		}
		return resetSlot;
	}

	/**
	 * called when timedevent is done
	 */
	public final void finish() {
		if (this.done) {
			this.onDone();
		}
	}

	/**
	 * Paints the BonusScore. This is basically a floating overlay that stays on
	 * top of the UI.
	 *
	 * @param g
	 */
	public final void paintBonus(Graphics g) {
		Image panel;
		int centerX;
		int centerY;

		this.paint(g);

		if (this.started) {
			// Offsets the top-left corner so the spark image sits centered on screen.
			centerX = (GameCanvas.screenWidth - game.sparkImage.getWidth()) / 2;
			centerY = (GameCanvas.screenHeight - game.sparkImage.getHeight()) / 2;
			panel = game.canvas.panelImage;
			int tx = (GameCanvas.screenWidth - panel.getWidth()) / 2;
			int ty = (GameCanvas.screenHeight - panel.getHeight()) / 2;

			g.drawImage(panel, tx, ty, Graphics.TOP | Graphics.LEFT);

			// Adds the previous frame's offsets before recomputing. The first frame adds the
			// initial -1000 and 1000.
			accumX += offsetX;
			accumY += offsetY;
			// elapsed changes only in checkTimeout. For example, panel height 80 and elapsed 1000
			// give 80*1000/400 = 200.
			offsetX = (int) (panel.getHeight() * elapsed / 400);
			offsetY = (int) (panel.getHeight() * elapsed / 400);

			String scoreDescription = game.canvas
					.getText(119);
			// Text by score: above 150 uses 120, above 100 uses 121, above 50 uses 24, and
			// anything else keeps 119.
			if (score > 150) {
				scoreDescription = game.canvas.getText(120);
			} else if (score > 100) {
				scoreDescription = game.canvas.getText(121);
			} else if (score > 50) {
				scoreDescription = game.canvas.getText(24);
			}

			game.canvas.hud.setEffect(
					2);
			game.canvas.hud.drawCentered(
					g,
					scoreDescription,
					ty + panel.getHeight() / 3 + 26,
					GameCanvas.screenWidth);

			// Sparks appear only for scores above 50.
			if (score > 50) {
				for (int loop = 0; loop < 3; loop++) {

					// Three rings spread with accumY. For example, accumY 3000 gives x = 10, 20,
					// 30, and each ring draws four sparks mirrored diagonally around the center.
					int x = (accumY * (loop + 1)) / 300;
					int sparkY = centerY - x;
					int sparkX = centerX - x;
					g.drawImage(game.sparkImage, sparkX, sparkY, Graphics.TOP
							| Graphics.LEFT);

					sparkX = centerX + x;
					sparkY = centerY - x;
					g.drawImage(game.sparkImage, sparkX, sparkY, Graphics.TOP
							| Graphics.LEFT);

					sparkX = centerX - x;
					sparkY = centerY + x;
					g.drawImage(game.sparkImage, sparkX, sparkY, Graphics.TOP
							| Graphics.LEFT);

					sparkX = centerX + x;
					sparkY = centerY + x;
					g.drawImage(game.sparkImage, sparkX, sparkY, Graphics.TOP
							| Graphics.LEFT);
				}
			}
		}
	}
}
