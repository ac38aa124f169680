/**
 * Turns an attack name into a damage number and an accuracy number, both by case-insensitive
 * substring tests over fixed tables. getAttack first handles laser eyes, then chooses one table by
 * looking for an element name inside theElement, takes the first attack in that table found in the
 * text, and multiplies its base value by the level. getACC searches a single list covering every
 * element, so it never looks at the element. The two methods share no state and can be called in
 * any order.
 */
public class attacks {
    
    /**
     * Base damage comes from the element's table and is multiplied by the level; an attack from
     * another element's table, or an unknown one, does 0.
     */
    public static int getAttack (int theLevel, String attack, String theElement)
    {
        // Stays 0 when no branch matches, so the level multiplication at the end still yields 0.
        int dmg = 0;
        // Laser eyes is checked before any element, ignoring case, and deals 30 for every element.
        if (attack.toLowerCase().contains("laser eyes"))
            {
                dmg = 30;
            }
            else if(theElement.contains("air"))
            {
                // Inside a table the names are tested top to bottom with contains, so extra text
                // around a name still matches: "big airslam" gives 40 before scaling.
                if(attack.toLowerCase().contains("airbreath"))
                {
                    dmg = 15;
                }
                else if(attack.toLowerCase().contains("airjab"))
                {
                    dmg = 25;
                }
                else if(attack.toLowerCase().contains("airslam"))
                {
                    dmg = 40;
                }
                else if(attack.toLowerCase().contains("airroar"))
                {
                    dmg = 50;
                }
                else if(attack.toLowerCase().contains("airbeam"))
                {
                    dmg = 65;
                }
            }
            else if(theElement.contains("fire"))
            {
                if(attack.toLowerCase().contains("firebreath"))
                {
                    dmg = 15;
                }
                else if(attack.toLowerCase().contains("fireshot"))
                {
                    dmg = 25;
                }
                else if(attack.toLowerCase().contains("firepunch"))
                {
                    dmg = 40;
                }
                else if(attack.toLowerCase().contains("firekick"))
                {
                    dmg = 50;
                }
                else if(attack.toLowerCase().contains("firewing"))
                {
                    dmg = 65;
                }
            }
            else if(theElement.contains("water"))
            {
                // The water and earth tables use the same base values in the same order, 15, 20,
                // 37, 45 and 60, so their strongest move is weaker than the 65 of air and fire.
                if(attack.toLowerCase().contains("waterbreath"))
                {
                    dmg = 15;
                }
                else if(attack.toLowerCase().contains("waterstream"))
                {
                    dmg = 20;
                }
                else if(attack.toLowerCase().contains("waterwave"))
                {
                    dmg = 37;
                }
                else if(attack.toLowerCase().contains("waterball"))
                {
                    dmg = 45;
                }
                else if(attack.toLowerCase().contains("waterstorm"))
                {
                    dmg = 60;
                }

            }
            else if(theElement.contains("earth"))
            {
                if(attack.toLowerCase().contains("earthbreath"))
                {
                    dmg = 15;
                }
                else if(attack.toLowerCase().contains("earththrow"))
                {
                    dmg = 20;
                }
                else if(attack.toLowerCase().contains("earthgrab"))
                {
                    dmg = 37;
                }
                else if(attack.toLowerCase().contains("earthwall"))
                {
                    dmg = 45;
                }
                else if(attack.toLowerCase().contains("earthquake"))
                {
                    dmg = 60;
                }
            }
            else if(theElement.contains("magic"))
            {
                if(attack.toLowerCase().contains("magicbreath"))
                {
                    dmg = 15;
                }
                else if(attack.toLowerCase().contains("magiceyes"))
                {
                    dmg = 38;
                }
                else if(attack.toLowerCase().contains("magicsword"))
                {
                    dmg = 45;
                }
                else if(attack.toLowerCase().contains("magicblast"))
                {
                    dmg = 55;
                }
                else if(attack.toLowerCase().contains("magic"))
                {
                    // The bare "magic" test catches any other attack containing "magic", such as
                    // "magicstorm", which gets the highest base of all, 70; it must stay after the
                    // four named magic attacks or it would match them first.
                    dmg = 70;
                }
            } 
            // With a level of 3, a fire dragon's "firepunch" gives 40 * 3 = 120.
            return dmg * theLevel ;
    }
    
    /**
     * Accuracy depends only on the attack name, not on element or level; values run from 50 to 90,
     * and an unmatched name gives 0.
     */
    public static int getACC(String attack)
    {
        // Like dmg above, this stays 0 for an unknown name; since every listed value is at least
        // 50, a 0 marks an unmatched attack.
        int ACC = 0;
        // Checked first as in getAttack, so any text containing "laser eyes" gets 90 even if it
        // also names an element attack.
        if (attack.toLowerCase().contains("laser eyes"))
            {
                ACC = 90;
            }
            else if(attack.toLowerCase().contains("airbreath"))
            {
                // No element is checked here, so a fire dragon using "airjab" still gets 80
                // accuracy while getAttack gives it 0 damage.
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("airjab"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("airslam"))
            {
                ACC = 75;
            }
            else if(attack.toLowerCase().contains("airroar"))
            {
                ACC = 75;
            }
            else if(attack.toLowerCase().contains("airbeam"))
            {
                ACC = 70;
            }
            else if(attack.toLowerCase().contains("firebreath"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("fireshot"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("firepunch"))
            {
                ACC = 75;
            }
            else if(attack.toLowerCase().contains("firekick"))
            {
                ACC = 75;
            }
            else if(attack.toLowerCase().contains("firewing"))
            {
                ACC = 70;
            }
            else if(attack.toLowerCase().contains("waterbreath"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("waterstream"))
            {
                // Water and earth give their second and third attacks 85, the highest after laser
                // eyes, and keep 80 for their strongest move, while air and fire drop to 70 on
                // theirs.
                ACC = 85;
            }
            else if(attack.toLowerCase().contains("waterwave"))
            {
                ACC = 85;
            }
            else if(attack.toLowerCase().contains("waterball"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("waterstorm"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("earthbreath"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("earththrow"))
            {
                ACC = 85;
            }
            else if(attack.toLowerCase().contains("earthgrab"))
            {
                ACC = 85;
            }
            else if(attack.toLowerCase().contains("earthwall"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("earthquake"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("magicbreath"))
            {
                ACC = 80;
            }
            else if(attack.toLowerCase().contains("magiceyes"))
            {
                ACC = 75;
            }
            else if(attack.toLowerCase().contains("magicsword"))
            {
                // Magic accuracy falls as its damage rises: magicsword 65, magicblast 60 and the
                // catch-all 50.
                ACC = 65;
            }
            else if(attack.toLowerCase().contains("magicblast"))
            {
                ACC = 60;
            }
            else if(attack.toLowerCase().contains("magic"))
            {
                // As in getAttack, this test must come after the other magic names; "magicstorm"
                // lands here with 50.
                ACC = 50;
            }
            return ACC;
    }
   
}
