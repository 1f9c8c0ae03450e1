/*
 * Returns a new Recursion strategy, which has no state.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import talvalia.mvcc.wgl.strategy.Recursion;

public final class strategy$recursion extends AFunction {
    public Object invoke() {
        return new Recursion();
    }
}
