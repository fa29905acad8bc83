/*
 * Builds the application's main window and routes every menu command to the right panel. The
 * constructor sizes the frame from the screen and creates one alphabet and one dictionary, which
 * it sorts before handing both to a windowSwitcher whose panel becomes the content pane. Each menu
 * item gets a component name, and actionPerformed uses that name to switch to the matching tab and
 * call the matching panel method. Closing the window goes through exitProcedure, which asks three
 * panels about unsaved work before the program exits. Two help windows show the same text in the
 * D'ni font and in the default label font, so the user can see whether that font is installed.
 */
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class mainFrame extends JFrame implements ActionListener {
	/**
	 * One alphabet instance shared by the dictionary and by the windowSwitcher's panels, so they
	 * all use the same alphabet.
	 */
	private Alphabet myAlphabet;
	private DniDictionary myDictionary;
	private windowSwitcher myDni;
	
	/**
	 * Set in the constructor and later read by showCalibrate and showTypingA, so those windows
	 * rely on a mainFrame having been built first.
	 */
	public static Dimension screenSize;
	/**
	 * Margin in pixels on each side of the frame. For a 1024x768 screen, the bounds become x=50,
	 * y=50, width 924, height 668.
	 */
	public static final int INSET = 50;
	/**
	 * Shown as is by Help > About through JOptionPane, where each \n starts a new line of the
	 * message.
	 */
	public static final String ABOUT = 
								"The D'ni Linguist's Notebook\n" + 
								"version 0.95 beta\n" + 
								"Built by QuillKeeper 4 August 2004\n\n" + 
								"This program uses the Java Swing interface\n" + 
								"and CyanWorlds' Dnifont.\n\n" + 
								"D'ni font (c) Cyan Worlds, Inc.\n" + 
								"Used by permission";
	
	public mainFrame() throws Exception {
	    super("The D'ni Linguist's Notebook v0.95b");
	    // Set this frame's size, a little smaller than the screen
	    screenSize = Toolkit.getDefaultToolkit().getScreenSize();
	    setBounds(
	        INSET,
	        INSET,
	        screenSize.width - INSET - INSET,
	        screenSize.height - INSET - INSET);
	    
	    // An Alphabet and a DniDictionary to be shared in the program
	    myAlphabet = new Alphabet();
	    // The dictionary is built from the alphabet, so the alphabet must exist first.
	    myDictionary = new DniDictionary(myAlphabet);
	    // Sorting happens before windowSwitcher receives the dictionary.
	    myDictionary.sort(MergeSorter.SORT_BY_SIZE);
	    
	    // create the main panel
	    myDni = new windowSwitcher(myAlphabet, myDictionary);
	    // All tabs live in the switcher's panel. Later lookups such as getDniPad() go through
	    // myDni.
	    setContentPane(myDni.getPanel());
	    
	    // The root pane is given to a listener that UIManager notifies on property changes such as
	    // a look-and-feel switch.
	    UIManager.addPropertyChangeListener(new UISwitchListener(this.getRootPane()));
	    // finish this frame
	    setJMenuBar(makeMenus());
	    // The close button runs exitProcedure instead of exiting directly, so unsaved changes are
	    // checked first.
	    addWindowListener(new WindowAdapter() {
	    	public void windowClosing(WindowEvent e) {
	    		exitProcedure();
	    	}
	    });
	    // pack sets the frame's size from the content's preferred size. The position set by
	    // setBounds is kept.
	    pack();
	}
	
	/**
	 * Menus appear left to right in the order they are added here.
	 */
	private JMenuBar makeMenus() {
		JMenuBar menus = new JMenuBar();
		menus.add(alphMenu());
		menus.add(docMenu());
		menus.add(dictMenu());
		menus.add(new ThemeMenu());
		menus.add(helpMenu());
		return menus;
	}
	
	private JMenu alphMenu() {
		JMenu alph = new JMenu("Alphabet");
		JMenuItem defaultItem = new JMenuItem("Default");
		JMenuItem open = new JMenuItem("Open...");
		JMenuItem saveAs = new JMenuItem("Save As...");
		
		// These names, not the visible texts, are what actionPerformed matches. Its first eight
		// characters ("Alphabet") also choose the tab, so any rename must be mirrored there.
		defaultItem.setName("Alphabet > Default");
		open.setName("Alphabet > Open");
		saveAs.setName("Alphabet > Save As");
		
		defaultItem.addActionListener(this);
		open.addActionListener(this);
		saveAs.addActionListener(this);
		
		alph.add(defaultItem);
		alph.addSeparator();
		alph.add(open);
		alph.addSeparator();
		alph.add(saveAs);
		return alph;
	}
	
	private JMenu docMenu() {
		JMenu doc = new JMenu("Document");
		JMenuItem newItem = new JMenuItem("New");
		JMenuItem openItem = new JMenuItem("Open...");
		JMenuItem saveItem = new JMenuItem("Save");
		JMenuItem saveAsItem = new JMenuItem("Save As...");
		JMenuItem transcribeItem = new JMenuItem("Transcribe");
		JMenuItem translateItem = new JMenuItem("Translate");
		// Font Size is a submenu, but its items still start with "Document", so choosing one also
		// switches to the Document Translator tab.
		JMenu fontMenu = new JMenu("Font Size");
		JMenuItem upItem = new JMenuItem("Up");
		JMenuItem normItem = new JMenuItem("Default");
		JMenuItem downItem = new JMenuItem("Down");
		
		newItem.setName("Document > New");
		openItem.setName("Document > Open");
		saveItem.setName("Document > Save");
		saveAsItem.setName("Document > Save As");
		transcribeItem.setName("Document > Transcribe");
		translateItem.setName("Document > Translate");
		upItem.setName("Document > Font > Up");
		normItem.setName("Document > Font > Default");
		downItem.setName("Document > Font > Down");
		
		newItem.addActionListener(this);
		openItem.addActionListener(this);
		saveItem.addActionListener(this);
		saveAsItem.addActionListener(this);
		transcribeItem.addActionListener(this);
		translateItem.addActionListener(this);
		upItem.addActionListener(this);
		normItem.addActionListener(this);
		downItem.addActionListener(this);
		
		fontMenu.add(upItem);
		fontMenu.add(normItem);
		fontMenu.add(downItem);
		
		doc.add(newItem);
		doc.addSeparator();
		doc.add(openItem);
		doc.addSeparator();
		doc.add(saveItem);
		doc.add(saveAsItem);
		doc.addSeparator();
		doc.add(fontMenu);
		doc.add(transcribeItem);
		doc.add(translateItem); 
		
		return doc;
	}
	
	private JMenu helpMenu() {
		JMenu help = new JMenu("Help");
		JMenuItem helpItem = new JMenuItem("Contents");
		JMenuItem calibItem = new JMenuItem("Calibrate");
		JMenuItem aboutItem = new JMenuItem("About");
		JMenuItem aringItem = new JMenuItem("Typing \u00e5");
		
		helpItem.setName("Help > Contents");
		calibItem.setName("Help > Calibrate");
		aboutItem.setName("Help > About");
		// The name uses a plain "A" while the label shows å. Only the name is matched in
		// actionPerformed.
		aringItem.setName("Help > Typing A");
		
		helpItem.addActionListener(this);
		calibItem.addActionListener(this);
		aboutItem.addActionListener(this);
		aringItem.addActionListener(this);
		
		help.add(helpItem);
		help.add(aboutItem);
		help.addSeparator();
		help.add(calibItem);
		help.add(aringItem);
		// Disabled, so the Contents item never fires, and actionPerformed has no branch for it.
		helpItem.setEnabled(false);
		return help;
	}
	
	private JMenu dictMenu() {
		JMenu dict = new JMenu("Dictionary");
		JMenuItem addItem = new JMenuItem("New Word...");
		JMenuItem delItem = new JMenuItem("Delete Word");
		JMenuItem saveItem = new JMenuItem("Save");
		JMenuItem saveAsTextItem = new JMenuItem("Save As Text...");
		
		addItem.setName("Dictionary > New Word");
		delItem.setName("Dictionary > Delete Word");
		saveItem.setName("Dictionary > Save");
		saveAsTextItem.setName("Dictionary > Save As Text");
		
		addItem.addActionListener(this);
		delItem.addActionListener(this);
		saveItem.addActionListener(this);
		saveAsTextItem.addActionListener(this);
		
		dict.add(addItem);
		dict.add(delItem);
		dict.addSeparator();
		dict.add(saveItem);
		dict.add(saveAsTextItem);
		return dict;
	}
	
	// check for unsaved files before closing
	final void exitProcedure() {
		if (myDni.getAlphabetPanel().checkForChanges()) 
			return;
		if (myDni.getDniPad().checkForChanges())
			return;
		if (myDni.getDictionaryPanel().checkForChanges())
			return;
		this.dispose();
		System.exit(0);
	}
	
	private void showCalibrate() {
		// The same word is shown twice, once with the D'ni font requested by name and once in the
		// label's normal font. If the named font is missing, Java falls back to a default family,
		// so both lines look alike.
		JComponent word1 = new JLabel(" gartavo");
		word1.setFont(new Font("Dnifont", Font.PLAIN, 48));
		JLabel word2 = new JLabel(" gartavo");
		word2.setFont(new Font(word2.getFont().getName(), Font.PLAIN, 48));
		
		Container panel1 = new JPanel();
		// Three rows: the two sample words, then the explanation panel added below.
		panel1.setLayout(new GridLayout(3,1));
		panel1.add(word1);
		panel1.add(word2);
		
		Container panel2 = new JPanel();
		panel2.setLayout(new GridLayout(4,1));
		panel2.add(new JLabel("If the two texts above appear similar, you need to"));
		panel2.add(new JLabel("download and install the CyanWorlds \"Dnifont\"" ));
		panel2.add(new JLabel("from their site.  It can be found at"));
		panel2.add(new JLabel("http://www.cyanworlds.com/?page=goodies"));
		
		panel1.add(panel2);
		
		JFrame sub = new JFrame("Calibration");
		sub.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		sub.setContentPane(panel1);
		Dimension subDims = sub.getPreferredSize();
		// The width and height are the screen size minus the preferred size. pack then resizes the
		// window to its preferred size, and only the 100,100 position remains.
		sub.setBounds(100, 100, screenSize.width - subDims.width,
									screenSize.height - subDims.height);
		sub.pack();
		sub.show();
	}
	
	private void showTypingA() {
		// Like showCalibrate: the same å character in the D'ni font and in the default font, side
		// by side.
		JComponent dniA = new JLabel("\u00e5", JLabel.CENTER);
		dniA.setFont(new Font("Dnifont", Font.PLAIN, 48));
		JLabel romA = new JLabel("\u00e5", JLabel.CENTER);
		romA.setFont(new Font(romA.getFont().getName(), Font.PLAIN, 48));
		
		Container pDNI = new JPanel();
		pDNI.setLayout(new GridLayout(1,2));
		pDNI.add(dniA);
		pDNI.add(romA);
		
		Container baseP = new JPanel();
		baseP.setLayout(new BorderLayout());
		baseP.add(pDNI, BorderLayout.NORTH);
		
		Container explnPane = new JPanel();
		// Six rows, one for each line of the explanation.
		explnPane.setLayout(new GridLayout(6,1));
		explnPane.add(new JLabel("The D'ni character you see here is represented by"));
		explnPane.add(new JLabel("a very special roman character:  the lowercase \"a\""));
		explnPane.add(new JLabel("with a circle over it.  This character is not found"));
		explnPane.add(new JLabel("on standard keyboards.  In Windows, it is typed by"));
		explnPane.add(new JLabel("turning on Num Lock and then holding down Alt while"));
		explnPane.add(new JLabel("typing 0229 on the numeric keypad."));
		baseP.add(explnPane, BorderLayout.CENTER);
		JFrame sub = new JFrame("Typing \u00e5");
		sub.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		sub.setContentPane(baseP);
		Dimension dims = sub.getPreferredSize();
		sub.setBounds(100, 100, screenSize.width - dims.width,
									screenSize.height - dims.height);
		sub.pack();
		
		sub.show();
	}
	
	/**
	 * The source's name drives two independent passes. A prefix test picks the tab, then
	 * exact-name tests pick the action. For "Document > Font > Up", the first eight characters
	 * give "Document", so the Document Translator tab is selected, and then changeFontSize(1)
	 * runs. Help names match no prefix: "Help > About" gives "Help > A", so the tab is not
	 * changed.
	 */
	public void actionPerformed(ActionEvent e) {
	    String name = ((Component)e.getSource()).getName();
	    if (name.substring(0,8).equals("Alphabet"))
	    	myDni.changeTab("Alphabet");
	    if (name.substring(0,8).equals("Document"))
	    	myDni.changeTab("Document Translator");
	    if (name.substring(0,10).equals("Dictionary"))
	    	myDni.changeTab("Dictionary");
	    
	    if (name.equals("Alphabet > Default"))
	    	myDni.getAlphabetPanel().rezero();
	    if (name.equals("Alphabet > Open"))
	    	myDni.getAlphabetPanel().openFile();
	    if (name.equals("Alphabet > Save As"))
	    	myDni.getAlphabetPanel().saveFile();
	    
	    if (name.equals("Document > New"))
	    	myDni.getDniPad().newFile();
	    if (name.equals("Document > Open"))
	    	myDni.getDniPad().openFile();
	    if (name.equals("Document > Save"))
	    	myDni.getDniPad().saveFile();
	    if (name.equals("Document > Save As"))
	    	myDni.getDniPad().saveFileAs();
	    if (name.equals("Document > Transcribe"))
	    	myDni.getDniPad().transcribe();
	    if (name.equals("Document > Translate"))
	    	myDni.getDniPad().translate();
	    // The argument selects the change: 1 for larger, 0 for the default size, -1 for smaller.
	    if (name.equals("Document > Font > Up"))
	    	myDni.getDniPad().changeFontSize(1);
	    if (name.equals("Document > Font > Default"))
	    	myDni.getDniPad().changeFontSize(0);
	    if (name.equals("Document > Font > Down"))
	    	myDni.getDniPad().changeFontSize(-1);
	    
	    if (name.equals("Dictionary > New Word"))
	    	myDni.getDictionaryPanel().addWord();
	    if (name.equals("Dictionary > Delete Word"))
	    	myDni.getDictionaryPanel().delWord();
	    if (name.equals("Dictionary > Save"))
	    	myDni.getDictionaryPanel().saveDictionary();
	    if (name.equals("Dictionary > Save As Text"))
	    	myDni.getDictionaryPanel().saveAsText();
	    
	    // These open separate windows that dispose of themselves on close, leaving the main frame
	    // open.
	    if (name.equals("Help > Calibrate"))
	    	showCalibrate();
	    if (name.equals("Help > About"))
	    	JOptionPane.showMessageDialog(this, ABOUT);
	    if (name.equals("Help > Typing A"))
	    	showTypingA();
	}
}
