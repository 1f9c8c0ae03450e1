/*
 * Reduces an op to its :f and :value entries, so ops that differ only in type, process or ids
 * become the same transition. A missing key is simply left out.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

public final class memo$op__GT_transition extends AFunction {
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final IPersistentVector transitionKeys = RT.vector(RT.keyword(null, "f"), RT.keyword(null, "value"));

    public Object invoke(Object op) {
        return selectKeysVar.invoke(op, transitionKeys);
    }
}
