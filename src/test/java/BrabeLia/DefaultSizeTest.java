/*
 * Starts the game from a JAD whose APP-WIDTH is blank and APP-HEIGHT is 0, and checks that both
 * keep the 208 by 176 defaults and that an absent property reads as 0.
 */
package BrabeLia;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import app.anim.SplashScreen;

public class DefaultSizeTest
{
    @Test
    public void emptyOrNonPositiveSizesKeepTheDefaults() throws Exception
    {
        File jad=File.createTempFile("defaults",".jad");
        jad.deleteOnExit();
        FileWriter w=new FileWriter(jad);
        w.write("APP-WIDTH: \nAPP-HEIGHT: 0\n");
        w.close();
        Phone.start(jad.getPath());
        assertEquals(0,MEMIDlet.getIntProperty("APP-MISSING"));
        assertEquals(208,MainScreen.appWidth);
        assertEquals(176,MainScreen.appHeight);
        // The screen is still built and starts the splash.
        Phone.waitFor(SplashScreen.class);
    }
}
