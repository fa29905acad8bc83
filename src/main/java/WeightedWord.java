/*
A WeightedWord is one possible translation of a D'ni word together with its weight, the number of
characters in it that were left to plain transcription.  DniDictionary.translate keeps the lightest.
*/

public class WeightedWord
{
    //Structors
    public WeightedWord(String word, int weight)
    {
        this.word=word;
        this.weight=weight;
    }

    //General Methods
    public String getWord()
    {
        return word;
    }

    public int getWeight()
    {
        return weight;
    }

    //Fields
    private String word;
    private int weight;
}
