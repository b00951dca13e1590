/*
 * Gives one object both the IdTable and ExtendedIdTable views, with every lookup answered by a
 * table-one value read from IdConstants. Each method is one static field read keyed by its
 * ordinal, so nothing is computed, cached or shared besides those constants. The method names
 * match IdTableFour exactly and appear in the same order; the two classes differ only in the table
 * word of each constant. With no fields of its own, an instance can be reused freely and queried
 * in any order.
 */
package app.ids;

import idtables.ExtendedIdTable;
import idtables.IdTable;
import resources.IdConstants;

/**
 * The class is final with no declared constructor, so instances come only from the implicit
 * no-argument constructor, and all of them answer alike.
 */
public final class IdTableOne implements IdTable, ExtendedIdTable {
    /**
     * The annotation ties the method to a supertype declaration, so the build fails here if
     * fortyFirstId is renamed or removed from the interfaces.
     */
    @Override
    public int fortyFirstId() {
        // The name is built as tableOne plus the ordinal plus Id, giving tableOneFortyFirstId.
        // Changing only the ordinal when copying a line would keep this table but return the wrong
        // entry.
        return IdConstants.tableOneFortyFirstId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableOneTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableOneFortyThirdId;
    }

    @Override
    public int fourteenthId() {
        return IdConstants.tableOneFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableOneTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableOneFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableOneThirtySeventhId;
    }

    @Override
    public int fiftiethId() {
        return IdConstants.tableOneFiftiethId;
    }

    /**
     * fiftyEighthId is absent from IdTableFive, Six, Seven and Three, which implement IdTable
     * alone. It appears only in classes that also implement ExtendedIdTable.
     */
    @Override
    public int fiftyEighthId() {
        return IdConstants.tableOneFiftyEighthId;
    }

    @Override
    public int fortyFourthId() {
        return IdConstants.tableOneFortyFourthId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableOneThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableOneTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableOneFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableOneThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableOneThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableOneThirtyThirdId;
    }

    /**
     * fiftySixthId follows thirtyThirdId, matching IdTableFour and IdTableTwo, so all three stay
     * aligned when read side by side.
     */
    @Override
    public int fiftySixthId() {
        return IdConstants.tableOneFiftySixthId;
    }

    @Override
    public int seventhId() {
        return IdConstants.tableOneSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableOneThirtyEighthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableOneNinthId;
    }

    @Override
    public int fiftySecondId() {
        return IdConstants.tableOneFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableOneSeventeenthId;
    }

    /**
     * fiftyNinthId comes between seventeenthId and fortySeventhId. As with the other methods, it
     * reads its own tableOne constant and no other.
     */
    @Override
    public int fiftyNinthId() {
        return IdConstants.tableOneFiftyNinthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableOneFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableOneEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableOneThirtyFirstId;
    }

    @Override
    public int fiftyFirstId() {
        return IdConstants.tableOneFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableOneTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableOneThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableOneFortyEighthId;
    }

    @Override
    public int thirtyFourthId() {
        return IdConstants.tableOneThirtyFourthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableOneThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableOneTwentySeventhId;
    }

    /**
     * sixtyThirdId and sixtyFourthId come as a pair after twentySeventhId. Each reads a separate
     * constant, so equal values are not implied.
     */
    @Override
    public int sixtyThirdId() {
        return IdConstants.tableOneSixtyThirdId;
    }

    @Override
    public int sixtyFourthId() {
        return IdConstants.tableOneSixtyFourthId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableOneFortySecondId;
    }

    @Override
    public int fiftyThirdId() {
        return IdConstants.tableOneFiftyThirdId;
    }

    /**
     * sixtiethId reads tableOneSixtiethId. The neighbouring sixtyFirstId appears further down,
     * after twentyFifthId.
     */
    @Override
    public int sixtiethId() {
        return IdConstants.tableOneSixtiethId;
    }

    @Override
    public int sixtySecondId() {
        return IdConstants.tableOneSixtySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableOneThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableOneNineteenthId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableOneSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableOneTwentyFifthId;
    }

    @Override
    public int sixtyFirstId() {
        return IdConstants.tableOneSixtyFirstId;
    }

    @Override
    public int sixtyFifthId() {
        return IdConstants.tableOneSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableOneFifteenthId;
    }

    /**
     * fiftyFifthId follows fifteenthId, matching its place in IdTableFour.
     */
    @Override
    public int fiftyFifthId() {
        return IdConstants.tableOneFiftyFifthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableOneTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableOneSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableOneTwentyFirstId;
    }

    @Override
    public int eighthId() {
        return IdConstants.tableOneEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableOneTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableOneFortyNinthId;
    }

    /**
     * fiftySeventhId follows fortyNinthId. It is the last of the methods this class has beyond the
     * IdTable-only classes before the shared tail of eleventhId, tenthId and twentiethId.
     */
    @Override
    public int fiftySeventhId() {
        return IdConstants.tableOneFiftySeventhId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableOneEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableOneTenthId;
    }

    /**
     * twentiethId ends the class. Its return is a primitive int, so callers never get null from
     * any lookup here.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableOneTwentiethId;
    }
}
