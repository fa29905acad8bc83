import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

/*
The Dictionary Object read from the dictionary.dnc and has the dictionary in an easy to use object.
It reads immediatly upon construction and is ready for immediate use.  The dictionary file is matched up
with various arrays required for the translation and writes itself in the same format out to dictionary.dnc
but also in readable text form.
*/

public class DniDictionary
{
    //Structors
    public DniDictionary(Alphabet myAlphabet)
    {
        this.myAlphabet=myAlphabet;
        // The file is read here, so a new dictionary is already filled. A read failure is reported
        // through DniTranslator.showError, and the records read before the failing line stay
        // loaded.
        this.load();
    }

    //General Methods
    public void load()
    {
        try (BufferedReader in = new BufferedReader(new FileReader("dictionary.dnc")))
        {
            StringTokenizer mySplitter;
            String line;

            //Get the Header
            line=in.readLine();
            // An empty file leaves line null, and an empty line makes charAt(0) throw. Either one
            // ends loading at that point.
            do
            {
				// A line starting with '#' is the version header written by saveDictionary. If
				// several appear, the last one wins.
				if (line.charAt(0)=='#')
				{
					version=line.substring(1);
                }
                else
                {
					// Each record has six '|'-separated fields in this order. StringTokenizer
					// skips empty fields, so an empty field shifts the later ones left and the
					// line has too few. This is why the setters store " " instead of "".
					mySplitter = new StringTokenizer(line,"|");
					// A short line is refused before any list grows, so the records read before
					// it stay aligned.
					if (mySplitter.countTokens()<6)
						throw new Exception("A record needs six fields: "+line);

					dniWords.add(mySplitter.nextToken()); //D'ni
					transPosition.add(mySplitter.nextToken()); //Transliterated part of speech
					partOfSpeech.add(mySplitter.nextToken()); //Part of speech
					shortDef.add(mySplitter.nextToken()); //Short definition
					// '}' stands for a line break, because a real newline would end the record.
					// saveDictionary does the reverse mapping.
					longDef.add(mySplitter.nextToken().replace('}','\n')); //Long definition
					sources.add(mySplitter.nextToken().replace('}','\n')); //Sources
				}
                line=in.readLine();
            }
            while (line!=null);

            in.close();

            //Go over dniWords and replace the old 'q' with å

            for (int i=0;i<dniWords.size();i++)
            {
                // Only the D'ni words are rewritten. After a save, the file itself holds å.
                dniWords.set(i,((String)dniWords.get(i)).replace('q','\u00e5'));
            }
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR READING DICTIONARY",e);
        }
    }

    public int indexOf(String dniWord)
    {
        // Exact, case-sensitive match. It gives the first entry when a word is listed twice, and
        // -1 when the word is absent.
        return dniWords.indexOf(dniWord);
    }

    /**
     * Returns the candidate with the lowest weight, and on a tie the earliest one wins. Weight
     * counts the characters left to plain transcription, so a reading made wholly of dictionary
     * words weighs 0. Example: if "ts" is listed and "j" is not, "tsj" gives the definition of
     * "ts" joined to the transcription of "j", weighing 1, against the plain transcription
     * weighing 3.
     */
    public String translate(String dniWord)
    {
        try
        {

        ArrayList possibleTrs = possibleTranslations(dniWord);
        int lowestWeight=-1;
        int whichIndex=-1;
        for (int i=0;i<possibleTrs.size();i++)
        {
            if (lowestWeight==-1 || lowestWeight>((WeightedWord)possibleTrs.get(i)).getWeight())
            {
                lowestWeight=((WeightedWord)possibleTrs.get(i)).getWeight();
                whichIndex=i;
            }
        }

        // possibleTranslations always adds the plain transcription, so whichIndex is set whenever
        // no exception occurs.
        return ((WeightedWord)possibleTrs.get(whichIndex)).getWord();
        }
        catch (Exception e)
        {
            DniTranslator.showError("Translation Error",e);
        }
        // Reached only after an exception has been reported.
        return "error";
    }

    /**
     * Gives every reading of dniWord. A listed whole word returns only its definition, with weight
     * 0. Otherwise it returns each split into a listed word at either end plus the readings of the
     * rest, and finally the plain transcription. Every split is tried with no caching, so the work
     * grows quickly with word length.
     */
    private ArrayList possibleTranslations(String dniWord)
    {
        ArrayList possibleTrs = new ArrayList();

        if (dniWords.indexOf(dniWord)!=-1) //If it's already a whole word in the dictionary
        {
            possibleTrs.add(new WeightedWord((String)shortDef.get(dniWords.indexOf(dniWord)),0));
            return possibleTrs;
        }

        int dniWordLength=dniWord.length();
        String testThisWord;
        for (int i=0;i<dniWords.size();i++) //For each word in the dictionary, see how it fits into dniWord from left to right
        {
            testThisWord = (String)dniWords.get(i);
            int testThisWordLength = testThisWord.length();
            String testDef=(String)shortDef.get(i); //Retrieve the definitions of the D'ni words for possibleTrs
            // The strict < keeps restDniWord non-empty and shorter than dniWord, which is what
            // ends the recursion.
            if (testThisWordLength < dniWordLength && dniWord.substring(0,testThisWordLength).equals(testThisWord)) //Test for the word on the left side
            {
                String restDniWord = dniWord.substring(testThisWordLength);
                if (transPosition.get(i).equals("s")) //If it's a suffix, its definition goes after the translations of the rest, joined with a hyphen
                {
                    ArrayList restTranslations = possibleTranslations(restDniWord);
                    for (int j=0;j<restTranslations.size();j++)
                    {
                        possibleTrs.add(new WeightedWord(((WeightedWord)restTranslations.get(j)).getWord()+"-"+testDef,((WeightedWord)restTranslations.get(j)).getWeight()));
                    }
                }
                else //Otherwise its definition goes before the translations of the rest, joined with a hyphen
                {
                    ArrayList restTranslations = possibleTranslations(restDniWord);
                    for (int j=0;j<restTranslations.size();j++)
                    {
                        possibleTrs.add(new WeightedWord(testDef+"-"+((WeightedWord)restTranslations.get(j)).getWord(),((WeightedWord)restTranslations.get(j)).getWeight()));
                    }
                }
            }
        }
        for (int i=0;i<dniWords.size();i++) //For each word in the dictionary, see how it fits into dniWord from right to left
        {
            testThisWord = (String)dniWords.get(i);
            int testThisWordLength = testThisWord.length();
            String testDef=(String)shortDef.get(i); //Retrieve the definitions of the D'ni words for possibleTrs
            if (testThisWordLength < dniWordLength && dniWord.substring(dniWordLength - testThisWordLength).equals(testThisWord)) //Test for the word on the right side
            {
                String restDniWord = dniWord.substring(0,dniWordLength - testThisWordLength);
                // The matched side does not decide the English order, transPosition does. A split
                // found by both loops yields the same candidate twice, and translate only keeps
                // the lightest.
                if (transPosition.get(i).equals("p")) //If it's a prefix, its definition goes before the translations of the rest, joined with a hyphen
                {
                   ArrayList restTranslations = possibleTranslations(restDniWord);
                    for (int j=0;j<restTranslations.size();j++)
                    {
                        possibleTrs.add(new WeightedWord(testDef+"-"+((WeightedWord)restTranslations.get(j)).getWord(),((WeightedWord)restTranslations.get(j)).getWeight()));
                    }
                }
                else //Otherwise its definition goes after the translations of the rest, joined with a hyphen
                {
                    ArrayList restTranslations = possibleTranslations(restDniWord);
                    for (int j=0;j<restTranslations.size();j++)
                    {
                        possibleTrs.add(new WeightedWord(((WeightedWord)restTranslations.get(j)).getWord()+"-"+testDef,((WeightedWord)restTranslations.get(j)).getWeight()));
                    }
                }
            }
        }

        // Any reading that covers at least one character from the dictionary weighs less than
        // this.
        possibleTrs.add(new WeightedWord(transcribe(dniWord),dniWord.length())); //The plain transcription is always a candidate, weighted by its length

        return possibleTrs;
    }


    /**
     * Maps one character at a time through myAlphabet. A character it does not know, answered with
     * "### not found ###", is copied unchanged. An empty string gives "".
     */
    public String transcribe(String uglyDNI)
    {
        String prettyDNI = "";
        for (int i=0;i<uglyDNI.length();i++)
        {
            String childChar = myAlphabet.getTranscripted(uglyDNI.substring(i,i+1));
            if (childChar.equals("### not found ###"))
                childChar=uglyDNI.substring(i,i+1);
            prettyDNI+=childChar;
        }
        return prettyDNI;
    }

    public String getDni(int dniSelection)
    {
        return (String)dniWords.get(dniSelection);
    }

    public void setDni(int dniSelection,String data)
    {
        dniWords.set(dniSelection,data);
    }

    public String getTransPosition(int posSelection)
    {
        return (String)transPosition.get(posSelection);
    }

    public void setTransPosition(int posSelection,String data)
    {
		// Same reason as in setShortDef.
		if (data==null || data.equals(""))
			data=" ";
        transPosition.set(posSelection,data);
    }

    public String getPOS(int posSelection)
    {
        return (String)partOfSpeech.get(posSelection);
    }

    public void setPOS(int posSelection,String data)
    {
		// Same reason as in setShortDef.
		if (data==null || data.equals(""))
			data=" ";
        partOfSpeech.set(posSelection,data);
    }


    public String getShortDef(int shortSelection)
    {
        return (String)shortDef.get(shortSelection);
    }

    public void setShortDef(int shortSelection,String data)
    {
		// An empty field would be dropped by StringTokenizer in load(), shifting this record's
		// fields on the next load.
		if (data==null || data.equals("")) //If data is null or empty, substitute a single space for "no definition"
			data=" ";
        shortDef.set(shortSelection,data);
    }

    public String getLongDef(int longSelection)
    {
        return (String)longDef.get(longSelection);
    }

    public void setLongDef(int longSelection,String data)
    {
		// Same reason as in setShortDef.
		if (data==null || data.equals("")) //If data is null or empty, substitute a single space for "no definition"
			data=" ";
	
        longDef.set(longSelection,data);
    }

    public String getSources(int sourceSelection)
    {
        return (String)sources.get(sourceSelection);
    }

    public void setSources(int sourceSelection,String data)
    {
		// Same reason as in setShortDef.
		if (data==null || data.equals("")) //If data is null or empty, substitute a single space for "no definition"
			data=" ";
	
        sources.set(sourceSelection,data);
    }

    public int getSize()
    {
        return dniWords.size();
    }

    public void saveDictionary()
    {
        try (BufferedWriter out = new BufferedWriter(new FileWriter("dictionary.dnc")))
        {
            // Each save stamps a fresh "#<day> <month name> <year>" header, which load()
            // recognises by its '#'.
            out.write(todayDate()+'\n');
			version=todayDate().substring(1);

            // Fields must not contain '|'. Line breaks are kept only in long definitions and
            // sources, written as '}'.
            for (int i=0;i<dniWords.size();i++)
                out.write((String)dniWords.get(i)+'|'+transPosition.get(i)+'|'+partOfSpeech.get(i)+'|'+shortDef.get(i)+'|'+((String)longDef.get(i)).replace('\n','}')+'|'+((String)sources.get(i)).replace('\n','}')+'\n');

            out.flush();
            out.close();
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR WRITING DICTIONARY",e);
        }
    }

    /**
     * Keeps the leading '#', unlike the string stored in version. Calendar.MONTH is zero-based, so
     * it is matched against the Calendar constants rather than used as a number.
     */
    public static String todayDate()
    {
        Calendar myCal = new GregorianCalendar();
        myCal.setTime(new Date());
        String myStamp = "#"+myCal.get(Calendar.DATE)+" "; //same as myCal.get(Calendar.DAY_OF_MONTH)
        if (myCal.get(Calendar.MONTH)==Calendar.JANUARY)
            myStamp+="January";
        if (myCal.get(Calendar.MONTH)==Calendar.FEBRUARY)
            myStamp+="February";
        if (myCal.get(Calendar.MONTH)==Calendar.MARCH)
            myStamp+="March";
        if (myCal.get(Calendar.MONTH)==Calendar.APRIL)
            myStamp+="April";
        if (myCal.get(Calendar.MONTH)==Calendar.MAY)
            myStamp+="May";
        if (myCal.get(Calendar.MONTH)==Calendar.JUNE)
            myStamp+="June";
        if (myCal.get(Calendar.MONTH)==Calendar.JULY)
            myStamp+="July";
        if (myCal.get(Calendar.MONTH)==Calendar.AUGUST)
            myStamp+="August";
        if (myCal.get(Calendar.MONTH)==Calendar.SEPTEMBER)
            myStamp+="September";
        if (myCal.get(Calendar.MONTH)==Calendar.OCTOBER)
            myStamp+="October";
        if (myCal.get(Calendar.MONTH)==Calendar.NOVEMBER)
            myStamp+="November";
        if (myCal.get(Calendar.MONTH)==Calendar.DECEMBER)
            myStamp+="December";
        myStamp += " ";
        myStamp += myCal.get(Calendar.YEAR);
        return myStamp;
    }

    /**
     * sortType is one of the MergeSorter.SORT_BY_* constants. order[k] ends up holding the old
     * index of the record now at k. Every list is rebuilt from it, so the fields of a record stay
     * together.
     */
    public void sort(int sortType)
    {
        //Get an order array, tell the mergesorter to order that by the class variable we want to order by,
        //then re-order all of our arrays with respect to the new order of *this* array
        int[] order = new int[dniWords.size()];
        // MergeSorter sorts its own copy of the words, so dniWords is unchanged until reAssign
        // below.
        new MergeSorter(dniWords,order).sort(sortType);
        dniWords = reAssign(dniWords,order);
        transPosition = reAssign(transPosition,order);
        partOfSpeech = reAssign(partOfSpeech,order);
        shortDef = reAssign(shortDef,order);
        longDef = reAssign(longDef,order);
        sources = reAssign(sources,order);
    }

    /**
     * Builds a new list of the old values in the given order.
     */
    private ArrayList reAssign(ArrayList oldValues, int[] order)
    {
        ArrayList newValues = new ArrayList();
        for (int i=0;i<order.length;i++)
        {
            newValues.add(oldValues.get(order[i]));
        }
        return newValues;
    }

	public String getVersion()
	{
		return version;
	}

	/**
	 * Appends one record to the end of all six lists, keeping them the same length.
	 */
	public void addWord(String dniWord, String trPartOfSpeech, String partOfSpeech, String shortDef, String longDef, String sources)
	{
        dniWords.add(dniWord);
        transPosition.add(trPartOfSpeech);
        this.partOfSpeech.add(partOfSpeech);
        this.shortDef.add(shortDef);
        this.longDef.add(longDef);
        this.sources.add(sources);
        // Stored again through the setters, which keep an empty field in its place in the file.
        int added=dniWords.size()-1;
        setTransPosition(added,trPartOfSpeech);
        setPOS(added,partOfSpeech);
        setShortDef(added,shortDef);
        setLongDef(added,longDef);
        setSources(added,sources);
	}
	
	/**
	 * Removes the same position from all six lists so records stay aligned. An out-of-range index
	 * throws on the first list, before any list is changed.
	 */
	public void remove(int index)
	{
		dniWords.remove(index);
		transPosition.remove(index);
		partOfSpeech.remove(index);
		shortDef.remove(index);
		longDef.remove(index);
		sources.remove(index);
	}
	
	/**
	 * Writes a readable listing, one transcribed word per line. The header names the version of
	 * the last loaded or saved file.
	 */
	public void toText(String path)
	{
		try (BufferedWriter out = new BufferedWriter(new FileWriter(path)))
		{
            out.write("D'ni Dictionary"+'\n');
            out.write("Generated "+todayDate().substring(1)+'\n');
			out.write("by The D'ni Linguist's Notebook v0.95b"+'\n');
			out.write("using the "+version+" dictionary file"+'\n'+'\n');
			
            for (int i=0;i<dniWords.size();i++)
			{
                out.write(transcribe((String)dniWords.get(i))+" ["+partOfSpeech.get(i)+"] "+shortDef.get(i)+'\n');
			}
			
            out.flush();
            out.close();
        }
        catch (Exception e)
        {
            DniTranslator.showError("ERROR WRITING DICTIONARY TEXT",e);
        }
	}
	
    //Fields
    private ArrayList dniWords = new ArrayList();
    /**
     * dniWords and these five lists are parallel: entry i of each belongs to the same word, so
     * every change must touch all of them at the same index.
     */
    private ArrayList transPosition = new ArrayList();
    private ArrayList partOfSpeech = new ArrayList();
    private ArrayList shortDef = new ArrayList();
    private ArrayList longDef = new ArrayList();
    private ArrayList sources = new ArrayList();

    private Alphabet myAlphabet;
	
	/**
	 * Set by load() from the '#' line and by saveDictionary(), always without the '#'.
	 */
	private String version;
}
