/*
 * Starts from the packaged JAD and checks that its 240 by 256 size reaches MainScreen, that a
 * pause and resume leave the splash showing, and that the intro alone leads to the main menu.
 */
package BrabeLia;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;

import app.anim.LogoScreen;
import app.anim.SplashScreen;

public class StartTest
{
    @Test
    public void jadSizeReachesMainScreenAndTheIntroLeadsToTheMenu() throws Exception
    {
        Phone.start("BrabeLia.jad");
        assertEquals(240,MainScreen.appWidth);
        assertEquals(256,MainScreen.appHeight);
        Displayable splash=Phone.waitFor(SplashScreen.class);
        // A resume keeps the screen: no second MainScreen takes over the display.
        MEMIDlet.instance.pauseApp();
        MEMIDlet.instance.startApp();
        // Lets any display change queued by startApp run before the current screen is checked.
        Phone.handled();
        assertSame(splash,Phone.current());
        // With no key pressed, the splash and the logo end by themselves.
        Phone.waitFor(LogoScreen.class);
        MenuScreen menu=(MenuScreen)Phone.waitFor(MenuScreen.class);
        assertEquals(0,menu.worldIndex);
        assertSame(MainScreen.mainItems,menu.items);
    }
}
