/*
 * Expands (merge-results results) into (or (some identity results) false), which yields the first
 * truthy result, or false when there is none, including when results is empty.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

public final class wgl$merge_results extends AFunction {
    private static final Symbol orSymbol = Symbol.intern("clojure.core", "or");
    private static final Symbol someSymbol = Symbol.intern("clojure.core", "some");
    private static final Symbol identitySymbol = Symbol.intern("clojure.core", "identity");

    public Object invoke(Object form, Object env, Object results) {
        return RT.list(orSymbol, RT.list(someSymbol, identitySymbol, results), Boolean.FALSE);
    }
}
