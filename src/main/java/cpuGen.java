/*
 * Generates a computer opponent's element, level and move at random. The element is one of five,
 * each with equal odds, and the level is returned unchanged. getMove picks a random move tier that
 * the level has unlocked and maps that tier to the element's move name.
 */
import java.util.Random;

public class cpuGen {
    public static String createCPUElement(){
        String cElement = "air";
        Random rand = new Random();
        // nextInt(5) + 1 gives 1 to 5, and each value maps to one element.
        int randomEl =  rand.nextInt(5) + 1;
        if(randomEl == 1){
            cElement = "air";
        } else if(randomEl == 2){
            cElement = "fire";
        } else if(randomEl == 3){
            cElement = "earth";
        } else if(randomEl == 4){
            cElement = "water";
        } else if(randomEl == 5){
            cElement = "magic";
        }
        return cElement;
    }

    /**
     * Returns the given level unchanged.
     */
    public static int createCPULevel(int theLevel){
        return theLevel;
    }

    public static String getMove(String cpuElement, int cpuLevel){
        String cpuMove = "";
        int movesNum = 0;

        // Level thresholds 1, 5, 25, 50, 75 and 100 unlock 1 to 6 tiers. A level below 1 leaves
        // movesNum at 0, and Random.nextInt(0) throws IllegalArgumentException, so the level must
        // be at least 1.
        if(cpuLevel >= 1){
            movesNum = 1;
        }
        if(cpuLevel >= 5){
            movesNum = 2;
        }
        if(cpuLevel >= 25){
            movesNum = 3;
        }
        if(cpuLevel >= 50){
            movesNum = 4;
        }
        if(cpuLevel >= 75){
            movesNum = 5;
        }
        if(cpuLevel >= 100){
            movesNum = 6;
        }

        Random rand = new Random();
        int randomMove =  rand.nextInt(movesNum) + 1;
        // The move comes from a random tier up to the highest reached. Tier 4 (from level 50) is
        // laser eyes, whatever the element; every other tier is that element's move of the tier.
        movesNum = randomMove;
        if(movesNum == 4){
            cpuMove = "laser eyes";
        } else {
            // The element is matched by lowercase substring in the order air, fire, water, earth,
            // magic; an element that matches none of these returns an empty string. Example: level
            // 60 unlocks 4 tiers, and a roll of 3 with "fire" gives "firepunch".
            if(cpuElement.toLowerCase().contains("air")){
                if(movesNum == 1){
                    cpuMove = "airbreath";
                } else if(movesNum == 2){
                    cpuMove = "airjab";
                } else if(movesNum == 3){
                    cpuMove = "airslam";
                } else if(movesNum == 5){
                    cpuMove = "airroar";
                } else if(movesNum == 6){
                    cpuMove = "airbeam";
                }
            } else if(cpuElement.toLowerCase().contains("fire")) {
                if(movesNum == 1){
                    cpuMove = "firebreath";
                } else if(movesNum == 2){
                    cpuMove = "fireshot";
                } else if(movesNum == 3){
                    cpuMove = "firepunch";
                } else if(movesNum == 5){
                    cpuMove = "firekick";
                } else if(movesNum == 6){
                    cpuMove = "firewing";
                }
            } else if(cpuElement.toLowerCase().contains("water")) {
                if(movesNum == 1){
                    cpuMove = "waterbreath";
                } else if(movesNum == 2){
                    cpuMove = "waterstream";
                } else if(movesNum == 3){
                    cpuMove = "waterwave";
                } else if(movesNum == 5){
                    cpuMove = "waterball";
                } else if(movesNum == 6){
                    cpuMove = "waterstorm";
                }
            } else if(cpuElement.toLowerCase().contains("earth")) {
                if(movesNum == 1){
                    cpuMove = "earthbreath";
                } else if(movesNum == 2){
                    cpuMove = "earththrow";
                } else if(movesNum == 3){
                    cpuMove = "earthgrab";
                } else if(movesNum == 5){
                    cpuMove = "earthwall";
                } else if(movesNum == 6){
                    cpuMove = "earthquake";
                }
            } else if(cpuElement.toLowerCase().contains("magic")) {
                if(movesNum == 1){
                    cpuMove = "magicbreath";
                } else if(movesNum == 2){
                    cpuMove = "magiceyes";
                } else if(movesNum == 3){
                    cpuMove = "magicsword";
                } else if(movesNum == 5){
                    cpuMove = "magicblast";
                } else if(movesNum == 6){
                    cpuMove = "magic";
                }
            }
        }

        return cpuMove;
    }
}
