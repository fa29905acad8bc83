/*
 * Builds the tabbed windowSwitcher over one Alphabet and checks that changeTab selects the named
 * tab, and that a letter edited on the Alphabet tab changes both the dictionary table and the
 * DniPad transcription.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.awt.Dimension;

import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

public class WindowSwitcherTest
{
    @Test
    public void menusBringTheirTabAndAllTabsShareOneAlphabet() throws Exception
    {
        mainFrame.screenSize = new Dimension(1024,768); //What mainFrame sets before it builds the tabs
        Alphabet alphabet = new Alphabet();
        // The same Alphabet goes to the switcher and to its dictionary, which is what lets one
        // edit reach every tab.
        windowSwitcher tabs = new windowSwitcher(alphabet,Fixture.dictionary(alphabet));
        JTabbedPane pane = (JTabbedPane)tabs.getPanel();
        tabs.changeTab("Dictionary");
        assertSame(tabs.getDictionaryPanel(),pane.getSelectedComponent());
        tabs.changeTab("Document Translator");
        assertSame(tabs.getDniPad(),pane.getSelectedComponent());

        //The field of 's' on the Alphabet tab, used at once by the other two tabs
        ((JTextField)Fixture.find(tabs.getAlphabetPanel(),JTextField.class).get(5)).setText("sch");
        JTable words = (JTable)Fixture.find(tabs.getDictionaryPanel(),JTable.class).get(0);
        // The table shows the new spelling with no refresh call: sorah now reads schorah.
        assertEquals("schorah",words.getValueAt(3,1));
        ((JTextArea)Fixture.find(tabs.getDniPad(),JTextArea.class).get(0)).setText("sorah");
        tabs.getDniPad().transcribe();
        assertEquals("schorah",((JTextArea)Fixture.find(tabs.getDniPad(),JTextArea.class).get(1)).getText());
    }
}
