/*
 * Ignores its cache argument and returns a function that calls the strategy's execute! method,
 * casting the strategy to IExecutionStrategy.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import talvalia.mvcc.wgl.strategy.IExecutionStrategy;

public final class strategy$fn__207 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object strategy) {
                return ((IExecutionStrategy)strategy).execute_BANG_();
            }
        };
    }
}
