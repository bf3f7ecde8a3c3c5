/*
 * Plays chapter 2's first level: it checks the start tile and pixel position, that the animation
 * advances, that moves go one tile at a time and are refused at the field's edges, and that 5
 * returns to the main menu.
 */
package BrabeLia;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelTest
{
    /**
     * Phone.key returns after keyPressed has run, so moving is already set when the wait starts
     * and the wait ends only when the move is done.
     */
    static void move(int keyCode) throws Exception
    {
        Phone.key(keyCode);
        Phone.waitUntil(1000,() -> !LevelData.moving);
    }

    @Test
    public void levelStartsAtItsTileAndMovesOneTileInsideTheField() throws Exception
    {
        Phone.mainMenu();
        // Down highlights chapter 2, the first 5 opens it and the second picks its first level.
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM5);
        Phone.key(Canvas.KEY_NUM5);
        // Chapter 2's first item is level 5, at tile (6,1).
        MainScreen screen=(MainScreen)Phone.waitFor(MainScreen.class);
        assertEquals(5,MainScreen.level);
        assertEquals(6,LevelData.tileX);
        assertEquals(1,LevelData.tileY);
        // Pixels are tiles times 16: tile (6,1) is pixel (96,16).
        assertEquals(96,LevelData.pixelX);
        assertEquals(16,LevelData.pixelY);
        assertNotNull(LevelData.frames[24]);
        int frame=screen.frame;
        Phone.waitUntil(1000,() -> screen.frame!=frame);

        move(Canvas.KEY_NUM2);
        assertEquals(0,LevelData.tileY);
        assertEquals(0,LevelData.pixelY);
        // Off the top edge: refused.
        Phone.key(Canvas.KEY_NUM2);
        assertFalse(LevelData.moving);
        move(Canvas.KEY_NUM6);
        assertEquals(7,LevelData.tileX);
        assertEquals(112,LevelData.pixelX);
        // The last column is (appWidth>>4)-1: a move to its right is refused.
        LevelData.tileX=(MainScreen.appWidth>>4)-1;
        Phone.key(Canvas.KEY_NUM6);
        assertFalse(LevelData.moving);

        Phone.key(Canvas.KEY_NUM5);
        MenuScreen menu=(MenuScreen)Phone.waitFor(MenuScreen.class);
        assertEquals(0,menu.worldIndex);
    }
}
