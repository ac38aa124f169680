/*
 * Runs one turn-based fight for a saved dragon. startFight reads the dragon's stats from
 * Dragon.dragonStats and checks the chosen move against getMoves. It then loops, the player and a
 * generated CPU taking turns with random hit rolls, until one side's HP is gone. The outcome and
 * hit count go to leveling.expAfterFight, which updates the dragon's exp. The static fields are
 * state shared by both methods: getMoves reads the level and element that startFight last loaded,
 * so it lists the current dragon's moves only after startFight has parsed its stats.
 */
import java.util.Random;

public class fight {
	/**
	 * These statics are overwritten on each call to startFight and keep their values between
	 * fights.
	 */
	static int level = 0;
	static int exp = 0;
	static String name = "";
	static String element = "";
	static boolean hasLaserEyes = false;
	static int playerHP = 1;
	static int CPUHP = 1;
	static int cpuLevel = 0;
	static String cpuElement = "";
	static int timers = 15;
	static boolean winLose = false;
	/**
	 * Counts only the player's hits, not the misses; this count sets the exp reward.
	 */
	static int attacksHit = 0;
	static int onBoss = 0;
	static String CPUmove = "";
	
	/**
	 * Each element unlocks moves at levels 1, 5, 25, 70 and 100, one per line. For example, a
	 * level 30 "fire" dragon gets Firebreath, Fireshot and Firepunch. The check uses contains, so
	 * an element string naming two elements gets both move sets.
	 */
	public static String getMoves(){
		String moveSet = "";
		
		if(element.contains("air") && level>=1){moveSet+="Airbreath\n";}
		if(element.contains("air") && level>=5){moveSet+="Airjab\n";}
		if(element.contains("air") && level>=25){moveSet+="Airslam\n";}
		if(element.contains("air") && level>=70){moveSet+="Airroar\n";}
		if(element.contains("air") && level>=100){moveSet+="Airbeam\n";}
		
		
		if(element.contains("fire") && level>=1){moveSet+="Firebreath\n";}
		if(element.contains("fire") && level>=5){moveSet+="Fireshot\n";}
		if(element.contains("fire") && level>=25){moveSet+="Firepunch\n";}
		if(element.contains("fire") && level>=70){moveSet+="Firekick\n";}
		if(element.contains("fire") && level>=100){moveSet+="Firewing\n";}
		
		
		if(element.contains("water") && level>=1){moveSet+="Waterbreath\n";}
		if(element.contains("water") && level>=5){moveSet+="Waterstream\n";}
		if(element.contains("water") && level>=25){moveSet+="Waterwave\n";}
		if(element.contains("water") && level>=70){moveSet+="Waterball\n";}
		if(element.contains("water") && level>=100){moveSet+="Waterstorm\n";}
		
		
		if(element.contains("earth") && level >=1){moveSet+="Earthbreath\n";}
		if(element.contains("earth") && level >=5){moveSet+="Earththrow\n";}
		if(element.contains("earth") && level>=25){moveSet+="Earthgrab\n";}
		if(element.contains("earth") && level >=70){moveSet+="Earthwall\n";}
		if(element.contains("earth") && level>=100){moveSet+="Earthquake\n";}
		
		
		if(element.contains("magic") && level>=1){moveSet+="Magicbreath\n";}
		if(element.contains("magic") && level>=5){moveSet+="Magiceyes\n";}
			if(element.contains("magic") && level>=25){moveSet+="Magicsword\n";}
		if(element.contains("magic") && level>=70){moveSet+="Magicblast\n";}
		if(element.contains("magic") && level>=100){moveSet+="Magic\n";}
		
		if(hasLaserEyes){
			moveSet+="Eye Laser Beam";
		}
		
		return moveSet;
	}
	public static String startFight(String dragonName, String playerMove){
		String fightResult = "\nYou won! Your dragon gained: ? exp!";
		
		String ds = Dragon.dragonStats(dragonName);
		
		// every stat line in a dragon file ends with its own marker character
		if(ds.contains("%") && ds.contains("$") && ds.contains("!") && ds.contains("^") && ds.contains("&")){
		
		// Each value is cut from just after its label up to its marker, so "Level: 12%" parses to
		// 12.
		level  = Integer.parseInt(ds.substring(ds.indexOf("Level: ")+7, ds.indexOf("%")));
		exp = Integer.parseInt(ds.substring(ds.indexOf("Exp: ")+5, ds.indexOf("$")));
		name = dragonName;
		element = ds.substring(ds.indexOf("Element: ")+9,ds.indexOf("!"));
		hasLaserEyes = Boolean.parseBoolean(ds.substring(ds.indexOf("hasLaserEyes: ")+14,ds.indexOf("^")));
		onBoss = Integer.parseInt(ds.substring(ds.indexOf("onBoss: ")+8, ds.indexOf("&")));
		
		// HP is 100 per level, so a level 3 dragon starts with 300.
		playerHP = level*100;
	
		cpuLevel = cpuGen.createCPULevel(level);
		CPUHP = cpuLevel*100;
		
		attacksHit = 0;
		// 1 = player's turn, 2 = CPU's turn, 0 = fight over
		int switcher = 1;
		
		// The move must be one that getMoves lists, ignoring case, or laser eyes for a dragon that
		// has them.
		if((playerMove.toLowerCase().contains("airbreath") || playerMove.toLowerCase().contains("firebreath") || playerMove.toLowerCase().contains("waterbreath") || playerMove.toLowerCase().contains("earthbreath") || playerMove.toLowerCase().contains("magicbreath") || playerMove.toLowerCase().contains("airjab") || playerMove.toLowerCase().contains("airslam") || playerMove.toLowerCase().contains("airroar") || playerMove.toLowerCase().contains("airbeam") || playerMove.toLowerCase().contains("laser eyes") || playerMove.toLowerCase().contains("fireshot") || playerMove.toLowerCase().contains("firepunch") || playerMove.toLowerCase().contains("firekick") || playerMove.toLowerCase().contains("firewing") || playerMove.toLowerCase().contains("waterstream") || playerMove.toLowerCase().contains("waterwave") || playerMove.toLowerCase().contains("waterball") || playerMove.toLowerCase().contains("waterstorm") || playerMove.toLowerCase().contains( "earththrow") || playerMove.toLowerCase().contains("earthgrab") || playerMove.toLowerCase().contains("earthwall") || playerMove.toLowerCase().contains("earthquake") || playerMove.toLowerCase().contains("magiceyes") || playerMove.toLowerCase().contains("magicsword") || playerMove.toLowerCase().contains("magicblast") || playerMove.toLowerCase().contains("magic")) && (("\n"+getMoves()+"\n").toLowerCase().contains("\n"+playerMove.toLowerCase().trim()+"\n") || (hasLaserEyes && playerMove.toLowerCase().trim().equals("laser eyes")))){
			
			cpuElement = cpuGen.createCPUElement();
			// The CPU picks one move and repeats it every turn, just as the player repeats
			// playerMove.
			CPUmove = cpuGen.getMove(cpuElement, cpuLevel);
			
			Run.out("\nYour moves: \n"+getMoves());
			// One pass of the loop is a full round: a player turn that ends with switcher 2 falls
			// straight into the CPU block below in the same pass.
			while(playerHP>0 && CPUHP>0){
				Run.out("\nPlayerHP: "+playerHP+"\nCPUHP: "+CPUHP+"\n");
				if(switcher==1){
					int accuracy = attacks.getACC(playerMove);
					Random rand = new Random();
					// The roll is 1 to 100 and hits when it is at most the accuracy, so an
					// accuracy of 80 hits on 80 of the 100 rolls.
					int playerChance = rand.nextInt(100)+1;
					if(playerChance <= accuracy){
						// Damage is a quarter of the value from attacks.getAttack, which stretches
						// the fight over more rounds.
						int playerDMG = attacks.getAttack(level, playerMove, element)/4;
						Run.out("You have used "+playerMove+" and did "+playerDMG+" damage to their dragon.\n");
						attacksHit+=1;
						CPUHP-=playerDMG;
						if(CPUHP <= 0){
							// Setting switcher to 0 skips the CPU block, so a knocked-out CPU
							// never strikes back.
							switcher = 0;
						}
						else{
							switcher = 2;
						}
					}
					else{
						Run.out("You have used "+playerMove+" and it missed!\n");
						switcher = 2;
					}
				}
				if(switcher==2){
					
					int CPUaccuracy = attacks.getACC(CPUmove);
					Random rand = new Random();
					int CPUChance = rand.nextInt(100)+1;
					if(CPUChance <= CPUaccuracy){
						int CPUdmg = attacks.getAttack(cpuLevel,CPUmove,cpuElement)/4;
						Run.out("The CPU has used "+CPUmove+" and did "+CPUdmg+" damage to your dragon.\n");
						playerHP-=CPUdmg;
						if(playerHP <= 0){
							switcher = 0;
						}
						else{
							switcher = 1;
						}
					}
					
					else{
						Run.out("CPU has used "+CPUmove+" and it missed!\n");
						switcher = 1;
					}
				}
			}
			
			// The loop ends only when one side's HP is at or below zero, so one of these branches
			// always sets winLose.
			if(playerHP<=0){
				fightResult = "\nYou lost. Better luck next time.\n";
				winLose = false;
				
			}
			else if(CPUHP<=0){
				fightResult = "\nYou won! Good job!\n";
				winLose = true;
			}
			
			// expAfterFight gives 500 exp per hit on a win and half that on a loss, so 4 hits earn
			// 2000 or 1000. It rewrites the dragon file and returns the gain.
			fightResult+=leveling.expAfterFight(winLose, name, exp, level, attacksHit, playerMove, element, onBoss)+" exp gained\n";
		}
		else{
			// The stats were already loaded, so this list shows the moves of the dragon that was
			// named.
			fightResult = "You did not put a move that was available for your dragon or it was not a move at all. \nYour moves: \n"+getMoves();
		}
	}
	else{
		// The stats text lacked at least one of the five markers, so it was taken as no dragon.
		fightResult = "\nYou have tried to use a dragon that just doesn't exist. Please try again using a dragon that does exist. To see your dragons you have, look in the folder named Dragons.\n";
	}
	
		return fightResult;
	}
	
}
