/*
 * Expands a call form into a schedule call on the dynamically bound current strategy. The call is
 * wrapped in delay, so it runs only when the strategy derefs it, not when the expanded form runs.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class strategy$cooperate extends AFunction {
    private static final Symbol scheduleSymbol = Symbol.intern("talvalia.mvcc.wgl.strategy", "schedule");
    private static final Symbol currentStrategySymbol = Symbol.intern("talvalia.mvcc.wgl.strategy", "*current-strategy*");
    private static final Symbol delaySymbol = Symbol.intern("clojure.core", "delay");

    public Object invoke(Object form, Object env, Object call) {
        return RT.list(scheduleSymbol, currentStrategySymbol, RT.list(delaySymbol, call));
    }
}
