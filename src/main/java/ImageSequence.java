/*
 * Frame-based sprite sheet. load reads a frame table from a stream, and setImage attaches up to
 * three backing images. drawFrame shows one frame by clipping to the frame rectangle and drawing
 * the whole backing image shifted so only that frame falls inside. The clip bounds are static and
 * are taken from the screen size each time an instance is built, so every instance shares them.
 */
import java.io.DataInputStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class ImageSequence
{
    /**
     * Screen bounds used to skip off-screen frames and to restore the clip after each draw.
     */
    private static int clipWidth  = 0;
    private static int clipHeight = 0;

    private Image image0 = null;
    private Image image1 = null;
    private Image image2 = null;

    public int width  =  0;
    public int height =  0;

    private int   frameCount  =  0;
    private short offsetX[]   = null;
    private short offsetY[]   = null;
    private short frameWidth[]   = null;
    private short frameHeight[]   = null;
    private short imageIndex[]   = null;

    private short anchorX[]   = null;
    private short anchorY[]   = null;

    private boolean mirrored  =  true;
    private boolean clipping  =  true;

    public ImageSequence()
    {
        ImageSequence.clipWidth  = GameCanvas.screenWidth;
        ImageSequence.clipHeight = GameCanvas.screenHeight;
    }

    /**
     * Index 0 and 1 select their own images; any other index, negative ones included, goes to
     * image2. drawFrame uses the same mapping.
     */
    public final void setImage(int index, Image image)
    {
        switch (index)
        {
          case 0:  this.image0 = image; break;
          case 1:  this.image1 = image; break;
          default: this.image2 = image; break;
        }
    }

    /**
     * Tallest frame among the frames that use the given image index; 0 when none match.
     */
    public final int getMaxFrameHeight(int index)
    {
        short ret = 0;
      for(int inc=0;inc<imageIndex.length;inc++)
      {
        if(imageIndex[inc] == index)
        {
        if(frameHeight[inc] > ret)
          ret = frameHeight[inc];
        }
      }
      return ret;
    }
    
    /**
     * Raw lookup: frameId must be below the frame count read by load.
     */
    public final int getFrameWidth(int frameId)
    {
        return frameWidth[frameId];
    }

    /**
     * Stream layout: three ints (frame count, width, height), then seven ints per frame in field
     * order, each narrowed to short. On any error the message is printed and the arrays may be
     * only partly filled.
     */
    public final void load(DataInputStream dis)
    {
      try
      {
        this.frameCount       = dis.readInt();
        this.width            = dis.readInt();
        this.height           = dis.readInt();
                                
        this.offsetX          = new short[this.frameCount];
        this.offsetY          = new short[this.frameCount];
        this.frameWidth       = new short[this.frameCount];
        this.frameHeight      = new short[this.frameCount];
        this.imageIndex       = new short[this.frameCount];
        this.anchorX          = new short[this.frameCount];
        this.anchorY          = new short[this.frameCount];

        for (int i = 0; i < this.frameCount; i++)
        {
          this.offsetX[i]       = (short)dis.readInt();
          this.offsetY[i]       = (short)dis.readInt();
          this.frameWidth[i]    = (short)dis.readInt();
          this.frameHeight[i]   = (short)dis.readInt();
          this.imageIndex[i]    = (short)dis.readInt();
          this.anchorX[i]       = (short)dis.readInt();
          this.anchorY[i]       = (short)dis.readInt();
        }
        dis.close();
      } 
      catch (Throwable tx)
      {
        System.out.println(new StringBuffer().append("Exception loading image data").append(tx).toString());
      }
    }

    public final void drawFrame(Graphics g, int frame, int x, int y, boolean flipped)
    {
        int ax = this.anchorX[frame];
        int ay = this.anchorY[frame];
        int w  = this.frameWidth[frame];
        int h  = this.frameHeight[frame];

        // frames are always placed unflipped
        int x0 = this.mirrored ? x + this.offsetX[frame] : x;
        int y0 = y + this.offsetY[frame];

        Image image;
        switch (this.imageIndex[frame])
        {
          case 0:  image = this.image0; break;
          case 1:  image = this.image1; break;
          default: image = this.image2; break;
        }

        // The sheet is drawn at the frame position minus the frame's anchor in the sheet. For
        // example, x0 50 with anchorX 120 draws the sheet at -70, and the clip from 50 to 50+w
        // shows just that frame.
        x = x0 - ax;
        y = y0 - ay;

        g.setClip(x0, y0, w, h);
        // Skipped when the frame rectangle lies wholly off screen, for example when x0 is at or
        // beyond clipWidth or x0+w is at or below 0.
        if (x0         <  ImageSequence.clipWidth  && 
            y0         <  ImageSequence.clipHeight && 
            x0 + w     > 0 && 
            y0 + h     > 0)
        {
            g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
        }
        // clipping is true and never changed here, so the clip always returns to the full screen
        // and later draws are not cut to this frame.
        if (clipping) g.setClip(0, 0, ImageSequence.clipWidth, ImageSequence.clipHeight);
    }

    public final int getWidth()
    { return this.width; }

    public final int getHeight()
    { return this.height; }

}
