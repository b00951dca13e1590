package idtables;

/**
 * The getters that only one id table adds beside IdTable and ExtendedIdTable.
 */
public interface SupplementaryIdTable {
    int fifthId();
    int fiftyFourthId();
    int firstId();
    int fortiethId();
    int fourthId();
    int secondId();
    int sixthId();
    int thirdId();
    int twentySixthId();
}
