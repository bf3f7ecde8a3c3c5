/*
 * Checks that the main menu's highlight wraps both ways and that fire on a chapter replaces the
 * items with that chapter's five levels, whose highlight wraps as well.
 */
package BrabeLia;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest
{
    @Test
    public void highlightWrapsAndFireOpensTheChapter() throws Exception
    {
        MenuScreen menu=Phone.mainMenu();
        assertEquals(0,menu.selected);
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(4,menu.selected);
        Phone.key(Canvas.KEY_NUM8);
        assertEquals(0,menu.selected);
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM8);
        Phone.key(Canvas.KEY_NUM5);
        // Chapter 3 lists levels 11 to 15 (indices 10 to 14).
        assertEquals(3,menu.worldIndex);
        assertEquals(10,menu.selected);
        // lastItem is the first index plus the count minus one: 10+5-1=14.
        assertEquals(14,menu.lastItem);
        assertSame(MainScreen.levelNames,menu.items);
        Phone.key(Canvas.KEY_NUM2);
        assertEquals(14,menu.selected);
    }
}
