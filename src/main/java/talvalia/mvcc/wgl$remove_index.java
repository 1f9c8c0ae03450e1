/*
 * Expands into code that evaluates history and index once and returns history unchanged when index
 * is -1. Otherwise it removes every op whose :index equals index and asserts that the count
 * shrank, so at least one op must match.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class wgl$remove_index extends AFunction {
    private static final Symbol letSymbol = Symbol.intern("let*");
    private static final Symbol ifSymbol = Symbol.intern("if");
    private static final Symbol fnSymbol = Symbol.intern("fn*");
    private static final Symbol equalsSymbol = Symbol.intern("clojure.core", "=");
    private static final Symbol lessSymbol = Symbol.intern("clojure.core", "<");
    private static final Symbol countSymbol = Symbol.intern("clojure.core", "count");
    private static final Symbol removeSymbol = Symbol.intern("clojure.core", "remove");
    private static final Symbol assertSymbol = Symbol.intern("clojure.core", "assert");
    private static final Keyword indexKeyword = RT.keyword(null, "index");

    public Object invoke(Object form, Object env, Object history, Object index) {
        // Each local gets a fresh, numbered name, so the expansion cannot capture names used in
        // the caller's code.
        Symbol h = Symbol.intern("history__" + RT.nextID()), i = Symbol.intern("index__" + RT.nextID());
        Symbol removed = Symbol.intern("removed__" + RT.nextID()), op = Symbol.intern("op__" + RT.nextID());
        // For example, ops with indices 0, 1 and 2 and an index of 1 give the ops 0 and 2. An
        // index of 5 trips the assertion when assertions are on.
        return RT.list(letSymbol, RT.vector(h, history, i, index),
                RT.list(ifSymbol, RT.list(equalsSymbol, i, -1L), h,
                        RT.list(letSymbol, RT.vector(removed, RT.list(removeSymbol, RT.list(fnSymbol, RT.vector(op), RT.list(equalsSymbol, i, RT.list(indexKeyword, op))), h)),
                                RT.list(assertSymbol, RT.list(lessSymbol, RT.list(countSymbol, removed), RT.list(countSymbol, h))),
                                removed)));
    }
}
