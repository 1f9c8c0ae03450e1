/*
 * A single-threaded exploration context backed by a HashSet seen cache and a volatile best point.
 * Neither structure is synchronized, so each context belongs to one thread.
 */
package talvalia.mvcc.wgl.context;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;
import clojure.lang.Volatile;

import java.util.HashSet;

public final class TransientCtx implements IExplorationCtx {
    private static final Var updateFoundVar = RT.var("talvalia.mvcc.wgl.context", "update-found");
    public final HashSet<Object> lin_cache;
    public final Volatile best_found;

    public TransientCtx(HashSet<Object> lin_cache, Volatile best_found) {
        this.lin_cache = lin_cache;
        this.best_found = best_found;
    }

    public Object found_BANG_(Object item) {
        // The read and the reset are two separate steps, which is correct only when one thread
        // uses the context.
        return best_found.reset(((IFn)updateFoundVar.getRawRoot()).invoke(best_found.deref(), item));
    }

    public Object best() {
        return best_found.deref();
    }

    public Object seen_QMARK_(Object item) {
        // The first check marks the item and returns false, and every later check on an equal item
        // returns true.
        return !lin_cache.add(item);
    }
}
