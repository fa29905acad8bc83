import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;

/*
The Alphabet maps each letter that the Dnifont draws to its roman transcription.  It starts with the
default table, can be edited letter by letter, and is read from and written to alphabet files: plain
text, one letter a line, the letter and its transcription split by '|' as in dictionary.dnc.
*/

public class Alphabet
{
    //Structors
    public Alphabet()
    {
        rezero();
    }

    //General Methods

    //Goes back to the default table, the letters in MergeSorter's D'ni order
    public void rezero()
    {
        letters = new ArrayList();
        transcriptions = new ArrayList();
        for (int i=0;i<MergeSorter.DNI_ORDER.length();i++)
        {
            letters.add(MergeSorter.DNI_ORDER.substring(i,i+1));
            transcriptions.add(DEFAULT_TRANSCRIPTIONS[i]);
        }
    }

    /**
     * Gives "### not found ###" for a character that is not a letter of this alphabet.
     */
    public String getTranscripted(String oneCharacter)
    {
        int index = letters.indexOf(oneCharacter);
        if (index==-1)
            return "### not found ###";
        return (String)transcriptions.get(index);
    }

    public void setTranscripted(int letterSelection,String data)
    {
        transcriptions.set(letterSelection,data);
    }

    public String getLetter(int letterSelection)
    {
        return (String)letters.get(letterSelection);
    }

    public int getSize()
    {
        return letters.size();
    }

    /**
     * The whole file is read before the table is replaced, so a file that cannot be read leaves
     * the table as it was.
     */
    public void load(String path) throws Exception
    {
        ArrayList newLetters = new ArrayList();
        ArrayList newTranscriptions = new ArrayList();
        try (BufferedReader in = new BufferedReader(new FileReader(path)))
        {
            String line;
            while ((line=in.readLine())!=null)
            {
                //A line without '|' makes substring throw
                newLetters.add(line.substring(0,line.indexOf('|')));
                newTranscriptions.add(line.substring(line.indexOf('|')+1));
            }
        }
        letters=newLetters;
        transcriptions=newTranscriptions;
    }

    public void save(String path) throws Exception
    {
        try (BufferedWriter out = new BufferedWriter(new FileWriter(path)))
        {
            for (int i=0;i<letters.size();i++)
                out.write((String)letters.get(i)+'|'+transcriptions.get(i)+'\n');
        }
    }

    //Fields
    /**
     * The transcriptions of the letters of MergeSorter.DNI_ORDER, in that order.
     */
    private static final String[] DEFAULT_TRANSCRIPTIONS={"\'",".","v","b","t","sh","s","j","g","y","k","kh","a","ah","f","p","i","ee","e","ay","r","m","th","d","dh","h","o","oy","ch","w","u","oo","ts","l","ai","z","n"};

    /**
     * letters and transcriptions are parallel: transcription i belongs to letter i.
     */
    private ArrayList letters;
    private ArrayList transcriptions;
}
