/*
 * Drives AlphabetPanel with no screen, where a caught HeadlessException shows that a dialog was
 * reached. The first test checks that a field edit marks the panel unsaved, that saving clears the
 * mark, that rezero restores the default table, and that opening replaces the table shared with
 * the dictionary. The second test checks that a bad file is reported and the table is kept.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JTextField;

import org.junit.Test;

public class AlphabetPanelTest
{
    private static JTextField field(AlphabetPanel panel,int letter)
    {
        return (JTextField)Fixture.find(panel,JTextField.class).get(letter);
    }

    @Test
    public void saveAsDefaultAndOpenReplaceTheSharedTable() throws Exception
    {
        Alphabet alphabet = new Alphabet();
        DniDictionary dictionary = Fixture.dictionary(alphabet);
        AlphabetPanel panel = new AlphabetPanel(alphabet);
        assertFalse(panel.checkForChanges());
        // Index 5 of DEFAULT_TRANSCRIPTIONS is "sh". setText fires insertUpdate, which copies
        // every field into the alphabet and sets myChanged.
        field(panel,5).setText("sch");
        try
        {
            panel.checkForChanges();
            fail("unsaved edit not asked about");
        }
        catch (HeadlessException asked)
        {
        }
        panel.myChooser = Fixture.choosing(new File("saved.alphabet"));
        panel.saveFile();
        assertFalse(panel.checkForChanges());

        panel.rezero();
        assertEquals("sh",field(panel,5).getText());
        // The dictionary was built on this same Alphabet, so the restored "sh" shows up in its
        // transcriptions at once.
        assertEquals("shorah ?",dictionary.transcribe("sorah ?"));

        panel.openFile();
        assertEquals("sch",field(panel,5).getText());
        assertEquals("ai",alphabet.getTranscripted("\u00e5"));
    }

    @Test
    public void anUnreadableAlphabetIsReportedAndLeavesTheTable() throws Exception
    {
        Alphabet alphabet = new Alphabet();
        AlphabetPanel panel = new AlphabetPanel(alphabet);
        FileWriter out = new FileWriter("not-an-alphabet.txt");
        // The second line has no '|', so substring(0,-1) throws inside load before the table is
        // swapped, and openFile reports it through showError.
        out.write("s|sch\nno bar on this line\n");
        out.close();
        panel.myChooser = Fixture.choosing(new File("not-an-alphabet.txt"));
        try
        {
            panel.openFile();
            fail("not reported");
        }
        catch (HeadlessException reported) //showError's dialog, which a headless run cannot show
        {
        }
        assertEquals("sh",alphabet.getTranscripted("s"));
        // 37 is the length of the default table, so no letter was added or lost.
        assertEquals(37,alphabet.getSize());
    }
}
