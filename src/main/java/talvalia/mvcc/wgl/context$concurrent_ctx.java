/*
 * Builds a ConcurrentCtx for multi-threaded search, with a concurrent seen cache sized for threads
 * and an atom holding the best point, starting at [-1 nil].
 */
package talvalia.mvcc.wgl;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.RT;
import talvalia.mvcc.wgl.context.ConcurrentCtx;

import java.util.concurrent.ConcurrentHashMap;

public final class context$concurrent_ctx extends AFunction {
    public Object invoke(Object threads) {
        return new ConcurrentCtx(new ConcurrentHashMap<>(16, 0.75f, RT.intCast(threads)), new Atom(RT.vector(-1L, null)));
    }
}
