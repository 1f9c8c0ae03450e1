/*
 * Expands to a form that evaluates the strategy expression once and binds the result as the
 * current strategy. It runs the body through cooperate and calls the strategy's execute! only when
 * that result is falsey. With Recursion, schedule returns the body's own value. With DepthFirst or
 * Concurrent, schedule returns nil, so execute! always runs.
 */
package talvalia.mvcc.wgl;

import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

public final class strategy$with_strategy extends RestFn {
    private static final Symbol letSymbol = Symbol.intern("let*");
    private static final Symbol doSymbol = Symbol.intern("do");
    private static final Symbol bindingSymbol = Symbol.intern("clojure.core", "binding");
    private static final Symbol orSymbol = Symbol.intern("clojure.core", "or");
    private static final Symbol currentStrategySymbol = Symbol.intern("talvalia.mvcc.wgl.strategy", "*current-strategy*");
    private static final Symbol cooperateSymbol = Symbol.intern("talvalia.mvcc.wgl.strategy", "cooperate");
    private static final Symbol executeSymbol = Symbol.intern("talvalia.mvcc.wgl.strategy", "execute!");

    /**
     * Counts the implicit form and env arguments plus the strategy. All remaining arguments arrive
     * as the body seq.
     */
    public int getRequiredArity() {
        return 3;
    }

    protected Object doInvoke(Object form, Object env, Object strategy, Object body) {
        // A fresh numbered name stops the local from capturing a symbol of the same name used
        // inside the body.
        Symbol local = Symbol.intern("strategy__" + RT.nextID());
        return RT.list(letSymbol, RT.vector(local, strategy),
                RT.list(bindingSymbol, RT.vector(currentStrategySymbol, local),
                        RT.list(orSymbol, RT.list(cooperateSymbol, RT.cons(doSymbol, body)), RT.list(executeSymbol, local))));
    }
}
