/*
 * Declares 46 int getters, listed alphabetically rather than by ordinal. With ExtendedIdTable and
 * SupplementaryIdTable, they cover first through sixty-sixth with no ordinal declared twice. This
 * interface holds seventh to fifty-second except twenty-sixth and fortieth, plus sixty-fifth and
 * sixty-sixth.
 */
package idtables;

/**
 * The getters every id table implements.
 */
public interface IdTable {
    int eighteenthId();
    int eighthId();
    int eleventhId();
    int fifteenthId();
    int fiftiethId();
    int fiftyFirstId();
    int fiftySecondId();
    int fortyEighthId();
    int fortyFifthId();
    int fortyFirstId();
    int fortyFourthId();
    int fortyNinthId();
    int fortySecondId();
    int fortySeventhId();
    int fortySixthId();
    int fortyThirdId();
    int fourteenthId();
    int nineteenthId();
    int ninthId();
    int seventeenthId();
    int seventhId();
    int sixteenthId();
    /**
     * The two highest ordinals sit here, although fifty-third to sixty-fourth belong to the other
     * two interfaces.
     */
    int sixtyFifthId();
    int sixtySixthId();
    int tenthId();
    int thirteenthId();
    int thirtiethId();
    int thirtyEighthId();
    int thirtyFifthId();
    int thirtyFirstId();
    int thirtyFourthId();
    int thirtyNinthId();
    int thirtySecondId();
    int thirtySeventhId();
    int thirtySixthId();
    int thirtyThirdId();
    int twelfthId();
    int twentiethId();
    int twentyEighthId();
    int twentyFifthId();
    int twentyFirstId();
    int twentyFourthId();
    int twentyNinthId();
    int twentySecondId();
    int twentySeventhId();
    int twentyThirdId();
}
