/**
 * Static constant tables: eight delays, four weights, five falling percentages from 100 to 20 and
 * four falling penalties.
 */
public final class SpriteTables
{
    static final int  delays[] = { 0, 3000, 4000, 3000, 6000, 3000, 3000, 0 };

    static final int weights[] = {100,
                                  100,
                                  75, 
                                  50,
                                 };

    static final int percentages[] = {100, 80, 60, 40, 20};

    static final int   penalties[] = { 20, 15, 10, 5 };
}
