/*
 * Runs a turn-based fight between the player's saved dragon and the boss that dragon has reached,
 * keeping both sides' state in static fields. startFight reads the dragon's stats string and fills
 * the player fields. It then checks the chosen move against getMoves and alternates player and
 * boss attacks until one side's HP drops to zero or below. Boss stats come from lookup methods
 * keyed by the boss number (1 to 10) or by the boss move's name. getMoves reads the static level,
 * element and hasLaserEyes, so it reflects whichever dragon startFight last loaded.
 */
import java.util.Random;

public class bossFight {
    //player
    static int level = 0;
    static int exp = 0;
    static String name = "";
    static String element = "";
    static boolean hasLaserEyes = false;

    //fight
    static int playerHP = 1;
    static int bossHP = 1;
    static int bossLevel = 0;
    static int timers = 15;
    /**
     * Set when a fight ends: true on a win and false on a loss.
     */
    static boolean winLose = false;
    /**
     * Counts the player's hits in the current fight; it is passed to the exp calculation after a
     * win.
     */
    static int attacksHit = 0;
    /**
     * Boss number, 1 to 10, read from the dragon's stats; it goes up by one after a win until it
     * reaches 10.
     */
    static int onBoss = 0;
    static String bossMove = "";

    /**
     * Maps a boss number to its level and also stores it in the static bossLevel; any number
     * outside 1 to 10 gives 0.
     */
    public static int getBossLevel(int onTheBoss){
        bossLevel = 0;
        if(onTheBoss == 1){
            bossLevel = 15;
        } else if(onTheBoss == 2){
            bossLevel = 60;
        } else if(onTheBoss == 3){
            bossLevel = 100;
        } else if(onTheBoss == 4){
            bossLevel = 180;
        } else if(onTheBoss == 5){
            bossLevel = 300;
        } else if(onTheBoss == 6){
            bossLevel = 360;
        } else if(onTheBoss == 7){
            bossLevel = 480;
        } else if(onTheBoss == 8){
            bossLevel = 600;
        } else if(onTheBoss == 9){
            bossLevel = 800;
        } else if(onTheBoss == 10){
            bossLevel = 1000;
        } 
        return bossLevel;
    }

    

    /**
     * Maps a boss number to its move name and also stores it in the static bossMove; any number
     * outside 1 to 10 gives an empty string.
     */
    public static String getBossMove(int onTheBoss){
        bossMove = "";
        if(onTheBoss == 1){
            bossMove = "airstorm";
        } else if(onTheBoss == 2){
            bossMove = "slam";
        } else if(onTheBoss == 3){
            bossMove = "volcano spit";
        } else if(onTheBoss == 4){
            bossMove = "tsunami";
        } else if(onTheBoss == 5){
            bossMove = "tornado";
        } else if(onTheBoss == 6){
            bossMove = "super laser eyes";
        } else if(onTheBoss == 7){
            bossMove = "multi element punch";
        } else if(onTheBoss == 8){
            bossMove = "air";
        } else if(onTheBoss == 9){
            bossMove = "fire";
        } else if(onTheBoss == 10){
            bossMove = "multi element super beam";
        }
        return bossMove;
    }

    /**
     * Accuracy is a percent chance to hit, compared in startFight with a roll of 1 to 100. Moves
     * are matched by lowercase substring in this order, so "airstorm" has to be tested before
     * "air", or it would get air's 55 instead of 50. An unknown move gets 0, and no roll can meet
     * that.
     */
    public static int getBossACC(String theMove){
        int theBossACC = 0;
        
        if(theMove.toLowerCase().contains("airstorm")) {
            theBossACC = 50;
        } else if(theMove.toLowerCase().contains("slam")) {
            theBossACC = 50;
        } else if(theMove.toLowerCase().contains("volcano spit")) {
            theBossACC = 40;
        } else if(theMove.toLowerCase().contains("tsunami")) {
            theBossACC = 60;
        } else if(theMove.toLowerCase().contains("tornado")) {
            theBossACC = 65;
        } else if(theMove.toLowerCase().contains("super laser eyes")) {
            theBossACC = 45;
        } else if(theMove.toLowerCase().contains("multi element punch")) {
            theBossACC = 50;
        } else if(theMove.toLowerCase().contains("air")) {
            theBossACC = 55;
        } else if(theMove.toLowerCase().contains("fire")) {
            theBossACC = 60;
        } else if(theMove.toLowerCase().contains("multi element super beam")) {
            theBossACC = 55;
        }
        return theBossACC;
    }

    /**
     * Returns the move's base damage times the boss level, matching moves in the same substring
     * order as getBossACC, with 0 for unknown moves. Example: boss 1 (level 15) using airstorm
     * gives 70 * 15 = 1050, which startFight divides by 4 to get 262.
     */
    public static int getBossAttackDMG(int theLevel, String theMove){
        int theAttackDMG = 0;
        if(theMove.toLowerCase().contains("airstorm")){
            theAttackDMG = 70;
        } else if(theMove.toLowerCase().contains("slam")){
            theAttackDMG = 70;
        } else if(theMove.toLowerCase().contains("volcano spit")){
            theAttackDMG = 90;
        } else if(theMove.toLowerCase().contains("tsunami")){
            theAttackDMG = 65;
        } else if(theMove.toLowerCase().contains("tornado")){
            theAttackDMG = 70;
        } else if(theMove.toLowerCase().contains("super laser eyes")){
            theAttackDMG = 80;
        } else if(theMove.toLowerCase().contains("multi element punch")){
            theAttackDMG = 75;
        } else if(theMove.toLowerCase().contains("air")){
            theAttackDMG = 70;
        } else if(theMove.toLowerCase().contains("fire")){
            theAttackDMG = 75;
        } else if(theMove.toLowerCase().contains("multi element super beam")){
            theAttackDMG = 100;
        }
        return theAttackDMG * theLevel;
    }

    /**
     * Maps a boss number to the name shown in the fight log; any number outside 1 to 10 gives an
     * empty string.
     */
    public static String getBossName(int onTheBoss){
        String bossName = "";
        if(onTheBoss == 1){
            bossName = "Michael";
        } else if(onTheBoss == 2){
            bossName = "James";
        } else if(onTheBoss == 3){
            bossName = "Greg";
        } else if(onTheBoss == 4){
            bossName = "Korbin";
        } else if(onTheBoss == 5){
            bossName = "Hellen";
        } else if(onTheBoss == 6){
            bossName = "Connor";
        } else if(onTheBoss == 7){
            bossName = "Laine";
        } else if(onTheBoss == 8){
            bossName = "Stan";
        } else if(onTheBoss == 9){
            bossName = "Asister";
        } else if(onTheBoss == 10){
            bossName = "Scales";
        } 
        return bossName;

    }

    /**
     * Builds the dragon's move list, one move per line, from the static element and level. Each
     * element unlocks moves at levels 1, 5, 25, 70 and 100. The element is matched by substring,
     * so a value naming several elements lists the moves of each. Example: "fire" at level 30
     * gives "Firebreath\nFireshot\nFirepunch\n". The laser-eyes entry comes last and has no
     * trailing newline.
     */
    public static String getMoves(){
        String moveSet = "";

        //set names of moves listed
        if((element.contains("air")) && (level >= 1)) {
            moveSet = moveSet + "Airbreath\n";
        } 
        if((element.contains("air")) && (level >= 5)) {
            moveSet = moveSet + "Airjab\n";
        } 
        if((element.contains("air")) && (level >= 25)) {
            moveSet = moveSet + "Airslam\n";
        } 
        if((element.contains("air")) && (level >= 70)) {
            moveSet = moveSet + "Airroar\n";
        } 
        if((element.contains("air")) && (level >= 100)) {
            moveSet = moveSet + "Airbeam\n";
        } 
        if((element.contains("fire")) && (level >= 1)) {
            moveSet = moveSet + "Firebreath\n";
        } 
        if((element.contains("fire")) && (level >= 5)) {
            moveSet = moveSet + "Fireshot\n";
        } 
        if((element.contains("fire")) && (level >= 25)) {
            moveSet = moveSet + "Firepunch\n";
        } 
        if((element.contains("fire")) && (level >= 70)) {
            moveSet = moveSet + "Firekick\n";
        } 
        if((element.contains("fire")) && (level >= 100)) {
            moveSet = moveSet + "Firewing\n";
        } 
        if((element.contains("water")) && (level >= 1)) {
            moveSet = moveSet + "Waterbreath\n";
        } 
        if((element.contains("water")) && (level >= 5)) {
            moveSet = moveSet + "Waterstream\n";
        } 
        if((element.contains("water")) && (level >= 25)) {
            moveSet = moveSet + "Waterwave\n";
        } 
        if((element.contains("water")) && (level >= 70)) {
            moveSet = moveSet + "Waterball\n";
        } 
        if((element.contains("water")) && (level >= 100)) {
            moveSet = moveSet + "Waterstorm\n";
        } 
        if((element.contains("earth")) && (level >= 1)) {
            moveSet = moveSet + "Earthbreath\n";
        } 
        if((element.contains("earth")) && (level >= 5)) {
            moveSet = moveSet + "Earththrow\n";
        } 
        if((element.contains("earth")) && (level >= 25)) {
            moveSet = moveSet + "Earthgrab\n";
        } 
        if((element.contains("earth")) && (level >= 70)) {
            moveSet = moveSet + "Earthwall\n";
        } 
        if((element.contains("earth")) && (level >= 100)) {
            moveSet = moveSet + "Earthquake\n";
        } 
        if((element.contains("magic")) && (level >= 1)) {
            moveSet = moveSet + "Magicbreath\n";
        } 
        if((element.contains("magic")) && (level >= 5)) {
            moveSet = moveSet + "Magiceyes\n";
        } 
        if((element.contains("magic")) && (level >= 25)) {
            moveSet = moveSet + "Magicsword\n";
        } 
        if((element.contains("magic")) && (level >= 70)) {
            moveSet = moveSet + "Magicblast\n";
        } 
        if((element.contains("magic")) && (level >= 100)) {
            moveSet = moveSet + "Magic\n";
        } 
        if(hasLaserEyes) {
            moveSet = moveSet + "Eye Laser Beam";
        } 
        return moveSet;
    }

    /**
     * Loads dragonName through Dragon.dragonStats, checks playerMove, runs the whole fight and
     * returns the closing message. The turn-by-turn log goes out through Run.out while the fight
     * runs.
     */
    public static String startFight(String dragonName, String playerMove){
        String fightResult = "\nYou won! Your dragon gained: ? exp!";

        String ds = Dragon.dragonStats(dragonName);
        
        //each stat in the dragon's stats ends with its own marker symbol
        if(!(ds.contains("%") && ds.contains("$") && ds.contains("!") && ds.contains("^") && ds.contains("&"))){
            fightResult = "\nYou have tried to use a dragon that just doesn\'t exist. Please try again using a dragon that does exist. To see your dragons you have, look in the folder named Dragons.\n";
        } else {
            // Each value lies between its label and its marker, and the offset skips the label's
            // length. "Level: " is 7 characters, so "Level: 12%" parses to 12. A non-numeric value
            // makes parseInt throw NumberFormatException.
            level = Integer.parseInt(ds.substring(ds.indexOf("Level: ")+7, ds.indexOf("%")));
            exp = Integer.parseInt(ds.substring(ds.indexOf("Exp: ")+5, ds.indexOf("$")));
            name = dragonName;
            element = ds.substring(ds.indexOf("Element: ")+9, ds.indexOf("!"));
            hasLaserEyes = Boolean.parseBoolean(ds.substring(ds.indexOf("hasLaserEyes: ")+14, ds.indexOf("^")));
            onBoss = Integer.parseInt(ds.substring(ds.indexOf("onBoss: ")+8, ds.indexOf("&")));
            

            // Example: a level 10 dragon facing boss 1 starts with 1000 HP against 15 * 100 = 1500
            // boss HP.
            playerHP = level * 100;
            bossLevel = getBossLevel(onBoss);
            bossHP = bossLevel * 100;
            // attacksHit is static, so it has to be reset here or the count from the previous
            // fight would carry over. switcher holds whose turn comes next: 1 for the player, 2
            // for the boss, and 0 when the fight is over.
            attacksHit = 0;
            int switcher = 1;
            // The move must be one that getMoves lists, ignoring case, or laser eyes for a dragon
            // that has them.
            if(!(playerMove.toLowerCase().contains("airbreath") || playerMove.toLowerCase().contains("firebreath") || playerMove.toLowerCase().contains("waterbreath") || playerMove.toLowerCase().contains("earthbreath") || playerMove.toLowerCase().contains("magicbreath") || 
            playerMove.toLowerCase().contains("airjab")||playerMove.toLowerCase().contains("airslam")||playerMove.toLowerCase().contains("airroar")||playerMove.toLowerCase().contains("airbeam")||playerMove.toLowerCase().contains("laser eyes")||
            playerMove.toLowerCase().contains("fireshot")||playerMove.toLowerCase().contains("firepunch")||playerMove.toLowerCase().contains("firekick")||playerMove.toLowerCase().contains("firewing")||
            playerMove.toLowerCase().contains("waterstream")||playerMove.toLowerCase().contains("waterwave")||playerMove.toLowerCase().contains("waterball")||playerMove.toLowerCase().contains("waterstorm")||
            playerMove.toLowerCase().contains("earththrow")||playerMove.toLowerCase().contains("earthgrab")||playerMove.toLowerCase().contains("earthwall")||playerMove.toLowerCase().contains("earthquake")||
            playerMove.toLowerCase().contains("magiceyes")||playerMove.toLowerCase().contains("magicsword")||playerMove.toLowerCase().contains("magicblast")||playerMove.toLowerCase().contains("magic")) || !(("\n"+getMoves()+"\n").toLowerCase().contains("\n"+playerMove.toLowerCase().trim()+"\n") || (hasLaserEyes && playerMove.toLowerCase().trim().equals("laser eyes")))){
                // Both checks must pass. The first only tests that some known move name appears
                // anywhere in the input. The second needs the trimmed, lowercased input to equal a
                // whole line of getMoves, and wrapping the list in newlines lets the first and
                // last entries match as well. Example: for a level 10 air dragon, " AIRJAB "
                // becomes "\nairjab\n", which is found in "\nairbreath\nairjab\n\n".
                fightResult = "You did not put a move that was available for your dragon or it was not a move at all. \nYour moves: \n" + getMoves();
            } else {
                String bossName = getBossName(onBoss);
                bossMove = getBossMove(onBoss);
                Run.out("\nYour moves: " + "\n" + getMoves());
                //player and boss take turns until one of them is down
                while(playerHP > 0 && bossHP > 0){
                    Run.out("\nPlayerHP: " + playerHP + "\n" + bossName + " (Boss): " + bossHP + "\n");
                    // Both turn blocks sit in one pass of the loop, so a pass is normally a player
                    // attack followed by a boss reply.
                    if(switcher == 1){
                        int accuracy = attacks.getACC(playerMove);
                        Random rand = new Random();
                        // The roll runs from 1 to 100 and hits when it is not above accuracy, so
                        // an accuracy of 50 hits on 50 of the 100 possible rolls.
                        int playerChance = rand.nextInt(100) + 1;
                        if(playerChance <= accuracy ){
                            // Damage is quartered with integer division, so any remainder is
                            // dropped.
                            int playerDMG = attacks.getAttack(level, playerMove, element) / 4;
                            Run.out("You have used " + playerMove + " and did " + playerDMG + " damage to their dragon.\n");
                            attacksHit++;
                            bossHP = bossHP - playerDMG;
                            if(bossHP <= 0){
                                // switcher 0 skips the boss block in this same pass, so a boss
                                // that is down cannot strike back, and the loop condition then
                                // ends the fight.
                                switcher = 0;
                            } else {
                                switcher = 2;
                            } 
                        } else {
                            Run.out("You have used " + playerMove + " and it missed!\n");
                            switcher = 2;
                        }
                    }
                    if(switcher == 2){
                        int bossAccuracy = getBossACC(bossMove);
                        Random rand = new Random();
                        int bossChance = rand.nextInt(100) + 1;
                        if(bossChance <= bossAccuracy ){
                            int bossDMG = getBossAttackDMG(bossLevel, bossMove) / 4;
                            Run.out(bossName + " has used " + bossMove + " and did " + bossDMG + " damage to your dragon.\n");
                            playerHP = playerHP - bossDMG;
                            if(playerHP <= 0){
                                // switcher 0 stops the player block on the next pass; the loop
                                // condition ends the fight before that pass starts anyway.
                                switcher = 0;
                            } else {
                                switcher = 1;
                            } 
                        } else {
                            Run.out(bossName + " has used " + bossMove + " and it missed!\n");
                            switcher = 1;
                        }
                    }

                }
                
                // The player's loss is checked first, so the lose message wins if both HP values
                // are at or below 0.
                if(playerHP <= 0){
                    fightResult = "\nYou lost. Better luck next time. No exp gained on bosses if you lose.\n";
                    winLose = false;
                } else if(bossHP <= 0){
                    fightResult = "\nYou won! Good job!\n";
                    // onBoss is advanced before the exp call, so expAfterFight receives the next
                    // boss number. It stays at 10 once the last boss is beaten.
                    if(onBoss < 10){
                        onBoss++;
                    }
                    winLose = true;
                    fightResult = fightResult + leveling.expAfterFight(winLose, name, exp, level, attacksHit, playerMove, element, onBoss) + " exp gained\n";
                    
                }

            }
            
        }

            
        return fightResult;
    }
}
