/*
 * Keeps each dragon as a small text file, Dragons/<name>.txt relative to the working directory,
 * and reads it back. createDragon writes six labeled lines for a new name, dragonStats returns the
 * file's whole text or a message, and hasLaserEyes searches that text for the flag, so both
 * readers find data only after createDragon has run for the same name. Failures come back as
 * message strings, not exceptions.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;

public class Dragon {
    public static String createDragon(String name, String element)
    {
        String returned = "Your dragon has been created!";
        int exp = 0 ;
        int level = 1 ;
        boolean laserEyes = false ;
        int onBoss = 1 ;
        // The name is used as the file name exactly as typed, so the exists check below is what
        // keeps dragon names unique.
        File dragonFile = new File ("Dragons/" + name + ".txt") ;

        if (!dragonFile.exists())
        {

            try
            {
                // Creates the Dragons directory on first use; without it createNewFile would throw
                // IOException.
                dragonFile.getParentFile().mkdirs() ;
                dragonFile.createNewFile() ;
                PrintWriter pw = new PrintWriter (dragonFile);

                // Each value ends in its own marker character; hasLaserEyes finds the end of the
                // flag by the "^" written on the hasLaserEyes line.
                pw.println("Name: " + name + "#");
                pw.println("Element: " + element + "!");
                pw.println("Exp: " + exp + "$");
                pw.println("Level: " + level + "%"); 
                pw.println("hasLaserEyes: " + laserEyes+"^") ;
                pw.println("onBoss: " + onBoss+"&") ;

                pw.close() ;
            }
            catch (IOException e)
            {   
                returned = "A fatal error has occured. Please try again later.";
            }

        }
        else
        {
            returned = "This dragon could not be created. This is because there is already a dragon with this name." ;
        }
        return returned ;
    }

    public static String dragonStats (String dragonName)
    {
        String stats = "";
        File dragonFile = new File ("Dragons/" + dragonName + ".txt") ;
        String line = null ;

        if (dragonFile.exists())
        {
            try
            {
                FileReader fileReader = 
                    new FileReader(dragonFile);

                BufferedReader bufferedReader = 
                    new BufferedReader(fileReader);

                // Every line is appended with "\n", so the result keeps the file's layout; an
                // empty file gives an empty string.
                while((line = bufferedReader.readLine()) != null) 
                {
                    stats+=line + "\n" ;
                }    

                bufferedReader.close();         
            }
            catch (IOException e)
            {   
                stats="A fatal error has occured. Please try again later.";
            }

        }
        else
        {
            stats = "There is no dragon that exists with this name." ;

        }
        return stats ;
    }
    
    public static boolean hasLaserEyes(String dragonName)
    {
        String dragonInfo = dragonStats(dragonName) ;
        // Missing dragon or unreadable file: no stats to parse
        if (dragonInfo.indexOf("hasLaserEyes:") < 0 || dragonInfo.indexOf("^") < 0)
        {
            return false ;
        }
        // 14 is the length of "hasLaserEyes: ", so the value begins right after the label and its space.
        return Boolean.parseBoolean(dragonInfo.substring(dragonInfo.indexOf("hasLaserEyes:") + 14, dragonInfo.indexOf("^"))) ;
    }
}
