import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JRootPane;
import javax.swing.SwingUtilities;

/*
The UISwitchListener listens to UIManager and, when the look and feel changes (as the theme menu
does), redraws the whole frame of its root pane in the new look.
*/

public class UISwitchListener implements PropertyChangeListener
{
    //Structors
    public UISwitchListener(JRootPane myRootPane)
    {
        this.myRootPane=myRootPane;
    }

    //General Methods
    public void propertyChange(PropertyChangeEvent e)
    {
        if (e.getPropertyName().equals("lookAndFeel"))
            SwingUtilities.updateComponentTreeUI(myRootPane);
    }

    //Fields
    private JRootPane myRootPane;
}
