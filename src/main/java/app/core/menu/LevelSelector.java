/*
 * Lets a menu hand the chosen entry to one listener as a single int.
 */
package app.core.menu;

/**
 * Told by a menu which entry was chosen, as selected+worldIndex*1000.
 */
public interface LevelSelector
{
    public void onSelect(int value);
}
