/*
 * Builds an on-screen keyboard of two 5 by 5 grids of buttons, one of unaccented keys and one of
 * accented keys, all drawn in the Dnifont typeface. Index i of one list sits in the same grid cell
 * as index i of the other, so callers fetch a pair of keys with getButton and the same index. The
 * buttons get no listeners here; the caller attaches its own behaviour to them. getFont hands back
 * the buttons' font from before Dnifont was applied.
 */
import java.awt.Container;
import java.awt.Font;
import java.awt.GridLayout;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DniKeyboard extends JPanel
{

   /**
    * Exactly 25 buttons, read by getButton with indices 0 to 24.
    */
   private ArrayList unaccentedButtons;
   /**
    * Also 25 buttons; the " " entries fill cells with no accented form so that later keys stay
    * lined up with their unaccented partners, e.g. index 1 is "v" here and "b" there.
    */
   private ArrayList accentedButtons;
   private Font defaultFont;

    public DniKeyboard()
    {
        Font dniFont = new Font("Dnifont",Font.PLAIN,48);

        unaccentedButtons = new ArrayList();
        accentedButtons = new ArrayList();
        unaccentedButtons.add(new JButton("'"));//apostrophe
        unaccentedButtons.add(new JButton("v"));//bee
        unaccentedButtons.add(new JButton("t"));//bud
        unaccentedButtons.add(new JButton("s"));//key
        unaccentedButtons.add(new JButton("j"));//run
        unaccentedButtons.add(new JButton("y"));//bar
        unaccentedButtons.add(new JButton("k"));//ant
        unaccentedButtons.add(new JButton("a"));//on
        unaccentedButtons.add(new JButton("f"));//cat
        unaccentedButtons.add(new JButton("i"));//eye
        unaccentedButtons.add(new JButton("e"));//girl
        unaccentedButtons.add(new JButton("r"));//bird
        unaccentedButtons.add(new JButton("m"));//man
        unaccentedButtons.add(new JButton("T"));//ankh
        unaccentedButtons.add(new JButton("d"));//dog
        unaccentedButtons.add(new JButton("h"));//hat
        unaccentedButtons.add(new JButton("o"));//dot
        unaccentedButtons.add(new JButton("c"));//son
        unaccentedButtons.add(new JButton("w"));//new
        unaccentedButtons.add(new JButton("u"));//up
        unaccentedButtons.add(new JButton("x"));//set
        unaccentedButtons.add(new JButton("l"));//leg
        unaccentedButtons.add(new JButton("\u00e5"));//not
        unaccentedButtons.add(new JButton("z"));//zoo
        unaccentedButtons.add(new JButton("n"));//sun

        accentedButtons.add(new JButton("."));//period
        accentedButtons.add(new JButton("b"));//bee
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton("S"));//key
        accentedButtons.add(new JButton("g"));//go
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton("K"));//ant
        accentedButtons.add(new JButton("I"));//eye
        accentedButtons.add(new JButton("p"));//pig
        accentedButtons.add(new JButton("E"));//head
        accentedButtons.add(new JButton("A"));//sun
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton("D"));//dog
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton("O"));//dot
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton("U"));//up
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));
        accentedButtons.add(new JButton(" "));

        // Read before the loop below changes the fonts, so it keeps the look-and-feel default.
        defaultFont=((JButton)unaccentedButtons.get(5)).getFont();

        Container unAccentedPanel = new JPanel();  //These are the panels for each accented and unaccented keys
        Container accentedPanel = new JPanel();
        // GridLayout fills row by row, so index i lands at row i/5, column i%5; index 7 ("a") sits
        // at row 1, column 2.
        unAccentedPanel.setLayout(new GridLayout(5,5));
        accentedPanel.setLayout(new GridLayout(5,5));
        // The fixed 25 relies on both lists holding exactly 25 buttons; a shorter list would throw
        // here.
        for (int i=0;i<25;i++) //Set each layout, fonts, and focus properties and add them to the panels
        {
            ((JButton)unaccentedButtons.get(i)).setFocusPainted(false);
            ((JButton)unaccentedButtons.get(i)).setFont(dniFont);
            unAccentedPanel.add((JButton)unaccentedButtons.get(i));
            ((JButton)accentedButtons.get(i)).setFocusPainted(false);
            ((JButton)accentedButtons.get(i)).setFont(dniFont);
            accentedPanel.add((JButton)accentedButtons.get(i));
        }
        
        // A JPanel lays out with FlowLayout by default, so the two grids sit side by side.
        this.add(unAccentedPanel);
        this.add(accentedPanel);
    }

    public JButton getButton(int which,boolean accented)
    {
        if (accented)
            return (JButton)accentedButtons.get(which);
        else
            return (JButton)unaccentedButtons.get(which);
    }

    /**
     * Overrides the panel's own font, giving callers a readable font rather than Dnifont.
     */
    public Font getFont()
    {
        return defaultFont;
    }

}
