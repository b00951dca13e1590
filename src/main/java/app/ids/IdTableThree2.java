/*
 * Serves the IdTable interface by returning, from each overridden accessor, one static int field
 * of IdConstants. Nothing is stored on the instance. Every call reads its field when invoked and
 * hands it back without any checks, so callers may use any order and any instance.
 */
package app.ids;

import app.res.IdConstants;
import app.tables.IdTable;

/**
 * Final and IdTable-only. Its overrides follow the same names and order as IdTableTwo2,
 * IdTableFour2 and IdTableSix2, so a line in one file matches the same line in the others.
 */
public final class IdTableThree2 implements IdTable {

    /**
     * K reads ha here, against m9 in IdTableTwo2.
     */
    @Override
    public int K() {
        return IdConstants.ha;
    }

    @Override
    public int y() {
        return IdConstants.B9;
    }

    @Override
    public int x() {
        return IdConstants.C9;
    }

    @Override
    public int d0() {
        return IdConstants.la;
    }

    @Override
    public int U() {
        return IdConstants.ca;
    }

    @Override
    public int M() {
        return IdConstants.W9;
    }

    @Override
    public int T() {
        return IdConstants.y9;
    }

    @Override
    public int C() {
        return IdConstants.O9;
    }

    @Override
    public int p() {
        return IdConstants.ra;
    }

    @Override
    public int k0() {
        return IdConstants.H9;
    }

    @Override
    public int Q() {
        return IdConstants.da;
    }

    @Override
    public int r() {
        return IdConstants.z9;
    }

    @Override
    public int q() {
        return IdConstants.M9;
    }

    /**
     * E reads F9 here and K8 in IdTableTwo2. No value is checked or adjusted on the way out.
     */
    @Override
    public int E() {
        return IdConstants.F9;
    }

    @Override
    public int O() {
        return IdConstants.ja;
    }

    @Override
    public int d() {
        return IdConstants.aa;
    }

    @Override
    public int j() {
        return IdConstants.E9;
    }

    @Override
    public int j0() {
        return IdConstants.K9;
    }

    @Override
    public int m() {
        return IdConstants.qa;
    }

    @Override
    public int N() {
        return IdConstants.P9;
    }

    @Override
    public int s() {
        return IdConstants.S9;
    }

    @Override
    public int c0() {
        return IdConstants.N9;
    }

    @Override
    public int X() {
        return IdConstants.pa;
    }

    @Override
    public int c() {
        return IdConstants.oa;
    }

    @Override
    public int A() {
        return IdConstants.ea;
    }

    @Override
    public int a0() {
        return IdConstants.J9;
    }

    @Override
    public int t() {
        return IdConstants.ma;
    }

    @Override
    public int e() {
        return IdConstants.Y9;
    }

    /**
     * Y here reads I9, while IdTableOne2 reads E7 for the same accessor.
     */
    @Override
    public int Y() {
        return IdConstants.I9;
    }

    @Override
    public int P() {
        return IdConstants.Z9;
    }

    @Override
    public int m0() {
        return IdConstants.G9;
    }

    @Override
    public int l() {
        return IdConstants.Q9;
    }

    @Override
    public int o() {
        return IdConstants.T9;
    }

    @Override
    public int h() {
        return IdConstants.fa;
    }

    @Override
    public int f0() {
        return IdConstants.R9;
    }

    @Override
    public int f() {
        return IdConstants.U9;
    }

    @Override
    public int D() {
        return IdConstants.ga;
    }

    @Override
    public int F() {
        return IdConstants.D9;
    }

    @Override
    public int G() {
        return IdConstants.ia;
    }

    @Override
    public int H() {
        return IdConstants.ba;
    }

    @Override
    public int I() {
        return IdConstants.na;
    }

    @Override
    public int R() {
        return IdConstants.X9;
    }

    @Override
    public int W() {
        return IdConstants.A9;
    }

    @Override
    public int a() {
        return IdConstants.ka;
    }

    @Override
    public int b() {
        return IdConstants.V9;
    }

    /**
     * z reads L9 here. Because the class is final and concrete, any new abstract IdTable method
     * must gain an override in this class, in any position, before it compiles.
     */
    @Override
    public int z() {
        return IdConstants.L9;
    }
}
