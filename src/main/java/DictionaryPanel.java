import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.text.JTextComponent;

/*
The DictionaryPanel is the "Dictionary" tab: every word of the shared DniDictionary in its current
order, with its transcription and short definition, and the six fields of the selected word for
editing.  Edits go into the dictionary at once and are written to dictionary.dnc by Save.
*/

public class DictionaryPanel extends JPanel implements ActionListener, DocumentListener, ListSelectionListener
{
    //Structors
    public DictionaryPanel(final DniDictionary myDictionary)
    {
        super(new BorderLayout());
        this.myDictionary=myDictionary;

        //The rows are read from the dictionary as they are drawn, so they show the current alphabet
        myWords = new AbstractTableModel()
        {
            public int getRowCount()
            {
                return myDictionary.getSize();
            }

            public int getColumnCount()
            {
                return COLUMNS.length;
            }

            public String getColumnName(int column)
            {
                return COLUMNS[column];
            }

            public Object getValueAt(int row,int column)
            {
                if (column==0)
                    return myDictionary.getDni(row);
                if (column==1)
                    return myDictionary.transcribe(myDictionary.getDni(row));
                return myDictionary.getShortDef(row);
            }
        };
        myTable = new JTable(myWords);
        myTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        myTable.setRowHeight(30);
        myTable.getSelectionModel().addListSelectionListener(this);
        myTable.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
        {
            public Component getTableCellRendererComponent(JTable table,Object value,boolean selected,boolean focused,int row,int column)
            {
                Component cell = super.getTableCellRendererComponent(table,value,selected,focused,row,column);
                cell.setFont(DNI_FONT);
                return cell;
            }
        });

        //The sort choices are in the order of MergeSorter's SORT_BY_ constants
        mySort = new JComboBox(new String[] {"Size","D'ni","Letter","Roman"});
        mySort.addActionListener(this);
        myVersion = new JLabel("Dictionary file of "+myDictionary.getVersion());
        JPanel top = new JPanel();
        top.add(myVersion);
        top.add(new JLabel("   Sort by"));
        top.add(mySort);

        myFields = makeFields();
        for (int i=0;i<myFields.length;i++)
            myFields[i].getDocument().addDocumentListener(this);
        JPanel words = new JPanel(new GridLayout(1,2));
        words.add(new JScrollPane(myTable));
        words.add(makeForm(myFields));
        add(top,BorderLayout.NORTH);
        add(words,BorderLayout.CENTER);
    }

    //General Methods

    //The six fields of a word, in the order of LABELS
    private JTextComponent[] makeFields()
    {
        JTextComponent[] fields = {new JTextField(),new JTextField(),new JTextField(),new JTextField(),new JTextArea(4,30),new JTextArea(4,30)};
        fields[0].setFont(DNI_FONT);
        return fields;
    }

    private JPanel makeForm(JTextComponent[] fields)
    {
        JPanel lines = new JPanel(new GridLayout(0,2));
        JPanel areas = new JPanel(new GridLayout(0,1));
        for (int i=0;i<4;i++)
        {
            lines.add(new JLabel(LABELS[i]));
            lines.add(fields[i]);
        }
        for (int i=4;i<6;i++)
        {
            JScrollPane area = new JScrollPane(fields[i]);
            area.setBorder(BorderFactory.createTitledBorder(LABELS[i]));
            areas.add(area);
        }
        JPanel form = new JPanel(new BorderLayout());
        form.add(lines,BorderLayout.NORTH);
        form.add(areas,BorderLayout.CENTER);
        return form;
    }

    //Stores the fields with the setters; an empty D'ni word is not stored, as nothing can split it
    private void store(int row,JTextComponent[] fields)
    {
        if (!fields[0].getText().equals(""))
            myDictionary.setDni(row,fields[0].getText());
        myDictionary.setTransPosition(row,fields[1].getText());
        myDictionary.setPOS(row,fields[2].getText());
        myDictionary.setShortDef(row,fields[3].getText());
        myDictionary.setLongDef(row,fields[4].getText());
        myDictionary.setSources(row,fields[5].getText());
        myWords.fireTableRowsUpdated(row,row);
        myChanged=true;
    }

    public void addWord()
    {
        JTextComponent[] fields = makeFields();
        if (JOptionPane.showConfirmDialog(this,makeForm(fields),"New Word",JOptionPane.OK_CANCEL_OPTION)!=JOptionPane.OK_OPTION)
            return;
        if (fields[0].getText().equals(""))
        {
            DniTranslator.showError("A new word needs its D'ni letters.");
            return;
        }
        myDictionary.addWord(fields[0].getText(),fields[1].getText(),fields[2].getText(),fields[3].getText(),fields[4].getText(),fields[5].getText());
        int row = myDictionary.getSize()-1;
        myWords.fireTableRowsInserted(row,row);
        myChanged=true;
        myTable.setRowSelectionInterval(row,row);
        myTable.scrollRectToVisible(myTable.getCellRect(row,0,true));
    }

    public void delWord()
    {
        int row = myTable.getSelectedRow();
        if (row==-1)
        {
            DniTranslator.showError("No word is selected.");
            return;
        }
        myTable.clearSelection();
        myDictionary.remove(row);
        myWords.fireTableRowsDeleted(row,row);
        myChanged=true;
    }

    public void saveDictionary()
    {
        myDictionary.saveDictionary();
        myVersion.setText("Dictionary file of "+myDictionary.getVersion());
        myChanged=false;
    }

    public void saveAsText()
    {
        if (myChooser.showSaveDialog(this)==JFileChooser.APPROVE_OPTION)
            myDictionary.toText(myChooser.getSelectedFile().getPath());
    }

    /**
     * Asks to save unsaved changes. Returns true when the user cancels.
     */
    public boolean checkForChanges()
    {
        if (!myChanged)
            return false;
        int answer = JOptionPane.showConfirmDialog(this,"Save the changes to the dictionary?");
        if (answer==JOptionPane.YES_OPTION)
            saveDictionary();
        return answer!=JOptionPane.YES_OPTION && answer!=JOptionPane.NO_OPTION;
    }

    //A new sort order: the selection would point at another word, so it is dropped
    public void actionPerformed(ActionEvent e)
    {
        myTable.clearSelection();
        myDictionary.sort(mySort.getSelectedIndex());
        myWords.fireTableDataChanged();
    }

    //A word selected: its fields are shown, and mySelected is -1 while they are filled so nothing is stored
    public void valueChanged(ListSelectionEvent e)
    {
        mySelected=-1;
        int row = myTable.getSelectedRow();
        for (int i=0;i<myFields.length;i++)
            myFields[i].setText("");
        if (row!=-1)
        {
            myFields[0].setText(myDictionary.getDni(row));
            myFields[1].setText(myDictionary.getTransPosition(row));
            myFields[2].setText(myDictionary.getPOS(row));
            myFields[3].setText(myDictionary.getShortDef(row));
            myFields[4].setText(myDictionary.getLongDef(row));
            myFields[5].setText(myDictionary.getSources(row));
        }
        mySelected=row;
    }

    //An edit in a field of the selected word
    public void insertUpdate(DocumentEvent e)
    {
        if (mySelected!=-1)
            store(mySelected,myFields);
    }

    public void removeUpdate(DocumentEvent e)
    {
        insertUpdate(e);
    }

    public void changedUpdate(DocumentEvent e)
    {
    }

    //Fields
    private static final Font DNI_FONT = new Font("Dnifont",Font.PLAIN,24); //Built once, not at every cell drawn
    private static final String[] COLUMNS={"D'ni","Transcription","Definition"};
    private static final String[] LABELS={"D'ni word","Position (p, s or w)","Part of speech","Short definition","Long definition","Sources"};

    private DniDictionary myDictionary;
    private AbstractTableModel myWords;
    private JTable myTable;
    private JComboBox mySort;
    private JLabel myVersion;
    private JTextComponent[] myFields;
    private int mySelected=-1;
    private boolean myChanged;
    JFileChooser myChooser = new JFileChooser(); //One chooser, so it stays in the last folder
}
