import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import javax.swing.JFileChooser;

/**
 * What the tests share: a small dictionary.dnc in the tests' own working folder, a search for the
 * components of a panel, and a file chooser that picks a file without a dialog.
 */
class Fixture
{
    static DniDictionary dictionary(Alphabet alphabet) throws Exception
    {
        FileWriter out = new FileWriter("dictionary.dnc");
        out.write("#1 January 2026\nkor|w|noun|book|A book.}Written or linking.|Common usage\n"
            + "re|p|article|the|The article.|Common usage\ntE|s|suffix|plural|A plural.|Common usage\n"
            + "sorah|w|noun|peace|Peace.|Common usage\n");
        out.close();
        return new DniDictionary(alphabet);
    }

    /** Every component of that type inside the container, in the order they were added. */
    static ArrayList find(Container container, Class type)
    {
        ArrayList found = new ArrayList();
        Component[] children = container.getComponents();
        for (int i=0;i<children.length;i++)
        {
            if (type.isInstance(children[i]))
                found.add(children[i]);
            if (children[i] instanceof Container)
                found.addAll(find((Container)children[i],type));
        }
        return found;
    }

    static JFileChooser choosing(final File file)
    {
        return new JFileChooser()
        {
            public int showDialog(Component parent, String approveText)
            {
                setSelectedFile(file);
                return APPROVE_OPTION;
            }
        };
    }
}
