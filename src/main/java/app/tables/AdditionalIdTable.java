package app.tables;

/**
 * The getters that only one id table adds beside IdTable and ExtendedIdTable.
 */
public interface AdditionalIdTable {
    int B();
    int L();
    int V();
    int b0();
    int e0();
    int k();
    int n0();
    int u();
    int w();
}
