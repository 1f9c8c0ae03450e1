/*
 * Runs each delayed task as soon as it is scheduled and returns its value. execute! has nothing
 * left to run, so it returns nil.
 */
package talvalia.mvcc.wgl.strategy;

import clojure.lang.IDeref;

public final class Recursion implements IExecutionStrategy {
    public Object schedule(Object fun) {
        return ((IDeref)fun).deref();
    }

    public Object execute_BANG_() {
        return null;
    }
}
