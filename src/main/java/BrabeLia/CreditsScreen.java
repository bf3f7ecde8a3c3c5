/*
 * Scrolls the credits upward on a white canvas until the last line rises above stopY or a key is
 * pressed, then quits the MIDlet. The constructor starts a thread whose run loop moves scrollY up
 * 3 pixels every 100 ms and repaints. paint lays the lines out from scrollY; when it reaches the
 * end it sets the shared static running to -1 with a 3 s exit delay. keyPressed sets running to 0,
 * which ends the loop with no delay.
 */
package BrabeLia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public class CreditsScreen extends Canvas implements Runnable 
{
    // a leading space marks a heading, two leading spaces a long gap before the line
    public static final String credits[]=
    {
        "制作群",
        " 程序 ",
        "张一明",
        "刘二华",
        "杨三丽",
        " 美术 ",
        "黄四方",
        " 设计 ",
        "周五",
        " 技术文档 ",
        "刘二华",
        "周五",
        " 测试 ",
        "吴六平",
        "郑七星",
        "孙八宝",
        " 计划 ",
        "马九",
        " 制作人 ",
        "朱十全",
        "  © Acme Studio, 2003  ",
        "版权所有"
    };
    public static int running=1;
    
    static int exitDelay;
    static int screenWidth,screenHeight,centerX,stopY,scrollY;
    
    public CreditsScreen()
    {
        screenWidth=getWidth();
        screenHeight=getHeight()+30;
        centerX=screenWidth/2;
        stopY=screenHeight/2-28;
        scrollY=50;
        new Thread(this).start();
    }

    protected void paint(Graphics g) 
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0,0,screenWidth,screenHeight);

        g.setColor(0);
        
        final int fontHeight=g.getFont().getHeight();
        int i,n;
        int y=scrollY;
        for(i=0,n=credits.length;i<n;++i)
        {
            y+=fontHeight;
            if(credits[i].charAt(0)==' ')
            {
                // Two leading spaces add half a screen of gap before the line. A single space adds
                // one extra font height above a heading.
                if(credits[i].charAt(1)==' ') y+=screenHeight>>1;
                else y+=fontHeight;
            }
            if(y>-(fontHeight<<1) && y<screenHeight)
                g.drawString(credits[i], centerX, y, Graphics.TOP | Graphics.HCENTER);
            // Only the last line's position decides when scrolling ends.
            if(i==n-1 && y<stopY)
            {
                running=-1;
                exitDelay=3000;
            }
        }
    }
    protected void keyPressed(int keyCode){ running=0;}
    
    public void run()
    {
        // Cleared here so that only an end reached in paint, not a key press, waits before
        // quitting.
        exitDelay=0;
        while(running>0)
        {
            scrollY-=3;
            repaint();
            serviceRepaints();
            try{Thread.sleep(100);}catch(Exception ex){};
        }
        if(exitDelay>0) try{Thread.sleep(exitDelay);}catch(Exception ex){};
        running=0;
        MEMIDlet.quit();
    }
}
