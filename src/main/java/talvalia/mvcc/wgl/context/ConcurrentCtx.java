/*
 * An exploration context that can be shared across threads. The seen cache is a ConcurrentHashMap
 * used as a set, and the best point lives in an atom updated with update-found.
 */
package talvalia.mvcc.wgl.context;

import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentCtx implements IExplorationCtx {
    private static final Var updateFoundVar = RT.var("talvalia.mvcc.wgl.context", "update-found");
    public final ConcurrentHashMap<Object, Boolean> lin_cache;
    public final Atom best_found;

    public ConcurrentCtx(ConcurrentHashMap<Object, Boolean> lin_cache, Atom best_found) {
        this.lin_cache = lin_cache;
        this.best_found = best_found;
    }

    public Object found_BANG_(Object item) {
        // swap retries on contention, and update-found is a pure choice, so a deeper report is not
        // lost when threads race.
        return best_found.swap((IFn)updateFoundVar.getRawRoot(), item);
    }

    public Object best() {
        return best_found.deref();
    }

    public Object seen_QMARK_(Object item) {
        // putIfAbsent is atomic, so exactly one caller gets false for a given item and explores
        // it.
        return lin_cache.putIfAbsent(item, Boolean.TRUE) != null;
    }
}
