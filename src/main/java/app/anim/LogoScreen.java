/*
 * Plays an intro: an optional /pb.png splash, then a logo that drops in from the top while four
 * bands of a second image slide in beside it from the right, then a title and an optional blinking
 * image. A thread running run repaints every 100 ms and advances timer, which paint uses to choose
 * the phase and to stagger the sprites. The loop ends when stopRequested is set: by paint once
 * timer passes 30, or by a key, a pointer press, hideNotify or waitUntilStopped. run then sets
 * stopped.
 */
package app.anim;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LogoScreen extends Canvas implements Runnable
{
    private Image agusImage,titleImage,extraImage,logoImage;
    private SpriteAnimation sprites[]=new SpriteAnimation[5];

    public int columnSpacing,rowSpacing;
    
    private final int horizontalFrames[]={0,-4,-3,-2,-1};
    private final int verticalFrames[]={3,0,0,0,0};
    private final int offsetTables[][]={
        null,
        {-1,-1,1,1,1,1,-1,-1},
        {-1,-1,1,1,1,1,-1,-1},
        {-1,-1,1,1,1,1,-1,-1},
        {-1,-1,1,1,1,1,-1,-1}
    };
    private final int appearFrames[]={0,2,5,8,11};
    
    private int maxFrames=50,timer=-2,screenWidth,screenHeight;
    private volatile boolean stopRequested=false;
    public volatile boolean stopped=false;
    private int variant=0;
    
    public LogoScreen(int variant)
    {
        int rowHeights[]={9,12,9,9};
        int x0,y0,columnWidth,logoWidth,logoHeight,letterSpacing,letterX;
        int i,rowY;
        
        screenWidth=getWidth();
        screenHeight=getHeight();
        
        try 
        {
            logoImage=Image.createImage("/res/logo/m.png");
            agusImage=Image.createImage("/res/logo/agus.png");
            titleImage=Image.createImage("/res/logo/t0.png");
            if(variant!=0)
            {
                this.variant=variant;
                extraImage=Image.createImage("/res/logo/t1.png");
            }
        }catch(Exception ex){ }
        logoHeight=logoImage.getHeight();
        columnWidth=agusImage.getWidth();
        rowSpacing=((screenHeight>>1)-logoHeight)/3;
        letterSpacing=1+columnWidth+(columnWidth>>3);
        
        y0=((screenHeight-logoHeight)/2)-(agusImage.getHeight()>>2);
        logoWidth=logoImage.getWidth();
        // Centres the logo together with four letter slots of letterSpacing each.
        x0=(screenWidth-(logoWidth+4*letterSpacing))/2;
        sprites[0]=new SpriteAnimation(logoImage,x0,-(logoHeight>>1));
        letterX=x0+(logoWidth-columnWidth);
        columnSpacing=letterX/4;
        sprites[0].setAnchorAndClip(0,0,logoWidth,logoHeight);
        sprites[0].setMotion(horizontalFrames[0], verticalFrames[0], columnSpacing, rowSpacing, offsetTables[0]);
        
        // Each letter sprite shows one band of agusImage (rows 0–8, 9–20, 21–29, 30–38) at the
        // same y0. It starts (5-i) columnSpacing steps to the right of its slot, and a
        // horizontalFrames value of -(5-i) moves it left exactly that far. After that, the offset
        // table bobs it up and down with a net change of zero every 8 frames.
        for(i=rowY=0;i<rowHeights.length;)
        {
            ++i;
            letterX+=letterSpacing;
            sprites[i]=
            new SpriteAnimation(agusImage,letterX+(5-i)*columnSpacing,y0);
            sprites[i].setAnchorAndClip(0,rowY,columnWidth,rowHeights[i-1]);
            sprites[i].setMotion(horizontalFrames[i], verticalFrames[i], columnSpacing,rowSpacing, offsetTables[i]);
            rowY+=rowHeights[i-1];
        }
    }
    public static void pause(int millis)
    {
        try{Thread.sleep(millis);}catch(Exception ex){};
    }
    public void waitUntilStopped()
    {
        // Returns only after run has exited, so run must be running on its own thread or this
        // never returns.
        stopRequested=true;
        while(stopped==false)pause(50);
    }
    protected void keyPressed(int keyCode){ hideNotify();}
    protected void pointerPressed(int x,int y){ hideNotify();}
    
    public void paint(Graphics g)
    {
        if(timer<0)
        {
            // At timer -2 this shows /pb.png once, and jumps straight to 0 if the image fails to
            // load. Afterwards each paint subtracts 3 and each tick adds 1, a net -2 per tick.
            // After about 14 more frames the value drops below -28 and the logo phase starts at 0.
            if(timer==-2)
            try
            { 
                g.drawImage(Image.createImage("/pb.png"),screenWidth/2, 0,Graphics.TOP | Graphics.HCENTER);
            }
            catch(Exception ex) 
            { 
                timer=0;
            }
            else
            {
                timer-=3;
                if(timer<-28)
                    timer=0;
            }
            return;
        }
        g.setColor(0xFFFFFF);
        g.fillRect(0,0,screenWidth,screenHeight);
        if(timer>10)
        {
            g.setColor(0);
            g.drawImage(titleImage,screenWidth/2,(screenHeight+titleImage.getHeight())/2,Graphics.TOP | Graphics.HCENTER);
            // The test (timer%8)<4 shows the extra image for 4 ticks out of every 8.
            if(variant != 0 && (timer%8)<4) g.drawImage(extraImage,screenWidth,screenHeight,Graphics.RIGHT | Graphics.BOTTOM);
            //stop automatically:
            if(timer>30) stopRequested=true;
        }
        int i;
        for(i=0;i<sprites.length;++i)
            if(timer>=appearFrames[i]) sprites[i].draw(g);
    }

    public void run()
    {
        while(!stopRequested)
        {
            repaint();
            serviceRepaints();
            pause(100);
            timer++;
        }
        stopped=true;
    }
    
    protected void hideNotify()
    {
        // A press during the splash skips ahead to the logo, and a later press ends the intro.
        if(timer<0) timer=0;
        else stopRequested=true;
    }
}
