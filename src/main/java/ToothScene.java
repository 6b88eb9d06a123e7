/*
 * Tooth mini-game: eight tooth images sit in slots over a centred tooth frame and back panel.
 * While done is set and started is not, left and right move a selector among the untaken slots,
 * and fire takes the selected one. paint draws the untaken teeth and an animated selector, and
 * once all eight are taken it counts frames before calling markStarted. onDone lowers the score by
 * 10 every 25 ticks from 300 and calls markStarted at 0. The constructor loads the images before
 * layoutSlots because the slot positions depend on their sizes.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ToothScene extends TimedEvent
{
    private Image toothImage = null;
    private Image toothImages[] = new Image[8];
    private Image panelImage = null;
    private Image selectorImages[] = new Image[3];

    private int keyFirePrimary   = -5;
    private int keyUpPrimary     = -1;
    private int keyLeftPrimary   = -4;
    private int keyRightPrimary  = -3;
    private int keyDownPrimary   = -2;

    private int selectedIndex = 0;
    private int selectorFrame = 0;
    private int slots[][];
    private boolean occupied[];

    private int toothOriginX = 0;
    private int panelX = 0;
    private int toothOriginY = 0;
    private int panelY = 0;
    private int frameCounter = 0;

    public ToothScene(GameModel game, int slot, int timeFactor)
    {
        super(game, slot, 1);
        toothImage = GameCanvas.loadImage("/ToothFrame.png");
        panelImage = GameCanvas.loadImage("/mg_back_panel.png");
        for(int i=0;i<toothImages.length;i++)
        {
            toothImages[i] = GameCanvas.loadImage(new StringBuffer().append("/teeth_")
                                                .append(i).append(".png").toString());
        }
        for(int i=0;i<selectorImages.length;i++)
        {
            selectorImages[i] = GameCanvas.loadImage(new StringBuffer().append("/minigame_selector_")
                                                .append(i).append(".png").toString());
        }
        layoutSlots();
    }

    /**
     * Steps forward with wrap-around until it reaches an untaken slot; with all eight taken it
     * returns start unchanged. Example: with slot 7 taken, start 7 gives 0.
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
            }
        }
        return ret;
    }
    /**
     * Steps backward with wrap-around; with slot 0 taken, start 0 gives 7, and with all eight
     * taken start is returned unchanged.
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
            }
        }
        return ret;
    }

    /**
     * Resets score to 300, clears every slot through layoutSlots and zeroes the end-frame count;
     * selectedIndex keeps its previous value.
     */
    public final void reset()
    {
        score = 300;
        started = false;
        slots = null;
        occupied = null;
        layoutSlots();
        frameCounter = 0;
    }

    public final void loadResources()
    {
    }

    public final void onKeyPressed(int keyCode)
    {
      if(GameModel.paused)return;
      // Up (KEY_NUM2 or -1) is rejected here, and down is matched but does nothing, so only fire,
      // left and right act.
      if(done && !started && keyCode != Canvas.KEY_NUM2 && keyCode != keyUpPrimary)
      {
          if((keyCode==Canvas.KEY_NUM5) || keyCode == keyFirePrimary)
          {
              occupied[selectedIndex] = true;
              // As in the panel game, calling prevFreeSlot after nextFreeSlot returns the free
              // index unchanged, so the selector moves forward except from the last slot.
              if(selectedIndex == (slots.length - 1))
                selectedIndex = prevFreeSlot(selectedIndex);
              else
              {
                  selectedIndex = nextFreeSlot(selectedIndex);
                  selectedIndex = prevFreeSlot(selectedIndex);
              }
          }
          else if((keyCode==Canvas.KEY_NUM4) || keyCode == keyLeftPrimary)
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
          }
          else if((keyCode==Canvas.KEY_NUM6) || keyCode == keyRightPrimary)
          {
              if(selectedIndex < (slots.length - 1))
              {
                selectedIndex++;
                selectedIndex = nextFreeSlot(selectedIndex);
              }
              else
              {
                 selectedIndex = 0;
                 selectedIndex = nextFreeSlot(selectedIndex);
              }
          }
          else if((keyCode==Canvas.KEY_NUM8) || keyCode == keyDownPrimary)
          {
              // down is ignored
          }
      }
    }

    public final void onStart()
    {
    }

    private void layoutSlots()
    {
        // Both images are centred at half the free space: a 240-wide screen and a 176-wide frame
        // give toothOriginX 32.
        toothOriginX = GameCanvas.screenWidth - toothImage.getWidth();
        toothOriginY = GameCanvas.screenHeight - toothImage.getHeight();
        toothOriginX /= 2;
        toothOriginY /= 2;
        panelX = GameCanvas.screenWidth - panelImage.getWidth();
        panelY = GameCanvas.screenHeight - panelImage.getHeight();
        panelX /= 2;
        panelY /= 2;
        slots = new int[8][2];
        occupied = new boolean[8];
        for(int ij=0;ij<occupied.length;ij++)occupied[ij] = false;
                // Only slot 0 takes its x from the frame origin; slots 1 to 7 use fixed x values,
                // so only their y follows the frame. Each y sits 72, 108 or 144 below the frame
                // top, minus a tooth image dimension and a small nudge.
                slots[0][0] = toothOriginX + 72 - toothImages[0].getHeight() - 8 - 1;
                slots[0][1] = toothOriginY + 108 + 2;

                slots[1][0] = 98;
                slots[1][1] = toothOriginY + 72;

                slots[2][0] = 126;
                slots[2][1] = toothOriginY + 108 - toothImages[4].getHeight() - 4;

                slots[3][0] = 161;
                slots[3][1] = toothOriginY + 108 - toothImages[3].getHeight() + 2;

                slots[4][0] = 195;
                slots[4][1] = toothOriginY + 108 - toothImages[6].getHeight() + 1;

                slots[5][0] = 133;
                slots[5][1] = toothOriginY + 144 - toothImages[3].getHeight();

                slots[6][0] = 159;
                slots[6][1] = toothOriginY + 144 - toothImages[3].getWidth()  - 2;
                
                slots[7][0] = 187;
                slots[7][1] = toothOriginY + 144 - toothImages[3].getWidth()  - 3;

    }
  public final void paint(Graphics g)
  {
      g.drawImage(panelImage,panelX,panelY,Graphics.TOP|Graphics.LEFT);
      g.drawImage(toothImage,toothOriginX,toothOriginY,Graphics.TOP|Graphics.LEFT);
      
      for(int i=0;i<slots.length;i++)
      {
        if(!occupied[i])
            g.drawImage(toothImages[i], slots[i][0], slots[i][1], Graphics.TOP|Graphics.LEFT);
      }

        game.canvas.hud.setFontSize(2);
        int fontHeight = game.canvas.hud.fontHeight;
        if(!started)
        game.canvas.hud.drawCentered(g, game.canvas.getText(76)+" "+score,toothOriginY+(fontHeight/2),GameCanvas.screenWidth);

       // selectorFrame repeats the values 1, 2, 3, 0 at draw time, so the drawn images go 1, 2, 0,
       // 0, shifted up and left by 2, 3, 1 and 1 pixels.
       if(selectorFrame < (selectorImages.length))
           selectorFrame++;
       else selectorFrame = 0;
       g.drawImage(selectorImages[selectorFrame%(selectorImages.length)],
           slots[selectedIndex][0]-selectorFrame%3-1,
            slots[selectedIndex][1]-selectorFrame%3-1,Graphics.TOP|Graphics.LEFT);

        // Once all eight slots are taken, the backgrounds cover the teeth and markStarted fires on
        // the twelfth such frame, when frameCounter has passed 10.
        int cntr = 0;
            for(int i=0;i<occupied.length;i++)
            {
                if(occupied[i])cntr++;
                if(cntr >= occupied.length)
                {
                        g.drawImage(panelImage,panelX,panelY,Graphics.TOP|Graphics.LEFT);
                        g.drawImage(toothImage,toothOriginX,toothOriginY,Graphics.TOP|Graphics.LEFT);
                        if((frameCounter++)>10)markStarted();
                }
            }
  }

    public final void onDone()
    {

         // From 300, thirty drops of 10, one on each tick count divisible by 25, bring the score
         // to 0 and call markStarted.
         if(!started)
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
