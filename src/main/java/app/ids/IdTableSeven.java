/*
 * Answers the IdTable lookups with table-seven values, each method returning the one IdConstants
 * field named after its ordinal. The method names and their order match IdTableFive, IdTableSix
 * and IdTableThree; only the table word in each constant differs. The class has no fields, so an
 * instance holds no state of its own. Its answers depend only on IdConstants, whatever the order
 * or number of calls.
 */
package app.ids;

import idtables.IdTable;
import resources.IdConstants;

/**
 * The class is final and declares no constructor, so all instances come from the implicit
 * no-argument constructor and behave the same.
 */
public final class IdTableSeven implements IdTable {
    /**
     * The annotation makes the compiler check that IdTable still declares fortyFirstId with an int
     * result and no parameters, so a mismatch fails the build here.
     */
    @Override
    public int fortyFirstId() {
        // The constant name joins the table word and the ordinal: tableSeven plus FortyFirst gives
        // tableSevenFortyFirstId. Editing one part without the other compiles fine but returns a
        // different table's or ordinal's value.
        return IdConstants.tableSevenFortyFirstId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableSevenTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableSevenFortyThirdId;
    }

    @Override
    public int fourteenthId() {
        return IdConstants.tableSevenFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableSevenTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableSevenFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableSevenThirtySeventhId;
    }

    /**
     * fiftiethId is followed directly by fortyFourthId. Classes that also implement
     * ExtendedIdTable place fiftyEighthId between these two instead.
     */
    @Override
    public int fiftiethId() {
        return IdConstants.tableSevenFiftiethId;
    }

    @Override
    public int fortyFourthId() {
        return IdConstants.tableSevenFortyFourthId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableSevenThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableSevenTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableSevenFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableSevenThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableSevenThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableSevenThirtyThirdId;
    }

    /**
     * seventhId is the lowest ordinal here. firstId through sixthId appear only in IdTableTwo.
     */
    @Override
    public int seventhId() {
        return IdConstants.tableSevenSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableSevenThirtyEighthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableSevenNinthId;
    }

    @Override
    public int fiftySecondId() {
        return IdConstants.tableSevenFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableSevenSeventeenthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableSevenFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableSevenEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableSevenThirtyFirstId;
    }

    /**
     * fiftyFirstId reads tableSevenFiftyFirstId. Nothing ties the value to fiftiethId or
     * fiftySecondId, since each comes from its own field.
     */
    @Override
    public int fiftyFirstId() {
        return IdConstants.tableSevenFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableSevenTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableSevenThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableSevenFortyEighthId;
    }

    @Override
    public int thirtyFourthId() {
        return IdConstants.tableSevenThirtyFourthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableSevenThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableSevenTwentySeventhId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableSevenFortySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableSevenThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableSevenNineteenthId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableSevenSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableSevenTwentyFifthId;
    }

    /**
     * sixtyFifthId is placed between twentyFifthId and fifteenthId, the same spot it holds in
     * every table class.
     */
    @Override
    public int sixtyFifthId() {
        return IdConstants.tableSevenSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableSevenFifteenthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableSevenTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableSevenSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableSevenTwentyFirstId;
    }

    @Override
    public int eighthId() {
        return IdConstants.tableSevenEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableSevenTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableSevenFortyNinthId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableSevenEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableSevenTenthId;
    }

    /**
     * twentiethId is the last lookup. If IdTable gains an abstract method, this class stops
     * compiling until a matching method and a tableSeven field are added.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableSevenTwentiethId;
    }
}
