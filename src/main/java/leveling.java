import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class leveling {
	static int exp = 0;
	static int level = 0;
	static String name = "";
	static String element= "";
	static int onBoss = 0;
	static boolean laserEyes = false;
	
	
	/**
	 * A win gives 500 exp per hit and a loss gives 250, so 3 hits on a win add 1500.
	 */
	public static int expAfterFight(boolean winLose, String dragonName, int theExp, int theLevel, int attacksMade, String theMove, String theElement, int onTheBoss){
		int expGained = 0;
		exp = theExp;
		int oldExp = theExp;
		level = theLevel;
		name = dragonName;
		element = theElement;
		onBoss = onTheBoss;
		laserEyes = false;
		
		if(winLose){
			exp+=(attacksMade*500);
		}
		if(!winLose){
			exp+=(attacksMade*500)/2;
		}
		
		expGained = exp - oldExp;
		// The level rises until it exceeds floor(0.1 * sqrt(exp)), so 2500 exp lifts level 1 to 6.
		// The level never goes down.
		while(level <= Math.floor((0.1)*(Math.sqrt(exp)))){
			level+=1;
		}
		
		if(level >= 50){
			laserEyes = true;
		}
		
		// rewrite the dragon file from scratch with the updated stats
		File dragonFile = new File("Dragons/"+name+".txt");
		// A name such as "../x" resolves outside Dragons and is refused before anything is
		// deleted.
		if(!isInDragonsFolder(dragonFile)){
			Run.out("An error has occured. Your dragon did not gain any exp because of this error. Sorry! This dragon doesn't exist error.");
			return expGained;
		}
		// The new stats go to a side file that then replaces the dragon file, so a failed write
		// leaves the old stats in place.
		File newDragonFile = new File("Dragons/"+name+".txt.new");
		newDragonFile.delete();
		if(newDragonFile.exists()==false){
		try {
			newDragonFile.createNewFile();
			PrintWriter pw = new PrintWriter(newDragonFile);
			// These markers must match the ones startFight checks for.
			pw.println("Name: "+name+"#");
			pw.println("Element: "+element+"!");
			pw.println("Exp: "+exp+"$");
			pw.println("Level: "+level+"%");
			pw.println("hasLaserEyes: "+laserEyes+"^");
			pw.println("onBoss: "+onBoss+"&");
			pw.close();
			if(pw.checkError()){
				throw new IOException("The new stats could not be written.");
			}
			Files.move(newDragonFile.toPath(), dragonFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			Run.out("An error has occured. Your dragon did not gain any exp because of this error. Sorry!");
		}}
		else{
			Run.out("An error has occured. Your dragon did not gain any exp because of this error. Sorry! This dragon doesn't exist error.");
		}
		return expGained;
	}
	
	/**
	 * A dragon at level L reaches level L+1 at 100 * L * L exp, where the rule in expAfterFight
	 * lifts it, so it needs that less its exp.
	 */
	public static String expToNextLevel(String dragonName){
		String ds = Dragon.dragonStats(dragonName);
		if(!(ds.contains("%") && ds.contains("$"))){
			return ds;
		}
		int theLevel = Integer.parseInt(ds.substring(ds.indexOf("Level: ")+7, ds.indexOf("%")));
		int theExp = Integer.parseInt(ds.substring(ds.indexOf("Exp: ")+5, ds.indexOf("$")));
		return "You need "+(100*theLevel*theLevel-theExp)+" more exp to get to the next level.";
	}
	
	/**
	 * This returns false when either path cannot be resolved.
	 */
	private static boolean isInDragonsFolder(File file){
		try {
			String base = new File("Dragons").getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}
	
	
}
