/*
 * Checks that any key during the credits makes the MIDlet quit, seen as MEMIDlet.instance turning
 * null.
 */
package BrabeLia;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class CreditsTest
{
    @Test
    public void keyPressQuitsTheMIDletAtTheNextTick() throws Exception
    {
        Phone.credits();
        Phone.key(Canvas.KEY_NUM0);
        Phone.waitUntil(1000,() -> MEMIDlet.instance==null);
    }
}
