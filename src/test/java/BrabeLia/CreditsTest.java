package BrabeLia;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class CreditsTest
{
    @Test
    public void keyPressQuitsTheMIDletAtTheNextTick() throws Exception
    {
        Phone.mainMenu();
        Phone.key(Canvas.KEY_NUM2);
        Phone.key(Canvas.KEY_NUM5);
        Phone.waitFor(CreditsScreen.class);
        Phone.key(Canvas.KEY_NUM0);
        Phone.waitUntil(1000,() -> MEMIDlet.instance==null);
    }
}
