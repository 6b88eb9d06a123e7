/*
 * Holds one animated element of the game model. It keeps a list of Seat entries whose state picks
 * a sprite from the canvas, a timer that serves as the frame drawn, and a cell index (animIndex)
 * whose cell gives its footprint. getLeft and getTop turn the region cell and that footprint into
 * a bottom-centred drawing origin.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class Animation
{
    GridCell region;
    int timer;
    int duration;
    int anchorX;
    private GameModel world;
    int lastIndex;
    Vector sprites = new Vector();
    int animIndex = -1;
    int dims[] = new int[4];

    public Animation(GameModel g)
    {
        world = g;
        timer = -1;
        anchorX = -1;
        lastIndex = -1;
    }

    public final boolean isReady()
    {
        // For animIndex 3, the first link whose state points at this animation is found. If the
        // animation at that link's seatX has timer 0, this one reports not ready, whatever its own
        // timer says.
        if(animIndex == 3)
        {
            for(int i = 0; i < world.links.length;i++)
            {
                if(world.animations[world.links[i].state] == this)
                {
                    if(world.animations[world.links[i].seatX].timer == 0)
                        return false;
                    break;
                }
            }
        }
        if(timer < duration)return true;
        return false;
    }

    public final void draw(Graphics g, int offsetX, int offsetY)
    {
    	ImageSequence seq;
        Seat r;
        for(int i=0; i < sprites.size(); i++)
        {
            r = (Seat)sprites.elementAt(i);
            if((seq = world.canvas.sprites[r.state])!=null)
seq.drawFrame(g, timer, offsetX-(seq.width/2),
         offsetY - world.canvas.spriteHeights[r.state], false);
        }
    }

    public final int getAnimWidth()
    {
        int ret = 0;
        if(animIndex != -1)
        {
            ret = world.cells[animIndex].cellX;
        }
        return ret;
    }

     public final int getAnimHeight()
    {
        int ret = 0;
        if(animIndex != -1)
        {
            ret = world.cells[animIndex].cellY;
        }
        return ret;
    }

    public final int getLeft()
    {
        // Centred on the region: for cellX 100 and width 40, left is 80.
        int ret = region.cellX - getAnimWidth()/2;
        return ret;
    }

    public final int getTop()
    {
        int ret = region.cellY - getAnimHeight();
        return ret;
    }
}
