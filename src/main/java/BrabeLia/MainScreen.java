/*
 * Runs the game on its own thread: it waits until this canvas is shown, plays the splash while
 * LevelData loads, then the logo, then hands the display to a MenuScreen and ticks every 100 ms
 * while the MIDlet lives. Menu picks arrive in onSelect, keys start one-tile moves through
 * startMove, and tick and paint step and draw the position that LevelData holds in static fields.
 */
package BrabeLia;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import app.anim.LogoScreen;
import app.anim.SplashScreen;
import app.core.menu.LevelSelector;

/**
 * The play field; its thread runs the whole game: splash, logo, menus and the level's ticks.
 */
public class MainScreen extends Canvas implements Runnable, LevelSelector
{
    // 13 x 11 tiles of 16 pixels hold every start tile in LevelData.positions.
    public static int appWidth=208,appHeight=176;
    /**
     * Index into levelNames, set by onSelect just before levelData.loadLevel runs.
     */
    public static int level;

    /**
     * Index 4, the credits title, is the item onSelect turns into a CreditsScreen; indices 0 to 3
     * open chapters.
     */
    static final String mainItems[]={"第一章","第二章","第三章","第四章",CreditsScreen.credits[0]};
    /**
     * Twenty names, five per chapter: chapter c lists indices (c-1)*5 to (c-1)*5+4.
     */
    static final String levelNames[]=
    {
        "第一关","第二关","第三关","第四关","第五关","第六关","第七关","第八关","第九关","第十关",
        "第十一关","第十二关","第十三关","第十四关","第十五关","第十六关","第十七关","第十八关","第十九关","第二十关"
    };

    Display display;
    LevelData levelData;
    MenuScreen menu;
    int frame;

    public MainScreen(Display display)
    {
        this.display=display;
        new Thread(this).start();
    }

    public void run()
    {
        // MEMIDlet shows this screen once the constructor returns; switching before that would let
        // it cover the splash.
        while(!isShown()) SplashScreen.pause(50);
        SplashScreen splash=new SplashScreen();
        display.setCurrent(splash);
        new Thread(splash).start();
        // The 25 frames load while the splash shows.
        levelData=new LevelData();
        while(!splash.stopped) SplashScreen.pause(50);

        LogoScreen logo=new LogoScreen(1);
        display.setCurrent(logo);
        new Thread(logo).start();
        while(!logo.stopped) SplashScreen.pause(50);

        menu=new MenuScreen(40,30,null);
        menu.setListener(this);
        showMainMenu();
        // Ticks only while this canvas is shown, so the level stands still under the menu or the
        // credits; the loop ends once MEMIDlet.instance is null.
        while(MEMIDlet.instance!=null)
        {
            if(isShown()) tick();
            SplashScreen.pause(100);
        }
    }

    void showMainMenu()
    {
        menu.setItems(0,mainItems,0,mainItems.length);
        display.setCurrent(menu);
    }

    public void onSelect(int value)
    {
        // value is selected+worldIndex*1000: picking the first level of chapter 2 sends 2005,
        // which gives world 2 and level 5, while world 0 is the main menu.
        int world=value/1000,item=value%1000;
        if(world>0)
        {
            level=item;
            levelData.loadLevel();
            display.setCurrent(this);
        }
        else if(item==4) display.setCurrent(new CreditsScreen());
        // Chapter item+1 lists levels item*5 to item*5+4.
        else menu.setItems(item+1,levelNames,item*5,5);
    }

    /**
     * Steps the animation, and a started move by stepX/stepY until stepCount runs out.
     */
    void tick()
    {
        // Wraps at the length of frameOrder, the play order, not at the number of loaded frames.
        if(++frame>=LevelData.frameOrder.length) frame=0;
        if(LevelData.moving)
        {
            LevelData.pixelX+=LevelData.stepX;
            LevelData.pixelY+=LevelData.stepY;
            // Four steps of 4 add up to 16 pixels, so pixel>>4 lands on the next tile: 96+16=112
            // gives tile 7.
            if(--LevelData.stepCount==0)
            {
                LevelData.moving=false;
                LevelData.tileX=LevelData.pixelX>>4;
                LevelData.tileY=LevelData.pixelY>>4;
            }
        }
        repaint();
    }

    protected void paint(Graphics g)
    {
        g.setColor(0xFFFFFF);
        g.fillRect(0,0,getWidth(),getHeight());
        // MEMIDlet shows this screen once before the frames are loaded.
        if(levelData!=null) g.drawImage(LevelData.frames[LevelData.frameOrder[frame]],LevelData.pixelX,LevelData.pixelY,Graphics.TOP|Graphics.LEFT);
    }

    protected void keyPressed(int keyCode)
    {
        int action=getGameAction(keyCode);
        // Fire or 5 returns to the menu even during a move; direction keys are ignored until the
        // current move ends.
        if(keyCode==Canvas.KEY_NUM5 || action==FIRE) showMainMenu();
        else if(LevelData.moving) return;
        else if(keyCode==Canvas.KEY_NUM2 || action==UP) startMove(0,-4);
        else if(keyCode==Canvas.KEY_NUM8 || action==DOWN) startMove(0,4);
        else if(keyCode==Canvas.KEY_NUM4 || action==LEFT) startMove(-4,0);
        else if(keyCode==Canvas.KEY_NUM6 || action==RIGHT) startMove(4,0);
    }

    /**
     * Four steps of 4 pixels cross one tile; a move that would leave the field is not started.
     */
    void startMove(int stepX,int stepY)
    {
        // stepX>>2 turns 4 and -4 into one tile either way (-4>>2 is -1); the field is appWidth>>4
        // columns by appHeight>>4 rows, 13 by 11 at the defaults.
        int x=LevelData.tileX+(stepX>>2),y=LevelData.tileY+(stepY>>2);
        if(x<0 || y<0 || x>=appWidth>>4 || y>=appHeight>>4) return;
        LevelData.stepX=stepX;
        LevelData.stepY=stepY;
        LevelData.stepCount=4;
        LevelData.moving=true;
    }
}
