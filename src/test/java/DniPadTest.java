/*
 * Drives a DniPad through its keyboard, font control and file commands, finding components with
 * Fixture and writing dictionary.dnc and document.txt in the working folder. The first text area
 * is the input, and translate and transcribe write into the second. The file test runs Save As,
 * Save, New and Open on one pad in turn, so each step relies on the state the previous one left.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DniPadTest
{
    private static JTextArea area(DniPad pad,int which)
    {
        return (JTextArea)Fixture.find(pad,JTextArea.class).get(which);
    }

    /**
     * Swing cannot show a dialog without a display, so a HeadlessException counts as proof that
     * checkForChanges asked about unsaved text, and a normal return fails the test.
     */
    private static void assertAsks(DniPad pad)
    {
        try
        {
            pad.checkForChanges();
            fail("unsaved text not asked about");
        }
        catch (HeadlessException asked)
        {
        }
    }

    @Test
    public void keysTypeAtTheCaretAndResultsKeepTheLines() throws Exception
    {
        DniPad pad = new DniPad(Fixture.dictionary(new Alphabet()));
        final DniKeyboard keys = (DniKeyboard)Fixture.find(pad,DniKeyboard.class).get(0);
        area(pad,0).setText("re\nsorah  dOn");
        area(pad,0).setCaretPosition(2);
        SwingUtilities.invokeAndWait(new Runnable() //The caret follows typing on the event thread
        {
            public void run()
            {
                int[] unaccented = {6,16,11,2}; //k o r t
                for (int i=0;i<unaccented.length;i++)
                    keys.getButton(unaccented[i],false).doClick();
                keys.getButton(9,true).doClick(); //E
            }
        });
        // The five clicks land at caret 2, between re and the newline, and leave the rest of the
        // text in place.
        assertEquals("rekortE\nsorah  dOn",area(pad,0).getText());

        pad.translate();
        // re, kor and tE are dictionary words, joined by hyphens; sorah becomes peace, the double
        // space becomes one, and dOn, which is not a word, comes out transcribed.
        assertEquals("the-book-plural\npeace doyn",area(pad,1).getText());
        pad.transcribe();
        assertEquals("rekortee\nshorah  doyn",area(pad,1).getText());
    }

    @Test
    public void fontSizeStepsUpDownAndBack() throws Exception
    {
        DniPad pad = new DniPad(Fixture.dictionary(new Alphabet()));
        pad.changeFontSize(1);
        assertEquals(42,area(pad,0).getFont().getSize());
        // Size 0 is not a step but a reset to the starting 36.
        pad.changeFontSize(0);
        assertEquals(36,area(pad,0).getFont().getSize());
        for (int i=0;i<10;i++)
            pad.changeFontSize(-1);
        assertEquals(6,area(pad,0).getFont().getSize());
    }

    @Test
    public void saveGoesThroughSaveAsThenNewAndOpen() throws Exception
    {
        DniPad pad = new DniPad(Fixture.dictionary(new Alphabet()));
        File file = new File("document.txt");
        area(pad,0).setText("sorah");
        assertAsks(pad);
        pad.myChooser = Fixture.choosing(file);
        pad.saveFile();
        pad.myChooser = null; //The next Save needs no chooser
        area(pad,0).append("\nkor");
        // This Save writes the appended line to the file chosen before.
        pad.saveFile();
        assertEquals("sorah\nkor",new String(Files.readAllBytes(file.toPath()),"UTF-8"));
        assertFalse(pad.checkForChanges());

        pad.newFile();
        assertEquals("",area(pad,0).getText());
        pad.myChooser = Fixture.choosing(file);
        pad.openFile();
        assertEquals("sorah\nkor",area(pad,0).getText());
        assertFalse(pad.checkForChanges());
        area(pad,0).append(" tE");
        assertAsks(pad);
    }
}
