/*
 * Imports MemoizationItem into the namespace that is current when this runs, so code there can
 * name it without its package.
 */
package talvalia.mvcc;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import talvalia.mvcc.wgl.MemoizationItem;

public final class wgl$fn__324 extends AFunction {
    public Object invoke() {
        return ((Namespace)RT.CURRENT_NS.deref()).importClass(MemoizationItem.class);
    }
}
