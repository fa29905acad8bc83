/*
 * Works DictionaryPanel through the components it holds, found by type, together with the
 * DniDictionary behind it. The first test covers sorting, live field edits, deleting, saving to
 * dictionary.dnc and writing a text copy. The second test checks that empty fields survive a save
 * and reread without shifting later records. It also checks that a short record is reported while
 * the loaded words are kept.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class DictionaryPanelTest
{
    @Test
    public void sortEditDeleteSaveAndSaveAsText() throws Exception
    {
        DniDictionary dictionary = Fixture.dictionary(new Alphabet());
        DictionaryPanel panel = new DictionaryPanel(dictionary);
        JTable words = (JTable)Fixture.find(panel,JTable.class).get(0);
        JTextField dni = (JTextField)Fixture.find(panel,JTextField.class).get(0);
        JTextField shortDef = (JTextField)Fixture.find(panel,JTextField.class).get(3);

        ((JComboBox)Fixture.find(panel,JComboBox.class).get(0)).setSelectedIndex(MergeSorter.SORT_BY_DNI);
        assertEquals("tE",words.getValueAt(0,0));
        assertEquals("sorah",words.getValueAt(1,0));
        // Column 1 is the transcription of column 0, so "s" shows as "sh".
        assertEquals("shorah",words.getValueAt(1,1));

        words.setRowSelectionInterval(1,1);
        assertEquals("sorah",dni.getText());
        // The document listener runs store, which writes all six fields into row 1 and fires a row
        // update, so both translate and the table see "calm".
        shortDef.setText("calm");
        assertEquals("calm",dictionary.translate("sorah"));
        assertEquals("calm",words.getValueAt(1,2));
        shortDef.setText("");
        // The test expects an empty short definition to be held as a single space.
        assertEquals(" ",dictionary.getShortDef(1));
        // store skips setDni while field 0 is empty, so the word keeps its letters.
        dni.setText(""); //An empty word is never stored
        assertEquals("sorah",dictionary.getDni(1));
        try
        {
            panel.checkForChanges();
            fail("unsaved edit not asked about");
        }
        catch (HeadlessException asked)
        {
        }

        // Row 1 is still selected. delWord clears the selection first, so valueChanged blanks the
        // fields with mySelected at -1 and stores nothing.
        panel.delWord();
        assertEquals(-1,dictionary.indexOf("sorah"));
        try
        {
            // The selection is now clear, so the row is -1 and showError's dialog throws.
            panel.delWord();
            fail("no selection not reported");
        }
        catch (HeadlessException reported)
        {
        }
        assertEquals(3,dictionary.getSize());

        panel.saveDictionary();
        assertFalse(panel.checkForChanges());
        DniDictionary reread = new DniDictionary(new Alphabet());
        assertEquals(3,reread.getSize());
        // The version read back is todayDate without its first character.
        assertEquals(DniDictionary.todayDate().substring(1),reread.getVersion());

        File text = new File("dictionary.txt");
        panel.myChooser = Fixture.choosing(text);
        panel.saveAsText();
        // The expected line has the form word, part of speech in brackets, then short definition.
        assertTrue(new String(Files.readAllBytes(text.toPath()),"UTF-8").contains("\nkor [noun] book\n"));
    }

    @Test
    public void emptyOrMissingFieldsKeepTheRecordsAligned() throws Exception
    {
        DniDictionary dictionary = Fixture.dictionary(new Alphabet());
        // A word with five empty fields is saved and reread. It must come back last with " " for
        // its sources, with no field moved into the next record.
        dictionary.addWord("ta","","","","","");
        dictionary.saveDictionary();
        DniDictionary reread = new DniDictionary(new Alphabet());
        assertEquals(5,reread.getSize());
        assertEquals("ta",reread.getDni(4));
        assertEquals(" ",reread.getSources(4));

        FileWriter out = new FileWriter("dictionary.dnc");
        out.write("ta|w|noun\n");
        out.close();
        try
        {
            reread.load();
            fail("short record not reported");
        }
        catch (HeadlessException reported)
        {
        }
        assertEquals(5,reread.getSize());
        // After the failed load the five words must still sort without error.
        reread.sort(MergeSorter.SORT_BY_DNI);
    }
}
