/*
 * Animates one clipped region of an image. For the first moveFrames calls to draw it steps by
 * (dx,dy); after that it adds the entries of offsets to posY in a repeating cycle. Each draw both
 * advances the motion and paints, so the caller's repaint rate sets the speed. setMotion sets the
 * path and setAnchorAndClip sets the visible region.
 */
package app.anim;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SpriteAnimation 
{
    private Image image;
    private int dx,dy,offsets[],frameCounter,moveFrames,offsetCount;
    public int posX,posY;
    private int clipWidth,clipHeight,anchorX,anchorY;

    public SpriteAnimation(Image image,int x0,int y0)
    {
        this.image=image;
        frameCounter=0;
        moveFrames=0;
        offsetCount=0;
        posX=x0;
        posY=y0;
    }
    /**
     * A negative count reverses that axis's step and zero disables it. moveFrames takes
     * horizontalFrames if nonzero, else verticalFrames, so (-4,0,...) moves left one step per frame
     * for 4 frames.
     */
    public void setMotion(int horizontalFrames,int verticalFrames,int horizontalStep,int verticalStep,int yOffsetArray[])
    {
        dx=horizontalStep;
        if(horizontalFrames==0) dx=0;
        else if(horizontalFrames<0)
        {
            horizontalFrames=-horizontalFrames;
            dx=-dx;
        }
        dy=verticalStep;
        if(verticalFrames==0) dy=0;
        else if(verticalFrames<0)
        {
            verticalFrames=-verticalFrames;
            dy=-dy;
        }
        offsets=yOffsetArray;
        
        // If both counts are zero, moveFrames keeps its current value, which is 0 from the
        // constructor.
        if(horizontalFrames!=0) moveFrames=horizontalFrames;
        else if(verticalFrames!=0) moveFrames=verticalFrames; 
            
        if(offsets!=null) offsetCount=offsets.length;
    }
    public void setAnchorAndClip(int anchorX,int anchorY,int clipWidth,int clipHeight)
    {
        this.anchorX=anchorX;
        this.anchorY=anchorY;
        this.clipWidth=clipWidth;
        this.clipHeight=clipHeight;
    }
    public void draw(Graphics g)
    {
        int oi;
        if(frameCounter<moveFrames)   
        {
            posX+=dx;
            posY+=dy;
        }
        else 
        {
            oi=frameCounter-moveFrames;
            // With moveFrames 4 and 8 offsets, frameCounter 12 gives oi 8. That resets oi to 0 and
            // frameCounter to 4, so the next call uses offset 1.
            if(oi>=offsetCount)
            {
                oi=0;
                frameCounter=moveFrames;
            }
            if(offsets!=null) posY+=offsets[oi];
        }
        // The clip leaves only a clipWidth by clipHeight area visible at posX,posY. Subtracting
        // the anchor puts image point (anchorX,anchorY) at that corner.
        g.setClip(posX,posY,clipWidth,clipHeight);
        g.drawImage(image,posX-anchorX,posY-anchorY,Graphics.LEFT | Graphics.TOP);
        ++frameCounter;
    }
}
