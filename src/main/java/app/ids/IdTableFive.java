/*
 * Answers each ordinal-named lookup of the IdTable interface with the matching table-five value
 * held in IdConstants. Each method is a single read of a static field, with no computation,
 * branching or caching. The class has no fields and declares no constructor, so all instances
 * behave the same. Calls can come in any order and any number of times, and each result depends
 * only on the IdConstants field that method names.
 */
package app.ids;

import idtables.IdTable;
import resources.IdConstants;

/**
 * Being final, the class cannot be subclassed. To change one returned value, edit the field
 * reference in that method or the constant in IdConstants; an override elsewhere is not possible.
 */
public final class IdTableFive implements IdTable {
    /**
     * With the annotation, the compiler rejects this method if IdTable stops declaring
     * fortyFirstId with this signature, so an interface rename shows up here at build time.
     */
    @Override
    public int fortyFirstId() {
        // The field name joins the class's table word with the method's ordinal: tableFive plus
        // FortyFirst gives tableFiveFortyFirstId. A method copied from another table class that
        // keeps the old table word would still compile and quietly return the other table's value.
        return IdConstants.tableFiveFortyFirstId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableFiveTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableFiveFortyThirdId;
    }

    /**
     * Methods are not in numeric order; fourteenthId follows fortyThirdId. The other table classes
     * list the shared methods in the same relative order, which keeps the files easy to compare
     * line by line.
     */
    @Override
    public int fourteenthId() {
        return IdConstants.tableFiveFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableFiveTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableFiveFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableFiveThirtySeventhId;
    }

    @Override
    public int fiftiethId() {
        return IdConstants.tableFiveFiftiethId;
    }

    @Override
    public int fortyFourthId() {
        return IdConstants.tableFiveFortyFourthId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableFiveThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableFiveTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableFiveFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableFiveThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableFiveThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableFiveThirtyThirdId;
    }

    /**
     * seventhId is the lowest ordinal this class provides. Lower ones such as firstId appear only
     * in IdTableTwo.
     */
    @Override
    public int seventhId() {
        return IdConstants.tableFiveSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableFiveThirtyEighthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableFiveNinthId;
    }

    @Override
    public int fiftySecondId() {
        return IdConstants.tableFiveFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableFiveSeventeenthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableFiveFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableFiveEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableFiveThirtyFirstId;
    }

    @Override
    public int fiftyFirstId() {
        return IdConstants.tableFiveFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableFiveTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableFiveThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableFiveFortyEighthId;
    }

    @Override
    public int thirtyFourthId() {
        return IdConstants.tableFiveThirtyFourthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableFiveThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableFiveTwentySeventhId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableFiveFortySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableFiveThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableFiveNineteenthId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableFiveSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableFiveTwentyFifthId;
    }

    /**
     * sixtyFifthId sits between twentyFifthId and fifteenthId rather than near the end. Find a
     * lookup by its name, not by where it falls in the file.
     */
    @Override
    public int sixtyFifthId() {
        return IdConstants.tableFiveSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableFiveFifteenthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableFiveTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableFiveSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableFiveTwentyFirstId;
    }

    @Override
    public int eighthId() {
        return IdConstants.tableFiveEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableFiveTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableFiveFortyNinthId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableFiveEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableFiveTenthId;
    }

    /**
     * twentiethId closes the class. If IdTable gains an abstract method, this class stops
     * compiling until a matching method and a tableFive field in IdConstants are added.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableFiveTwentiethId;
    }
}
