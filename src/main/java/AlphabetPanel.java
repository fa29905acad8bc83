import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
The AlphabetPanel is the "Alphabet" tab: every letter of the shared Alphabet, drawn in the Dnifont,
beside a field with its transcription.  An edit in a field goes into the Alphabet at once.
*/

public class AlphabetPanel extends JPanel implements DocumentListener
{
    //Structors
    public AlphabetPanel(Alphabet myAlphabet)
    {
        super(new BorderLayout());
        this.myAlphabet=myAlphabet;
        myLetters = new JPanel(new GridLayout(0,8)); //Four letters with their fields a row
        add(new JScrollPane(myLetters),BorderLayout.CENTER);
        showAlphabet();
    }

    //General Methods

    //Builds a letter and a field for each letter of the alphabet, leaving nothing unsaved
    private void showAlphabet()
    {
        myLetters.removeAll();
        myFields = new ArrayList();
        Font dniFont = new Font("Dnifont",Font.PLAIN,48);
        for (int i=0;i<myAlphabet.getSize();i++)
        {
            JLabel letter = new JLabel(myAlphabet.getLetter(i),JLabel.CENTER);
            letter.setFont(dniFont);
            JTextField field = new JTextField(myAlphabet.getTranscripted(myAlphabet.getLetter(i)));
            field.getDocument().addDocumentListener(this);
            myFields.add(field);
            myLetters.add(letter);
            myLetters.add(field);
        }
        myLetters.revalidate();
        myLetters.repaint();
        myChanged=false;
    }

    public void rezero()
    {
        myAlphabet.rezero();
        showAlphabet();
    }

    public void openFile()
    {
        if (myChooser.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
            return;
        try
        {
            myAlphabet.load(myChooser.getSelectedFile().getPath());
            showAlphabet();
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR READING ALPHABET",e);
        }
    }

    public void saveFile()
    {
        if (myChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION)
            return;
        try
        {
            myAlphabet.save(myChooser.getSelectedFile().getPath());
            myChanged=false;
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR WRITING ALPHABET",e);
        }
    }

    /**
     * Asks to save unsaved edits. Returns true when the user cancels, or when Yes did not save.
     */
    public boolean checkForChanges()
    {
        if (!myChanged)
            return false;
        int answer = JOptionPane.showConfirmDialog(this,"Save the changes to the alphabet?");
        if (answer==JOptionPane.YES_OPTION)
            saveFile();
        return answer==JOptionPane.YES_OPTION ? myChanged : answer!=JOptionPane.NO_OPTION;
    }

    //Any edit in any field: copy the fields into the alphabet
    public void insertUpdate(DocumentEvent e)
    {
        for (int i=0;i<myFields.size();i++)
            myAlphabet.setTranscripted(i,((JTextField)myFields.get(i)).getText());
        myChanged=true;
    }

    public void removeUpdate(DocumentEvent e)
    {
        insertUpdate(e);
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    //Fields
    private Alphabet myAlphabet;
    private Container myLetters;
    private ArrayList myFields;
    private boolean myChanged;
    JFileChooser myChooser = new JFileChooser(); //One chooser, so it stays in the last folder
}
