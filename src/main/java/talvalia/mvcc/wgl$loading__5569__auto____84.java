/*
 * Sets up the talvalia.mvcc.wgl namespace. With Clojure's loader var bound to this class's class
 * loader, it refers clojure.core and requires the wgl util, history, context and strategy
 * namespaces whose vars the search uses, then restores the binding.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class wgl$loading__5569__auto____84 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            ((IFn)requireVar.getRawRoot()).invoke(Symbol.intern("talvalia.mvcc.wgl.util"), Symbol.intern("talvalia.mvcc.wgl.history"), Symbol.intern("talvalia.mvcc.wgl.context"), Symbol.intern("talvalia.mvcc.wgl.strategy"));
            return null;
        } finally {
            // Popped in finally, so the loader binding is undone even when a require throws.
            Var.popThreadBindings();
        }
    }
}
