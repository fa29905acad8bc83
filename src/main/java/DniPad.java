import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/*
The DniPad is the "Document Translator" tab: a document typed in the Dnifont, from the real keyboard
or the DniKeyboard under it, and beside it a result area in the ordinary font for its transcription
or translation through the shared DniDictionary.
*/

public class DniPad extends JPanel implements ActionListener, DocumentListener
{
    //Structors
    public DniPad(DniDictionary myDictionary)
    {
        super(new BorderLayout());
        this.myDictionary=myDictionary;
        myKeyboard = new DniKeyboard();
        for (int i=0;i<25;i++)
        {
            myKeyboard.getButton(i,false).addActionListener(this);
            myKeyboard.getButton(i,true).addActionListener(this);
        }
        myText = new JTextArea();
        myText.getDocument().addDocumentListener(this);
        changeFontSize(0);
        myResult = new JTextArea();
        myResult.setFont(myKeyboard.getFont());
        myResult.setEditable(false);

        JPanel texts = new JPanel(new GridLayout(1,2));
        texts.add(new JScrollPane(myText));
        texts.add(new JScrollPane(myResult));
        add(texts,BorderLayout.CENTER);
        add(myKeyboard,BorderLayout.SOUTH);
    }

    //General Methods

    //A key of the DniKeyboard puts its letter into the text at the caret
    public void actionPerformed(ActionEvent e)
    {
        myText.replaceSelection(((JButton)e.getSource()).getText());
        myText.requestFocusInWindow();
    }

    public void newFile()
    {
        if (checkForChanges())
            return;
        myText.setText("");
        myFile=null;
        myChanged=false;
    }

    public void openFile()
    {
        if (checkForChanges() || myChooser.showOpenDialog(this)!=JFileChooser.APPROVE_OPTION)
            return;
        try (FileReader in = new FileReader(myChooser.getSelectedFile()))
        {
            myText.read(in,null); //read() puts in a new document, so it is listened to again
            myText.getDocument().addDocumentListener(this);
            myFile=myChooser.getSelectedFile();
            myChanged=false;
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR READING DOCUMENT",e);
        }
    }

    //A document with no file yet goes through Save As
    public void saveFile()
    {
        if (myFile==null)
        {
            saveFileAs();
            return;
        }
        try (FileWriter out = new FileWriter(myFile))
        {
            myText.write(out);
            out.close(); //Closed before the document counts as saved
            myChanged=false;
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR WRITING DOCUMENT",e);
        }
    }

    public void saveFileAs()
    {
        if (myChooser.showSaveDialog(this)!=JFileChooser.APPROVE_OPTION)
            return;
        myFile=myChooser.getSelectedFile();
        saveFile();
    }

    public void transcribe()
    {
        myResult.setText(myDictionary.transcribe(myText.getText()));
    }

    //Each word, split at white space, is translated on its own; lines stay lines
    public void translate()
    {
        String translation = "";
        String[] lines = myText.getText().split("\n",-1);
        for (int i=0;i<lines.length;i++)
        {
            StringTokenizer words = new StringTokenizer(lines[i]);
            while (words.hasMoreTokens())
            {
                translation+=myDictionary.translate(words.nextToken());
                if (words.hasMoreTokens())
                    translation+=" ";
            }
            if (i<lines.length-1)
                translation+="\n";
        }
        myResult.setText(translation);
    }

    /**
     * 1 is a step up, -1 a step down, and 0 the starting size. The size never goes below a step.
     */
    public void changeFontSize(int step)
    {
        if (step==0)
            myFontSize=DEFAULT_FONT_SIZE;
        else
            myFontSize=Math.max(FONT_STEP,myFontSize+step*FONT_STEP);
        myText.setFont(new Font("Dnifont",Font.PLAIN,myFontSize));
    }

    /**
     * Asks to save unsaved changes. Returns true when the user cancels, or when Yes did not save.
     */
    public boolean checkForChanges()
    {
        if (!myChanged)
            return false;
        int answer = JOptionPane.showConfirmDialog(this,"Save the changes to the document?");
        if (answer==JOptionPane.YES_OPTION)
            saveFile();
        return answer==JOptionPane.YES_OPTION ? myChanged : answer!=JOptionPane.NO_OPTION;
    }

    //Any change to the text leaves the document unsaved
    public void insertUpdate(DocumentEvent e)
    {
        myChanged=true;
    }

    public void removeUpdate(DocumentEvent e)
    {
        myChanged=true;
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    //Fields
    private static final int DEFAULT_FONT_SIZE=36;
    private static final int FONT_STEP=6;

    private DniDictionary myDictionary;
    private DniKeyboard myKeyboard;
    private JTextArea myText;
    private JTextArea myResult;
    private File myFile;
    private int myFontSize;
    private boolean myChanged;
    JFileChooser myChooser = new JFileChooser(); //One chooser, so it stays in the last folder
}
