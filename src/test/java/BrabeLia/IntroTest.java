/*
 * Drives the intro: on both the splash and the logo, a first key or tap only skips the lead-in and
 * a second ends the screen, after which the menu follows. It also checks that waitUntilStopped
 * stops a splash run on another thread, and traces SpriteAnimation's motion draw by draw.
 */
package BrabeLia;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import app.anim.LogoScreen;
import app.anim.SplashScreen;
import app.anim.SpriteAnimation;

public class IntroTest
{
    @BeforeClass
    public static void start()
    {
        Phone.start("BrabeLia.jad");
    }

    @Test
    public void firstPressSkipsTheLeadInSecondEndsIt() throws Exception
    {
        SplashScreen splash=(SplashScreen)Phone.waitFor(SplashScreen.class);
        Phone.key(Canvas.KEY_NUM0);
        // The pause gives the splash thread time to stop, had one press been enough.
        Thread.sleep(300);
        assertFalse(splash.stopped);
        Phone.key(Canvas.KEY_NUM0);
        Phone.waitUntil(1000,() -> splash.stopped);

        LogoScreen logo=(LogoScreen)Phone.waitFor(LogoScreen.class);
        // Phone.handled waits until the tap has been processed, so the sleep that follows really
        // tests that the logo keeps running.
        Phone.display().pointerPressed(10,10);
        Phone.handled();
        Thread.sleep(300);
        assertFalse(logo.stopped);
        Phone.display().pointerPressed(10,10);
        Phone.waitUntil(1000,() -> logo.stopped);
        Phone.waitFor(MenuScreen.class);

        // waitUntilStopped, called from another thread, ends a running splash.
        SplashScreen other=new SplashScreen();
        new Thread(other).start();
        other.waitUntilStopped();
        assertTrue(other.stopped);
    }

    @Test
    public void spriteMovesThenBobs() throws Exception
    {
        Image image=Image.createImage(8,8);
        // Two steps of 5 to the left, then y follows the table -1,+2 round and round.
        SpriteAnimation slide=new SpriteAnimation(image,100,50);
        slide.setMotion(-2,0,5,7,new int[]{-1,2});
        // x goes 100-5=95, then 95-5=90 and stays; y holds at 50 for the two moving draws, then
        // 50-1=49, +2=51, -1=50, +2=52.
        int expectX[]={95,90,90,90,90,90},expectY[]={50,50,49,51,50,52};
        int i;
        for(i=0;i<6;++i)
        {
            slide.draw(image.getGraphics());
            assertEquals(expectX[i],slide.posX);
            assertEquals(expectY[i],slide.posY);
        }
        // With no horizontal frames, three drops of 7, then no table: it stays put.
        SpriteAnimation drop=new SpriteAnimation(image,10,-20);
        drop.setMotion(0,3,5,7,null);
        for(i=0;i<6;++i) drop.draw(image.getGraphics());
        // Three drops give -20+7+7+7=1, and the last three draws leave the sprite there.
        assertEquals(10,drop.posX);
        assertEquals(1,drop.posY);
    }
}
