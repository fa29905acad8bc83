/*
 * Checks that ThemeMenu items switch the Metal theme, and that a UISwitchListener registered on
 * UIManager restyles an existing root pane, as seen through a button's background.
 */
import static org.junit.Assert.assertEquals;

import javax.swing.JButton;
import javax.swing.JRootPane;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.OceanTheme;

import org.junit.Test;

public class ThemeMenuTest
{
    @Test
    public void eachThemeItemRedrawsTheFrameInItsTheme() throws Exception
    {
        JRootPane frame = new JRootPane(); //What mainFrame hands its UISwitchListener
        JButton key = new JButton("kor");
        frame.getContentPane().add(key);
        UIManager.addPropertyChangeListener(new UISwitchListener(frame));
        ThemeMenu menu = new ThemeMenu();

        // Item 0 gives the default Metal theme and item 1 gives Ocean; matching a fresh theme's
        // control colour shows that the button was redrawn.
        menu.getItem(0).doClick();
        assertEquals(new DefaultMetalTheme().getControl(),key.getBackground());
        menu.getItem(1).doClick();
        assertEquals(new OceanTheme().getControl(),key.getBackground());
    }
}
