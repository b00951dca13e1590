/*
 * Binds every IdTable accessor it overrides to a single static int field of IdConstants, letting
 * IdTable holders read this table's values through the interface. No instance state exists. Each
 * call fetches its field at call time and returns it as is, so calls have no required order.
 */
package app.ids;

import app.res.IdConstants;
import app.tables.IdTable;

/**
 * Implements only IdTable and overrides the same accessors in the same order as IdTableTwo2,
 * IdTableThree2 and IdTableFour2, so the files can be compared line by line.
 */
public final class IdTableSix2 implements IdTable {

    /**
     * K reads dd here. The same accessor reads cb in IdTableFour2, ha in IdTableThree2 and m9 in
     * IdTableTwo2.
     */
    @Override
    public int K() {
        return IdConstants.dd;
    }

    @Override
    public int y() {
        return IdConstants.xc;
    }

    @Override
    public int x() {
        return IdConstants.yc;
    }

    @Override
    public int d0() {
        return IdConstants.hd;
    }

    @Override
    public int U() {
        return IdConstants.Yc;
    }

    @Override
    public int M() {
        return IdConstants.Sc;
    }

    @Override
    public int T() {
        return IdConstants.uc;
    }

    @Override
    public int C() {
        return IdConstants.Kc;
    }

    @Override
    public int p() {
        return IdConstants.nd;
    }

    @Override
    public int k0() {
        return IdConstants.Dc;
    }

    @Override
    public int Q() {
        return IdConstants.Zc;
    }

    @Override
    public int r() {
        return IdConstants.vc;
    }

    @Override
    public int q() {
        return IdConstants.Ic;
    }

    @Override
    public int E() {
        return IdConstants.Bc;
    }

    @Override
    public int O() {
        return IdConstants.fd;
    }

    @Override
    public int d() {
        return IdConstants.Wc;
    }

    @Override
    public int j() {
        return IdConstants.Ac;
    }

    @Override
    public int j0() {
        return IdConstants.Gc;
    }

    /**
     * m reads md here, against rc in IdTableFive2.
     */
    @Override
    public int m() {
        return IdConstants.md;
    }

    @Override
    public int N() {
        return IdConstants.Lc;
    }

    @Override
    public int s() {
        return IdConstants.Oc;
    }

    @Override
    public int c0() {
        return IdConstants.Jc;
    }

    @Override
    public int X() {
        return IdConstants.ld;
    }

    @Override
    public int c() {
        return IdConstants.kd;
    }

    @Override
    public int A() {
        return IdConstants.ad;
    }

    @Override
    public int a0() {
        return IdConstants.Fc;
    }

    @Override
    public int t() {
        return IdConstants.id;
    }

    @Override
    public int e() {
        return IdConstants.Uc;
    }

    /**
     * Y reads Ec here. In IdTableFive2, which lists Y first, it reads yb.
     */
    @Override
    public int Y() {
        return IdConstants.Ec;
    }

    @Override
    public int P() {
        return IdConstants.Vc;
    }

    @Override
    public int m0() {
        return IdConstants.Cc;
    }

    @Override
    public int l() {
        return IdConstants.Mc;
    }

    @Override
    public int o() {
        return IdConstants.Pc;
    }

    @Override
    public int h() {
        return IdConstants.bd;
    }

    @Override
    public int f0() {
        return IdConstants.Nc;
    }

    @Override
    public int f() {
        return IdConstants.Qc;
    }

    @Override
    public int D() {
        return IdConstants.cd;
    }

    @Override
    public int F() {
        return IdConstants.zc;
    }

    @Override
    public int G() {
        return IdConstants.ed;
    }

    @Override
    public int H() {
        return IdConstants.Xc;
    }

    @Override
    public int I() {
        return IdConstants.jd;
    }

    @Override
    public int R() {
        return IdConstants.Tc;
    }

    @Override
    public int W() {
        return IdConstants.wc;
    }

    @Override
    public int a() {
        return IdConstants.gd;
    }

    @Override
    public int b() {
        return IdConstants.Rc;
    }

    /**
     * z, the last override, reads Hc here and L9 in IdTableThree2. Changing it affects only code
     * that reaches this class through IdTable.
     */
    @Override
    public int z() {
        return IdConstants.Hc;
    }
}
