/*
 * Maps each accessor of the IdTable and ExtendedIdTable interfaces to one static int field of
 * IdConstants, so callers holding either interface type get this table's values without naming the
 * class. The class keeps no fields and no state of its own. Every call reads its IdConstants field
 * afresh and passes it through unchanged, with no checks or arithmetic, so calls need no order and
 * any two instances behave alike.
 */
package app.ids;

import app.res.IdConstants;
import app.tables.ExtendedIdTable;
import app.tables.IdTable;

/**
 * Being final, the class cannot be subclassed, so an override here is the only way to change these
 * mappings. An abstract method added to either interface must also be overridden here, or the
 * class stops compiling.
 */
public final class IdTableFive2 implements IdTable, ExtendedIdTable {

    /**
     * Tables line up by method name, not by position: Y is listed first here but much later in
     * IdTableFour2, where it reads Da instead.
     */
    @Override
    public int Y() {
        return IdConstants.yb;
    }

    @Override
    public int y() {
        return IdConstants.rb;
    }

    @Override
    public int x() {
        return IdConstants.sb;
    }

    /**
     * l0 is overridden here and in IdTableOne2 but not in IdTableFour2, which implements only
     * IdTable.
     */
    @Override
    public int l0() {
        return IdConstants.nc;
    }

    @Override
    public int d0() {
        return IdConstants.bc;
    }

    @Override
    public int U() {
        return IdConstants.Sb;
    }

    @Override
    public int M() {
        return IdConstants.Mb;
    }

    @Override
    public int T() {
        return IdConstants.ob;
    }

    @Override
    public int C() {
        return IdConstants.Eb;
    }

    @Override
    public int p() {
        return IdConstants.sc;
    }

    @Override
    public int k0() {
        return IdConstants.xb;
    }

    @Override
    public int Q() {
        return IdConstants.Tb;
    }

    @Override
    public int r() {
        return IdConstants.pb;
    }

    /**
     * i0 is likewise absent from the tables that implement only IdTable.
     */
    @Override
    public int i0() {
        return IdConstants.oc;
    }

    @Override
    public int q() {
        return IdConstants.Cb;
    }

    @Override
    public int E() {
        return IdConstants.vb;
    }

    @Override
    public int O() {
        return IdConstants.Zb;
    }

    @Override
    public int d() {
        return IdConstants.Qb;
    }

    @Override
    public int j() {
        return IdConstants.ub;
    }

    @Override
    public int j0() {
        return IdConstants.Ab;
    }

    @Override
    public int m() {
        return IdConstants.rc;
    }

    @Override
    public int N() {
        return IdConstants.Fb;
    }

    @Override
    public int s() {
        return IdConstants.Ib;
    }

    @Override
    public int c0() {
        return IdConstants.Db;
    }

    @Override
    public int X() {
        return IdConstants.fc;
    }

    @Override
    public int c() {
        return IdConstants.ec;
    }

    @Override
    public int A() {
        return IdConstants.Ub;
    }

    @Override
    public int a0() {
        return IdConstants.zb;
    }

    @Override
    public int t() {
        return IdConstants.cc;
    }

    @Override
    public int e() {
        return IdConstants.Ob;
    }

    @Override
    public int P() {
        return IdConstants.Pb;
    }

    @Override
    public int W() {
        return IdConstants.qb;
    }

    @Override
    public int m0() {
        return IdConstants.wb;
    }

    @Override
    public int l() {
        return IdConstants.Gb;
    }

    @Override
    public int o() {
        return IdConstants.Jb;
    }

    @Override
    public int h() {
        return IdConstants.Vb;
    }

    /**
     * g, g0, n, S, v, J, Z, h0 and i are overridden here and in IdTableOne2, the two that also
     * implement ExtendedIdTable, but not in IdTableTwo2, IdTableThree2, IdTableFour2 or
     * IdTableSix2.
     */
    @Override
    public int g() {
        return IdConstants.pc;
    }

    @Override
    public int g0() {
        return IdConstants.qc;
    }

    @Override
    public int n() {
        return IdConstants.hc;
    }

    @Override
    public int f0() {
        return IdConstants.Hb;
    }

    @Override
    public int S() {
        return IdConstants.ic;
    }

    @Override
    public int R() {
        return IdConstants.Nb;
    }

    @Override
    public int v() {
        return IdConstants.jc;
    }

    @Override
    public int b() {
        return IdConstants.Lb;
    }

    @Override
    public int I() {
        return IdConstants.dc;
    }

    @Override
    public int D() {
        return IdConstants.Wb;
    }

    @Override
    public int F() {
        return IdConstants.tb;
    }

    @Override
    public int G() {
        return IdConstants.Yb;
    }

    @Override
    public int H() {
        return IdConstants.Rb;
    }

    @Override
    public int J() {
        return IdConstants.kc;
    }

    @Override
    public int K() {
        return IdConstants.Xb;
    }

    @Override
    public int Z() {
        return IdConstants.lc;
    }

    @Override
    public int a() {
        return IdConstants.ac;
    }

    @Override
    public int f() {
        return IdConstants.Kb;
    }

    @Override
    public int h0() {
        return IdConstants.gc;
    }

    @Override
    public int i() {
        return IdConstants.mc;
    }

    /**
     * z reads Bb here, while the same method in IdTableTwo2 reads Q8, so an edit here changes only
     * this table's value.
     */
    @Override
    public int z() {
        return IdConstants.Bb;
    }
}
