/*
 * Adds the symbol talvalia.mvcc.checker to clojure.core's *loaded-libs* ref by commuting conj onto
 * it, so a later require treats that namespace as already loaded.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class checker$fn__509 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");

    public Object invoke() {
        return ((IFn)commuteVar.getRawRoot()).invoke(loadedLibsVar.deref(), conjVar.getRawRoot(), Symbol.intern("talvalia.mvcc.checker"));
    }
}
