/*
 * MIDlet entry point that keeps a static reference to itself for the static helpers. startApp
 * creates and shows the canvas the first time and only resumes it afterwards; pauseApp hides it.
 * queryGmgParameters reads GMG application properties into static fields and falls back to mode 0
 * when the setup is incomplete. openPlatformUrl passes a URL to the platform. Both static methods
 * need the constructor to have run.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class HHMidlet extends MIDlet
{
    private GameCanvas canvas = null;
    static HHMidlet midlet;
    static String gmgUrls[];
  
    static int gmgMode;  // gmg feature 
    static int gmgAppState;
    static int gmgType;
    static int gmgLocation;
  
    private static String gmgTitles[] = new String[5];
    static boolean slideshowEnabled = false; 



  public HHMidlet()
  {
    midlet = this;
  }

  protected void startApp()
  {
      System.out.println("startapp");
      System.out.println("Debug is on");

    // The canvas is built only on the first start; later starts reuse the same canvas object and
    // only call showNotify.
    if (this.canvas == null)
    {
        System.out.println(" about to set display");
      Display display = Display.getDisplay(this);
      this.canvas     = new GameCanvas(display, this);
      this.canvas.setFullScreenMode(true);
      display.setCurrent(canvas);
      canvas.start();
      canvas.readScreenSize();
    }
    else
    {
      this.canvas.showNotify();
    }
  }

  protected void pauseApp()
  {
    if (this.canvas != null)
      this.canvas.hideNotify();
  }

  public void destroyApp(boolean unconditional)
  {
      this.notifyDestroyed();
  }

  static void queryGmgParameters()
  {
      System.out.println("Here inside QueryGmg Paramters ========> ");
      gmgMode = 0; 
      String mode;
      //test if it support both gmg modes
      if( (mode = midlet.getAppProperty("GMG-Modes")) == null )
	mode = midlet.getAppProperty("GMG-Mode");
      // Only the listed spellings match; any other value, such as "Enabled", leaves gmgMode at 0,
      // and the method returns at the next check.
      if(mode != null)
      {
	    if(mode.equals("Off") || mode.equals("OFF") || mode.equals("off"))
	      gmgMode = 0;
	    else if(mode.equals("On") || mode.equals("ON") || mode.equals("on") || mode.equals("oN"))
	      gmgMode = 1;
	    else if(mode.equals("Slideshow"))
	    {
	      gmgMode = 2;
	      slideshowEnabled = true;
	    }
      }
      if(gmgMode == 0)return;
      String str;
      // A missing GMG-AppState counts as Open (1) and a missing GMG-Type as WAP (0); other unknown
      // values leave the static field as it was.
      if( (str = midlet.getAppProperty("GMG-AppState")) == null || str.equals("Open") )
	  gmgAppState = 1;
      else if(str.equals("Close"))
	  gmgAppState = 0;


      if( (str = midlet.getAppProperty("GMG-Type")) == null || str.equals("WAP") )
	  gmgType = 0;
      else if(str.equals("Static"))
	  gmgType = 1;

      // Slots 0 to 2 hold the WAP URLs, and slot 3 holds GMG-URLT, which is also stored as the
      // fifth title.
      gmgUrls = new String[4];
       
      gmgUrls[0] = midlet.getAppProperty("GMG-URL1");
      gmgUrls[1] = midlet.getAppProperty("GMG-URL2");
      gmgUrls[2] = midlet.getAppProperty("GMG-URL3");
      gmgUrls[3] = midlet.getAppProperty("GMG-URLT");
      
      String title  = gmgUrls[3];
      if(title != null)
	gmgTitles[4] = title;
      // The WAP type needs all three URLs, and On mode with the static type needs URLT; failing
      // either switches the feature off.
      if(((gmgType == 0)  && (gmgUrls[0] == null || gmgUrls[1] == null || gmgUrls[2] == null))
	      || (gmgMode == 1 && gmgType == 1 && gmgUrls[3] == null))
      {
	gmgMode = 0;
	return;
      }
      else
      {
        // Without GMG-Location the location is Menu (1). When it is given, /GMG/imgt.png is opened
        // and closed as a presence check, and a failure returns early with the location as parsed.
        if( (str = midlet.getAppProperty("GMG-Location")) != null)
        {
	  if (str.equals("Exit"))
	      gmgLocation = 2;
	  else if (str.equals("Menu"))
	      gmgLocation = 1;
	  else if (str.equals("Boot"))
	      gmgLocation = 0;
	  try
           {
	    GameCanvas.instance.getClass().getResourceAsStream("/GMG/imgt.png").close();
             } 
            catch ( Exception e )
            {
              return;
            }
        }
        else
	    gmgLocation = 1;  
      }
  }


  /**
   * Exceptions from the request or the sleep are swallowed, so callers get no failure signal.
   */
  static void openPlatformUrl(String url)
  {
    try {
        midlet.platformRequest(url);
        Thread.sleep(100);
    }
    catch (Exception ex) {
    }
  }
  
}
