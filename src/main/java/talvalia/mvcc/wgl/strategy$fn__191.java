/*
 * Gives the IExecutionStrategy var an empty map as its root only when it has no root, so running
 * this again keeps any existing value.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

public final class strategy$fn__191 extends AFunction {
    private static final Var protocolVar = RT.var("talvalia.mvcc.wgl.strategy", "IExecutionStrategy");

    public Object invoke() {
        if (!protocolVar.hasRoot())
            protocolVar.bindRoot(PersistentArrayMap.EMPTY);
        return null;
    }
}
