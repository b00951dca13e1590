/*
 * Forty-six no-argument int getters; AdditionalIdTable and ExtendedIdTable list the getters some
 * tables add on top, and no name appears in two of the three interfaces.
 */
package app.tables;

/**
 * The getters every id table implements.
 */
public interface IdTable {
    int A();
    int C();
    int D();
    int E();
    int F();
    int G();
    int H();
    int I();
    int K();
    int M();
    int N();
    int O();
    int P();
    int Q();
    int R();
    int T();
    int U();
    int W();
    int X();
    int Y();
    int a();
    int a0();
    int b();
    int c();
    int c0();
    int d();
    int d0();
    int e();
    int f();
    int f0();
    int h();
    int j();
    int j0();
    int k0();
    int l();
    int m();
    int m0();
    int o();
    int p();
    int q();
    int r();
    int s();
    int t();
    int x();
    int y();
    int z();
}
