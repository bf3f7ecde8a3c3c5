/*
 * Entry point of the MIDlet. It stores itself in the static instance that getIntProperty and quit
 * rely on. On the first startApp it copies the APP-WIDTH and APP-HEIGHT application properties
 * into MainScreen, then creates that screen and shows it.
 */
package BrabeLia;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MEMIDlet extends MIDlet
{
    public static MEMIDlet instance;
    private MainScreen currentScreen;
    
    public MEMIDlet()
    {
        instance=this;
    }
    public void startApp() 
    {
        // Later calls, such as resuming after a pause, keep the screen that already exists.
        if(currentScreen==null)
        {
            Display display=Display.getDisplay(this);
            try
            {
                int i;
                i=getIntProperty("APP-WIDTH");
                if(i>0) MainScreen.appWidth=i;

                i=getIntProperty("APP-HEIGHT");
                if(i>0) MainScreen.appHeight=i;

                currentScreen=new MainScreen(display);
                display.setCurrent(currentScreen);
            }
            catch(Exception ex){ ex.printStackTrace();}
        }
    }
    public void pauseApp(){}
    public void destroyApp(boolean unconditional){}
    
    protected static int getIntProperty(String key)
    {
        String s=instance.getAppProperty(key);
        // A missing or empty property yields 0, which startApp treats as keeping the default size.
        return (s!=null && s.length()>0)?Integer.parseInt(s):0;
    }
    public static void quit()
    {
        instance.destroyApp(true);
        instance.notifyDestroyed();
        instance=null;
    }
}
