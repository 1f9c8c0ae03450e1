/*
 * Refers clojure.core into the current namespace while the compiler loader var is bound to this
 * class's class loader. The binding is popped even if refer throws.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

public final class util$loading__5569__auto____299 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn)referVar.getRawRoot()).invoke(Symbol.intern("clojure.core"));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
