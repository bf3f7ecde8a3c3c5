/*
 * Test helpers that boot the MIDlet in a headless device and steer it: key and handled send events
 * and wait for the event thread to finish them, waitUntil and waitFor poll for a condition or a
 * screen, and mainMenu and credits walk the intro to a known screen. Every wait fails the test
 * through assertTrue on timeout.
 */
package BrabeLia;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import app.anim.LogoScreen;
import app.anim.SplashScreen;

/**
 * Runs the game in MicroEmulator's headless phone, in this JVM, and presses its keys.
 */
class Phone
{
    static void start(String jad)
    {
        // The system class loader makes the game's classes the tests' own, so the static fields
        // the tests read are the ones the game writes; RMS stays in memory.
        Headless.main(new String[]{"-d","org/microemu/device/large/device.xml","--rms","memory",
            "--appclassloader","system","BrabeLia.MEMIDlet","--propertiesjad",jad});
    }

    static DisplayAccess display()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current()
    {
        return display().getCurrent();
    }

    /**
     * Presses a key and waits until the screen has handled it: the phone's events run in order.
     */
    static void key(int keyCode) throws InterruptedException
    {
        display().keyPressed(keyCode);
        handled();
    }

    static void handled() throws InterruptedException
    {
        // callSerially queues the countdown behind the events already sent, so the latch opens
        // only after they have run; more than a second fails the test.
        CountDownLatch done=new CountDownLatch(1);
        display().getDisplay().callSerially(done::countDown);
        assertTrue(done.await(1,TimeUnit.SECONDS));
    }

    static void waitUntil(long millis,BooleanSupplier done)
    {
        long end=System.currentTimeMillis()+millis;
        while(!done.getAsBoolean())
        {
            // Polls every 20 ms; past the deadline the assertion fails with the message timed out.
            assertTrue("timed out",System.currentTimeMillis()<end);
            try{Thread.sleep(20);}catch(InterruptedException ex){}
        }
    }

    static Displayable waitFor(Class screen)
    {
        // Twelve seconds covers the splash and the logo playing to their end with no key pressed.
        waitUntil(12000,() -> screen.isInstance(current()));
        return current();
    }

    /**
     * Starts the game and skips the splash and the logo with a key that the menu ignores.
     */
    static MenuScreen mainMenu() throws InterruptedException
    {
        start("BrabeLia.jad");
        waitFor(SplashScreen.class);
        // Two presses per intro screen: the first skips its lead-in, the second ends it.
        key(Canvas.KEY_NUM0);
        key(Canvas.KEY_NUM0);
        waitFor(LogoScreen.class);
        key(Canvas.KEY_NUM0);
        key(Canvas.KEY_NUM0);
        return (MenuScreen)waitFor(MenuScreen.class);
    }

    static void credits() throws InterruptedException
    {
        mainMenu();
        // The credits are the main menu's last item: up wraps to it.
        key(Canvas.KEY_NUM2);
        key(Canvas.KEY_NUM5);
        waitFor(CreditsScreen.class);
    }
}
