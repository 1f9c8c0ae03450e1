/*
 * Returns a function that answers seen? by calling the context's seen_QMARK_ with the item.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import talvalia.mvcc.wgl.context.IExplorationCtx;

public final class context$fn__117 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object ctx, Object item) {
                return ((IExplorationCtx)ctx).seen_QMARK_(item);
            }
        };
    }
}
