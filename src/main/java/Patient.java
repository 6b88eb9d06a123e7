/**
 * A patient in one of the hospital's slots.
 */
public final class Patient
{
    /** The pay earned by the treatments. */
    int points;

    /** The bonus for treatments done well. */
    int bonus;

    boolean inTreatment;

    /** Whether the patient has been treated and may leave the slot. */
    boolean cured;

    void updateState()
    {
        cured = !inTreatment;
    }

    void addBonus(int amount)
    {
        bonus += amount;
    }
}
