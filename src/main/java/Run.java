/*
 * Runs a text-command console in a Swing window: a field for typing and a read-only area that
 * shows each command followed by its result. On each Enter, actionPerformed echoes the line, picks
 * a branch by the first keyword found anywhere in it, cuts arguments out from between marker pairs
 * ("n:" to "#", "e:" to "!", "a:" to "*") and appends what Dragon, fight, leveling or bossFight
 * returns. The field and area are static and set by the constructor, so out() and the handler need
 * a Run to exist first. main builds the window on the event dispatch thread.
 */
import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class Run extends JPanel implements ActionListener {
    public static JTextField textField;
    /**
     * Static and overwritten by each new Run, so out() writes to the most recently built panel's
     * area.
     */
    protected static JTextArea textArea;

    private final static String newline = "\n";
    /**
     * Holds the last submitted line; being static, it is shared by every instance.
     */
    static String text;

    public Run() {
        super(new GridBagLayout());

        textField = new JTextField(15);
        textField.addActionListener(this);

        textArea = new JTextArea(5, 20);
        textArea.setEditable(false);
        JScrollPane scrollPane = new JScrollPane(textArea);

        //Add Components to this panel.
        GridBagConstraints c = new GridBagConstraints();
        // REMAINDER makes each component end its row, so the field and the scroll pane stack
        // vertically.
        c.gridwidth = GridBagConstraints.REMAINDER;

        c.fill = GridBagConstraints.HORIZONTAL;
        add(textField, c);

        c.fill = GridBagConstraints.BOTH;
        // Weights of 1.0 give the scroll pane all extra space as the window grows; the field,
        // added with zero weights, only stretches sideways.
        c.weightx = 1.0;
        c.weighty = 1.0;
        add(scrollPane, c);
    }
    
    public static void out(String text)
    {
        // Adds no newline of its own; textArea is null until a Run has been constructed.
        textArea.append(text);
    }

    public void actionPerformed(ActionEvent evt) {
        // The first matching keyword wins, and keywords are found anywhere in the line, even
        // inside a name or attack, so the order of the branches below decides which command runs.
        text = textField.getText();
        textArea.append(text + newline);

        if (text.contains("create dragon"))
        {
            if (text.contains("n:") && text.contains("!") && text.contains("#"))
            {
                if (text.contains("e:"))
                {
                    if (text.contains("e:"))
                    {
                        // Takes the text between the first "n:" and the first "#": for "create
                        // dragon n:Ember# e:fire!", "n:" is at 14, so name = substring(16, 21) =
                        // "Ember" and element = substring(25, 29) = "fire". The first "#" must
                        // come after "n:", or substring throws.
                        String name = text.substring((text.indexOf("n:") + 2), text.indexOf("#")); 
                        String element = text.substring((text.indexOf("e:") + 2), text.indexOf("!")); 

                        // Accepted by contains, so an element name inside a longer word passes
                        // too, and the element is stored exactly as cut, spaces included.
                        if (element.contains("air") || element.contains("fire") ||
                        element.contains("water") || element.contains("earth") || 
                        element.contains("magic"))
                        {
                            textArea.append(Dragon.createDragon(name, element) + "\n") ;
                        }
                        else
                        {
                            textArea.append("Invalid element. Elements: air fire water earth magic" + "\n") ;   
                        }
                            
                    }
                    else
                    {
                        textArea.append("Invalid ussage. Correct Ussage: create dragon n:<name># e:<element (air, fire, water, earth, or magic.)>!"+"\n" );
                    }
                }
                else
                {
                    textArea.append("Invalid ussage. Correct Ussage: create dragon n:<name># e:<element (air, fire, water, earth, or magic.)>!"+"\n" );
                }
            }
            else
            {
                textArea.append("Invalid ussage. Correct Ussage: create dragon n:<name># e:<element (air, fire, water, earth, or magic.)>!"+"\n" );
            }
        }
        else if (text.contains("dragon stats"))
        {
            if (text.contains("n:") && text.contains("#"))
            {
                String name = text.substring((text.indexOf("n:") + 2), text.indexOf("#")); 

                // Shows the whole file, or the message dragonStats returns when the name has no
                // file.
                textArea.append(Dragon.dragonStats(name)+"\n");
            }
            else
            {
                textArea.append("Invalid ussage. Correct Ussage: dragon stats n:<name>#"+"\n" );
            }
        }
        // A fight or boss command names its attack after "a:", so its "laser eyes" is a move.
        else if (text.contains("laser eyes") && !text.contains("a:"))
        {
            if (text.contains("n:") && text.contains("#"))
            {
                String name = text.substring((text.indexOf("n:") + 2), text.indexOf("#")); 
                // Shows true or false; a dragon with no file also shows false.
                textArea.append(Dragon.hasLaserEyes(name)+"\n");
            }
            else
            {
                textArea.append("Invalid ussage. Correct Ussage: laser eyes n:<name>#"+"\n" );
            }
        }
        else if (text.contains("help"))
        {
            // Lists each command with its markers; these patterns match what the branches parse.
            textArea.append("create dragon n:<name># e:<element (air, fire, water, earth, or magic.)>! - creates a new dragon.\n" +
                "dragon stats n:<name># - shows all of the dragons stats.\n" +
                "laser eyes n:<name># - tells you if the dragon has laser eyes or not.\n" +
                "help - displays this text.\nfight n:<name># a:<attack>* - starts a fight with a randomly generated cpu.\n" + 
                "nextlevel n:<name># - tells you how much more exp you need to get to the next level.\n" +
                "boss n:<name># a:<attack>* - Starts a new boss battle.\n"
                );
        }
        else if (text.contains("fight"))
        {
            if (text.contains("n:") && text.contains("#") && text.contains("a:") && text.contains("*"))
            {
                String name = text.substring((text.indexOf("n:") + 2), text.indexOf("#")); 
                // The attack runs from the first "a:" to the first "*", so "fight n:Ember#
                // a:firepunch*" gives name "Ember" and attack "firepunch".
                String attack = text.substring((text.indexOf("a:") + 2), text.indexOf("*")); 
                textArea.append(fight.startFight(name, attack)+"\n");
            }
            else
            {
                textArea.append("Invalid ussage. Correct Ussage: fight n:<name># a:<attack>*" + "\n") ;
            }
        }
        else if (text.contains("nextlevel"))
        {
            if (text.contains("n:") && text.contains("#"))
            {
                String name = text.substring((text.indexOf("n:") + 2), text.indexOf("#")); 
                textArea.append(leveling.expToNextLevel(name)+"\n");
            }
            else
            {
                textArea.append("Invalid ussage. Correct Ussage: nextlevel n:<name>#" + "\n") ;
            }
        }
        else if (text.contains("boss"))
        {
            if (text.contains("n:") && text.contains("#") && text.contains("a:") && text.contains("*"))
            {
                String name = text.substring((text.indexOf("n:") + 2), text.indexOf("#")); 
                String attack = text.substring((text.indexOf("a:") + 2), text.indexOf("*")); 
                textArea.append(bossFight.startFight(name, attack));
            }
            else
            {
                textArea.append("Invalid ussage. Correct Ussage: boss n:<name># a:<attack>*" + "\n") ;
            }
        }
        else
        {
            // Reached when no keyword matched, including an empty line.
            textArea.append("Invalid command sent. For a list of commands, type help." + "\n") ;
        }
        
        //Make sure the new text is visible, even if there
        //was a selection in the text area.
        textField.selectAll();
        textArea.setCaretPosition(textArea.getDocument().getLength());
    }

    private static void createAndShowGUI() {
        //Create and set up the window.
        JFrame frame = new JFrame("Run");
        // Closing the window ends the program.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setExtendedState(JFrame.MAXIMIZED_BOTH);
        JLabel command = new JLabel("Input: ");

        //Add content to the window.
        frame.add(command, BorderLayout.NORTH);
        // The panel goes to the content pane's default center area, below the label placed in
        // NORTH.
        frame.add(new Run());

        //Display the window.
        frame.pack();
        frame.setVisible(true);

    }

    public static void main(String[] args) {
        // Swing components are created on the event dispatch thread, the same thread that later
        // runs actionPerformed.
        SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    createAndShowGUI();
                }
            });
    }
}
