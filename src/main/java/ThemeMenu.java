import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.metal.MetalTheme;
import javax.swing.plaf.metal.OceanTheme;

/*
The ThemeMenu is the "Theme" menu of the main window.  It handles its own items: each one sets its
Metal theme and installs Metal again, and the UISwitchListener then redraws the frame.
*/

public class ThemeMenu extends JMenu implements ActionListener
{
    //Structors
    public ThemeMenu()
    {
        super("Theme");
        addTheme(new DefaultMetalTheme());
        addTheme(new OceanTheme());
    }

    //General Methods
    private void addTheme(MetalTheme theme)
    {
        JMenuItem item = new JMenuItem(theme.getName());
        item.addActionListener(this);
        add(item);
        myItems.add(item);
        myThemes.add(theme);
    }

    public void actionPerformed(ActionEvent e)
    {
        MetalLookAndFeel.setCurrentTheme((MetalTheme)myThemes.get(myItems.indexOf(e.getSource())));
        try
        {
            UIManager.setLookAndFeel(new MetalLookAndFeel());
        }
        catch (Exception ex)
        {
            DniTranslator.showError("ERROR CHANGING THEME",ex);
        }
    }

    //Fields
    /**
     * myItems and myThemes are parallel: item i shows theme i.
     */
    private ArrayList myItems = new ArrayList();
    private ArrayList myThemes = new ArrayList();
}
