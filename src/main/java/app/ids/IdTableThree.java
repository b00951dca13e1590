/*
 * Maps each IdTable lookup to the IdConstants field for table three and the method's ordinal, with
 * each method doing one static read and nothing more. The method names and order are the same as
 * in IdTableFive, IdTableSix and IdTableSeven, so the four classes differ only in their constants.
 * The class keeps no fields, so instances share no state beyond IdConstants and can be called in
 * any order.
 */
package app.ids;

import idtables.IdTable;
import resources.IdConstants;

/**
 * The class is final and has only the implicit constructor. No instance differs from another, so
 * one can be reused wherever an IdTable is needed.
 */
public final class IdTableThree implements IdTable {
    /**
     * The annotation ensures this method still matches a declaration in IdTable; if the interface
     * renames fortyFirstId, the build fails here.
     */
    @Override
    public int fortyFirstId() {
        // The field is chosen as tableThree plus the ordinal plus Id, here tableThreeFortyFirstId.
        // A mismatched table word compiles but returns another table's entry.
        return IdConstants.tableThreeFortyFirstId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableThreeTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableThreeFortyThirdId;
    }

    @Override
    public int fourteenthId() {
        return IdConstants.tableThreeFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableThreeTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableThreeFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableThreeThirtySeventhId;
    }

    @Override
    public int fiftiethId() {
        return IdConstants.tableThreeFiftiethId;
    }

    /**
     * fortyFourthId directly follows fiftiethId, as in the other IdTable-only classes. Classes
     * that also implement ExtendedIdTable put fiftyEighthId between them.
     */
    @Override
    public int fortyFourthId() {
        return IdConstants.tableThreeFortyFourthId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableThreeThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableThreeTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableThreeFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableThreeThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableThreeThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableThreeThirtyThirdId;
    }

    /**
     * seventhId is the lowest ordinal this class answers. firstId through sixthId exist only in
     * IdTableTwo.
     */
    @Override
    public int seventhId() {
        return IdConstants.tableThreeSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableThreeThirtyEighthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableThreeNinthId;
    }

    @Override
    public int fiftySecondId() {
        return IdConstants.tableThreeFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableThreeSeventeenthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableThreeFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableThreeEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableThreeThirtyFirstId;
    }

    @Override
    public int fiftyFirstId() {
        return IdConstants.tableThreeFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableThreeTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableThreeThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableThreeFortyEighthId;
    }

    /**
     * thirtyFourthId is followed by thirtiethId and then twentySeventhId, a descending run that
     * comes from the shared layout rather than from any numeric rule.
     */
    @Override
    public int thirtyFourthId() {
        return IdConstants.tableThreeThirtyFourthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableThreeThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableThreeTwentySeventhId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableThreeFortySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableThreeThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableThreeNineteenthId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableThreeSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableThreeTwentyFifthId;
    }

    /**
     * sixtyFifthId sits between twentyFifthId and fifteenthId, the same position it holds in every
     * table class shown.
     */
    @Override
    public int sixtyFifthId() {
        return IdConstants.tableThreeSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableThreeFifteenthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableThreeTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableThreeSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableThreeTwentyFirstId;
    }

    @Override
    public int eighthId() {
        return IdConstants.tableThreeEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableThreeTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableThreeFortyNinthId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableThreeEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableThreeTenthId;
    }

    /**
     * twentiethId is the final lookup. An abstract method added to IdTable would stop this class
     * compiling until a method and a tableThree field are added.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableThreeTwentiethId;
    }
}
