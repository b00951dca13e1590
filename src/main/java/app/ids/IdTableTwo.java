/*
 * Serves one object as IdTable, ExtendedIdTable and SupplementaryIdTable at once, answering every
 * lookup with a table-two value read from IdConstants. Each method returns a single static field
 * chosen by its ordinal, with no computation or state. The class has every method name found in
 * IdTableFour and IdTableOne. It adds lookups no other table class here has, such as firstId
 * through sixthId, twentySixthId, fortiethId and fiftyFourthId, spread through the shared order.
 * An instance can be passed wherever any of the three interfaces is expected.
 */
package app.ids;

import idtables.ExtendedIdTable;
import idtables.IdTable;
import idtables.SupplementaryIdTable;
import resources.IdConstants;

/**
 * The class is final and declares no fields or constructor. All instances answer alike, so a
 * single one can be handed out under any of its three interface types.
 */
public final class IdTableTwo implements IdTable, ExtendedIdTable, SupplementaryIdTable {
    /**
     * The annotation makes the build fail if none of the three supertypes still declares
     * fortyFirstId with this signature.
     */
    @Override
    public int fortyFirstId() {
        // The constant is table word plus ordinal: tableTwo and FortyFirst give
        // tableTwoFortyFirstId. Copying a method from a sibling class without changing the table
        // word compiles but returns that sibling's value.
        return IdConstants.tableTwoFortyFirstId;
    }

    /**
     * thirdId is absent from every other table class here. It is placed second, right after
     * fortyFirstId, not beside the other low ordinals.
     */
    @Override
    public int thirdId() {
        return IdConstants.tableTwoThirdId;
    }

    @Override
    public int twentyThirdId() {
        return IdConstants.tableTwoTwentyThirdId;
    }

    @Override
    public int fortyThirdId() {
        return IdConstants.tableTwoFortyThirdId;
    }

    @Override
    public int fourteenthId() {
        return IdConstants.tableTwoFourteenthId;
    }

    @Override
    public int twelfthId() {
        return IdConstants.tableTwoTwelfthId;
    }

    @Override
    public int fortyFifthId() {
        return IdConstants.tableTwoFortyFifthId;
    }

    @Override
    public int thirtySeventhId() {
        return IdConstants.tableTwoThirtySeventhId;
    }

    @Override
    public int fiftiethId() {
        return IdConstants.tableTwoFiftiethId;
    }

    @Override
    public int fiftyEighthId() {
        return IdConstants.tableTwoFiftyEighthId;
    }

    @Override
    public int fortyFourthId() {
        return IdConstants.tableTwoFortyFourthId;
    }

    /**
     * firstId sits between fortyFourthId and thirtySecondId. Search for it by name, since position
     * says nothing about the ordinal.
     */
    @Override
    public int firstId() {
        return IdConstants.tableTwoFirstId;
    }

    @Override
    public int thirtySecondId() {
        return IdConstants.tableTwoThirtySecondId;
    }

    @Override
    public int twentyFourthId() {
        return IdConstants.tableTwoTwentyFourthId;
    }

    @Override
    public int fortySixthId() {
        return IdConstants.tableTwoFortySixthId;
    }

    @Override
    public int thirtyFifthId() {
        return IdConstants.tableTwoThirtyFifthId;
    }

    @Override
    public int thirtyNinthId() {
        return IdConstants.tableTwoThirtyNinthId;
    }

    @Override
    public int thirtyThirdId() {
        return IdConstants.tableTwoThirtyThirdId;
    }

    @Override
    public int fiftySixthId() {
        return IdConstants.tableTwoFiftySixthId;
    }

    @Override
    public int seventhId() {
        return IdConstants.tableTwoSeventhId;
    }

    @Override
    public int thirtyEighthId() {
        return IdConstants.tableTwoThirtyEighthId;
    }

    /**
     * fiftyFourthId appears only in this class, even though IdTableFour and IdTableOne provide the
     * fifty-second, fifty-third, fifty-fifth and fifty-sixth lookups.
     */
    @Override
    public int fiftyFourthId() {
        return IdConstants.tableTwoFiftyFourthId;
    }

    @Override
    public int ninthId() {
        return IdConstants.tableTwoNinthId;
    }

    @Override
    public int fiftySecondId() {
        return IdConstants.tableTwoFiftySecondId;
    }

    @Override
    public int seventeenthId() {
        return IdConstants.tableTwoSeventeenthId;
    }

    @Override
    public int fiftyNinthId() {
        return IdConstants.tableTwoFiftyNinthId;
    }

    @Override
    public int fortySeventhId() {
        return IdConstants.tableTwoFortySeventhId;
    }

    @Override
    public int eighteenthId() {
        return IdConstants.tableTwoEighteenthId;
    }

    @Override
    public int thirtyFirstId() {
        return IdConstants.tableTwoThirtyFirstId;
    }

    /**
     * twentySixthId appears only here. The IdTable-only classes jump from twentyFifthId to
     * twentySeventhId.
     */
    @Override
    public int twentySixthId() {
        return IdConstants.tableTwoTwentySixthId;
    }

    @Override
    public int fiftyFirstId() {
        return IdConstants.tableTwoFiftyFirstId;
    }

    @Override
    public int twentySecondId() {
        return IdConstants.tableTwoTwentySecondId;
    }

    @Override
    public int thirtySixthId() {
        return IdConstants.tableTwoThirtySixthId;
    }

    @Override
    public int fortyEighthId() {
        return IdConstants.tableTwoFortyEighthId;
    }

    @Override
    public int thirtyFourthId() {
        return IdConstants.tableTwoThirtyFourthId;
    }

    /**
     * sixthId follows thirtyFourthId. Like the other ordinals unique to this class, it reads a
     * tableTwo constant that no sibling references.
     */
    @Override
    public int sixthId() {
        return IdConstants.tableTwoSixthId;
    }

    @Override
    public int thirtiethId() {
        return IdConstants.tableTwoThirtiethId;
    }

    @Override
    public int twentySeventhId() {
        return IdConstants.tableTwoTwentySeventhId;
    }

    @Override
    public int sixtyThirdId() {
        return IdConstants.tableTwoSixtyThirdId;
    }

    @Override
    public int sixtyFourthId() {
        return IdConstants.tableTwoSixtyFourthId;
    }

    @Override
    public int fortySecondId() {
        return IdConstants.tableTwoFortySecondId;
    }

    @Override
    public int fiftyThirdId() {
        return IdConstants.tableTwoFiftyThirdId;
    }

    @Override
    public int sixtiethId() {
        return IdConstants.tableTwoSixtiethId;
    }

    @Override
    public int sixtySecondId() {
        return IdConstants.tableTwoSixtySecondId;
    }

    @Override
    public int thirteenthId() {
        return IdConstants.tableTwoThirteenthId;
    }

    @Override
    public int nineteenthId() {
        return IdConstants.tableTwoNineteenthId;
    }

    /**
     * fortiethId is unique to this class and sits between nineteenthId and sixteenthId. Other
     * classes go straight from thirtyNinthId to fortyFirstId.
     */
    @Override
    public int fortiethId() {
        return IdConstants.tableTwoFortiethId;
    }

    @Override
    public int sixteenthId() {
        return IdConstants.tableTwoSixteenthId;
    }

    @Override
    public int twentyFifthId() {
        return IdConstants.tableTwoTwentyFifthId;
    }

    @Override
    public int sixtyFirstId() {
        return IdConstants.tableTwoSixtyFirstId;
    }

    @Override
    public int sixtyFifthId() {
        return IdConstants.tableTwoSixtyFifthId;
    }

    @Override
    public int fifteenthId() {
        return IdConstants.tableTwoFifteenthId;
    }

    @Override
    public int fiftyFifthId() {
        return IdConstants.tableTwoFiftyFifthId;
    }

    /**
     * fourthId follows fiftyFifthId. Each low ordinal reads its own field, so firstId through
     * sixthId carry no implied sequence in their values.
     */
    @Override
    public int fourthId() {
        return IdConstants.tableTwoFourthId;
    }

    @Override
    public int twentyNinthId() {
        return IdConstants.tableTwoTwentyNinthId;
    }

    @Override
    public int sixtySixthId() {
        return IdConstants.tableTwoSixtySixthId;
    }

    @Override
    public int twentyFirstId() {
        return IdConstants.tableTwoTwentyFirstId;
    }

    @Override
    public int eighthId() {
        return IdConstants.tableTwoEighthId;
    }

    @Override
    public int twentyEighthId() {
        return IdConstants.tableTwoTwentyEighthId;
    }

    @Override
    public int fortyNinthId() {
        return IdConstants.tableTwoFortyNinthId;
    }

    /**
     * fifthId and secondId follow the fortyNinthId to fiftySeventhId stretch, again spread through
     * the layout rather than grouped together.
     */
    @Override
    public int fifthId() {
        return IdConstants.tableTwoFifthId;
    }

    @Override
    public int fiftySeventhId() {
        return IdConstants.tableTwoFiftySeventhId;
    }

    @Override
    public int secondId() {
        return IdConstants.tableTwoSecondId;
    }

    @Override
    public int eleventhId() {
        return IdConstants.tableTwoEleventhId;
    }

    @Override
    public int tenthId() {
        return IdConstants.tableTwoTenthId;
    }

    /**
     * twentiethId closes the class, as in every table class. Its primitive int return means no
     * lookup here can return null.
     */
    @Override
    public int twentiethId() {
        return IdConstants.tableTwoTwentiethId;
    }
}
