/*
 * Imports the Concurrent class into the namespace that is current when this runs, and returns the
 * imported class.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import talvalia.mvcc.wgl.strategy.Concurrent;

public final class strategy$fn__236 extends AFunction {
    public Object invoke() {
        return ((Namespace)RT.CURRENT_NS.deref()).importClass(Concurrent.class);
    }
}
