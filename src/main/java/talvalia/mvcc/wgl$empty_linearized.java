/*
 * Creates an empty BitSet sized for n op indices, which tracks which ops are linearized.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.util.BitSet;

public final class wgl$empty_linearized extends AFunction {
    public Object invoke(Object n) {
        return new BitSet(RT.intCast(n));
    }
}
