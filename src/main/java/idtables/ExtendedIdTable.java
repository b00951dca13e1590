package idtables;

/**
 * The getters that only the extended id tables add.
 */
public interface ExtendedIdTable {
    int fiftyEighthId();
    int fiftyFifthId();
    int fiftyNinthId();
    int fiftySeventhId();
    int fiftySixthId();
    int fiftyThirdId();
    int sixtiethId();
    int sixtyFirstId();
    int sixtyFourthId();
    int sixtySecondId();
    int sixtyThirdId();
}
