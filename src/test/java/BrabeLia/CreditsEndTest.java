/*
 * Checks that the credits end by themselves: once the last line has scrolled past stopY, running
 * turns -1 and the MIDlet quits about three seconds later.
 */
package BrabeLia;

import static org.junit.Assert.*;

import org.junit.Test;

public class CreditsEndTest
{
    @Test
    public void quitsThreeSecondsAfterTheLastLinePassesStopY() throws Exception
    {
        Phone.credits();
        assertEquals(1,CreditsScreen.running);
        // The credits thread clears exitDelay when it starts: let it scroll once first.
        Phone.waitUntil(1000,() -> CreditsScreen.scrollY<50);
        // Scroll the last line far above stopY.
        CreditsScreen.scrollY=-5000;
        Phone.waitUntil(1000,() -> CreditsScreen.running==-1);
        long passed=System.currentTimeMillis();
        Phone.waitUntil(5000,() -> MEMIDlet.instance==null);
        // 2700 rather than 3000 leaves room for the 20 ms polling of waitUntil.
        assertTrue(System.currentTimeMillis()-passed>2700);
    }
}
