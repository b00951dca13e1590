package app.tables;

/**
 * The getters that only the extended id tables add.
 */
public interface ExtendedIdTable {
    int J();
    int S();
    int Z();
    int g();
    int g0();
    int h0();
    int i();
    int i0();
    int l0();
    int n();
    int v();
}
