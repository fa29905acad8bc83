import java.util.ArrayList;

/*
The Mergesorter sorts arrays of Strings. It sorts in 4 supported ways: by size, by D'ni order, by letter order and by roman order (left to right)
A great deal of the words in this class use the word 'value' to mean the 1 character of a word (a letter),
such as MergeSorter.compareItems(String first, String second, int sorttype);

MergeSorter, when constructing on an array, will make an array that is the same length of the passed-in array, and sort it while maintaining corresponding indecies between the original array and the now secondary array. just call the sort() method and the Array if passed in the constructor will now be sorted

*/

public class MergeSorter
{
    //Structors
    //Possible sort types
    public static final int SORT_BY_SIZE=0;
    public static final int SORT_BY_DNI=1;
    public static final int SORT_BY_LETTER=2;
    public static final int SORT_BY_ROMAN=3;

    //Return codes for compareItems()
    private final int FIRST_IS_UPPER=10;
    /**
     * "Upper" means placed earlier. merge takes the second word first only on SECOND_IS_UPPER, so
     * EQUAL_LEVEL keeps the first half's word in front.
     */
    private final int SECOND_IS_UPPER=11;
    private final int EQUAL_LEVEL=12;

    //Sort Order
    public static final String DNI_ORDER="\'.vbtsSjgykKaIfpiEeArmTdDhoOcwuUxl\u00e5zn";
    /**
     * A character's rank is its position in the order string. A character not listed gets indexOf
     * -1 and sorts before every listed one. Upper- and lower-case letters are separate symbols
     * here.
     */
    private final String LETTER_ORDER="\'.\u00e5aAbcdDeEfghiIjkKlmnoUOprsStTxuvwyz";
    
    /**
     * Used after lower-casing both words, so this order ignores case.
     */
    private final String ROMAN_ORDER="\'.\u00e5abcdefghijklmnopqrstuvwxyz";

    /**
     * Fills myOrder with 0..n-1 and sorts a copy of the words, so the ArrayList itself is never
     * reordered. Callers read the result from myOrder, which must be at least as long as the list.
     */
    public MergeSorter(ArrayList myArray, int[] myOrder)
    {
        //make order array while inputting myArray to String[]
        myIndices=myOrder;
        myWords=new String[myArray.size()];
        for (int i=0;i<myArray.size();i++)
        {
            myWords[i]=(String)myArray.get(i);
            myIndices[i]=i;
        }
    }

    /**
     * Both arrays are sorted in place and must be the same length. myOrder must already hold the
     * indices to carry along.
     */
    public MergeSorter(String[] myArray, int[] myOrder)
    {
        myWords=myArray;
        myIndices=myOrder;
    }

    //Recursive function, see inline comments
    public void sort(int sortType)
    {
        //Terminating condition
        if (myWords.length<=1) return; //Sorted, sorted, sorted! by a length of 1 (no sorting required)

        //Split up the array into 2 smaller arrays. null values when created
        String[] firstMyWords=new String[myWords.length/2]; //If the array length is odd, the second half gets the extra word
        // Example: length 5 splits into halves of 2 and 3.
        int[] firstMyIndices=new int[myWords.length/2];
        String[] secondMyWords=new String[myWords.length-firstMyWords.length];
        int[] secondMyIndices=new int[myWords.length-firstMyWords.length];
        System.arraycopy(myWords,0,firstMyWords,0,firstMyWords.length);
        System.arraycopy(myIndices,0,firstMyIndices,0,firstMyIndices.length);
        System.arraycopy(myWords,firstMyWords.length,secondMyWords,0,secondMyWords.length);
        System.arraycopy(myIndices,firstMyIndices.length,secondMyIndices,0,secondMyIndices.length);

        //Recursion, giving each half to its own MergeSorter, then merging the sorted halves
        MergeSorter firstSorter = new MergeSorter(firstMyWords,firstMyIndices);
        MergeSorter secondSorter = new MergeSorter(secondMyWords,secondMyIndices);
        firstSorter.sort(sortType);
        secondSorter.sort(sortType);
        // The halves were sorted in their own copies, and merge writes the result back over
        // myWords and myIndices.
        merge(firstMyWords,secondMyWords,firstMyIndices,secondMyIndices,sortType);
    }

    private void merge(String[] firstMyWords,String[] secondMyWords,int[] firstMyIndices,int[] secondMyIndices,int sortType)
    {
        int myArrayCounter=0;
        int firstCounter=0;
        int secondCounter=0;

        while (firstCounter < firstMyWords.length && secondCounter < secondMyWords.length) //We can continue until only one of these arrays is done
        {
            if (compareItems(firstMyWords[firstCounter],secondMyWords[secondCounter],sortType)==SECOND_IS_UPPER) //If the word from the second half comes first, take it
            {
                myWords[myArrayCounter]=secondMyWords[secondCounter];
                myIndices[myArrayCounter]=secondMyIndices[secondCounter];
                secondCounter++;
            }
            else //Otherwise take the word from the first half (equal words keep their order, so this is stable)
            {
                myWords[myArrayCounter]=firstMyWords[firstCounter];
                myIndices[myArrayCounter]=firstMyIndices[firstCounter];
                firstCounter++;
            }
            myArrayCounter++;
        }

        //Add in and the rest of the array that hadn't been processed yet
        System.arraycopy(firstMyWords,firstCounter,myWords,myArrayCounter,firstMyWords.length-firstCounter); //Take the what's left from firstWord
        // Only one half can have words left, so the other copy has length zero and both may start
        // at myArrayCounter.
        System.arraycopy(secondMyWords,secondCounter,myWords,myArrayCounter,secondMyWords.length-secondCounter); //Take the what's left from secondWord
        System.arraycopy(firstMyIndices,firstCounter,myIndices,myArrayCounter,firstMyIndices.length-firstCounter); //And same thing with the order array
        System.arraycopy(secondMyIndices,secondCounter,myIndices,myArrayCounter,secondMyIndices.length-secondCounter);
    }

    //Compares two words by the given sort type
    private int compareItems(String firstWord,String secondWord,int sortType)
    {
        // Size order puts longer words first. Equal lengths fall through to EQUAL_LEVEL and keep
        // their order.
        if (sortType==SORT_BY_SIZE && firstWord.length()>secondWord.length())
        {
            return FIRST_IS_UPPER;
        }
        else if (sortType==SORT_BY_SIZE && firstWord.length()<secondWord.length())
        {
            return SECOND_IS_UPPER;
        }

        if (sortType==SORT_BY_DNI)
        {
            // Ascending by rank, and a word that is a prefix of the other comes first. Only the
            // first 50 characters are compared, so words agreeing that far count as equal.
            for (int i=0;i<50;i++)
            {
                if (i==firstWord.length())
                    return FIRST_IS_UPPER;
                else if (i==secondWord.length())
                    return SECOND_IS_UPPER;
                else if (DNI_ORDER.indexOf(firstWord.charAt(i))<DNI_ORDER.indexOf(secondWord.charAt(i)))
                    return FIRST_IS_UPPER;
                else if (DNI_ORDER.indexOf(firstWord.charAt(i))>DNI_ORDER.indexOf(secondWord.charAt(i)))
                    return SECOND_IS_UPPER;
            }
        }

        if (sortType==SORT_BY_LETTER)
        {
            for (int i=0;i<50;i++)
            {
                if (i==firstWord.length())
                    return FIRST_IS_UPPER;
                else if (i==secondWord.length())
                    return SECOND_IS_UPPER;
                else if (LETTER_ORDER.indexOf(firstWord.charAt(i))<LETTER_ORDER.indexOf(secondWord.charAt(i)))
                    return FIRST_IS_UPPER;
                else if (LETTER_ORDER.indexOf(firstWord.charAt(i))>LETTER_ORDER.indexOf(secondWord.charAt(i)))
                    return SECOND_IS_UPPER;
            }
        }

        if (sortType==SORT_BY_ROMAN)
        {
            for (int i=0;i<50;i++)
            {
                if (i==firstWord.length())
                    return FIRST_IS_UPPER;
                else if (i==secondWord.length())
                    return SECOND_IS_UPPER;
                else if (ROMAN_ORDER.indexOf(firstWord.toLowerCase().charAt(i))<ROMAN_ORDER.indexOf(secondWord.toLowerCase().charAt(i)))
                    return FIRST_IS_UPPER;
                else if (ROMAN_ORDER.indexOf(firstWord.toLowerCase().charAt(i))>ROMAN_ORDER.indexOf(secondWord.toLowerCase().charAt(i)))
                    return SECOND_IS_UPPER;
            }
        }

        return EQUAL_LEVEL; //It must be equal
    }

    //Fields
    private String[] myWords; //OBJECT PROPERTY: the array we're sorting
    /**
     * myIndices[k] is the original position of the word now in myWords[k].
     */
    private int[] myIndices;

}
