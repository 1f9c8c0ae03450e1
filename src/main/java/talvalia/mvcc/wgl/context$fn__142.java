/*
 * Imports TransientCtx into the current namespace so code there can name it without its package.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import talvalia.mvcc.wgl.context.TransientCtx;

public final class context$fn__142 extends AFunction {
    public Object invoke() {
        return ((Namespace)RT.CURRENT_NS.deref()).importClass(TransientCtx.class);
    }
}
