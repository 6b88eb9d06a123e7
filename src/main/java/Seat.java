/**
 * Mutable seat record. The occupant starts as null and the state starts at zero until something
 * assigns them.
 */
public final class Seat {
	/**
	 * position of the seat.
	 */
	int seatX, seatY;

	/**
	 * The occupant of the seat or null.
	 */
	Animation occupant = null;

	/**
	 * The state of the seat.
	 */
	int state;

}
