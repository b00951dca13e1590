/*
 * Maps each IdTable accessor to one static int field of IdConstants, so code holding an IdTable
 * gets this table's values without naming the class. No fields or state are kept. Each call reads
 * its field anew and returns it unchanged, so calls may come in any order.
 */
package app.ids;

import app.res.IdConstants;
import app.tables.IdTable;

/**
 * Implements only IdTable, so it does not override accessors such as l0 or J that IdTableFive2 and
 * IdTableOne2 override. Being final, it cannot be extended to add them.
 */
public final class IdTableFour2 implements IdTable {

    /**
     * K comes first in this file, but tables are compared by method name: K reads cb here and ha
     * in IdTableThree2.
     */
    @Override
    public int K() {
        return IdConstants.cb;
    }

    @Override
    public int y() {
        return IdConstants.wa;
    }

    @Override
    public int x() {
        return IdConstants.xa;
    }

    @Override
    public int d0() {
        return IdConstants.gb;
    }

    @Override
    public int U() {
        return IdConstants.Xa;
    }

    @Override
    public int M() {
        return IdConstants.Ra;
    }

    @Override
    public int T() {
        return IdConstants.ta;
    }

    @Override
    public int C() {
        return IdConstants.Ja;
    }

    @Override
    public int p() {
        return IdConstants.mb;
    }

    @Override
    public int k0() {
        return IdConstants.Ca;
    }

    @Override
    public int Q() {
        return IdConstants.Ya;
    }

    @Override
    public int r() {
        return IdConstants.ua;
    }

    @Override
    public int q() {
        return IdConstants.Ha;
    }

    @Override
    public int E() {
        return IdConstants.Aa;
    }

    @Override
    public int O() {
        return IdConstants.eb;
    }

    @Override
    public int d() {
        return IdConstants.Va;
    }

    @Override
    public int j() {
        return IdConstants.za;
    }

    @Override
    public int j0() {
        return IdConstants.Fa;
    }

    /**
     * m, for one, reads lb here and v9 in IdTableTwo2.
     */
    @Override
    public int m() {
        return IdConstants.lb;
    }

    @Override
    public int N() {
        return IdConstants.Ka;
    }

    @Override
    public int s() {
        return IdConstants.Na;
    }

    @Override
    public int c0() {
        return IdConstants.Ia;
    }

    @Override
    public int X() {
        return IdConstants.kb;
    }

    @Override
    public int c() {
        return IdConstants.jb;
    }

    @Override
    public int A() {
        return IdConstants.Za;
    }

    @Override
    public int a0() {
        return IdConstants.Ea;
    }

    @Override
    public int t() {
        return IdConstants.hb;
    }

    @Override
    public int e() {
        return IdConstants.Ta;
    }

    /**
     * Y sits far lower here than in IdTableFive2, where it is listed first. The order of methods
     * in a file carries no meaning.
     */
    @Override
    public int Y() {
        return IdConstants.Da;
    }

    @Override
    public int P() {
        return IdConstants.Ua;
    }

    @Override
    public int m0() {
        return IdConstants.Ba;
    }

    @Override
    public int l() {
        return IdConstants.La;
    }

    @Override
    public int o() {
        return IdConstants.Oa;
    }

    @Override
    public int h() {
        return IdConstants.ab;
    }

    @Override
    public int f0() {
        return IdConstants.Ma;
    }

    @Override
    public int f() {
        return IdConstants.Pa;
    }

    @Override
    public int D() {
        return IdConstants.bb;
    }

    @Override
    public int F() {
        return IdConstants.ya;
    }

    @Override
    public int G() {
        return IdConstants.db;
    }

    @Override
    public int H() {
        return IdConstants.Wa;
    }

    @Override
    public int I() {
        return IdConstants.ib;
    }

    @Override
    public int R() {
        return IdConstants.Sa;
    }

    @Override
    public int W() {
        return IdConstants.va;
    }

    @Override
    public int a() {
        return IdConstants.fb;
    }

    @Override
    public int b() {
        return IdConstants.Qa;
    }

    /**
     * z reads Ga here and Hc in IdTableSix2, so editing one table's mapping leaves the others
     * unchanged.
     */
    @Override
    public int z() {
        return IdConstants.Ga;
    }
}
