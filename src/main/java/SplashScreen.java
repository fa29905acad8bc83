import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/*
The SplashScreen is a borderless window, centred on the screen, that shows a picture while the
main frame is built.  dispose() (from JWindow) closes it.
*/

public class SplashScreen extends JWindow
{
    //Structors
    public SplashScreen(String imageFile)
    {
        getContentPane().add(new JLabel(new ImageIcon(imageFile)));
        pack();
        setLocationRelativeTo(null);
    }

    //General Methods
    public void splash()
    {
        setVisible(true);
    }
}
