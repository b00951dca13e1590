/*
 * Supplies the IdTable accessors by returning a static int field of IdConstants from each one, so
 * interface callers get this table's values without naming it. The class has no fields, so no
 * state carries between calls. Each result is read fresh and returned unchanged, in any call
 * order.
 */
package app.ids;

import app.res.IdConstants;
import app.tables.IdTable;

/**
 * Final and IdTable-only. It overrides the same accessors in the same order as IdTableThree2,
 * IdTableFour2 and IdTableSix2, but not the extra ones such as l0 that IdTableFive2 and
 * IdTableOne2 carry.
 */
public final class IdTableTwo2 implements IdTable {

    /**
     * K reads m9 here. Matched by name, the same accessor reads Xb in IdTableFive2 and f8 in
     * IdTableOne2.
     */
    @Override
    public int K() {
        return IdConstants.m9;
    }

    @Override
    public int y() {
        return IdConstants.G8;
    }

    @Override
    public int x() {
        return IdConstants.H8;
    }

    @Override
    public int d0() {
        return IdConstants.q9;
    }

    @Override
    public int U() {
        return IdConstants.h9;
    }

    @Override
    public int M() {
        return IdConstants.b9;
    }

    @Override
    public int T() {
        return IdConstants.D8;
    }

    @Override
    public int C() {
        return IdConstants.T8;
    }

    @Override
    public int p() {
        return IdConstants.w9;
    }

    @Override
    public int k0() {
        return IdConstants.M8;
    }

    @Override
    public int Q() {
        return IdConstants.i9;
    }

    @Override
    public int r() {
        return IdConstants.E8;
    }

    @Override
    public int q() {
        return IdConstants.R8;
    }

    @Override
    public int E() {
        return IdConstants.K8;
    }

    @Override
    public int O() {
        return IdConstants.o9;
    }

    @Override
    public int d() {
        return IdConstants.f9;
    }

    @Override
    public int j() {
        return IdConstants.J8;
    }

    @Override
    public int j0() {
        return IdConstants.P8;
    }

    /**
     * m reads v9 here and A8 in IdTableOne2.
     */
    @Override
    public int m() {
        return IdConstants.v9;
    }

    @Override
    public int N() {
        return IdConstants.U8;
    }

    @Override
    public int s() {
        return IdConstants.X8;
    }

    @Override
    public int c0() {
        return IdConstants.S8;
    }

    @Override
    public int X() {
        return IdConstants.u9;
    }

    @Override
    public int c() {
        return IdConstants.t9;
    }

    @Override
    public int A() {
        return IdConstants.j9;
    }

    @Override
    public int a0() {
        return IdConstants.O8;
    }

    @Override
    public int t() {
        return IdConstants.r9;
    }

    @Override
    public int e() {
        return IdConstants.d9;
    }

    /**
     * Y reads N8 here. IdTableFive2 places Y first and reads yb, which shows that a method's
     * position in a file means nothing.
     */
    @Override
    public int Y() {
        return IdConstants.N8;
    }

    @Override
    public int P() {
        return IdConstants.e9;
    }

    @Override
    public int m0() {
        return IdConstants.L8;
    }

    @Override
    public int l() {
        return IdConstants.V8;
    }

    @Override
    public int o() {
        return IdConstants.Y8;
    }

    @Override
    public int h() {
        return IdConstants.k9;
    }

    @Override
    public int f0() {
        return IdConstants.W8;
    }

    @Override
    public int f() {
        return IdConstants.Z8;
    }

    @Override
    public int D() {
        return IdConstants.l9;
    }

    @Override
    public int F() {
        return IdConstants.I8;
    }

    @Override
    public int G() {
        return IdConstants.n9;
    }

    @Override
    public int H() {
        return IdConstants.g9;
    }

    @Override
    public int I() {
        return IdConstants.s9;
    }

    @Override
    public int R() {
        return IdConstants.c9;
    }

    @Override
    public int W() {
        return IdConstants.F8;
    }

    @Override
    public int a() {
        return IdConstants.p9;
    }

    @Override
    public int b() {
        return IdConstants.a9;
    }

    /**
     * z, the last override, reads Q8. The class declares no constructor or fields, so an instance
     * holds nothing beyond these mappings.
     */
    @Override
    public int z() {
        return IdConstants.Q8;
    }
}
