/**
 * Logging helper whose log prints every message to standard output at any level; the debug level,
 * state table and prefix array are not read by it.
 */
public final class Logger
{
    static private int      s_debugLevel   = 0;

    static private int  s_debugActiveState[][] = {{    0,   0,   0},
                                                  {0xff,0xff,   0},
                                                  {   0,0xff,0xff},
                                                  {0xff,0xff,0xff}};

    static private String s_debugPrefixStr[] = new String[15];

    public static void log(int level, String message)
    {
        System.out.println(message);
    }

}
