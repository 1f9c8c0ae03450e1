/*
 * Sets up the talvalia.mvcc.wgl.history namespace. With Clojure's loader var bound to this class's
 * class loader, it refers clojure.core and requires talvalia.mvcc.wgl.util, then restores the
 * binding.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class history$loading__5569__auto____297 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn)requireVar.getRawRoot()).invoke(Symbol.intern("talvalia.mvcc.wgl.util"));
            return null;
        } finally {
            // Popped in finally, so the binding is undone even when the require throws.
            Var.popThreadBindings();
        }
    }
}
