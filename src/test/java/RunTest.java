/*
 * Each test drives Run through type, which fills the shared static text field, fires the handler
 * and returns only the log text added since. That way assertions see one command's reply even
 * though the log grows across tests. Dragons are saved as Dragons/<name>.txt; write fakes a saved
 * dragon in the format create dragon produces, and value reads a number back out. The files for
 * every name in names are deleted after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

/**
 * Types commands into a headless Run the way the player does and reads the log.
 */
public class RunTest {
    private final Run run = new Run();
    /**
     * Every name a test creates or writes must be listed here. Otherwise its file outlives the
     * test, and a later create dragon of that name is refused as a duplicate.
     */
    private final String[] names = {"TestRex", "TestOld", "TestBig", "TestSix", "TestLaser"};

    private String type(String command) {
        // The log is static and only grows, so its length before the command marks where this
        // command's output starts; with 40 characters already there, substring(40) is the echo and
        // reply alone.
        int start = Run.textArea.getText().length();
        Run.textField.setText(command);
        // The command reaches the handler only through the text field set above, since no event is
        // passed.
        run.actionPerformed(null);
        return Run.textArea.getText().substring(start);
    }

    private static File file(String name) {
        return new File("Dragons/" + name + ".txt");
    }

    private static String read(String name) throws IOException {
        return new String(Files.readAllBytes(file(name).toPath()));
    }

    private static void write(String name, String element, int exp, int level, boolean laserEyes) throws IOException {
        // Makes the folder so a dragon can be written before any create dragon has run.
        file(name).getParentFile().mkdirs();
        PrintWriter pw = new PrintWriter(file(name));
        // Each value ends in its own marker, matching the file that create dragon writes, so Run
        // reads these dragons as its own.
        pw.println("Name: " + name + "#\nElement: " + element + "!\nExp: " + exp + "$\nLevel: " + level + "%");
        pw.println("hasLaserEyes: " + laserEyes + "^\nonBoss: 1&");
        pw.close();
    }

    private static int value(String stats, String label, String marker) {
        // Takes the text from just after the label up to the first marker; for "Exp: 500$" it
        // returns 500, so the marker must not appear earlier in the file.
        return Integer.parseInt(stats.substring(stats.indexOf(label) + label.length(), stats.indexOf(marker)));
    }

    @After
    public void removeDragons() {
        for (String name : names) {
            file(name).delete();
        }
    }

    @Test
    public void helpListsCommandsAndUnknownIsRefused() {
        String help = type("help");
        for (String command : new String[] {"create dragon", "dragon stats", "laser eyes", "fight", "nextlevel", "boss"}) {
            assertTrue(command, help.contains(command + " n:<name>#"));
        }
        assertTrue(type("dance").contains("Invalid command sent. For a list of commands, type help."));
    }

    @Test
    public void createDragon() throws IOException {
        assertTrue(type("create dragon n:TestRex# e:fire!").contains("Your dragon has been created!"));
        assertEquals("Name: TestRex#\nElement: fire!\nExp: 0$\nLevel: 1%\nhasLaserEyes: false^\nonBoss: 1&\n",
            read("TestRex").replace("\r", ""));
        assertTrue(type("create dragon n:TestRex# e:air!").contains("there is already a dragon with this name"));
        assertTrue(type("create dragon n:TestOld# e:ice!").contains("Invalid element."));
        assertTrue(!file("TestOld").exists());
        assertTrue(type("create dragon TestOld fire").contains("Invalid ussage. Correct Ussage: create dragon"));
    }

    @Test
    public void dragonStats() {
        type("create dragon n:TestRex# e:water!");
        assertTrue(type("dragon stats n:TestRex#").contains("Element: water!\nExp: 0$\nLevel: 1%"));
        assertTrue(type("dragon stats n:TestNobody#").contains("There is no dragon that exists with this name."));
    }

    @Test
    public void fightSavesExpAndLevel() throws IOException {
        // A dragon past level 50 fights first, so its laser eyes must not pass to the next dragon.
        write("TestBig", "fire", 0, 60, true);
        // Its move is typed as in the log, so it must reach fight and hit for 30 * 60 / 4.
        assertTrue(type("fight n:TestBig# a:Laser eyes*").contains("You have used Laser eyes and did 450 damage"));
        type("create dragon n:TestRex# e:fire!");
        String result = type("fight n:TestRex# a:firebreath*");
        // The fight's outcome is not fixed, so either ending passes and only the saved numbers are
        // checked.
        assertTrue(result, result.contains("You won!") || result.contains("You lost."));
        String stats = read("TestRex");
        int exp = value(stats, "Exp: ", "$");
        assertTrue(exp > 0);
        // Level is floor(0.1 * sqrt(exp)) + 1, so 99 exp is still level 1 and 100 exp gives level
        // 2.
        assertEquals((int) Math.floor(0.1 * Math.sqrt(exp)) + 1, value(stats, "Level: ", "%"));
        assertTrue(stats.contains("hasLaserEyes: false^"));
        // Moves above the dragon's level, and laser eyes it does not have, are refused.
        assertTrue(type("fight n:TestRex# a:firewing*").contains("not a move at all"));
        assertTrue(type("fight n:TestRex# a:laser eyes*").contains("not a move at all"));
        assertTrue(type("fight n:TestRex# a:dance*").contains("not a move at all. \nYour moves: \nFirebreath\n"));
        assertTrue(type("fight n:TestNobody# a:firebreath*").contains("a dragon that just doesn't exist"));
    }

    @Test
    public void bossWinAdvancesAndLossKeepsDragon() throws IOException {
        type("create dragon n:TestRex# e:fire!");
        assertTrue(type("boss n:TestRex# a:firebreath*").contains("You lost."));
        // A boss loss saves no exp and leaves the dragon on boss 1.
        assertEquals(0, value(read("TestRex"), "Exp: ", "$"));
        assertTrue(read("TestRex").contains("onBoss: 1&"));
        assertTrue(type("boss n:TestRex# a:firewing*").contains("not a move at all"));
        // One firewing hit fells boss 1, so the win earns 500 exp whatever the loss before it hit.
        write("TestBig", "fire", 0, 1000, false);
        assertTrue(type("boss n:TestBig# a:firewing*").contains("You won!"));
        assertTrue(read("TestBig").contains("Exp: 500$"));
        assertTrue(read("TestBig").contains("onBoss: 2&"));
    }

    @Test
    public void nextLevel() throws IOException {
        type("create dragon n:TestRex# e:air!");
        assertTrue(type("nextlevel n:TestRex#").contains("You need 100 more exp"));
        write("TestSix", "air", 2500, 6, false);
        // Level 7 needs floor(0.1 * sqrt(exp)) to reach 6, so sqrt(exp) must be 60 and exp 3600;
        // 3600 minus 2500 leaves 1100.
        assertTrue(type("nextlevel n:TestSix#").contains("You need 1100 more exp"));
        assertTrue(type("nextlevel n:TestNobody#").contains("There is no dragon that exists with this name."));
        assertTrue(type("nextlevel TestRex").contains("Invalid ussage. Correct Ussage: nextlevel n:<name>#"));
    }

    @Test
    public void laserEyes() throws IOException {
        write("TestLaser", "magic", 0, 1, true);
        // The log echoes the command before the answer, so the reply follows it directly.
        assertTrue(type("laser eyes n:TestLaser#").startsWith("laser eyes n:TestLaser#\ntrue"));
        type("create dragon n:TestRex# e:magic!");
        assertTrue(type("laser eyes n:TestRex#").contains("\nfalse"));
        assertTrue(type("laser eyes TestRex").contains("Invalid ussage. Correct Ussage: laser eyes n:<name>#"));
    }
}
