/*
 * Returns a copy of the linearized set with op's bit set, and toBlock's bit too when toBlock is
 * positive. The input set stays unchanged so the caller can reuse it for other branches.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.BitSet;

public final class wgl$to_linearized extends AFunction {
    public Object invoke(Object set, Object op, Object toBlock) {
        BitSet linearized = (BitSet)((BitSet)set).clone();
        linearized.set(RT.intCast(op));
        if (RT.longCast(toBlock) > 0)
            linearized.set(RT.intCast(toBlock));
        return linearized;
    }
}
