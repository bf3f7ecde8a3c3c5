/*
 * Canvas that lists items firstItem through lastItem of a string array, one line every lineSpacing
 * pixels from startY, drawn over a background image or white. Up and down, or keys 2 and 8, move
 * the selection and wrap around the ends. Fire or key 5 passes an encoded choice to the
 * LevelSelector. Items appear only after setItems, and setListener must come before any fire
 * press.
 */
package BrabeLia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.core.menu.LevelSelector;

public class MenuScreen extends Canvas
{
    /**
     * These are static, so every MenuScreen instance writes the same screen size and centre.
     */
    public static int screenWidth,screenHeight,centerX;
    int startY;
    int lineSpacing;
    
    LevelSelector listener;
    Image background;
    
    int selected;
    int firstItem,lastItem,itemCount;
    String items[];
    public int worldIndex;
    boolean dirty=false;
    public MenuScreen(int startY,int lineSpacing,Image background)
    {
        screenWidth=getWidth();screenHeight=getHeight();
        centerX=screenWidth/2;
        this.startY=startY;
        this.lineSpacing=lineSpacing;
        this.background=background;
        items=null;
    }
    public void setSelected(int value)
    {
        selected=value;
        repaint();
    }
    public void setListener(LevelSelector listener)
    {
        this.listener=listener;
    }
    public void setItems(int worldIndex,String items[],int firstItem,int menuItemCount)
    {
        this.worldIndex=worldIndex;
        this.items=items;
        this.firstItem=firstItem;
        // The bound is inclusive: firstItem 3 with 4 items shows indices 3 to 6.
        lastItem=firstItem+menuItemCount-1;
        this.itemCount=menuItemCount;
        selected=firstItem;
        repaint();
    }
    protected void paint(Graphics g)
    {
        if(background!=null) g.drawImage(background, centerX, 0,Graphics.TOP|Graphics.HCENTER);
        else
        {
            g.setColor(0xFFFFFF);
            g.fillRect(0,0,screenWidth,screenHeight);
        }
        if(items!=null)
        {
            int i,y;
            for(i=firstItem,y=startY;i<=lastItem;++i,y+=lineSpacing)
            {
                // The selected entry is drawn yellow with a black outline, and the others in plain
                // black.
                if(i==selected) drawOutlinedString(g, 0xFFFF00, items[selected],centerX,y,Graphics.TOP|Graphics.HCENTER);
                else 
                {
                    g.setColor(0);
                    g.drawString(items[i],centerX,y,Graphics.TOP|Graphics.HCENTER);
                }
            }
        }
    }
    protected void keyPressed(int keyCode)
    {
        // The choice reported on fire is selected plus worldIndex times 1000, so item 5 in world 2
        // gives 2005.
        int action=getGameAction(keyCode);
        if(keyCode==Canvas.KEY_NUM2 || action==UP)
        {
            selected--;
            // Moving up past the first item wraps to the last one, and moving down past the last
            // wraps back to the first.
            if(selected<firstItem) selected=lastItem;
            repaint();
        }
        else if(keyCode==Canvas.KEY_NUM8 || action==DOWN)
        {
            selected++;
            if(selected>lastItem) selected=firstItem;
            repaint();
        }
        else if(keyCode==Canvas.KEY_NUM5 || action==FIRE)
            listener.onSelect(selected+worldIndex*1000);
    }
    protected void drawOutlinedString(Graphics g,int color,String s,int x,int y,int anchor)
    {
        // Black copies at the eight one-pixel neighbours form the outline, and the coloured text
        // drawn last stays on top.
        g.setColor(0);
        g.drawString(s,x-1,y,anchor);
        g.drawString(s,x+1,y,anchor);
        g.drawString(s,x,y-1,anchor);
        g.drawString(s,x,y+1,anchor);
        g.drawString(s,x-1,y-1,anchor);
        g.drawString(s,x+1,y+1,anchor);
        g.drawString(s,x-1,y+1,anchor);
        g.drawString(s,x+1,y-1,anchor);
        g.setColor(color);
        g.drawString(s,x,y,anchor);
    }
}
