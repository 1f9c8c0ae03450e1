/*
 * Builds a single-threaded TransientCtx with an empty HashSet seen cache and a volatile best point
 * starting at [-1 nil].
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Volatile;
import talvalia.mvcc.wgl.context.TransientCtx;

import java.util.HashSet;

public final class context$transient_ctx extends AFunction {
    public Object invoke() {
        return new TransientCtx(new HashSet<>(), new Volatile(RT.vector(-1L, null)));
    }
}
