/*
 * Returns a function that reads the best point recorded in a context through its best method.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import talvalia.mvcc.wgl.context.IExplorationCtx;

public final class context$fn__130 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object ctx) {
                return ((IExplorationCtx)ctx).best();
            }
        };
    }
}
