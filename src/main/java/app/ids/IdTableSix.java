/*
 * Implements IdTable by returning, for each ordinal-named lookup, the IdConstants field for table
 * six and that ordinal. Each method is a single static read, so results are known as soon as
 * IdConstants is loaded, and the class adds no logic. Its method names and their order match
 * IdTableFive, IdTableSeven and IdTableThree. Without fields, every instance is interchangeable
 * and calls need no particular order.
 */
package app.ids;

import idtables.IdTable;
import resources.IdConstants;

/**
 * The class is final, with no fields or declared constructor. The implicit no-argument constructor
 * creates instances that all return the same values.
 */
public final class IdTableSix implements IdTable {
    /**
     * The annotation lets the compiler flag this method if IdTable drops or renames fortyFirstId,
     * rather than leaving an unused method behind.
     */
    @Override
    public int fortyFirstId() {
        // tableSix plus FortyFirst gives tableSixFortyFirstId. When adding or copying a method,
        // both the table word and the ordinal must match, or the class quietly returns another
        // entry.
        return IdConstants.tableSixFortyFirstId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableSixTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableSixFortyThirdId;
    }

    @Override
    public int fourteenthId() {
        return IdConstants.tableSixFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableSixTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableSixFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableSixThirtySeventhId;
    }

    @Override
    public int fiftiethId() {
        return IdConstants.tableSixFiftiethId;
    }

    /**
     * fortyFourthId follows fiftiethId here. Classes that also implement ExtendedIdTable insert
     * fiftyEighthId between them, which is why the shared methods' order is kept identical.
     */
    @Override
    public int fortyFourthId() {
        return IdConstants.tableSixFortyFourthId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableSixThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableSixTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableSixFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableSixThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableSixThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableSixThirtyThirdId;
    }

    @Override
    public int seventhId() {
        return IdConstants.tableSixSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableSixThirtyEighthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableSixNinthId;
    }

    /**
     * fiftySecondId comes before seventeenthId. The order follows the shared layout of the table
     * classes, not numeric value.
     */
    @Override
    public int fiftySecondId() {
        return IdConstants.tableSixFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableSixSeventeenthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableSixFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableSixEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableSixThirtyFirstId;
    }

    @Override
    public int fiftyFirstId() {
        return IdConstants.tableSixFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableSixTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableSixThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableSixFortyEighthId;
    }

    @Override
    public int thirtyFourthId() {
        return IdConstants.tableSixThirtyFourthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableSixThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableSixTwentySeventhId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableSixFortySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableSixThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableSixNineteenthId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableSixSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableSixTwentyFifthId;
    }

    /**
     * sixtyFifthId and sixtySixthId are the highest ordinals here, yet sit mid-class. Search by
     * name rather than relying on position.
     */
    @Override
    public int sixtyFifthId() {
        return IdConstants.tableSixSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableSixFifteenthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableSixTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableSixSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableSixTwentyFirstId;
    }

    /**
     * eighthId reads tableSixEighthId. Like every method here it has no parameters, so there is no
     * input to check and no failing case inside the class.
     */
    @Override
    public int eighthId() {
        return IdConstants.tableSixEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableSixTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableSixFortyNinthId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableSixEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableSixTenthId;
    }

    /**
     * twentiethId closes the class. Its primitive int return means no lookup here can yield null.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableSixTwentiethId;
    }
}
