/*
 * Maps each accessor of the IdTable, ExtendedIdTable and AdditionalIdTable interfaces to one
 * static int field of IdConstants, so callers holding any of the three types get this table's
 * values. No fields or state are kept. Each call reads its field afresh and passes it through
 * without checks or arithmetic, so calls need no order and instances are interchangeable.
 */
package app.ids;

import app.res.IdConstants;
import app.tables.AdditionalIdTable;
import app.tables.ExtendedIdTable;
import app.tables.IdTable;

/**
 * Unlike IdTableTwo2 through IdTableSix2, it also implements AdditionalIdTable. Being final, it
 * must itself override every abstract method of all three interfaces, and a new one added to any
 * of them breaks compilation until an override is added here.
 */
public final class IdTableOne2 implements IdTable, ExtendedIdTable, AdditionalIdTable {

    /**
     * j is listed first here. Tables line up by method name only, and j reads A7 here but ub in
     * IdTableFive2.
     */
    @Override
    public int j() {
        return IdConstants.A7;
    }

    @Override
    public int l0() {
        return IdConstants.w8;
    }

    @Override
    public int m() {
        return IdConstants.A8;
    }

    @Override
    public int p() {
        return IdConstants.B8;
    }

    @Override
    public int i0() {
        return IdConstants.x8;
    }

    @Override
    public int n() {
        return IdConstants.q8;
    }

    @Override
    public int i() {
        return IdConstants.v8;
    }

    @Override
    public int v() {
        return IdConstants.s8;
    }

    @Override
    public int Z() {
        return IdConstants.u8;
    }

    /**
     * V is overridden here but by none of IdTableTwo2 to IdTableSix2, nor by IdTableFive2.
     */
    @Override
    public int V() {
        return IdConstants.p8;
    }

    @Override
    public int g() {
        return IdConstants.y8;
    }

    @Override
    public int g0() {
        return IdConstants.z8;
    }

    @Override
    public int S() {
        return IdConstants.r8;
    }

    @Override
    public int t() {
        return IdConstants.k8;
    }

    @Override
    public int I() {
        return IdConstants.l8;
    }

    @Override
    public int X() {
        return IdConstants.n8;
    }

    @Override
    public int h0() {
        return IdConstants.o8;
    }

    @Override
    public int c() {
        return IdConstants.m8;
    }

    @Override
    public int d0() {
        return IdConstants.j8;
    }

    @Override
    public int C() {
        return IdConstants.K7;
    }

    @Override
    public int c0() {
        return IdConstants.J7;
    }

    /**
     * b0 is another override that none of the other five tables carry.
     */
    @Override
    public int b0() {
        return IdConstants.N7;
    }

    @Override
    public int O() {
        return IdConstants.h8;
    }

    @Override
    public int b() {
        return IdConstants.S7;
    }

    @Override
    public int K() {
        return IdConstants.f8;
    }

    /**
     * L, like V and b0, has no counterpart in the other five tables.
     */
    @Override
    public int L() {
        return IdConstants.o7;
    }

    @Override
    public int A() {
        return IdConstants.c8;
    }

    @Override
    public int h() {
        return IdConstants.d8;
    }

    @Override
    public int D() {
        return IdConstants.e8;
    }

    @Override
    public int G() {
        return IdConstants.g8;
    }

    @Override
    public int f() {
        return IdConstants.R7;
    }

    @Override
    public int F() {
        return IdConstants.z7;
    }

    @Override
    public int s() {
        return IdConstants.P7;
    }

    @Override
    public int e() {
        return IdConstants.V7;
    }

    @Override
    public int M() {
        return IdConstants.T7;
    }

    @Override
    public int P() {
        return IdConstants.W7;
    }

    @Override
    public int H() {
        return IdConstants.Y7;
    }

    @Override
    public int U() {
        return IdConstants.Z7;
    }

    /**
     * k, which differs from k0, is also an override that the other five tables lack.
     */
    @Override
    public int k() {
        return IdConstants.b8;
    }

    @Override
    public int d() {
        return IdConstants.X7;
    }

    @Override
    public int Q() {
        return IdConstants.a8;
    }

    @Override
    public int R() {
        return IdConstants.U7;
    }

    @Override
    public int o() {
        return IdConstants.Q7;
    }

    @Override
    public int Y() {
        return IdConstants.E7;
    }

    @Override
    public int N() {
        return IdConstants.L7;
    }

    @Override
    public int q() {
        return IdConstants.I7;
    }

    @Override
    public int z() {
        return IdConstants.H7;
    }

    @Override
    public int l() {
        return IdConstants.M7;
    }

    @Override
    public int k0() {
        return IdConstants.D7;
    }

    @Override
    public int m0() {
        return IdConstants.C7;
    }

    /**
     * w, B, u, n0 and e0 round out the accessors that no other of the six tables overrides.
     */
    @Override
    public int w() {
        return IdConstants.p7;
    }

    @Override
    public int B() {
        return IdConstants.q7;
    }

    @Override
    public int y() {
        return IdConstants.x7;
    }

    @Override
    public int x() {
        return IdConstants.y7;
    }

    @Override
    public int a() {
        return IdConstants.i8;
    }

    @Override
    public int j0() {
        return IdConstants.G7;
    }

    @Override
    public int W() {
        return IdConstants.w7;
    }

    @Override
    public int u() {
        return IdConstants.s7;
    }

    @Override
    public int n0() {
        return IdConstants.r7;
    }

    @Override
    public int r() {
        return IdConstants.v7;
    }

    /**
     * J reads t8 here and kc in IdTableFive2, the one other table that implements ExtendedIdTable.
     */
    @Override
    public int J() {
        return IdConstants.t8;
    }

    @Override
    public int E() {
        return IdConstants.B7;
    }

    @Override
    public int T() {
        return IdConstants.u7;
    }

    @Override
    public int a0() {
        return IdConstants.F7;
    }

    @Override
    public int e0() {
        return IdConstants.t7;
    }

    /**
     * f0 closes the table. It reads O7 here and Hb in IdTableFive2, so edits stay local to this
     * mapping.
     */
    @Override
    public int f0() {
        return IdConstants.O7;
    }
}
