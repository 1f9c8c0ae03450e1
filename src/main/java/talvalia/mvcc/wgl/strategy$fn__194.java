/*
 * Ignores its cache argument and returns a function that passes a task to the strategy's schedule
 * method, casting the strategy to IExecutionStrategy.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import talvalia.mvcc.wgl.strategy.IExecutionStrategy;

public final class strategy$fn__194 extends AFunction {
    public Object invoke(Object cache) {
        return new AFunction() {
            public Object invoke(Object strategy, Object fun) {
                return ((IExecutionStrategy)strategy).schedule(fun);
            }
        };
    }
}
