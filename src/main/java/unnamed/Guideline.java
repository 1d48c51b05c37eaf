/*
 * A constraint widget with a single anchor, s0, chosen by orientation t0; s0 fills every slot of P
 * and is the only entry in Q. The position comes from the first setting that is set, checked in
 * this order: q0 as an offset from the parent's begin anchor, r0 as an offset from its end anchor,
 * or p0 as a factor on its end anchor. N fixes the position directly and sets u0, and b uses that
 * fixed value once. M copies the solved anchor value into X or Y and takes the parent's size on
 * the other axis.
 */
package unnamed;

public final class Guideline extends ConstraintWidget {
    public boolean u0;
    public float p0;
    public int q0;
    public int r0;
    public ConstraintAnchor s0;
    public int t0;
    
    public Guideline() {
        super();
        // A value of -1 in p0, q0 and r0 means unset, and b uses the first of q0, r0 and p0 that
        // is set.
        this.p0 = -1.0f;
        this.q0 = -1;
        this.r0 = -1;
        this.s0 = super.I;
        this.t0 = 0;
        Q.clear();
        Q.add(s0);
        // Every slot of P points at s0, so any anchor lookup through P reaches the single guide
        // anchor.
        final int length = P.length;
        int i = 0;
        while (i < length) {
            P[i] = s0;
            ++i;
        }
    }
    
    @Override
    public final boolean c() {
        return true;
    }
    
    @Override
    public final void M(final LinearSystem linearSystem, final boolean flag) {
        if (S == null) {
            return;
        }
        // When t0 is 1, the solved value becomes X and the parent's i() becomes the H size;
        // otherwise the value becomes Y and the parent's o() becomes the K size.
        final int n = LinearSystem.n(s0);
        if (t0 == 1) {
            X = n;
            Y = 0;
            H(S.i());
            K(0);
        }
        else {
            X = 0;
            Y = n;
            K(S.o());
            H(0);
        }
    }
    
    // Fixes the anchor at the given position and marks it as resolved.
    public final void N(final int n) {
        s0.i(n);
        u0 = true;
    }
    
    public final void setOrientation(final int orientation) {
        // If the orientation is unchanged, the method returns early and keeps the current anchor
        // and lists.
        if (this.t0 == orientation) {
            return;
        }
        this.t0 = orientation;
        // Q and P are rebuilt so they hold only the new anchor and the old one is no longer
        // reachable through them.
        Q.clear();
        if (this.t0 == 1) {
            s0 = super.H;
        }
        else {
            s0 = super.I;
        }
        Q.add(s0);
        final ConstraintAnchor[] anchors = P;
        for (int length = anchors.length, i = 0; i < length; ++i) {
            anchors[i] = s0;
        }
    }
    
    @Override
    public final void b(final LinearSystem linearSystem, final boolean flag) {
        if (S != null) {
            ConstraintAnchor beginAnchor = S.g(2);
            ConstraintAnchor endAnchor = S.g(4);
            // constrainEnd is true only when the parent's o0 entry for this axis equals 2, and it
            // adds ordering rows between the guide, begin and end variables.
            boolean constrainEnd = S != null && S.o0[0] == 2;
            if (t0 == 0) {
                beginAnchor = S.g(3);
                endAnchor = S.g(5);
                constrainEnd = S != null && S.o0[1] == 2;
            }
            // A position fixed by N is used once: the guide is pinned to s0.c(), the same optional
            // rows are added, and u0 is cleared so the next pass uses q0, r0 or p0.
            if (u0 && s0.c) {
                final SolverVariable guide = linearSystem.k(s0);
                linearSystem.d(guide, s0.c());
                if (q0 != -1) {
                    if (constrainEnd) {
                        linearSystem.f(linearSystem.k(endAnchor), guide, 0, 5);
                    }
                }
                else if (r0 != -1) {
                    if (constrainEnd) {
                        final SolverVariable end = linearSystem.k(endAnchor);
                        linearSystem.f(guide, linearSystem.k(beginAnchor), 0, 5);
                        linearSystem.f(end, guide, 0, 5);
                    }
                }
                u0 = false;
                return;
            }
            if (q0 != -1) {
                final SolverVariable guide = linearSystem.k(s0);
                linearSystem.e(guide, linearSystem.k(beginAnchor), q0, 8);
                if (constrainEnd) {
                    linearSystem.f(linearSystem.k(endAnchor), guide, 0, 5);
                }
            }
            else if (r0 != -1) {
                final SolverVariable guide = linearSystem.k(s0);
                final SolverVariable end = linearSystem.k(endAnchor);
                // r0 is passed negated, so r0 = 20 gives an offset of -20 from the end variable.
                linearSystem.e(guide, end, -r0, 8);
                if (constrainEnd) {
                    linearSystem.f(guide, linearSystem.k(beginAnchor), 0, 5);
                    linearSystem.f(end, guide, 0, 5);
                }
            }
            else if (p0 != -1.0f) {
                final SolverVariable guide = linearSystem.k(s0);
                final SolverVariable end = linearSystem.k(endAnchor);
                // The row holds -1 times guide plus p0 times end; solving it to zero with p0 = 0.5
                // and end = 400 gives guide = 200.
                final d6 row = linearSystem.l();
                row.d.g(guide, -1.0f);
                row.d.g(end, p0);
                linearSystem.c(row);
            }
        }
    }
    
    /**
     * z and y both return u0, reporting whether N has fixed a position that b has not yet used.
     */
    @Override
    public final boolean z() {
        return u0;
    }
    
    @Override
    public final boolean y() {
        return u0;
    }
    
    @Override
    public final ConstraintAnchor g(final int n) {
        // Only anchors on the guide's own axis map to s0: types 2 and 4 when t0 is 0, and types 1
        // and 3 when t0 is 1. Every other combination returns null.
        switch (ListUtils.s(n)) {
            case 2:
            case 4: {
                if (t0 == 0) {
                    return s0;
                }
                return null;
            }
            case 1:
            case 3: {
                if (t0 == 1) {
                    return s0;
                }
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
