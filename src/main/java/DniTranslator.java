/*
 * Starts the program: shows a splash screen, switches Swing to the Metal look and feel, builds and
 * shows the main frame, then closes the splash on the event thread. showError is the shared way
 * other classes report failures, as a message dialog over the main frame.
 */
import java.awt.EventQueue;

import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

class DniTranslator
{
    public static void main(String args[]) throws Exception
    {
        //Show the splash screen while the main frame is built
        mySplash = new SplashScreen("splash.jpg");
        mySplash.splash();

        MetalLookAndFeel.setCurrentTheme(new DefaultMetalTheme());
        UIManager.setLookAndFeel("javax.swing.plaf.metal.MetalLookAndFeel");

        dnitranslatorFrame = new mainFrame();
        // Closing the window does nothing by itself, so any exit has to be handled by the frame.
        dnitranslatorFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dnitranslatorFrame.show();
        // Runs after the events already queued by showing the frame, so the splash stays up until
        // then.
        EventQueue.invokeLater(new SplashCloser());
    }

    public static void showError(String error,Exception e)
    {
        //The exception itself is not shown
        String errorText = error+"\n[No information available]";
        // While the frame is still null, JOptionPane centres the dialog on a default frame.
        JOptionPane.showMessageDialog(dnitranslatorFrame,errorText);
    }
    
    public static void showError(String error)
    {
        JOptionPane.showMessageDialog(dnitranslatorFrame,error);
    }

    //Closes the splash screen once the main frame is shown
    private static final class SplashCloser implements Runnable
    {
        public void run()
        {
            mySplash.dispose();
        }
    }

    //Fields
    private static mainFrame dnitranslatorFrame;
    private static SplashScreen mySplash;
}
