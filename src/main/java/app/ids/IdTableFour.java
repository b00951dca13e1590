/*
 * Serves a single object as both an IdTable and an ExtendedIdTable, answering every lookup with a
 * table-four value read from IdConstants. No method computes anything; each returns one static
 * field chosen by the method's ordinal. Because the class keeps no state, one instance can be
 * shared wherever either interface is expected, and calls may run in any order. The class carries
 * every method name found in the IdTable-only classes such as IdTableFive, plus further ones like
 * fiftyEighthId interleaved among them.
 */
package app.ids;

import idtables.ExtendedIdTable;
import idtables.IdTable;
import resources.IdConstants;

/**
 * The class is final and declares no fields or constructor, so the implicit no-argument
 * constructor is the only way to create one. All instances return identical values.
 */
public final class IdTableFour implements IdTable, ExtendedIdTable {
    /**
     * The annotation makes the build fail if no supertype declares fortyFirstId with this
     * signature, which guards against renames in either interface.
     */
    @Override
    public int fortyFirstId() {
        // The constant is picked by table word plus ordinal: tableFour and FortyFirst give
        // tableFourFortyFirstId. Keep both parts in step when copying a method from a sibling
        // class, or it will return another table's value.
        return IdConstants.tableFourFortyFirstId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableFourTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableFourFortyThirdId;
    }

    @Override
    public int fourteenthId() {
        return IdConstants.tableFourFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableFourTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableFourFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableFourThirtySeventhId;
    }

    @Override
    public int fiftiethId() {
        return IdConstants.tableFourFiftiethId;
    }

    /**
     * fiftyEighthId is one of the methods this class has that IdTableFive, which implements
     * IdTable alone, lacks. It is placed between fiftiethId and fortyFourthId, in the same spot as
     * in IdTableOne and IdTableTwo.
     */
    @Override
    public int fiftyEighthId() {
        return IdConstants.tableFourFiftyEighthId;
    }

    @Override
    public int fortyFourthId() {
        return IdConstants.tableFourFortyFourthId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableFourThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableFourTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableFourFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableFourThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableFourThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableFourThirtyThirdId;
    }

    /**
     * fiftySixthId is likewise absent from the IdTable-only classes and follows thirtyThirdId,
     * matching its position in IdTableOne.
     */
    @Override
    public int fiftySixthId() {
        return IdConstants.tableFourFiftySixthId;
    }

    @Override
    public int seventhId() {
        return IdConstants.tableFourSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableFourThirtyEighthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableFourNinthId;
    }

    @Override
    public int fiftySecondId() {
        return IdConstants.tableFourFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableFourSeventeenthId;
    }

    @Override
    public int fiftyNinthId() {
        return IdConstants.tableFourFiftyNinthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableFourFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableFourEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableFourThirtyFirstId;
    }

    @Override
    public int fiftyFirstId() {
        return IdConstants.tableFourFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableFourTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableFourThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableFourFortyEighthId;
    }

    @Override
    public int thirtyFourthId() {
        return IdConstants.tableFourThirtyFourthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableFourThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableFourTwentySeventhId;
    }

    /**
     * sixtyThirdId and sixtyFourthId sit together after twentySeventhId. They read separate
     * constants, so the two can hold unrelated values.
     */
    @Override
    public int sixtyThirdId() {
        return IdConstants.tableFourSixtyThirdId;
    }

    @Override
    public int sixtyFourthId() {
        return IdConstants.tableFourSixtyFourthId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableFourFortySecondId;
    }

    @Override
    public int fiftyThirdId() {
        return IdConstants.tableFourFiftyThirdId;
    }

    /**
     * sixtiethId and sixtySecondId sit between fiftyThirdId and thirteenthId. sixtyFirstId comes
     * later, so neighbouring ordinals are not kept next to each other.
     */
    @Override
    public int sixtiethId() {
        return IdConstants.tableFourSixtiethId;
    }

    @Override
    public int sixtySecondId() {
        return IdConstants.tableFourSixtySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableFourThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableFourNineteenthId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableFourSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableFourTwentyFifthId;
    }

    /**
     * sixtyFirstId is placed just before sixtyFifthId, as in IdTableOne. Keeping this order lets
     * the classes be compared line by line.
     */
    @Override
    public int sixtyFirstId() {
        return IdConstants.tableFourSixtyFirstId;
    }

    @Override
    public int sixtyFifthId() {
        return IdConstants.tableFourSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableFourFifteenthId;
    }

    @Override
    public int fiftyFifthId() {
        return IdConstants.tableFourFiftyFifthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableFourTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableFourSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableFourTwentyFirstId;
    }

    @Override
    public int eighthId() {
        return IdConstants.tableFourEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableFourTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableFourFortyNinthId;
    }

    /**
     * fiftySeventhId follows fortyNinthId, mirroring IdTableOne, whose method list matches this
     * one name for name.
     */
    @Override
    public int fiftySeventhId() {
        return IdConstants.tableFourFiftySeventhId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableFourEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableFourTenthId;
    }

    /**
     * twentiethId is the last lookup. Its return is a primitive int, so a caller can never receive
     * null from any method here.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableFourTwentiethId;
    }
}
