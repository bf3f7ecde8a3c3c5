/*
 * Loads the 25 frames /res/am00.png to /res/am24.png into a shared static array when constructed.
 * loadLevel sets the shared tile and pixel position to the start tile listed in positions for
 * MainScreen.level, and it clears the movement fields.
 */
package BrabeLia;

import javax.microedition.lcdui.Image;

public class LevelData
{
    public static final int positions[][]=
    {{4,6},{2,7},{9,9},{12,1},{7,9},{6,1},{2,5},{5,3},{11,4},{8,3},{11,10},{11,9},{4,10},{10,10},{4,10},{3,8},{7,3},{2,9},{6,9},{3,8}};
    
    public static int tileX,tileY,pixelX,pixelY,stepX,stepY,stepCount;
    public static boolean moving;

    public static Image frames[]=new Image[25];
    public static int frameOrder[]={0,1,3,2,5,4,7,6,9,8,11,10,13,12,15,14,16,18,17,20,19,22,21,24,23};

    public LevelData()
    {
        int i,n;
        try
        {
            StringBuffer sb=new StringBuffer("/res/am00.png");
            for(i=0,n=frames.length;i<n;++i)
            {
                // Characters 7 and 8 are the two digits of the file name, so i=13 gives
                // /res/am13.png.
                sb.setCharAt(7, (char)('0'+(i/10)));
                sb.setCharAt(8, (char)('0'+(i%10)));
                frames[i]=Image.createImage(sb.toString());
            }
        }
        catch(Exception ex){ ex.printStackTrace();}
    }
    
    public void loadLevel()
    {
        tileX=positions[MainScreen.level][0];
        tileY=positions[MainScreen.level][1];
        // Tiles are 16 pixels wide, so tile (4,6) starts at pixel (64,96).
        pixelX=tileX<<4;
        pixelY=tileY<<4;
        moving=false;
        stepX=0;
        stepCount=0;
    }
}
