/*
 * Mini-game on a centred panel with eight bullet images in fixed slots. While done is set and
 * started is not, keys move a selector among the slots not yet taken, and fire takes the selected
 * one. paint draws the untaken bullets and a blinking selection box, and once all eight are taken
 * it counts frames before calling markStarted. onDone lowers the score from 300 over time and also
 * calls markStarted at 0. reset must run before paint, since it builds the slot arrays and reads
 * the panel image from the canvas.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class PanelScene extends TimedEvent
  {
    private Image bodyImage = null;
    private Image bulletImages[] = new Image[8];

    private int keyUpPrimary     = 116;
    private int keyLeftPrimary   = 104;
    private int keyRightPrimary  = 102;
    private int keyDownPrimary   = 98;
    private int keyFirePrimary   = 103;

    private int keyFireAlt     = -5;
    private int keyUpAlt     = -1;
    private int keyLeftAlt     = -4;
    private int keyRightAlt     = -3;
    private int keyDownAlt     = -2;
    
    private int selectedIndex = 0;
    private int slots[][];
    private boolean occupied[];

    private int originX = 0;
    private int originY = 0;

    private Image panelImage = null;

    private int shotCounter = 0;

    public PanelScene(GameModel game, int slot, int timeFactor)
    {
        super(game, slot, 3);
        
            bodyImage = GameCanvas.loadImage("/body.png");
            for(int i=0;i<bulletImages.length;i++)
            {
                bulletImages[i] = GameCanvas.loadImage(new StringBuffer().append("/bullets_")
                                                .append(i+1).append(".png").toString());
            }
        
            GameCanvas.loadImage("/bulletremove.png");
    }

    public final void reset()
    {
        score = 300;
        started = false;
        slots = null;
        occupied = null;
        panelImage = game.canvas.panelImage;
        // Centres the panel at half the free space: a 240-wide screen and a 200-wide panel give
        // originX 20.
        originX = GameCanvas.screenWidth - panelImage.getWidth();
        originY = GameCanvas.screenHeight - panelImage.getHeight();
        originX /= 2;
        originY /= 2;
        slots = new int[8][2];
        occupied = new boolean[8];
        for(int ij=0;ij<occupied.length;ij++)occupied[ij] = false;
        // Four rows of two slots at panel offsets y+100, +125, +150 and +175; slot i is drawn with
        // bulletImages[i].
        slots[0][0] = originX + 50;
        slots[0][1] = originY + 100;

        slots[1][0] = originX + 100;
        slots[1][1] = originY + 100;

        slots[2][0] = originX + 100;
        slots[2][1] = originY + 125;
        
        slots[3][0] = originX + 150;
        slots[3][1] = originY + 125;

        slots[4][0] = originX + 50;
        slots[4][1] = originY + 150;

        slots[5][0] = originX + 100;
        slots[5][1] = originY + 150;
        
        slots[6][0] = originX + 75;
        slots[6][1] = originY + 175;

        slots[7][0] = originX + 125;
        slots[7][1] = originY + 175;

        shotCounter = 0;

    }

    public final void loadResources()
    {
    }

/**
 * Steps forward from start, wrapping from the last slot to 0, until it reaches an untaken slot.
 * With all eight taken the walk is skipped and start is returned, so the loop cannot spin.
 * Example: with slots 3 and 4 taken, start 3 returns 5.
 */
private int nextFreeSlot(int start)
{
    int ret = start;
    int cnt  = 0;
    for(int i=0;i<occupied.length;i++)
        if(occupied[i])cnt++;
    if(cnt <= 7)
    {
        while(occupied[ret] && ret < slots.length)
        {
            if(ret == (slots.length-1))
                ret = 0;
            else ret++;
            System.out.println("ind++ ="+ret);
        }
    }
    return ret;
}
    /**
     * Backward counterpart of nextFreeSlot, wrapping from 0 to the last slot; with slots 3 and 4
     * taken, start 4 returns 2.
     */
    private int prevFreeSlot(int start)
{
    int ret = start;
    int cnt  = 0;
    for(int i=0;i<occupied.length;i++)
        if(occupied[i])cnt++;
    if(cnt <= 7)
    {
        while(occupied[ret] && ret >= 0)
        {
            if(ret == 0)
                ret = slots.length-1;
            else ret--;
            System.out.println("ind-- ="+ret);
        }
    }
    return ret;
}
    public final void onKeyPressed(int keyCode)
    {
      if(GameModel.paused)return;
      // Input counts only while done is set and started is not, so once markStarted runs the
      // selection is frozen.
      if(done && !started)
      {
          // Up and left act alike, as do right and down: the index steps one place with
          // wrap-around and then moves on to the nearest untaken slot in that direction.
          if(keyCode == keyUpPrimary || keyCode == keyUpAlt)
          {
              if(selectedIndex > 0)
              {
                selectedIndex--;
                selectedIndex = prevFreeSlot(selectedIndex);
              }
              else
              {
                 selectedIndex = slots.length - 1;
                 selectedIndex = prevFreeSlot(selectedIndex);
              }
              System.out.println("Index(--) = "+selectedIndex);
          }
          else if(keyCode == keyLeftPrimary || keyCode == keyLeftAlt)
          {
              if(selectedIndex > 0)
              {
                selectedIndex--;
                selectedIndex = prevFreeSlot(selectedIndex);
              }
              else
              {
                 selectedIndex = slots.length - 1;
                 selectedIndex = prevFreeSlot(selectedIndex);
              }
              System.out.println("Index(--) = "+selectedIndex);
          }
          else if(keyCode == keyRightPrimary || keyCode == keyRightAlt)
          {
              if(selectedIndex < (slots.length - 1))
              {
                selectedIndex++;
                selectedIndex = nextFreeSlot(selectedIndex);
                System.out.println("Index(++) = "+selectedIndex);
              }
              else
              {
                 selectedIndex = 0;
                 selectedIndex = nextFreeSlot(selectedIndex);
                 System.out.println("Index(+++) = "+selectedIndex);
              }
          }
          else if(keyCode == keyDownPrimary || keyCode == keyDownAlt)
          {
              if(selectedIndex < (slots.length - 1))
              {
                selectedIndex++;
                 selectedIndex = nextFreeSlot(selectedIndex);
                System.out.println("Index(++) = "+selectedIndex);
              }
              else
              {
                 selectedIndex = 0;
                 selectedIndex = nextFreeSlot(selectedIndex);
                 System.out.println("Index(+++) = "+selectedIndex);
              }
          }
          else if(keyCode == keyFirePrimary || keyCode == keyFireAlt)
          {
              // mark the selected slot used and move the selector to a free one
              occupied[selectedIndex] = true;
              // From the last slot the selector searches backward; otherwise it searches forward.
              // prevFreeSlot then gets an already free index and returns it unchanged. Example:
              // taking slot 2 with 3 free leaves the selector on 3.
              if(selectedIndex == (slots.length - 1))
                selectedIndex = prevFreeSlot(selectedIndex);
              else
              {
                  selectedIndex = nextFreeSlot(selectedIndex);
                selectedIndex = prevFreeSlot(selectedIndex);
              }
          }
      }
    }

    public final void onStart()
    {
    }
  public final void paint(Graphics g)
  {
      g.drawImage(panelImage,originX,originY,Graphics.TOP|Graphics.LEFT);
      g.drawImage(bodyImage,originX+10,originY+72,Graphics.TOP|Graphics.LEFT);
      
      for(int i=0;i<slots.length;i++)
      {
        if(!occupied[i])
            g.drawImage(bulletImages[i], slots[i][0], slots[i][1], Graphics.TOP|Graphics.LEFT);
      }
    
        // The box is as wide as the first bullet image and switches between green and red every
        // 500 ms.
        int delta = bulletImages[0].getWidth();
        if(((System.currentTimeMillis()/500)%2)==0)g.setColor(0x00ff00);
        else g.setColor(0xff0000);
        g.drawRect(slots[selectedIndex][0], slots[selectedIndex][1],
                    delta, delta);

        game.canvas.hud.setFontSize(2);
        int fontHeight = game.canvas.hud.fontHeight;
         // Before start, the score line is centred half a font height below the panel top, using
         // text 76 from the canvas table.
         if(!started)      
        game.canvas.hud.drawCentered(g, game.canvas.getText(76)+" "+score,originY+(fontHeight/2),GameCanvas.screenWidth);

        // cntr reaches 8 only on the last step when every slot is taken. Then the panel and body
        // are redrawn over the bullets each frame, and markStarted fires once shotCounter has
        // passed 10, on the twelfth such frame.
        int cntr = 0;
            for(int i=0;i<occupied.length;i++)
            {
                if(occupied[i])cntr++;
                if(cntr >= occupied.length)
                {
                        g.drawImage(panelImage,originX,originY,Graphics.TOP|Graphics.LEFT);
                        g.drawImage(bodyImage,originX+10,originY+72,Graphics.TOP|Graphics.LEFT);
                        if((shotCounter++) > 10)markStarted();
                }
            }
  }

    /**
     * Before start, each call on a tick count divisible by 25 takes 10 from the score; from 300,
     * the thirtieth drop reaches 0 and calls markStarted.
     */
    public final void onDone()
    {     if(!started)
        {
            if((game.canvas.tickCount%25)==0)
            {
                score-=10;
                if(score <= 0)
                {
                      markStarted();
                }
            }
        }
    }

}
