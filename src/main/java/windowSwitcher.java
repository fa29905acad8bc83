import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

/*
The windowSwitcher holds the three tabs of the main window, "Alphabet", "Document Translator" and
"Dictionary", whose panels all share the one Alphabet and DniDictionary handed in.
*/

public class windowSwitcher
{
    //Structors
    public windowSwitcher(Alphabet myAlphabet,DniDictionary myDictionary)
    {
        myAlphabetPanel = new AlphabetPanel(myAlphabet);
        myDniPad = new DniPad(myDictionary);
        myDictionaryPanel = new DictionaryPanel(myDictionary);

        myTabs = new JTabbedPane();
        myTabs.addTab("Alphabet",myAlphabetPanel);
        myTabs.addTab("Document Translator",myDniPad);
        myTabs.addTab("Dictionary",myDictionaryPanel);
        // mainFrame packs itself around this panel, so it asks for the room that mainFrame's
        // bounds leave inside the frame: the screen less an inset at each side and one more for
        // the title and menu bars.
        myTabs.setPreferredSize(new Dimension(
            mainFrame.screenSize.width - 2*mainFrame.INSET,
            mainFrame.screenSize.height - 3*mainFrame.INSET));
    }

    //General Methods
    public JComponent getPanel()
    {
        return myTabs;
    }

    public void changeTab(String title)
    {
        myTabs.setSelectedIndex(myTabs.indexOfTab(title));
    }

    public AlphabetPanel getAlphabetPanel()
    {
        return myAlphabetPanel;
    }

    public DniPad getDniPad()
    {
        return myDniPad;
    }

    public DictionaryPanel getDictionaryPanel()
    {
        return myDictionaryPanel;
    }

    //Fields
    private JTabbedPane myTabs;
    private AlphabetPanel myAlphabetPanel;
    private DniPad myDniPad;
    private DictionaryPanel myDictionaryPanel;
}
