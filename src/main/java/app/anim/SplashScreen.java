/*
 * Shows an optional /pb.png splash, then a logo centred on black with a footer image in the
 * bottom-left corner. run advances progress every 100 ms until stopRequested is set by paint, a
 * press, hideNotify or waitUntilStopped, and then sets stopped.
 */
package app.anim;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashScreen extends Canvas implements Runnable
{
    private Image logo,footerImage;
    public int screenHeight,screenWidth;
    private int progress = -2;
    private volatile boolean stopRequested=false;
    public volatile boolean stopped=false;
    
    public SplashScreen()
    {
        screenHeight=getHeight();
        screenWidth=getWidth();
        try
        {
            logo=Image.createImage("/res/l/l0.png");
            footerImage=Image.createImage("/res/l/l1.png");
        }catch(Exception ex){ }
    }
    public static void pause(int millis)
    {
        try{Thread.sleep(millis);}catch(Exception ex){};
    }
    public void waitUntilStopped()
    {
        stopRequested=true;
        while(stopped==false)pause(50);
    }
    protected void keyPressed(int keyCode){ hideNotify();}
    protected void pointerPressed(int x,int y){ hideNotify();}

    public void paint(Graphics g)
    { 
        if(progress<0)
        {
            progress-=3;
            if(progress<-28) progress=0;
            // The first paint turns -2 into -5 and draws /pb.png, or jumps to 0 if the image fails
            // to load. Each later tick nets -2 until the value falls below -28, about 12 frames
            // later.
            if(progress==-5)
            try
            { 
                g.drawImage(Image.createImage("/pb.png"),screenWidth/2, 0,Graphics.TOP | Graphics.HCENTER);
            }
            catch(Exception ex) 
            { 
                progress=0;
            }
            return;
        }
        // The logo stays for about 31 ticks of 100 ms before paint requests the stop.
        g.setColor(0);
        g.fillRect(0,0,screenWidth,screenHeight);
        g.drawImage(logo,screenWidth/2,(screenHeight-logo.getHeight())/2,Graphics.TOP | Graphics.HCENTER);
        g.drawImage(footerImage,2,screenHeight-2,Graphics.BOTTOM | Graphics.LEFT);
        //stop automatically:
        if(progress>30) stopRequested=true;
    }
    public void run()
    {
        while(!stopRequested)
        {
            repaint();
            serviceRepaints();
            pause(100);
            progress++;
        }
        stopped=true;
    }
    protected void hideNotify()
    {
        // A press during the splash skips it, and a later press ends the logo screen.
        if(progress<0) progress=0;
        else stopRequested=true;
    }
}
