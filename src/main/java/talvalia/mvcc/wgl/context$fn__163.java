/*
 * Imports ConcurrentCtx into the current namespace so code there can name it without its package.
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;
import talvalia.mvcc.wgl.context.ConcurrentCtx;

public final class context$fn__163 extends AFunction {
    public Object invoke() {
        return ((Namespace)RT.CURRENT_NS.deref()).importClass(ConcurrentCtx.class);
    }
}
